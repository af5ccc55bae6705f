/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this
   app calls. StandardDangerousPermission wraps any plain runtime permission by name, e.g.
   StandardDangerousPermission("android.permission.CAMERA", null, 23). */
package com.hjq.permissions.permission.common;

public class StandardDangerousPermission extends DangerousPermission {
    /** permissionGroup may be null; fromAndroidVersion is the first API level with the permission. */
    public StandardDangerousPermission(String permissionName, String permissionGroup, int fromAndroidVersion) {
        super(permissionName, fromAndroidVersion);
    }
}
