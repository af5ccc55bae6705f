/*
 * The object has no state and only names the listener interface. onGranted and onDenied arrive as
 * separate calls, so a listener that needs one answer per request must track what it already
 * reported.
 */
package com.dream.baselib.utils

import com.hjq.permissions.permission.base.IPermission

/** Holder of the result listener that toolkit.PermissionPopup reports to. */
object PermissionHelper {
    interface PermissionResultListener {
        /** isPermanent: a denied permission can no longer be asked for with the system dialog. */
        fun onDenied(permissions: ArrayList<IPermission>, isPermanent: Boolean)

        /** isPermanent: every permission asked for is granted. */
        fun onGranted(granted: List<IPermission>, isPermanent: Boolean)
    }
}
