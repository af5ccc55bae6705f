/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this
   app calls. BasePermission holds the permission name and first API level; two permissions are equal
   when their names are equal (the app keys maps and when-branches on that). */
package com.hjq.permissions.permission.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public abstract class BasePermission implements IPermission {
    private final String permissionName;
    private final int fromAndroidVersion;

    protected BasePermission(String permissionName, int fromAndroidVersion) {
        this.permissionName = permissionName;
        this.fromAndroidVersion = fromAndroidVersion;
    }

    @Override
    public String getPermissionName() {
        return permissionName;
    }

    /** True when the running Android version has this permission. */
    public boolean isSupportedOnThisDevice() {
        return Build.VERSION.SDK_INT >= fromAndroidVersion;
    }

    @Override
    public Intent getSettingIntent(Context context) {
        return appDetailsIntent(context);
    }

    public static Intent appDetailsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(packageUri(context));
        return intent;
    }

    public static Uri packageUri(Context context) {
        return Uri.parse("package:" + context.getPackageName());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IPermission)) return false;
        String other = ((IPermission) o).getPermissionName();
        return permissionName == null ? other == null : permissionName.equals(other);
    }

    @Override
    public int hashCode() {
        return permissionName == null ? 0 : permissionName.hashCode();
    }

    @Override
    public String toString() {
        return permissionName;
    }
}
