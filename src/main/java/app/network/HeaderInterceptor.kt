/*
 * OkHttp interceptor that copies header pairs onto every outgoing request.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets each of [headers] on every request: NetworkClient.init's header map, and the one the network
 * config block adds to NetworkConfig.okHttpInterceptors (none by default).
 */
class HeaderInterceptor(private val headers: () -> Map<String, String> = { emptyMap() }) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // headers() is called for each request, so changed values take effect at once; header()
        // replaces any header of the same name already set.
        headers().forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}
