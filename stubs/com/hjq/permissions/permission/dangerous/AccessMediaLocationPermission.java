/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this
   app calls. AccessMediaLocationPermission wraps the runtime permission "android.permission.ACCESS_MEDIA_LOCATION" (Android API 29+). */
package com.hjq.permissions.permission.dangerous;

import com.hjq.permissions.permission.common.DangerousPermission;

public class AccessMediaLocationPermission extends DangerousPermission {
    public static final String PERMISSION_NAME = "android.permission.ACCESS_MEDIA_LOCATION";

    public AccessMediaLocationPermission() {
        super(PERMISSION_NAME, 29);
    }
}
