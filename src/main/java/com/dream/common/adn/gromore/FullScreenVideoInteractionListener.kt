/*
 * Built for each interstitial show with three things: the start time for the show log, the ad to
 * read ecpm from, and the ad whose mediation manager is destroyed on close. Every show sends one
 * earnings report in a background task, with -1.0 as the ecpm when none is known.
 */
package com.dream.common.adn.gromore

import app.download.util.AppDownloadUtils as AppLogger
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.dream.baselib.utils.AppUtils
import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.AdShowTracker
import com.dream.common.manager.EarningsRepository
import com.dream.common.manager.EcpmReporter

/**
 * Interstitial ("half-screen") play state: on show it counts the show and reports earnings and
 * ecpm; on close the mediation ad is destroyed.
 */
class FullScreenVideoInteractionListener(
    private val showTime: Long,
    private val ad: TTFullScreenVideoAd,
    private val sourceAd: TTFullScreenVideoAd
) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    override fun onAdShow() {
        // Logs the milliseconds between showTime and the moment the ad appears.
        AppLogger.logDebugTagged("HalfScreenAd", "onAdShow: ${System.currentTimeMillis() - showTime} ")
        AdShowTracker.trackShow(AdConstants.AdType.INTERSTITIAL)
        val ecpmInfo = ad.mediationManager?.showEcpm
        if (ecpmInfo == null) {
            AppUtils.launchTask {
                // With no ecpm info the report still goes out, with empty names and -1.0, so every
                // show sends exactly one report.
                EarningsRepository.reportEarnings(EarningsInfoRequest("", -1.0, "Interstitial", "", ""))
            }
            AppLogger.logDebugTagged("HalfScreenAd", "onAdShow: interstitial无数据 ")
        } else {
            // The ecpm arrives as a string. For example, "12.5" becomes 12.5 and goes to both
            // EcpmReporter and the report, while a non-numeric value skips EcpmReporter and is
            // reported as -1.0.
            val ecpm = ecpmInfo.ecpm?.toDoubleOrNull()
            ecpm?.let { EcpmReporter.logEcpm(AdConstants.AdType.INTERSTITIAL, it) }
            AppUtils.launchTask {
                EarningsRepository.reportEarnings(
                    EarningsInfoRequest(ecpmInfo.sdkName ?: "", ecpm ?: -1.0, "Interstitial", "", ecpmInfo.slotId ?: "")
                )
            }
        }
    }

    override fun onAdVideoBarClick() {
        AppLogger.logDebugTagged("HalfScreenAd", "onAdVideoBarClick:  ")
    }

    override fun onAdClose() {
        AppLogger.logDebugTagged("HalfScreenAd", "onAdClose:  ")
        // Closing only releases sourceAd's mediation ad; no reporting happens here.
        sourceAd.mediationManager.destroy()
    }

    override fun onVideoComplete() {
        AppLogger.logDebugTagged("HalfScreenAd", "onVideoComplete:  ")
    }

    override fun onSkippedVideo() {
        AppLogger.logDebugTagged("HalfScreenAd", "onSkippedVideo:  ")
    }
}
