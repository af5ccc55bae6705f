// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package com.bytedance.sdk.component.utils;

import android.util.Log;

/** The SDK's logger. */
public final class mq {
    public static void c(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(Throwable t) {
        Log.w("mq", t);
    }
}
