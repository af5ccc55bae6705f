/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: helper for the special
   permissions that are app-ops (usage stats, picture-in-picture). */
package com.hjq.permissions.permission.special;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

final class AppOpsCheck {
    @SuppressWarnings("deprecation")
    static boolean allowed(Context context, String op) {
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        if (appOps == null) return false;
        return appOps.checkOpNoThrow(op, Process.myUid(), context.getPackageName())
                == AppOpsManager.MODE_ALLOWED;
    }
}
