/*
 * Holds no ad of its own. It acts on whatever FeedAdCache holds at the moment the user picks a
 * dislike option, so that slot must still point to the ad on screen.
 */
package com.dream.common.adn.gromore

import android.view.ViewGroup
import app.download.util.AppDownloadUtils as AppLogger
import com.bytedance.sdk.openadsdk.TTAdDislike

/** Dislike on the feed ad: its view (FeedAdCache.ad) is taken out of its parent. */
class FeedDislikeCallback : TTAdDislike.DislikeInteractionCallback {

    override fun onShow() {
        AppLogger.logDebugTagged("InforStreamAd", "dislike onShow:  ")
    }

    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        AppLogger.logDebugTagged("InforStreamAd", "dislike onSelected: $position $value")
        // Nothing happens when no ad is cached.
        val view = FeedAdCache.ad?.adView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
    }

    override fun onCancel() {
        AppLogger.logDebugTagged("InforStreamAd", "dislike onCancel:  ")
    }
}
