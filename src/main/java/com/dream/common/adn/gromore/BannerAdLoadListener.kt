/*
 * Takes the load result of an express banner request and sets a show listener and a dislike
 * callback on the first ad. Only then does it call render, whose outcome arrives in the
 * interaction listener. On success the view goes to showRendered in ExpressRenderListener.kt,
 * which moves it into the container. Ads after the first in the list are left untouched.
 */
package com.dream.common.adn.gromore

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.download.util.AppDownloadUtils as AppLogger
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * Loads the banner (express ad) and renders the first one into the container. The callback gets
 * true once the banner view is in the container, false on a load or render error.
 */
class BannerAdLoadListener(
    private val activity: Activity,
    private val container: ViewGroup,
    private val callback: ((Boolean) -> Unit)? = null
) : TTAdNative.NativeExpressAdListener {

    override fun onError(code: Int, message: String?) {
        AppLogger.logErrorTagged("BannerAd", "onError: $code $message")
        // A load failure never touches the container; the caller only gets false.
        callback?.invoke(false)
    }

    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
        // A null or empty list is handled like a load error.
        val ad = ads?.firstOrNull()
        if (ad == null) {
            AppLogger.logErrorTagged("BannerAd", "onNativeExpressAdLoad: banner load success, but list is empty")
            callback?.invoke(false)
            return
        }
        // Both listeners are set before render() at the end, so the render result and dislike
        // choices have handlers when they arrive.
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                AppLogger.logDebugTagged("BannerAd", "onAdClicked: $type")
            }

            override fun onAdShow(view: View?, type: Int) {
                AppLogger.logDebugTagged("BannerAd", "onAdShow: $type")
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                AppLogger.logErrorTagged("BannerAd", "onRenderFail: $code $msg")
                callback?.invoke(false)
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                AppLogger.logDebugTagged("BannerAd", "onRenderSuccess: $width x $height")
                showRendered(container, view, callback)
            }
        })
        // Closing the banner through its dislike menu takes it out of the container.
        ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {}

            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                // The view is removed before destroy, so the container never keeps the view of a
                // destroyed ad.
                container.removeView(ad.expressAdView)
                ad.destroy()
            }

            override fun onCancel() {}
        })
        ad.render()
    }
}
