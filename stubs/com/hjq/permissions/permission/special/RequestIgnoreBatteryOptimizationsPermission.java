/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this
   app calls. RequestIgnoreBatteryOptimizationsPermission is the special permission "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS" (Android API 23+), checked with the
   system API below and granted on the settings screen from getSettingIntent. */
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;

import com.hjq.permissions.permission.common.SpecialPermission;

public class RequestIgnoreBatteryOptimizationsPermission extends SpecialPermission {
    public static final String PERMISSION_NAME = "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS";

    public RequestIgnoreBatteryOptimizationsPermission() {
        super(PERMISSION_NAME, 23);
    }

    @Override
    protected boolean checkGranted(Context context) {
        PowerManager pm = context.getSystemService(PowerManager.class);
        return pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    @Override
    public Intent getSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(packageUri(context));
        return intent;
    }
}
