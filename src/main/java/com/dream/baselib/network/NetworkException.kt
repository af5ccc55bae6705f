package com.dream.baselib.network

/** A business or HTTP error with its code. */
class NetworkException(override val message: String, val code: Int) : Exception(message)
