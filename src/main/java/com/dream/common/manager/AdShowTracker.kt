/*
 * A type never shown has no entry, and its first show stores 1.
 */
package com.dream.common.manager

import com.dream.common.adn.gromore.AdConstants

/** Counts the ads shown per type. */
object AdShowTracker {
    val shows = mutableMapOf<AdConstants.AdType, Int>()

    fun trackShow(type: AdConstants.AdType) {
        shows[type] = (shows[type] ?: 0) + 1
    }
}
