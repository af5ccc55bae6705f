/*
 * AdShowTracker keys its counts by these values, and EcpmReporter takes them too.
 */
package com.dream.common.adn.gromore

/** Ad kinds, for show counts and revenue. */
object AdConstants {
    enum class AdType { SPLASH, VIDEO, INTERSTITIAL, BANNER, FEED }
}
