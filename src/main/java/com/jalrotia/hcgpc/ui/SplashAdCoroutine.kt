/*
 * Waits three seconds, then requests the splash ad with SplashAdCallback. If no ad is shown, it
 * navigates to the main screen immediately, and either way it stores FirstLaunch as false.
 */
package com.jalrotia.hcgpc.ui

import com.dream.baselib.utils.KvStore
import com.dream.common.adn.AdManager
import kotlinx.coroutines.delay

internal suspend fun SplashActivity.runSplashAd() {
    delay(3000L)
    // 延迟 3 秒后展示开屏广告
    if (!AdManager.showFullScreenAd(
            "splash_ad",
            this@runSplashAd,
            SplashAdCallback(this@runSplashAd)
        )
    ) {
        // 没有拉取到广告，直接进行跳转
        navigateToMain()
    }
    // 已经打开过启动页，下次状态更改
    KvStore.put("FirstLaunch", false)
}
