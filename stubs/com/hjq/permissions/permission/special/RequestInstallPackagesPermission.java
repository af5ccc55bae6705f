/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this
   app calls. RequestInstallPackagesPermission is the special permission "android.permission.REQUEST_INSTALL_PACKAGES" (Android API 26+), checked with the
   system API below and granted on the settings screen from getSettingIntent. */
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.hjq.permissions.permission.common.SpecialPermission;

public class RequestInstallPackagesPermission extends SpecialPermission {
    public static final String PERMISSION_NAME = "android.permission.REQUEST_INSTALL_PACKAGES";

    public RequestInstallPackagesPermission() {
        super(PERMISSION_NAME, 26);
    }

    @Override
    protected boolean checkGranted(Context context) {
        return context.getPackageManager().canRequestPackageInstalls();
    }

    @Override
    public Intent getSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.setData(packageUri(context));
        return intent;
    }
}
