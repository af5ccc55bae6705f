/*
 * Adapts PermissionHelper's result listener to the app's granted and denied callbacks. Each result
 * is logged, and its IPermission list is turned into permission types through PermissionUtils
 * before it is forwarded.
 */
package com.dream.baselib.utils

import app.download.util.AppDownloadUtils
import com.hjq.permissions.permission.base.IPermission

class PermissionCallbackAdapter(
    private val grantedCallback: PermissionGrantedCallback,
    private val deniedCallback: PermissionDeniedCallback?
) : PermissionHelper.PermissionResultListener {

    override fun onDenied(permissions: ArrayList<IPermission>, isPermanent: Boolean) {
        AppDownloadUtils.logDebugTagged(
            "PermissionUtils",
            "onDenied:  $permissions $isPermanent"
        )
        // Permissions that toPermissionType maps to null are dropped, so the callback can get
        // fewer entries than were denied.
        val permissionTypes = permissions.mapNotNull { PermissionUtils.toPermissionType(it) }
        // With no denied callback, a denial is only logged.
        deniedCallback?.invoke(permissionTypes, isPermanent)
    }

    override fun onGranted(granted: List<IPermission>, isPermanent: Boolean) {
        val permissionTypes = granted.mapNotNull { PermissionUtils.toPermissionType(it) }
        AppDownloadUtils.logDebugTagged(
            "PermissionUtils",
            "onGranted: $granted $isPermanent "
        )
        // The granted callback runs even when filtering leaves the list empty.
        grantedCallback.invoke(permissionTypes, isPermanent)
    }
}
