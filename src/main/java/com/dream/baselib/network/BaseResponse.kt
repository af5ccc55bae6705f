/*
 * Server envelope mapped to ApiResult.
 */
package com.dream.baselib.network

/** The server's envelope: code 0 (or 200) is success, anything else an error with msg. */
data class BaseResponse<T>(val code: Int = 0, val msg: String? = null, val data: T? = null) {
    /**
     * Codes 0 and 200 give Success carrying data as is; other codes give Error with msg, or a
     * fixed fallback text when msg is null.
     */
    fun toApiResult(): ApiResult<T> = if (code == 0 || code == 200) {
        @Suppress("UNCHECKED_CAST")
        ApiResult.Success(data as T)
    } else {
        ApiResult.Error(msg ?: "请求失败", code)
    }
}
