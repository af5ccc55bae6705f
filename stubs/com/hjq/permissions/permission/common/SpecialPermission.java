/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this
   app calls. SpecialPermission is granted on a system settings screen (getSettingIntent); each subclass
   checks its own system API. Below its first API level it counts as granted. */
package com.hjq.permissions.permission.common;

import android.content.Context;

import com.hjq.permissions.permission.base.BasePermission;

public abstract class SpecialPermission extends BasePermission {
    protected SpecialPermission(String permissionName, int fromAndroidVersion) {
        super(permissionName, fromAndroidVersion);
    }

    @Override
    public boolean isSpecialPermission() {
        return true;
    }

    @Override
    public boolean isGrantedPermission(Context context) {
        if (!isSupportedOnThisDevice()) return true;
        try {
            return checkGranted(context);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The real check, only called on devices that have the permission. */
    protected abstract boolean checkGranted(Context context);
}
