/*
 * Adapts a caller's AgreeCallback to the one-Boolean function type, forwarding the granted flag
 * unchanged.
 */
package com.dream.baselib.utils

import com.jalrotia.hcgpc.ui.activity.AgreeCallback

/**
 * The callback PermissionUtils hands to PermissionRequestTask: the one-Boolean
 * result callback of the settings-page request, passing the result on to the caller's AgreeCallback.
 */
class AgreeResultCallback(private val onAgree: AgreeCallback) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        onAgree.invoke(granted)
    }
}
