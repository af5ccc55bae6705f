/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this
   app calls. BodySensorsBackgroundPermission wraps the runtime permission "android.permission.BODY_SENSORS_BACKGROUND" (Android API 33+). */
package com.hjq.permissions.permission.dangerous;

import android.content.Context;

import com.hjq.permissions.permission.common.DangerousPermission;

public class BodySensorsBackgroundPermission extends DangerousPermission {
    public static final String PERMISSION_NAME = "android.permission.BODY_SENSORS_BACKGROUND";

    public BodySensorsBackgroundPermission() {
        super(PERMISSION_NAME, 33);
    }

    /** Before Android 13 body sensor access is not split into foreground/background. */
    @Override
    protected boolean isGrantedBeforeSupported(Context context) {
        return checkGranted(context, "android.permission.BODY_SENSORS");
    }
}
