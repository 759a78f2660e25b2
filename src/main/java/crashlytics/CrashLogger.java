/*
 * Wraps android.util.Log with a fixed tag and a minimum level that starts at INFO. A message
 * prints when its level is at or above that minimum, or when the platform reports the tag loggable
 * at that level. A shared instance tagged "FirebaseCrashlytics" is returned by getLogger.
 */
package crashlytics;

import android.util.Log;

public class CrashLogger {
    public static final String TAG = "FirebaseCrashlytics";
    private final String tag;
    /**
     * No method in this class changes it, so every instance filters from INFO.
     */
    private int level;

    static final CrashLogger sharedLogger = new CrashLogger(TAG);

    public CrashLogger(String tag) {
        this.tag = tag;
        this.level = Log.INFO;
    }

    /**
     * Example: with level INFO, a DEBUG call prints only if Log.isLoggable(tag, DEBUG) is true,
     * while INFO, WARN and ERROR always pass the first check.
     */
    private boolean isLoggable(int level) {
        return this.level <= level || Log.isLoggable(tag, level);
    }

    public static CrashLogger getLogger() {
        return sharedLogger;
    }

    public void d(String text, Throwable tr) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, text, tr);
        }
    }

    public void e(String text, Throwable tr) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, text, tr);
        }
    }

    public void i(String text, Throwable tr) {
        if (isLoggable(Log.INFO)) {
            Log.i(tag, text, tr);
        }
    }

    public void log(int level, String text) {
        log(level, text, false);
    }

    public void v(String text, Throwable e) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(tag, text, e);
        }
    }

    public void w(String text, Throwable e) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, text, e);
        }
    }

    /**
     * A true deliverHQ bypasses the level check entirely, so the text prints through Log.println
     * even at VERBOSE.
     */
    public void log(int level, String text, boolean deliverHQ) {
        if (!deliverHQ && !isLoggable(level)) {
            return;
        }

        Log.println(level, tag, text);
    }

    /**
     * Each single-argument form passes a null throwable, so only the text is logged.
     */
    public void d(String text) {
        d(text, null);
    }

    public void e(String text) {
        e(text, null);
    }

    public void i(String text) {
        i(text, null);
    }

    public void v(String text) {
        v(text, null);
    }

    public void w(String text) {
        w(text, null);
    }
}
