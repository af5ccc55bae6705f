/* Plain stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), not rebuilt here: only the members this app calls. */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

/** Posts stand-in SDK callbacks on the main looper, in the order they are posted. */
final class MainPoster {
    /** A fresh Handler each time, so nothing is tied to a main looper that a test host replaced. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
