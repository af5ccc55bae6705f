/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this
   app calls. UseFullScreenIntentPermission is the special permission "android.permission.USE_FULL_SCREEN_INTENT" (Android API 34+), checked with the
   system API below and granted on the settings screen from getSettingIntent. */
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.content.Intent;
import android.app.NotificationManager;
import android.provider.Settings;

import com.hjq.permissions.permission.common.SpecialPermission;

public class UseFullScreenIntentPermission extends SpecialPermission {
    public static final String PERMISSION_NAME = "android.permission.USE_FULL_SCREEN_INTENT";

    public UseFullScreenIntentPermission() {
        super(PERMISSION_NAME, 34);
    }

    @Override
    protected boolean checkGranted(Context context) {
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        return nm != null && nm.canUseFullScreenIntent();
    }

    @Override
    public Intent getSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT);
        intent.setData(packageUri(context));
        return intent;
    }
}
