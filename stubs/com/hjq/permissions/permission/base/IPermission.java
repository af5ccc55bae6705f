/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this
   app calls, doing the real checks with the Android APIs. IPermission is one permission: its manifest
   name, whether it is granted now, and how to ask for it. */
package com.hjq.permissions.permission.base;

import android.content.Context;
import android.content.Intent;

public interface IPermission {
    /** The android.Manifest-style permission name, e.g. "android.permission.CAMERA". */
    String getPermissionName();

    /** Whether the permission is in effect for this app right now. */
    boolean isGrantedPermission(Context context);

    /** True for permissions granted on a system settings screen rather than the runtime dialog. */
    boolean isSpecialPermission();

    /** Settings screen where the user can grant it (the app details page for runtime permissions). */
    Intent getSettingIntent(Context context);

}
