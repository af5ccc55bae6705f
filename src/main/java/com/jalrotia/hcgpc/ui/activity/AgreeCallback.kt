package com.jalrotia.hcgpc.ui.activity

/**
 * Result of PermissionUtils.requestLocationPermission: true once the location permission is granted
 * (from the permission popup or after the settings page).
 */
typealias AgreeCallback = (Boolean) -> Unit
