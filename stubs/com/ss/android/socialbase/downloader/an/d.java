// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package com.ss.android.socialbase.downloader.an;

import android.util.Log;

/** The downloader's logger. */
public final class d {
    public static void hc(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
