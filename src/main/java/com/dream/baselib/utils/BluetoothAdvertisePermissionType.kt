package com.dream.baselib.utils

/**
 * Adds no members to UtilityBase; the object is the shared instance (INSTANCE from Java).
 * PermissionType for BLUETOOTH_ADVERTISE.
 */
object BluetoothAdvertisePermissionType : PermissionType()
