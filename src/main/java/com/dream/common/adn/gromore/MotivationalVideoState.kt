/*
 * One process-wide flag shared by every rewarded-video load, not one per ad.
 */
package com.dream.common.adn.gromore

/** Whether the current rewarded video granted its reward (reset before each load). */
object MotivationalVideoState {
    var rewardValid: Boolean = false
}
