/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this
   app calls. BluetoothScanPermission wraps the runtime permission "android.permission.BLUETOOTH_SCAN" (Android API 31+). */
package com.hjq.permissions.permission.dangerous;

import com.hjq.permissions.permission.common.DangerousPermission;

public class BluetoothScanPermission extends DangerousPermission {
    public static final String PERMISSION_NAME = "android.permission.BLUETOOTH_SCAN";

    public BluetoothScanPermission() {
        super(PERMISSION_NAME, 31);
    }
}
