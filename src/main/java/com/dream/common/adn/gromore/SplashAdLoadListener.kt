/*
 * Handles the splash load in two steps. Load success only logs; the ad is shown after render
 * success, where a show listener is attached before showSplashView places it in the root container
 * from DpConverter. The caller can therefore get onAdFinished twice, true on show and false on
 * close.
 */
package com.dream.common.adn.gromore

import android.app.Activity
import app.download.util.AppDownloadUtils as AppLogger
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.dream.baselib.utils.AppUtils
import com.dream.common.adn.AdCallback
import util.DpConverter

/**
 * Splash ("full screen") ad: once rendered it is shown in the activity's root container.
 * onAdFinished(true) when it shows; onAdFinished(false) on a load/render failure and when it
 * closes, so the caller goes on.
 */
class SplashAdLoadListener(private val activity: Activity, private val adCallback: AdCallback?) :
    TTAdNative.CSJSplashAdListener {

    /**
     * Nothing is shown yet; showing waits until the render succeeds.
     */
    override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
        AppLogger.logDebugTagged("FullScreenAd", "onSplashLoadSuccess:  ")
    }

    override fun onSplashLoadFail(error: CSJAdError?) {
        AppLogger.logErrorTagged("FullScreenAd", "onSplashLoadFail: ${error?.code} ${error?.msg}")
        adCallback?.onAdFinished(false)
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
        AppLogger.logDebugTagged("FullScreenAd", "onSplashRenderSuccess:  ")
        // A null rendered ad has nothing to show, so the caller moves on at once.
        if (ad == null) {
            adCallback?.onAdFinished(false)
            return
        }
        // The container is looked up once and reused on close to take the splash view out.
        val container = DpConverter.getRootContainer(activity)
        ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(splashAd: CSJSplashAd?) {
                AppLogger.logDebugTagged("FullScreenAd", "onSplashAdShow:  ")
                // The caller is told before the earnings work, which runs in a background task and
                // does not hold the caller up.
                adCallback?.onAdFinished(true)
                val ecpmInfo = ad.mediationManager?.showEcpm
                // Unlike the interstitial path, no earnings report is sent when ecpm info is
                // missing.
                if (ecpmInfo == null) {
                    AppLogger.logDebugTagged("FullScreenAd", "onSplashAdShow: splash无数据 ")
                } else {
                    AppUtils.launchTask {
                        reportSplashEarnings(ecpmInfo.sdkName, ecpmInfo.ecpm, ecpmInfo.slotId)
                    }
                }
            }

            override fun onSplashAdClick(splashAd: CSJSplashAd?) {
                AppLogger.logDebugTagged("FullScreenAd", "onSplashAdClick:  ")
            }

            override fun onSplashAdClose(splashAd: CSJSplashAd?, closeType: Int) {
                AppLogger.logDebugTagged("FullScreenAd", "onSplashAdClose: $closeType")
                // The view is removed and the mediation ad destroyed before the false callback, so
                // the caller continues with the splash already gone.
                container.removeView(ad.splashView)
                ad.mediationManager?.destroy()
                adCallback?.onAdFinished(false)
            }
        })
        ad.showSplashView(container)
    }

    override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
        AppLogger.logErrorTagged("FullScreenAd", "onSplashRenderFail: ${error?.code} ${error?.msg}")
        adCallback?.onAdFinished(false)
    }
}
