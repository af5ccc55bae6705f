package com.dream.baselib.utils

/**
 * Adds no members to UtilityBase; the object is the shared instance (INSTANCE from Java).
 * PermissionType for USE_FULL_SCREEN_INTENT (PermissionUtils names it UseFullScreenIntentHolder).
 */
object UtilityHolder29 : PermissionType()
