/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this
   app calls. AccessNotificationPolicyPermission is the special permission "android.permission.ACCESS_NOTIFICATION_POLICY" (Android API 23+), checked with the
   system API below and granted on the settings screen from getSettingIntent. */
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.content.Intent;
import android.app.NotificationManager;
import android.provider.Settings;

import com.hjq.permissions.permission.common.SpecialPermission;

public class AccessNotificationPolicyPermission extends SpecialPermission {
    public static final String PERMISSION_NAME = "android.permission.ACCESS_NOTIFICATION_POLICY";

    public AccessNotificationPolicyPermission() {
        super(PERMISSION_NAME, 23);
    }

    @Override
    protected boolean checkGranted(Context context) {
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        return nm != null && nm.isNotificationPolicyAccessGranted();
    }

    @Override
    public Intent getSettingIntent(Context context) {
        return new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
    }
}
