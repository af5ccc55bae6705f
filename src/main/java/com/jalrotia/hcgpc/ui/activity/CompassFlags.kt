/*
 * Package-level mutable state: two Boolean flags that start false, and one constant extra key.
 */
package com.jalrotia.hcgpc.ui.activity

/** Return-flow flags the compass screens reset before going back to MainActivity. */
var a: Boolean = false

var b: Boolean = false

/** Intent extra key naming the screen MainActivity is started from. */
const val ExtraFormKey = "ExtraFormKey"
