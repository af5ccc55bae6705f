/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this
   app calls. AccessBackgroundLocationPermission wraps the runtime permission "android.permission.ACCESS_BACKGROUND_LOCATION" (Android API 29+). */
package com.hjq.permissions.permission.dangerous;

import android.content.Context;

import com.hjq.permissions.permission.common.DangerousPermission;

public class AccessBackgroundLocationPermission extends DangerousPermission {
    public static final String PERMISSION_NAME = "android.permission.ACCESS_BACKGROUND_LOCATION";

    public AccessBackgroundLocationPermission() {
        super(PERMISSION_NAME, 29);
    }

    /** Before Android 10 any granted location permission also works in the background. */
    @Override
    protected boolean isGrantedBeforeSupported(Context context) {
        return checkGranted(context, "android.permission.ACCESS_FINE_LOCATION")
                || checkGranted(context, "android.permission.ACCESS_COARSE_LOCATION");
    }
}
