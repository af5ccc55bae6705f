package com.dream.common.adn

/** Interstitial ("half-screen") ad listener. */
interface HalfScreenAdListener
