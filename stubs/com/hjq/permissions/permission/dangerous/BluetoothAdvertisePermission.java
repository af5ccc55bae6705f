/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this
   app calls. BluetoothAdvertisePermission wraps the runtime permission "android.permission.BLUETOOTH_ADVERTISE" (Android API 31+). */
package com.hjq.permissions.permission.dangerous;

import com.hjq.permissions.permission.common.DangerousPermission;

public class BluetoothAdvertisePermission extends DangerousPermission {
    public static final String PERMISSION_NAME = "android.permission.BLUETOOTH_ADVERTISE";

    public BluetoothAdvertisePermission() {
        super(PERMISSION_NAME, 31);
    }
}
