package com.dream.navigation

/** Navigation plug-in settings: the AMap key. */
class NavigationConfig(val amapKey: String)
