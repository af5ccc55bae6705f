/*
 * Handles load results for the full-screen video ad that GromoreAdnManager.showHalfScreenAd
 * requests. Only the cached callback that carries an ad does anything: it logs the time since
 * HalfScreenTiming.loadStartTime, then shows the ad on the held activity if mediation reports it
 * ready.
 */
package com.dream.common.adn.gromore

import android.app.Activity
import app.download.util.AppDownloadUtils as AppLogger
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

class FullScreenVideoListener(private val activity: Activity) :
    TTAdNative.FullScreenVideoAdListener {

    override fun onFullScreenVideoCached() {}

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {

        AppLogger.logDebugTagged(
            "HalfScreenAd",
            "onFullScreenVideoCached: ${System.currentTimeMillis() - HalfScreenTiming.loadStartTime} "
        )
        if (ad != null) {
            val currentTimeMillis = System.currentTimeMillis()
            if (ad.mediationManager.isReady) {
                // The interaction listener is attached before showFullScreenVideoAd runs, and it
                // gets the timestamp taken just before display.
                ad.setFullScreenVideoAdInteractionListener(FullScreenVideoInteractionListener(currentTimeMillis, ad, ad))
                ad.showFullScreenVideoAd(activity)
            } else {
                AppLogger.logErrorTagged("HalfScreenAd", "showInterstitialFullAd: ")
            }
        }
    }

    /**
     * Load errors, the load callback and the no-argument cache callback do nothing, so a failed
     * load shows nothing and reports nothing.
     */
    override fun onError(code: Int, message: String?) {}

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {}
}
