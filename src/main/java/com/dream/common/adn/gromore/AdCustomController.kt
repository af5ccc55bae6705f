/*
 * Both getters read the manager on every SDK call, so the SDK sees whatever values the manager
 * holds at that moment.
 */
package com.dream.common.adn.gromore

import com.bytedance.sdk.openadsdk.TTCustomController

/**
 * Privacy controller handed to the ad SDK: the device's android id comes from the manager (read
 * in init()), and the manager's map is the extra user privacy config.
 */
class AdCustomController(private val manager: GromoreAdnManager) : TTCustomController() {

    override fun getAndroidId(): String = manager.androidIdStr

    override fun getUserPrivacyConfig(): Map<String, Any> = manager.userPrivacyConfig
}
