/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this
   app calls. WriteSettingsPermission is the special permission "android.permission.WRITE_SETTINGS" (Android API 23+), checked with the
   system API below and granted on the settings screen from getSettingIntent. */
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.hjq.permissions.permission.common.SpecialPermission;

public class WriteSettingsPermission extends SpecialPermission {
    public static final String PERMISSION_NAME = "android.permission.WRITE_SETTINGS";

    public WriteSettingsPermission() {
        super(PERMISSION_NAME, 23);
    }

    @Override
    protected boolean checkGranted(Context context) {
        return Settings.System.canWrite(context);
    }

    @Override
    public Intent getSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(packageUri(context));
        return intent;
    }
}
