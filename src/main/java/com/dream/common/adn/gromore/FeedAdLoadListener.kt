/*
 * Handles the outcome of a feed ad request. An error is logged and reported to the optional
 * callback as false. A loaded list has its first ad stored in FeedAdCache and given a dislike
 * callback. Express ads are then rendered through an ExpressRenderListener that gets the same
 * activity, container and callback. A null or empty list is only ignored or logged, and the
 * callback is not called.
 */
package com.dream.common.adn.gromore

import android.app.Activity
import android.view.ViewGroup
import app.download.util.AppDownloadUtils as AppLogger
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd

class FeedAdLoadListener(
    private val activity: Activity,
    private val container: ViewGroup,
    private val callback: ((Boolean) -> Unit)? = null
) : TTAdNative.FeedAdListener {

    override fun onError(code: Int, message: String) {
        AppLogger.logErrorTagged("InforStreamAd", "onError: $code $message")
        callback?.invoke(false)
    }

    override fun onFeedAdLoad(list: List<TTFeedAd>?) {
        if (list == null) return
        if (list.isNotEmpty()){
            val ad: TTFeedAd? = list[0]
            // The cache is written before the null check, so a null first element replaces
            // whatever ad was cached before.
            FeedAdCache.ad = ad
            if (ad == null) {
                AppLogger.logErrorTagged("InforStreamAd", "showFeedAd: 请先加载广告或等待广告加载完毕后再调用show方法")
            } else {
                ad.setDislikeCallback(activity, FeedDislikeCallback())
                // Only express ads are rendered here, and the outcome reaches the callback through
                // the render listener.
                if (FeedAdCache.ad?.mediationManager!!.isExpress) {
                    FeedAdCache.ad?.let {
                        it.setExpressRenderListener(ExpressRenderListener(activity, container, callback))
                        it.render()
                        AppLogger.logDebugTagged("InforStreamAd", "showFeedAd:  ")
                    }
                }
            }

            AppLogger.logDebugTagged("InforStreamAd", "onFeedAdLoad:  ")
        } else AppLogger.logErrorTagged("InforStreamAd", "onFeedAdLoad: feed load success, but list is null")
    }
}
