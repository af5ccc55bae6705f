package com.dream.baselib.utils

/**
 * Adds no members to UtilityBase; the object is the shared instance (INSTANCE from Java).
 * PermissionType for PermissionRegistry.getPermissionB() (PermissionUtils names it PermissionHolderB).
 */
object UtilityHolder28 : PermissionType()
