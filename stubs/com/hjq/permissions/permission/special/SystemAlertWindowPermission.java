/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this
   app calls. SystemAlertWindowPermission is the special permission "android.permission.SYSTEM_ALERT_WINDOW" (Android API 23+), checked with the
   system API below and granted on the settings screen from getSettingIntent. */
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.hjq.permissions.permission.common.SpecialPermission;

public class SystemAlertWindowPermission extends SpecialPermission {
    public static final String PERMISSION_NAME = "android.permission.SYSTEM_ALERT_WINDOW";

    public SystemAlertWindowPermission() {
        super(PERMISSION_NAME, 23);
    }

    @Override
    protected boolean checkGranted(Context context) {
        return Settings.canDrawOverlays(context);
    }

    @Override
    public Intent getSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setData(packageUri(context));
        return intent;
    }
}
