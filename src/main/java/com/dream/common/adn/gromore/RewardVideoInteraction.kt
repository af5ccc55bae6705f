/*
 * Reacts to playback events of a shown reward video. On show it records the impression, reports
 * earnings on a background task and signals onAdFinished. onRewardArrived stores the reward's
 * validity in the shared MotivationalVideoState. onAdClose destroys the mediated ad and passes
 * that stored flag to the callback. This class never resets the flag, so onAdClose reads whatever
 * value was last stored.
 */
package com.dream.common.adn.gromore

import android.os.Bundle
import app.download.util.AppDownloadUtils as AppLogger
import app.util.AppUtils as AdStatsLog
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dream.baselib.utils.AppUtils
import com.dream.common.adn.MotivationalVideoCallback
import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.AdShowTracker
import com.dream.common.manager.EarningsRepository
import com.dream.common.manager.EcpmReporter

/**
 * 激励视频播放状态回调
 */
class RewardVideoInteraction(private val rewardVideoAd: TTRewardVideoAd, private val callback: MotivationalVideoCallback?, private val sourceAd: TTRewardVideoAd) : TTRewardVideoAd.RewardAdInteractionListener {

    override fun onAdShow() {
        // 广告展示时调用
        AdShowTracker.trackShow(AdConstants.AdType.VIDEO)

        // 获取广告的ecpm信息
        val mediationManager = rewardVideoAd.mediationManager
        // A missing mediation manager and a missing show eCPM both take the default path, which
        // reports -1.0 with empty strings.
        if (mediationManager == null || mediationManager.showEcpm == null) {
            // 无ecpm信息时上报默认值
            AppUtils.launchTask {
                val info = EarningsInfoRequest("", -1.0, "Video", "", "")
                EarningsRepository.reportEarnings(info)
            }
            AppLogger.logDebugTagged("MotivationalVideoAd", "onAdShow: video无数据 ")
        } else {
            val ecpmInfo = mediationManager.showEcpm
            val sdkName = ecpmInfo.sdkName
            val ecpm = ecpmInfo.ecpm
            val slotId = ecpmInfo.slotId
            // The eCPM arrives as a string. It is logged only when present, while the report below
            // uses -1.0 when it is null.
            ecpm?.let { EcpmReporter.logEcpm(AdConstants.AdType.VIDEO, it.toDouble()) }
            AppUtils.launchTask {
                val info = EarningsInfoRequest(sdkName!!, ecpm?.toDouble() ?: -1.0, "Video", "", slotId!!)
                EarningsRepository.reportEarnings(info)
            }
        }
        // onAdFinished fires at show time, long before close, so callers learn the ad has appeared
        // rather than ended.
        callback?.onAdFinished()

        // showEcpm is read again for the stats log, which is skipped when it is absent.
        val ecpm = mediationManager?.showEcpm
        if (ecpm != null) AdStatsLog.logEcpmInfo("MotivationalVideoAd", ecpm)
        AppLogger.logDebugTagged("MotivationalVideoAd", "onAdShow:  ")
    }

    override fun onAdVideoBarClick() {
        // 广告点击时调用
        AppLogger.logDebugTagged("MotivationalVideoAd", "onAdVideoBarClick:  ")
    }

    override fun onAdClose() {
        // 销毁聚合广告
        sourceAd.mediationManager.destroy()

        // 广告关闭时调用
        AppLogger.logDebugTagged("MotivationalVideoAd", "onAdClose:  ")
        val rewardValid = MotivationalVideoState.rewardValid
        callback?.onAdClosed(rewardValid)
        // onAdClosed always receives the flag, while onAdRewardReady follows only when the reward
        // was valid.
        if (rewardValid) callback?.onAdRewardReady()
    }

    override fun onVideoComplete() {
        // 视频播放完成时调用
        AppLogger.logDebugTagged("MotivationalVideoAd", "onVideoComplete:  ")
    }

    override fun onVideoError() {
        // 视频播放错误时调用
        callback?.onAdFinished()
        AppLogger.logDebugTagged("MotivationalVideoAd", "onVideoError:  ")
        // A playback error fires finish and reward-ready, the same pair that a load error fires.
        callback?.onAdRewardReady()
    }

    override fun onRewardVerify(success: Boolean, code: Int, reason: String, errorCode: Int, errorMsg: String) {
        // 奖励验证结果回调
    }

    override fun onSkippedVideo() {
        // 视频被用户跳过时调用
    }

    /**
     * 奖励到账
     * @param arrived true代表有效，false无效
     * @param type 奖励类型
     * @param extras Bundle数据
     */
    override fun onRewardArrived(arrived: Boolean, type: Int, extras: Bundle?) {
        // Each arrival overwrites the shared flag that onAdClose later reads.
        MotivationalVideoState.rewardValid = arrived

        AppLogger.logErrorTagged("MotivationalVideoAd", """
                            Callback --> rewardVideoAd has onRewardArrived
                            奖励是否有效：$arrived
                            奖励类型：$type
                            """.trimIndent()
        )
    }
}
