/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this
   app calls. DangerousPermission is a runtime permission, checked with ContextCompat.checkSelfPermission
   and asked for with the system permission dialog. Below its first API level it counts as granted
   unless a subclass says otherwise (isGrantedBeforeSupported). */
package com.hjq.permissions.permission.common;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.BasePermission;

public abstract class DangerousPermission extends BasePermission {
    protected DangerousPermission(String permissionName, int fromAndroidVersion) {
        super(permissionName, fromAndroidVersion);
    }

    @Override
    public boolean isSpecialPermission() {
        return false;
    }

    @Override
    public boolean isGrantedPermission(Context context) {
        if (!isRequestable(context)) return isGrantedBeforeSupported(context);
        return ContextCompat.checkSelfPermission(context, getPermissionName())
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the runtime dialog can be shown for it on this device. */
    public boolean isRequestable(Context context) {
        return isSupportedOnThisDevice();
    }

    /** Grant state on devices where the permission does not exist yet. */
    protected boolean isGrantedBeforeSupported(Context context) {
        return true;
    }

    protected static boolean checkGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
