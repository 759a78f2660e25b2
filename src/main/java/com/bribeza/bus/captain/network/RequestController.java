/*
 * Builds Retrofit service proxies for two base URLs: createAuthService uses builderOne, while
 * createService and createSignOutService use builder. All of them use one shared OkHttp builder
 * with two-minute timeouts. getInstance creates the single instance on first use. Each create call
 * builds a new client from the shared builder and replaces the stored Retrofit, so services made
 * earlier keep the client they were built with. Passing addInterceptor as false leaves whatever
 * header interceptor is already installed, if any.
 */
package com.bribeza.bus.captain.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Shared Retrofit factory. One OkHttp builder collects interceptors across calls (the sign-out
 * interceptor excepted, and the header interceptor, which each call with addInterceptor replaces),
 * so every later client runs all interceptors added so far, in the order first added.
 */
public final class RequestController {

    /**
     * Both Retrofit builders are static and reused, so the Gson converter factory added in each
     * create call accumulates on them after the Jackson one.
     */
    private final static Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(RequestControllerKtx.baseUrl("https://gds.transit.example/v1/"))
            .addConverterFactory(JacksonConverterFactory.create());
    private final static Retrofit.Builder builderOne = new Retrofit.Builder()
            .baseUrl(RequestControllerKtx.baseUrl("https://auth.transit.example/v1/"))
            .addConverterFactory(JacksonConverterFactory.create());
    /**
     * Holds only the most recently built Retrofit; each create call overwrites it.
     */
    private static Retrofit retrofit;
    private static RequestController requestController;
    private final OkHttpClient.Builder okHttpClientWithAuth;
    private HeaderInterceptor interceptor;
    private HttpLoggingInterceptor logging;

    public RequestController() {
        // Kept as a builder, not a client, so interceptors can be changed between calls; each
        // create call builds a new client from its current state.
        okHttpClientWithAuth = new OkHttpClient.Builder()
                .writeTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .connectTimeout(2, TimeUnit.MINUTES);
        logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Basic-level logging prints only request lines and response status, without headers or
        // bodies.
        logging.redactHeader("Authorization");
    }

    public static RequestController getInstance() {
        // Created lazily on first call; later calls return the same instance and its shared
        // builder.
        if (requestController == null)
            requestController = new RequestController();
        return requestController;
    }

    public <S> S createAuthService(Class<S> serviceClass, boolean isAuth, boolean addInterceptor) {
        if (addInterceptor) {
            if (isAuth) {
                // The first auth call only creates the interceptor. Later calls remove the old one
                // and append a new one, which moves the header interceptor to the end of the list,
                // after logging.
                if (interceptor == null)
                    interceptor = new HeaderInterceptor(true);

                else {
                    okHttpClientWithAuth.interceptors().remove(interceptor);
                    interceptor = new HeaderInterceptor(true);
                }
                if (!okHttpClientWithAuth.interceptors().contains(interceptor))
                    okHttpClientWithAuth.addInterceptor(interceptor);

            } else {
                // The header interceptor left by an earlier call may add the token, so it is
                // replaced by one without it.
                okHttpClientWithAuth.interceptors().remove(interceptor);
                interceptor = new HeaderInterceptor(false);

                if (!okHttpClientWithAuth.interceptors().contains(interceptor))
                    okHttpClientWithAuth.addInterceptor(interceptor);
            }

        }

        // The same logging instance is reused, so it is added once and keeps its first position.
        if (!okHttpClientWithAuth.interceptors().contains(logging))
            okHttpClientWithAuth.addInterceptor(logging);


        // The auth service uses builderOne's base URL; the client is built now and does not see
        // later changes to the shared builder.
        retrofit = builderOne.client(okHttpClientWithAuth.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit.create(serviceClass);
    }

    public <S> S createService(Class<S> serviceClass, boolean isAuth, boolean addInterceptor) {
        if (addInterceptor) {
            if (isAuth) {
                if (interceptor == null)
                    interceptor = new HeaderInterceptor(true);

                else {
                    okHttpClientWithAuth.interceptors().remove(interceptor);
                    interceptor = new HeaderInterceptor(true);
                }
                if (!okHttpClientWithAuth.interceptors().contains(interceptor))
                    okHttpClientWithAuth.addInterceptor(interceptor);

            } else {
                // The header interceptor left by an earlier call may add the token, so it is
                // replaced by one without it.
                okHttpClientWithAuth.interceptors().remove(interceptor);
                interceptor = new HeaderInterceptor(false);

                if (!okHttpClientWithAuth.interceptors().contains(interceptor))
                    okHttpClientWithAuth.addInterceptor(interceptor);
            }

        }


        if (!okHttpClientWithAuth.interceptors().contains(logging))
            okHttpClientWithAuth.addInterceptor(logging);

        // Same interceptor handling as createAuthService, but the service is created on builder's
        // base URL.
        retrofit = builder.client(okHttpClientWithAuth.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        return retrofit.create(serviceClass);
    }

    public <S> S createSignOutService(Class<S> serviceClass, String value) {
        SignOutInterceptor signOutInterceptor = new SignOutInterceptor(value);
        if (!okHttpClientWithAuth.interceptors().contains(signOutInterceptor))
            okHttpClientWithAuth.addInterceptor(signOutInterceptor);

        if (!okHttpClientWithAuth.interceptors().contains(logging))
            okHttpClientWithAuth.addInterceptor(logging);

        // The client built here copies the current interceptor list, including the sign-out
        // interceptor.
        retrofit = builder.client(okHttpClientWithAuth.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Removed right after the build, so only this service's client sends with it and clients
        // built later do not.
        okHttpClientWithAuth.interceptors().remove(signOutInterceptor);

        return retrofit.create(serviceClass);
    }
}
