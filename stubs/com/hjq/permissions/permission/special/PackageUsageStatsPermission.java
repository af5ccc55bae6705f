/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this
   app calls. PackageUsageStatsPermission is the special permission "android.permission.PACKAGE_USAGE_STATS" (Android API 21+), checked with the
   system API below and granted on the settings screen from getSettingIntent. */
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.content.Intent;
import android.app.AppOpsManager;
import android.provider.Settings;

import com.hjq.permissions.permission.common.SpecialPermission;

public class PackageUsageStatsPermission extends SpecialPermission {
    public static final String PERMISSION_NAME = "android.permission.PACKAGE_USAGE_STATS";

    public PackageUsageStatsPermission() {
        super(PERMISSION_NAME, 21);
    }

    @Override
    protected boolean checkGranted(Context context) {
        return AppOpsCheck.allowed(context, AppOpsManager.OPSTR_GET_USAGE_STATS);
    }

    @Override
    public Intent getSettingIntent(Context context) {
        return new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
    }
}
