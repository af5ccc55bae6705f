/*
 * A plain var on a shared object; each new load overwrites the previous start time.
 */
package com.dream.common.adn.gromore

/** When the last interstitial load started (ms), for the load-time log. */
object HalfScreenTiming {
    var loadStartTime: Long = 0L
}
