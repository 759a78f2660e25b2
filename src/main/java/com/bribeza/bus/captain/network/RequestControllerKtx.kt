/*
 * Builds Retrofit service proxies for several fixed hosts, using Gson conversion and RxJava2 call
 * adapters. Most of them get their client from one shared OkHttp builder with 180-second timeouts.
 * Before building, createInterceptors or callInterceptors puts the header and logging interceptors
 * on that builder. The interceptors stay there for later clients too, so the order of calls
 * decides which header a client carries. baseUrl lets one system property send the fixed hosts to
 * another server. The Outlook calendar method instead builds its own client and uses the address
 * it is given as it stands.
 */
package com.bribeza.bus.captain.network

import android.util.Log
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RequestControllerKtx {
    /**
     * This is the HeaderInterceptor now on the shared builder. createInterceptors replaces it, and
     * callInterceptors adds it back only if it is missing.
     */
    private var interceptor: HeaderInterceptor? = null
    private var callInterceptor: CallInterceptor? = null
    /**
     * This is a builder, not a client. Interceptors added here stay on this one shared builder,
     * except the header interceptor, which each createInterceptors call replaces. Every
     * createService* call builds a new client from it, so each client carries everything added so
     * far.
     */
    private val okHttpClientWithAuth =
        OkHttpClient.Builder()
            .writeTimeout(180, TimeUnit.SECONDS)
            .readTimeout(180, TimeUnit.SECONDS)
            .connectTimeout(180, TimeUnit.SECONDS)

    /**
     * The level is chosen once, when the object is built. BODY is used only if the
     * "RequestController" tag is loggable at DEBUG, otherwise NONE. The interceptor is added
     * either way.
     */
    private var logging = HttpLoggingInterceptor().setLevel(
        if (Log.isLoggable(LOG_TAG, Log.DEBUG)) HttpLoggingInterceptor.Level.BODY
        else HttpLoggingInterceptor.Level.NONE
    )

    private object Holder {
        val INSTANCE = RequestControllerKtx()
    }

    companion object {
        private const val LOG_TAG = "RequestController"

        /**
         * Holder and lazy both hold off creating the instance until INSTANCE is first read. lazy's
         * default mode creates it only once, even across threads.
         */
        val INSTANCE: RequestControllerKtx by lazy { Holder.INSTANCE }

        /**
         * Each numbered createService method overwrites this. The WithoutHeader, Places and
         * Outlook methods use local Retrofit objects and leave it as it is.
         */
        var retrofit: Retrofit? = null

        /**
         * The system property bus.server.url (an address ending in "/"), read once: when set, each
         * fixed host below goes to it under the host's first label, e.g.
         * https://gds.coachline.example/v1/ to <address>gds/v1/. Unset, the hosts stay as written.
         */
        private val server: String? = System.getProperty("bus.server.url")

        @JvmStatic
        fun baseUrl(url: String): String =
            server?.let { it + url.substringAfter("://").replaceFirst(Regex("\\.[^/]*"), "") } ?: url

        /**
         * These builders live in the companion and are reused. Each call to a numbered
         * createService method sets a new client on the same builder and adds one more call
         * adapter factory and converter factory to it. Retrofit uses the first factory that fits,
         * so the ones added first are the ones used.
         */
        private val builder = Retrofit.Builder()
            .baseUrl(baseUrl("https://gds.coachline.example/v1/"))
            .addConverterFactory(GsonConverterFactory.create())

        private val builderOne = Retrofit.Builder()
            .baseUrl(baseUrl("https://auth.coachline.example/v1/"))
            .addConverterFactory(GsonConverterFactory.create())

        /**
         * This builder is used by createServiceTwo.
         */
        private val builderThree = Retrofit.Builder()
            .baseUrl(baseUrl("https://kpi.knowlarity.com/Basic/v1/"))
            .addConverterFactory(GsonConverterFactory.create())

        private val builderFour = Retrofit.Builder()
            .baseUrl(baseUrl("https://search.coachline.example/v1/"))
            .addConverterFactory(GsonConverterFactory.create())

        private val builderFive = Retrofit.Builder()
            .baseUrl(baseUrl("https://payment.coachline.example/v1/"))
            .addConverterFactory(GsonConverterFactory.create())

        private val builderSix = Retrofit.Builder()
            .baseUrl(baseUrl("https://livetracking-be.coachline.example/api/v1/"))
            .addConverterFactory(GsonConverterFactory.create())
    }

    /**
     * Adds the header only if createInterceptors has run first; otherwise interceptor is null and
     * only logging is added.
     */
    private fun callInterceptors() {
        if (callInterceptor != null)
            callInterceptor = null
        callInterceptor = CallInterceptor()
        // interceptors() returns the builder's own editable list, so contains and remove change
        // the shared builder directly.
        if (interceptor != null && !okHttpClientWithAuth.interceptors().contains(interceptor!!))
            okHttpClientWithAuth.addInterceptor(interceptor!!) // adds header
        if (!okHttpClientWithAuth.interceptors().contains(logging))
            okHttpClientWithAuth.addInterceptor(logging)
    }

    /**
     * Each call makes a new HeaderInterceptor in place of the previous one on the shared builder.
     * Logging is the same object every time, so it is added at most once.
     */
    private fun createInterceptors(auth: Boolean) {
        if (interceptor != null)
            // Removing the previous header interceptor means only this call's auth flag is
            // applied.
            okHttpClientWithAuth.interceptors().remove(interceptor!!)
        interceptor = HeaderInterceptor(auth)
        if (!okHttpClientWithAuth.interceptors().contains(interceptor))
            interceptor?.let { okHttpClientWithAuth.addInterceptor(it) } // adds header
        if (!okHttpClientWithAuth.interceptors().contains(logging))
            okHttpClientWithAuth.addInterceptor(logging)
    }

    fun <S> createService(serviceClass: Class<S>): S {
        // This is the same as isAuth = false with the header included, so a new header interceptor
        // without auth replaces any earlier one.
        return createService(serviceClass, false)
    }

    /**
     * If includeHeader is false, the interceptors already on the shared builder are left there, so
     * the client still carries the last header interceptor that was added.
     */
    fun <S> createService(serviceClass: Class<S>, isAuth: Boolean, includeHeader: Boolean = true): S {
        // Setup logging (Optional)
        if (includeHeader)
            createInterceptors(isAuth)
        // build() copies the builder's interceptors at this moment, so later changes to the shared
        // builder do not reach clients already built.
        retrofit = builder.client(okHttpClientWithAuth.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit!!.create(serviceClass)
    }

    fun <S> createServiceOne(serviceClass: Class<S>, isAuth: Boolean, includeHeader: Boolean = true): S {
        // Setup logging (Optional)
        if (includeHeader)
            createInterceptors(isAuth)
        retrofit = builderOne.client(okHttpClientWithAuth.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit!!.create(serviceClass)
    }

    fun <S> createServiceTwo(serviceClass: Class<S>, isAuth: Boolean, includeHeader: Boolean = true): S {
        // Setup logging (Optional)
        if (includeHeader)
            // No new header interceptor is made here. Whatever the last createInterceptors call
            // created is added again if it is missing.
            callInterceptors()
        retrofit = builderThree.client(okHttpClientWithAuth.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit!!.create(serviceClass)
    }

    fun <S> createServiceFour(serviceClass: Class<S>, isAuth: Boolean, includeHeader: Boolean = true): S {
        // Setup logging (Optional)
        if (includeHeader)
            createInterceptors(isAuth)
        retrofit = builderFour.client(okHttpClientWithAuth.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit!!.create(serviceClass)
    }

    fun <S> createServiceFive(serviceClass: Class<S>, isAuth: Boolean, includeHeader: Boolean = true): S {
        // Setup logging (Optional)
        if (includeHeader)
            createInterceptors(isAuth)
        retrofit = builderFive.client(okHttpClientWithAuth.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit!!.create(serviceClass)
    }

    fun <S> createServiceSix(serviceClass: Class<S>, isAuth: Boolean, includeHeader: Boolean = true): S {
        // Setup logging (Optional)
        if (includeHeader)
            createInterceptors(isAuth)
        retrofit = builderSix.client(okHttpClientWithAuth.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit!!.create(serviceClass)
    }

    /**
     * This method adds and replaces no interceptors itself. The client carries whatever the shared
     * builder holds at this point, including any header interceptor added earlier.
     */
    fun <S> createServiceWithoutHeader(serviceClass: Class<S>): S {
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl("https://gds.coachline.example/v1/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClientWithAuth.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(serviceClass)
    }

    fun <S> createServiceForPlaces(serviceClass: Class<S>): S {
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl("https://maps.googleapis.com/maps/api/place/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClientWithAuth.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(serviceClass)
    }

    fun <S> createServiceForOutLookCalendar(
        serviceClass: Class<S>,
        baseUrl: String,
        accessToken: String
    ): S {
        Log.e("createServiceForOutLookCalendar: ", baseUrl)
        // This client does not use the shared builder. Its only interceptor is
        // CustomHeaderInterceptor with the given token.
        val client = OkHttpClient.Builder()
            .writeTimeout(180, TimeUnit.SECONDS)
            .readTimeout(180, TimeUnit.SECONDS)
            .connectTimeout(180, TimeUnit.SECONDS)
            .addInterceptor(CustomHeaderInterceptor(accessToken))
            .build()
        // baseUrl is used as given, without the system-property rewrite. Retrofit rejects a base
        // URL that does not end in "/".
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(serviceClass)
    }
}
