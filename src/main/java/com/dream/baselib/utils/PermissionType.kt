package com.dream.baselib.utils

/**
 * One permission the app can ask for; its objects are the …PermissionType files, mapped to and from
 * XXPermissions' IPermission by PermissionUtils.toPermission / toPermissionType.
 */
sealed class PermissionType : UtilityBase()
