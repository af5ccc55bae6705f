/*
 * Logs each request and its response as one debug entry. intercept builds the request text before
 * passing the request down the chain, then the response text, and logs both joined under TAG.
 * shouldExcludeBody skips bodies that are octet-stream, multipart, image, video or audio, or
 * longer than 1 MB. Other bodies are read up to 1 MB and decoded with the declared charset, or
 * UTF-8 if none is given. The response body is read from a copy of the buffered source, so the app
 * can still read it afterwards.
 */
package com.dream.baselib.network.interceptor

import app.download.util.AppDownloadUtils
import com.dream.baselib.utils.KvStore
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * 自定义的http日志打印类
 */
class HttpLogInterceptor : Interceptor {
    val TAG: String = "HttpLogInterceptor"

    // 不打印 body 的 Content-Type
    private val excludedContentTypes = listOf(
        "application/octet-stream",
        "multipart/form-data"
    )
    // 不打印 body 的文件类型
    private val excludedFileTypes = listOf(
        "image", "video", "audio"
    )

    private fun generateRequestLog(request: Request?): String {
        if (request == null) return ""
        val sb = StringBuilder()
        sb.append("自定义日志打印\n").append("Request Time-->：")
            .append(KvStore.formatTime(System.currentTimeMillis()))
        sb.append("\nRequest Url-->：").append(request.method).append(" ")
            .append(request.url)
        sb.append("\nRequest Headers-->：\n").append(getRequestHeaders(request))
        // A missing body gives length 0, and an unknown length is -1; both pass the size check, so
        // only the content type can exclude these bodies.
        if (shouldExcludeBody(request.body?.contentType()?.toString(), request.body?.contentLength() ?: 0)) {
            sb.append("\nRequest Parameters-->：文件上传，不打印请求参数")
        } else {
            sb.append("\nRequest Parameters-->：").append(getRequestParams(request))
        }
        return sb.toString()
    }

    private fun generateResponseLog(response: Response?): String {
        if (response == null) return ""
        val sb = StringBuilder()
        sb.append("\nResponse Time-->：")
            .append(KvStore.formatTime(System.currentTimeMillis()))
        // The code is printed only when it is not 200, so 201 or 204 still appear here.
        if (response.code != 200) {
            sb.append("\nResponse Code-->：").append(response.code)
        }
        val contentType = response.body.contentType()
        if (shouldExcludeBody(contentType?.toString(), response.body.contentLength())) {
            sb.append("\nResponse Body-->：文件下载，不打印响应内容")
        } else {
            sb.append("\nResponse Body-->：").append(getResponseText(response))
        }
        return sb.toString()
    }

    private fun getRequestHeaders(request: Request): String {
        val headers = request.headers
        return if (headers.size > 0) headers.toString() else "Empty!"
    }

    private fun getRequestParams(request: Request): String {
        if (request.body == null) {
            return "Empty!"
        }
        return try {
            val buffer = Buffer()
            // The size is known only after writeTo copies the whole body into memory; a
            // 2,000,000-byte body is therefore copied in full and then reported as "Body too large
            // (2000000 bytes)".
            request.body!!.writeTo(buffer)
            // 检查 body 大小（限制 1MB）
            if (buffer.size > 1024 * 1024) {
                return "Body too large (${buffer.size} bytes)"
            }
            val charset = request.body!!.contentType()?.charset(Charset.forName("UTF-8"))
                ?: Charset.forName("UTF-8")
            buffer.readString(charset)
        } catch (e: Exception) {
            "Error reading request body: ${e.message}"
        }
    }

    private fun getResponseText(response: Response): String {
        return try {
            val body = response.body ?: return "Empty!"

            // 限制 body 大小（例如 1MB）
            val maxSize = 1024 * 1024 // 1MB
            val contentLength = body.contentLength()
            // An unknown length is -1 and passes this check, so such bodies are measured again
            // after buffering.
            if (contentLength > maxSize) {
                return "Body too large ($contentLength bytes)"
            }

            val source = body.source()
            // Requesting Long.MAX_VALUE loads the entire body into the source's buffer without
            // consuming it.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer

            // 再次检查实际大小
            if (buffer.size > maxSize) {
                return "Body too large (${buffer.size} bytes)"
            }

            val charset = body.contentType()?.charset(Charset.forName("UTF-8"))
                ?: Charset.forName("UTF-8")

            // 使用 clone 避免影响原始 buffer
            val clonedBuffer = buffer.clone()
            clonedBuffer.readString(charset)
        } catch (e: Exception) {
            "Error reading response body: ${e.message}"
        }
    }

    private fun shouldExcludeBody(contentType: String?, contentLength: Long): Boolean {
        // Without a content type the body is never excluded, whatever its length.
        if (contentType == null) return false
        // 检查 Content-Type
        if (excludedContentTypes.any { contentType.contains(it) }) {
            return true
        }
        // 检查文件类型（通过主类型判断）
        val mainType = contentType.substringBefore('/')
        if (excludedFileTypes.any { it.equals(mainType, ignoreCase = true) }) {
            return true
        }
        // 限制 body 大小（例如 1MB）
        val maxSize = 1024 * 1024 // 1MB
        return contentLength > maxSize
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestLog = generateRequestLog(request)
        // The request text, including its time stamp, is built before the network call and the
        // response text after it; if proceed throws, nothing is logged.
        val response = chain.proceed(request)
        val responseLog = generateResponseLog(response)
        AppDownloadUtils.logDebugTagged(TAG, requestLog + responseLog)
        return response
    }
}
