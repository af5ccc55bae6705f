/*
 * Builds one shared OkHttp client in init and one Retrofit per base URL on top of it, falling back
 * to the default Retrofit for unregistered keys. init must run before register or getApiService,
 * since both need the lateinit client or Retrofit.
 */
package com.dream.baselib.network

import app.network.HeaderInterceptor
import com.dream.baselib.network.interceptor.HttpLogInterceptor
import com.dream.baselib.network.interceptor.ResponseInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * One OkHttp client and one Retrofit per base URL: the default one from [init], and one per module
 * registered with [register].
 */
object NetworkClient {
    /** Points every module at this base URL instead of the one the code names (a local server). */
    var baseUrlOverride: String? = System.getProperty("hcgpc.api.base.url")

    private lateinit var retrofit: Retrofit
    private lateinit var okHttpClient: OkHttpClient
    private val modules = mutableMapOf<String, Retrofit>()

    fun init(isDebug: Boolean, configure: (NetworkConfig) -> Any? = {}, headers: () -> Map<String, String>) {
        // configure edits a fresh NetworkConfig before the client is built, so its interceptors
        // and base URL take effect.
        val config = NetworkConfig().also { configure(it) }
        // Interceptors run in the order added: headers first, then the configured ones, then the
        // response interceptor, and in debug builds logging, which sees every header added before
        // it.
        okHttpClient = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor(headers))
            .apply { config.okHttpInterceptors.forEach { addInterceptor(it) } }
            .addInterceptor(ResponseInterceptor())
            .apply { if (isDebug) addInterceptor(HttpLogInterceptor()) }
            .build()
        // An empty base URL falls back to a loopback URL with a trailing slash, which Retrofit
        // requires.
        retrofit = build(config.baseUrl.ifEmpty { "http://127.0.0.1/" })
    }

    fun getRetrofit(): Retrofit = retrofit

    fun register(isDebug: Boolean, key: String, baseUrl: String) {
        // Registering the same key again replaces its Retrofit.
        modules[key] = build(baseUrl)
    }

    fun <T> getApiService(key: String, cls: Class<T>): T = (modules[key] ?: retrofit).create(cls)

    /**
     * baseUrlOverride, read from a system property, wins over any URL passed here, including the
     * default one.
     */
    private fun build(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrlOverride ?: baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
