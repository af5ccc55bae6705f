// Plain stand-in for the ad SDK's app-download library, not rebuilt here: only the members the app's code calls.
package com.ss.android.socialbase.downloader.e;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Network helpers of the downloader. */
public class an {
    /** True when the active network is Wi-Fi. */
    public static boolean hc(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isAvailable() && info.getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable t) {
            return false;
        }
    }

    /** The value as a boolean (a Boolean, or the text "true"/"false"), or def. */
    public static boolean d(Object value, boolean def) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            return Boolean.parseBoolean((String) value);
        }
        return def;
    }
}
