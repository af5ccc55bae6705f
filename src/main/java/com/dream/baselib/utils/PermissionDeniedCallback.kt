/*
 * Whatever types are denied and however permanent the denial, it ignores both arguments and only
 * stores the time for the one permission it was built with, so each instance belongs to a single
 * request.
 */
package com.dream.baselib.utils

import android.content.Context
import com.hjq.permissions.permission.base.IPermission

/**
 * Denied branch of the location request: records the denial time of the permission, which starts the
 * one-day window in which PermissionUtils shows the settings dialog instead of asking again.
 */
class PermissionDeniedCallback(
    private val kind: Int,
    private val context: Context,
    private val permission: IPermission
) : (List<PermissionType>, Boolean) -> Unit {
    override fun invoke(types: List<PermissionType>, isPermanent: Boolean) {
        PermissionUtils.recordPermissionDeniedTime(context, permission)
    }
}
