/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this
   app calls. PostNotificationsPermission wraps the runtime permission "android.permission.POST_NOTIFICATIONS" (Android API 33+). */
package com.hjq.permissions.permission.dangerous;

import android.content.Context;

import com.hjq.permissions.permission.common.DangerousPermission;

public class PostNotificationsPermission extends DangerousPermission {
    public static final String PERMISSION_NAME = "android.permission.POST_NOTIFICATIONS";

    public PostNotificationsPermission() {
        super(PERMISSION_NAME, 33);
    }

    /** Before Android 13 notifications are allowed unless the user switched them off. */
    @Override
    protected boolean isGrantedBeforeSupported(Context context) {
        return androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
