package com.bribeza.bus.captain.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor of the call service's client; that service takes the app's common headers only, so
 * the request goes on as it is.
 */
class CallInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
