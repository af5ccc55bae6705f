package com.dream.baselib.utils

/**
 * Adds no members to UtilityBase; the object is the shared instance (INSTANCE from Java).
 * PermissionType for REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.
 */
object RequestIgnoreBatteryOptimizationsPermissionType : PermissionType()
