/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this
   app calls. Result callback of XXPermissions.request: onGranted gets the granted part (allGranted when
   nothing was denied), onDenied the denied part; each is called only for a non-empty list. */
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<IPermission> permissions, boolean allGranted);

    /** doNotAskAgain: a denied runtime permission can no longer be asked for with the system dialog. */
    default void onDenied(List<IPermission> permissions, boolean doNotAskAgain) {
    }
}
