/*
 * Mutable settings that the configure block of NetworkClient.init fills before the client is
 * built.
 */
package com.dream.baselib.network

import okhttp3.Interceptor

/** NetworkClient's settings: the base URL and extra OkHttp interceptors. */
class NetworkConfig {
    var baseUrl: String = ""
    val okHttpInterceptors: MutableList<Interceptor> = mutableListOf()
}
