// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package com.ss.android.socialbase.downloader.e;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Component helpers of the downloader. */
public class tc {
    /** True when the given service of the given package exists. */
    public static boolean d(Context context, String packageName, String serviceClass) {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(packageName, serviceClass));
            return context.getPackageManager().resolveService(intent, 0) != null;
        } catch (Throwable t) {
            return false;
        }
    }
}
