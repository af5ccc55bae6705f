/*
 * Raises progressBar2 by one each second for ten steps, then opens the main screen unless
 * cancelled during a delay.
 */
package com.jalrotia.hcgpc.ui

import kotlinx.coroutines.delay

/** 进度增加 */
internal suspend fun SplashActivity.runSplashProgress() {
    for (i in 0 until 10) {
        binding.progressBar2.progress += 1 // 每次增加 1 进度
        delay(1000L) // 每秒更新一次进度
    }
    navigateToMain()
}
