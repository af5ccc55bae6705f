/*
 * Sealed, so a when covers both cases without an else.
 */
package com.dream.baselib.network

/** The outcome of an API call: the data, or the error with its code. */
sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()

    data class Error(val message: String, val code: Int) : ApiResult<Nothing>() {
        /**
         * A body property: built with each Error and left out of equals, hashCode and copy.
         */
        val exception = NetworkException(message, code)
    }
}
