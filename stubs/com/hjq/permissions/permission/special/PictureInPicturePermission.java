/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this
   app calls. PictureInPicturePermission is the special permission "android.permission.PICTURE_IN_PICTURE" (Android API 26+), checked with the
   system API below and granted on the settings screen from getSettingIntent. */
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.content.Intent;
import android.app.AppOpsManager;

import com.hjq.permissions.permission.common.SpecialPermission;

public class PictureInPicturePermission extends SpecialPermission {
    public static final String PERMISSION_NAME = "android.permission.PICTURE_IN_PICTURE";

    public PictureInPicturePermission() {
        super(PERMISSION_NAME, 26);
    }

    @Override
    protected boolean checkGranted(Context context) {
        return AppOpsCheck.allowed(context, AppOpsManager.OPSTR_PICTURE_IN_PICTURE);
    }

    @Override
    public Intent getSettingIntent(Context context) {
        Intent intent = new Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS");
        intent.setData(packageUri(context));
        return intent;
    }
}
