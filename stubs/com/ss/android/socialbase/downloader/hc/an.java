// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package com.ss.android.socialbase.downloader.hc;

/** Download status ranges. */
public final class an {
    /** Failed or cancelled statuses. */
    public static boolean hc(int status) {
        return status < 0;
    }

    /** Downloading statuses (started to running). */
    public static boolean d(int status) {
        return status == 1 || status == 2 || status == 3 || status == 4 || status == 5;
    }
}
