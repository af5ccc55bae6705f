/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this
   app calls. NearbyWifiDevicesPermission wraps the runtime permission "android.permission.NEARBY_WIFI_DEVICES" (Android API 33+). */
package com.hjq.permissions.permission.dangerous;

import android.content.Context;

import com.hjq.permissions.permission.common.DangerousPermission;

public class NearbyWifiDevicesPermission extends DangerousPermission {
    public static final String PERMISSION_NAME = "android.permission.NEARBY_WIFI_DEVICES";

    public NearbyWifiDevicesPermission() {
        super(PERMISSION_NAME, 33);
    }

    /** Before Android 13 Wi-Fi scanning is covered by fine location. */
    @Override
    protected boolean isGrantedBeforeSupported(Context context) {
        return checkGranted(context, "android.permission.ACCESS_FINE_LOCATION");
    }
}
