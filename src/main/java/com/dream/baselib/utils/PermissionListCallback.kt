/*
 * Turns the XXPermissions result into a plain lambda over PermissionType. Granted permissions go
 * through PermissionUtils.toPermissionType, and any without a type is dropped. A shared flag keeps
 * a denial from reporting again after a grant already did.
 */
package com.dream.baselib.utils

import app.download.util.AppDownloadUtils
import com.hjq.permissions.permission.base.IPermission

/**
 * Result listener of PermissionUtils.requestPermissions: hands the granted types and whether all were
 * granted to onAgree, once per request (a request with nothing granted reports an empty list).
 */
class PermissionListCallback(
    private val onAgree: (grantedList: List<PermissionType>, isAllGranted: Boolean) -> Unit
) : PermissionHelper.PermissionResultListener {
    /**
     * Both branches set this, so an onDenied that follows an onGranted only logs. For example, a
     * grant of two of three permissions reports ([a, b], false), and the denial after it adds
     * nothing.
     */
    private var reported = false

    override fun onGranted(granted: List<IPermission>, isPermanent: Boolean) {
        reported = true
        onAgree(granted.mapNotNull { PermissionUtils.toPermissionType(it) }, isPermanent)
    }

    override fun onDenied(permissions: ArrayList<IPermission>, isPermanent: Boolean) {
        AppDownloadUtils.logDebugTagged("PermissionUtils", "onDenied: $permissions $isPermanent")
        if (!reported) {
            reported = true
            onAgree(emptyList(), false)
        }
    }
}
