/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this
   app calls. GetInstalledAppsPermission wraps the runtime permission "com.android.permission.GET_INSTALLED_APPS" (Android API 23+). */
package com.hjq.permissions.permission.dangerous;

import android.content.Context;

import com.hjq.permissions.permission.common.DangerousPermission;

public class GetInstalledAppsPermission extends DangerousPermission {
    public static final String PERMISSION_NAME = "com.android.permission.GET_INSTALLED_APPS";

    public GetInstalledAppsPermission() {
        super(PERMISSION_NAME, 23);
    }

    /** Vendor permission: only requestable where the system defines it; elsewhere the app list is open. */
    @Override
    public boolean isRequestable(Context context) {
        if (!isSupportedOnThisDevice()) return false;
        try {
            context.getPackageManager().getPermissionInfo(PERMISSION_NAME, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
