/*
 * Completes the waiting coroutine with the OAID, or with "" when it is null.
 */
package com.dream.baselib.utils

import com.umeng.commonsdk.listener.OnGetOaidListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Hands Umeng's OAID (or "" when there is none) to the waiting coroutine, once. */
class OaidCallback(private val continuation: CancellableContinuation<String>) : OnGetOaidListener {
    override fun onGetOaid(oaid: String?) {
        // isActive skips resuming a continuation that is cancelled or already completed.
        if (continuation.isActive) continuation.resume(oaid ?: "")
    }
}
