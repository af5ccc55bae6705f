// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package com.ss.android.socialbase.downloader.u;

/** A download error or event: code and message. */
public class d {
    public final int code;
    public final String message;

    public d(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
