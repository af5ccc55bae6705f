// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package com.ss.android.socialbase.downloader.notification;

import android.app.NotificationManager;
import android.content.Context;

/** The download notification manager. */
public class hc {
    private static final hc INSTANCE = new hc();

    public static hc d() {
        return INSTANCE;
    }

    /** Cancels the notification of a download. */
    public void an(int id) {
        Context context = com.ss.android.socialbase.downloader.downloader.b.tr();
        if (context != null) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
        }
    }
}
