package com.dream.baselib.utils

/**
 * Adds no members to UtilityBase; the object is the shared instance (INSTANCE from Java).
 * PermissionType for PermissionRegistry.getPermissionF() (PermissionUtils names it PermissionHolderF).
 */
object UtilityHolder31 : PermissionType()
