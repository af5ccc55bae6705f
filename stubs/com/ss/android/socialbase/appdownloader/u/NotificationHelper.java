// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package com.ss.android.socialbase.appdownloader.u;

import android.app.NotificationManager;
import android.content.Context;

/** Notification helpers of the app downloader. */
public final class NotificationHelper {
    /** Whether the app may show notifications. */
    public static boolean areNotificationsEnabled() {
        Context context = com.ss.android.socialbase.downloader.downloader.b.tr();
        if (context == null) {
            return false;
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return nm != null && nm.areNotificationsEnabled();
    }
}
