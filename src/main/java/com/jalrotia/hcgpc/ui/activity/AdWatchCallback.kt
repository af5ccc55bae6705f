package com.jalrotia.hcgpc.ui.activity

/** The rewarded-video callback of the trip-remind and ticket-query screens under the name the dispatcher uses. */
typealias AdWatchCallback = AdActionHandler
