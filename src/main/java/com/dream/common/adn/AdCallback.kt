/*
 * Single-method callback that AdManager passes to the backend unchanged.
 */
package com.dream.common.adn

/** Splash ad callback: adShown false means no ad (go on), true means the ad is showing. */
interface AdCallback {
    fun onAdFinished(adShown: Boolean)
}
