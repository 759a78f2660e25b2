/*
 * Declares per-session native crash handling: preparing a session with its id, generator, start
 * time in seconds and settings, then querying its crash data and files.
 */
package crashlytics;

import androidx.annotation.NonNull;

import session.NativeSessionSettings;

public interface NativeCrashSessions {
    void prepareNativeSession(@NonNull String sessionId, @NonNull String generator,
                              long startedAtSeconds, @NonNull NativeSessionSettings settings);

    boolean hasCrashDataForSession(@NonNull String sessionId);

    @NonNull
    SessionFileProvider getSessionFileProvider(@NonNull String sessionId);

    boolean hasCrashDataForCurrentSession();
}
