package com.dream.baselib.utils

import kotlinx.coroutines.CoroutineScope

/** Wraps [action] in a suspend block that runs it with the block's own scope as receiver. */
fun actionCoroutine(action: suspend CoroutineScope.() -> Any?): suspend CoroutineScope.() -> Unit = {
    action(this)
}
