package com.bribeza.bus.captain.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Signs a sign-out request with the token it is given rather than the stored one, which may
 * already be cleared.
 */
public class SignOutInterceptor implements Interceptor {

    private final String value;

    public SignOutInterceptor(String value) {
        this.value = value;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("Authorization", value.contains("Bearer") ? value : "Bearer " + value)
                .build());
    }
}
