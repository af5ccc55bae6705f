package com.dream.baselib.utils

/** Permission types the screens check by name. */
object PermissionConstants {
    /** Precise location, the permission PermissionUtils.requestLocationPermission is keyed by. */
    @JvmField
    val LOCATION: PermissionType = AccessFineLocationPermissionType
}
