/*
 * Each show method takes the ad key, the activity to show in and an optional listener or callback.
 * It returns a Boolean that AdManager hands back to its caller unchanged. init also receives the
 * debug flag.
 */
package com.dream.common.adn

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

/** An ad backend: AdManager forwards to the one AdvertisingLoader creates. */
interface IAdvertising {
    fun init(context: Context, isDebug: Boolean)

    fun preInit(context: Context)

    fun showBannerAd(key: String, act: Activity, container: ViewGroup?, callback: ((isAdShowed: Boolean) -> Unit)?): Boolean

    fun showFullScreenAd(key: String, act: Activity, adCallback: AdCallback?): Boolean

    fun showHalfScreenAd(key: String, act: Activity, listener: HalfScreenAdListener?): Boolean

    fun showInforStreamAd(key: String, act: Activity, container: ViewGroup?, callback: ((isReady: Boolean) -> Unit)?): Boolean

    fun showMotivationalVideoAd(key: String, act: Activity, listener: MotivationalVideoCallback?): Boolean
}
