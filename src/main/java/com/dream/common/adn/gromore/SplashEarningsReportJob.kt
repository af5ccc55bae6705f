/*
 * Sends a "Splash" earnings report. A null eCPM becomes -1.0, while sdkName and slotId must not be
 * null.
 */
package com.dream.common.adn.gromore

import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.EarningsRepository

/**
 * 上报开屏广告收益
 */
suspend fun reportSplashEarnings(sdkName: String?, ecpm: String?, slotId: String?) {
    val rawEcpm = ecpm?.toDouble() ?: -1.0
    val info = EarningsInfoRequest(sdkName!!, rawEcpm, "Splash", "", slotId!!)
    EarningsRepository.reportEarnings(info)
}
