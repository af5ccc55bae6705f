/*
 * Every show call returns false while no backend exists, because a null result compared with true
 * is false. So createAdvertiser must run before preInit, init or any show; until then those calls
 * do nothing.
 */
package com.dream.common.adn

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import app.advertising.AdvertisingLoader
import com.dream.common.adn.gromore.GromoreAdnManager

/**
 * The app's one entry to ads: creates the backend (GromoreAdnManager) and forwards to it; keeps the
 * per-key switches (on unless turned off). No ad config is fetched here, so there is no extra info.
 */
object AdManager {
    /**
     * Null until createAdvertiser runs; every forward below reaches it through a safe call.
     */
    private var advertising: IAdvertising? = null
    /**
     * The switches live only in memory, so every key reads as on again after the process restarts.
     */
    private val keyStates = mutableMapOf<String, Boolean>()

    fun createAdvertiser() {
        advertising = AdvertisingLoader.createAdvertising(GromoreAdnManager::class.java.name)
    }

    fun preInit(context: Context) {
        advertising?.preInit(context)
    }

    fun init(context: Context, isDebug: Boolean) {
        advertising?.init(context, isDebug)
    }

    fun setKeyState(key: String, on: Boolean) {
        keyStates[key] = on
    }

    fun queryKeyState(key: String): Boolean = keyStates[key] ?: true

    /**
     * Always returns the empty string, whatever the key.
     */
    fun queryExtInfo(key: String): String = ""

    /**
     * Example: before createAdvertiser, advertising is null, null == true is false, and the caller
     * is told no ad was shown.
     */
    fun showFullScreenAd(key: String, act: Activity, adCallback: AdCallback?): Boolean =
        advertising?.showFullScreenAd(key, act, adCallback) == true

    fun showHalfScreenAd(key: String, act: Activity, listener: HalfScreenAdListener? = null): Boolean =
        advertising?.showHalfScreenAd(key, act, listener) == true

    fun showBannerAd(key: String, act: Activity, container: ViewGroup?, callback: ((Boolean) -> Unit)? = null): Boolean =
        advertising?.showBannerAd(key, act, container, callback) == true

    fun showInforStreamAd(key: String, act: Activity, container: ViewGroup?, callback: ((Boolean) -> Unit)? = null): Boolean =
        advertising?.showInforStreamAd(key, act, container, callback) == true

    fun showMotivationalVideoAd(key: String, act: Activity, listener: MotivationalVideoCallback?): Boolean =
        advertising?.showMotivationalVideoAd(key, act, listener) == true
}
