/*
 * Ends the splash screen: with no ad shown it opens the main screen, otherwise it cancels the
 * progress job.
 */
package com.jalrotia.hcgpc.ui

import com.dream.common.adn.AdCallback

class SplashAdCallback(val activity: SplashActivity) : AdCallback {
    override fun onAdFinished(adShown: Boolean) {
        when (adShown) {
            false -> activity.navigateToMain()
            true -> activity.progressJob.cancel() // 展示广告，取消进度条
        }
    }
}
