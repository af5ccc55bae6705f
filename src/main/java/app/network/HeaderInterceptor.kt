package app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The common-header interceptor the network config block adds to NetworkConfig.okHttpInterceptors:
 * sets each of [headers] on every request. The app's own header map is the one NetworkClient.init
 * takes, so by default this adds none and passes the request on unchanged.
 */
class HeaderInterceptor(private val headers: () -> Map<String, String> = { emptyMap() }) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        headers().forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}
