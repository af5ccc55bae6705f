/*
 * Waits for a reward video to load and shows it from the cached callback, but only once the
 * mediation manager reports ready. A RewardVideoInteraction is attached first so that playback
 * events reach the optional MotivationalVideoCallback. A load error fires both finish and
 * reward-ready, so callers move on as if the flow had ended.
 */
package com.dream.common.adn.gromore

import android.app.Activity
import app.download.util.AppDownloadUtils as AppLogger
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dream.common.adn.MotivationalVideoCallback

/**
 * 激励视频 - 广告事件 监听器
 */
class RewardVideoAdListener(private val activity: Activity, private val callback: MotivationalVideoCallback? = null) : TTAdNative.RewardVideoAdListener {

    override fun onError(code: Int, message: String) {
        callback?.onAdFinished()
        callback?.onAdRewardReady()
        AppLogger.logErrorTagged("MotivationalVideoAd", "RewardVideoAdListener onError: $code $message")
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        // 广告数据加载成功回调
        AppLogger.logDebugTagged("MotivationalVideoAd", "onRewardVideoAdLoad:  ")
    }

    /**
     * This overload does nothing; only the overload that receives the ad leads to showing it.
     */
    override fun onRewardVideoCached() {
    }

    override fun onRewardVideoCached(rewardVideoAd: TTRewardVideoAd?) {
        // 只有广告Ready才播放
        AppLogger.logDebugTagged("MotivationalVideoAd", "onRewardVideoCached:  ")
        rewardVideoAd?.run {
            if (mediationManager.isReady) {
                // The same ad is passed twice: once as the ad whose eCPM is read, and once as the
                // ad destroyed on close.
                setRewardAdInteractionListener(RewardVideoInteraction(this, callback, rewardVideoAd))
                showRewardVideoAd(activity)
            } else AppLogger.logErrorTagged("MotivationalVideoAd", "showRewardAD: RewardVideo is not ready")
        }
    }
}
