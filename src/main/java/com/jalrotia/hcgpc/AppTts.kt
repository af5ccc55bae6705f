package com.jalrotia.hcgpc

/** Set by the compass back button: 0 after the night look, 1 after the day look. */
var appTts: Int = 0
