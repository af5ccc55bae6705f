package com.dream.baselib.utils

/**
 * Adds no members to UtilityBase; the object is the shared instance (INSTANCE from Java).
 * PermissionType for GET_INSTALLED_APPS.
 */
object GetInstalledAppsPermissionType : PermissionType()
