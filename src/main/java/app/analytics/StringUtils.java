/*
 * Static text checks that cannot be instantiated.
 */
package app.analytics;

import android.util.Patterns;

/**
 * Text checks shared by the screens.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Trims before testing, so "  " counts as empty and returns true.
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.trim().isEmpty();
    }

    /**
     * Uses matches, so the whole string must fit the pattern, and a null argument throws
     * NullPointerException.
     */
    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
