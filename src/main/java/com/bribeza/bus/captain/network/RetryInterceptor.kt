/*
 * Sends a request down the rest of the OkHttp chain again until it gets a 2xx response. It stops
 * after maxRetries extra attempts, so at most maxRetries + 1 tries. On the last try a failed
 * response is returned as it is and an IOException is thrown on. For example, with maxRetries = 2
 * the tries run with retryCount 0, 1 and 2.
 */
package com.bribeza.bus.captain.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class RetryInterceptor(private val maxRetries: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var response: Response? = null
        var retryCount = 0
        var request = chain.request()

        while (true) {
            try {
                // Every try sends the same request right away, with no pause in between.
                response = chain.proceed(request)
                if (response.isSuccessful || retryCount >= maxRetries) {
                    break
                }
                // release the failed response before the next attempt
                response.close()
            } catch (e: IOException) {
                // If maxRetries is 0 or less, the first IOException is thrown at once.
                if (retryCount >= maxRetries) {
                    throw e
                }
            }
            retryCount++
        }

        return response!!
    }
}
