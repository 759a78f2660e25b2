/*
 * OkHttp interceptor that adds fixed JSON, device and app headers plus the device's time-zone id
 * to each request. With isAuth it also adds an Authorization header built from the stored access
 * token. header() replaces any existing value with the same name, so these values win over ones
 * set earlier on the request.
 */
package com.bribeza.bus.captain.network;

import android.text.TextUtils;

import java.io.IOException;
import java.util.TimeZone;

import app.analytics.PreferenceUtil;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    /**
     * Fixed at construction; RequestController switches modes by replacing the instance rather
     * than changing this flag.
     */
    private boolean isAuth;

    public HeaderInterceptor(boolean isAuth) {
        this.isAuth = isAuth;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        TimeZone tz = TimeZone.getDefault();
        Request newRequest ;
        Request original = chain.request();
        Request.Builder requestBuilder;
        if (isAuth) {

            String auth = PreferenceUtil.getAccessToken();
            if (!TextUtils.isEmpty(auth)) {
                // Strip surrounding quotes from the stored token
                auth = auth.replaceAll("^\"|\"$", "");
                if (!auth.contains("Bearer"))
                    auth = "Bearer " + auth;
                newRequest = original.newBuilder().header("Authorization", auth)
                        .header("Accept", "*/*")
                        .header("Content-Type", "application/json")
                        .header("Device-Type", "android")
                        .header("user-type", "rider")
                        .header("platform","ANRI")
                        .header("appType", "rider")
                        .header("version", "134")
                        .header("userTimeZone", tz.getID() + "")
                        .method(original.method(), original.body()).build();
            } else {
                // With auth mode on but no stored token, the request is rebuilt unchanged and gets
                // none of the fixed headers either.
                requestBuilder = original.newBuilder()
                        .method(original.method(), original.body());
                newRequest = requestBuilder.build();
            }
            return chain.proceed(newRequest);
        } else {
            // Without auth mode the same fixed headers are added, but never an Authorization
            // header.
            requestBuilder = original.newBuilder()
                    .header("Accept", "*/*")
                    .header("Content-Type", "application/json")
                    .header("Device-Type", "android")
                    .header("user-type", "rider")
                    .header("platform","ANRI")
                    .header("appType", "rider")
                    .header("version", "134")
                    .header("userTimeZone", tz.getID() + "")
                    .method(original.method(), original.body());
            newRequest = requestBuilder.build();
            return chain.proceed(newRequest);
        }
    }
}
