/*
 * Checks each response's status code after the chain returns. A 401 posts true on the LiveEventBus
 * "logout" key, and 403, 404 and 5xx codes are logged with the request URL. The response is always
 * returned unchanged.
 */
package com.dream.baselib.network.interceptor

import app.download.util.AppDownloadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.Interceptor
import okhttp3.Response

class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request) // 获取原始响应 用于系统相应拦截处理，如token过期
        // 处理系统级响应
        when (response.code) {
            401 ->{
                // token 过期
                AppDownloadUtils.logWarn("Token过期，清除本地token")
                // This only posts the event; any clearing of the token is left to observers of
                // "logout".
                LiveEventBus.get<Boolean>("logout").post(true)
            }
            403 -> AppDownloadUtils.logWarn("权限不足: ${request.url}") // 权限不足
            404 -> AppDownloadUtils.logWarn("请求的资源不存在: ${request.url}") // 请求的资源不存在
            // The first matching branch wins, so 500 logs only this message, while 503 falls
            // through to the range branch and logs its code as well.
            500 -> AppDownloadUtils.logError("服务器内部错误: ${request.url}") // 服务器内部错误
            in 500..599 -> AppDownloadUtils.logError("服务器错误: ${response.code} - ${request.url}") // 服务器错误
        }

        return response
    }
}
