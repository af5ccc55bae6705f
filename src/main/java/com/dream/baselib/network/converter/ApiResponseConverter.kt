/*
 * Turns Retrofit results and thrown errors into one ApiResult type. convert checks the HTTP status
 * first, then whether a body is present, and then hands the body to its toApiResult; any exception
 * along the way becomes an Error with code -1. convertException keeps a NetworkException's own
 * code and maps every other throwable to -1. getGenericType reads the first type argument of a
 * parameterized type.
 */
package com.dream.baselib.network.converter

import app.download.util.AppDownloadUtils
import com.dream.baselib.network.ApiResult
import com.dream.baselib.network.BaseResponse
import com.dream.baselib.network.NetworkException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Response

object ApiResponseConverter {


    /**
     * 转换响应为 ApiResult
     */
    fun <T> convert(response: Response<BaseResponse<T>>): ApiResult<T> {
        return try {
            if (!response.isSuccessful) {
                // The HTTP status becomes the error code, so a 500 with body "oops" yields
                // Error("oops", 500); the fixed message is used only when there is no error body.
                val errorMsg = response.errorBody()?.string() ?: "网络请求失败"
                AppDownloadUtils.logError("HTTP错误: ${response.code()} - $errorMsg")
                return ApiResult.Error(errorMsg, response.code())
            }

            val body = response.body()
            if (body == null) {
                AppDownloadUtils.logError("响应体为空")
                // A code of -1 marks failures that have no HTTP status to report.
                return ApiResult.Error("响应体为空", -1)
            }

            // 转换业务响应
            body.toApiResult()
        } catch (e: Exception) {
            AppDownloadUtils.logErrorThrowable("响应转换异常", e)
            ApiResult.Error(e.message ?: "响应转换失败", -1)
        }
    }

    /**
     * 转换异常为 ApiResult
     */
    fun <T> convertException(throwable: Throwable): ApiResult<T> {
        return when (throwable) {
            is NetworkException -> {
                ApiResult.Error(throwable.message, throwable.code)
            }
            else -> {
                AppDownloadUtils.logErrorThrowable("网络请求异常", throwable)
                ApiResult.Error(
                    (throwable.message ?: "网络请求失败"),
                    -1
                )
            }
        }
    }

    /**
     * 从泛型类型中提取实际类型
     */
    fun getGenericType(type: Type): Type? {
        if (type is ParameterizedType) {
            // For List<String> this returns String; for a plain, non-parameterized class it
            // returns null.
            return type.actualTypeArguments.firstOrNull()
        }
        return null
    }
}
