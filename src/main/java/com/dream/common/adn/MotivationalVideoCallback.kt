/*
 * Three calls; onAdClosed carries the reward-valid flag when the ad closes.
 */
package com.dream.common.adn

/** The rewarded-video listener. */
interface MotivationalVideoCallback {
    fun onAdFinished()

    fun onAdRewardReady()

    fun onAdClosed(rewardValid: Boolean)
}
