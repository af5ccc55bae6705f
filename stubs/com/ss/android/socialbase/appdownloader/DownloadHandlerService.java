// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package com.ss.android.socialbase.appdownloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.c.s;
import com.ss.android.socialbase.downloader.h.b;

/** The SDK's download notification service. */
public class DownloadHandlerService {
    /** Handles a notification action of a download with the given listeners; the stand-in does nothing. */
    public static void handleNotificationAction(Context context, b info, Object eventHandler, s listener) {
    }
}
