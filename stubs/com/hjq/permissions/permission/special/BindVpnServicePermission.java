/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this
   app calls. BindVpnServicePermission is the special permission "android.permission.BIND_VPN_SERVICE" (Android API 14+), checked with the
   system API below and granted on the settings screen from getSettingIntent. */
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import com.hjq.permissions.permission.common.SpecialPermission;

public class BindVpnServicePermission extends SpecialPermission {
    public static final String PERMISSION_NAME = "android.permission.BIND_VPN_SERVICE";

    public BindVpnServicePermission() {
        super(PERMISSION_NAME, 14);
    }

    @Override
    protected boolean checkGranted(Context context) {
        return VpnService.prepare(context) == null;
    }

    @Override
    public Intent getSettingIntent(Context context) {
        Intent intent = VpnService.prepare(context);
        return intent != null ? intent : appDetailsIntent(context);
    }
}
