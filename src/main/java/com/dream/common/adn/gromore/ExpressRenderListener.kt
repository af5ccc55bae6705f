/*
 * Render listener for feed ads, plus the shared helper showRendered, which the banner listener
 * also uses. Both ad kinds end the same way: the view is placed and the callback gets true, or the
 * callback gets false. Clicks and shows are only logged.
 */
package com.dream.common.adn.gromore

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.download.util.AppDownloadUtils as AppLogger
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

/**
 * Render result of an express feed ad: the rendered view goes into the container and the callback
 * gets true; a render failure gives false.
 */
class ExpressRenderListener(
    private val activity: Activity,
    private val container: ViewGroup,
    private val callback: ((Boolean) -> Unit)? = null
) : MediationExpressRenderListener {

    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
        AppLogger.logDebugTagged("InforStreamAd", "onRenderSuccess: $width x $height")
        showRendered(container, view, callback)
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        AppLogger.logErrorTagged("InforStreamAd", "onRenderFail: $code $msg")
        callback?.invoke(false)
    }

    override fun onAdClick() {
        AppLogger.logDebugTagged("InforStreamAd", "onAdClick:  ")
    }

    override fun onAdShow() {
        AppLogger.logDebugTagged("InforStreamAd", "onAdShow:  ")
    }
}

/** Moves a rendered ad view into the container and tells the callback; no view counts as a failure. */
internal fun showRendered(container: ViewGroup, view: View?, callback: ((Boolean) -> Unit)?) {
    // A success report that carries no view leaves the container untouched.
    if (view == null) {
        callback?.invoke(false)
        return
    }
    (view.parent as? ViewGroup)?.removeView(view)
    container.addView(view)
    callback?.invoke(true)
}
