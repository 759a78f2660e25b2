package com.bribeza.bus.captain.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each request of an outside service's client with that service's own access token.
 */
class CustomHeaderInterceptor(private val accessToken: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $accessToken").build())
}
