/*
 * Declares a registry that accepts listeners to be told each new token string.
 */
package messaging;

import com.google.android.gms.common.annotation.KeepForSdk;

public interface TokenListenerRegistry {
    interface TokenListener{
        @KeepForSdk
        void onNewToken(String token);
    }

    void registerListener(TokenListener listener);
}
