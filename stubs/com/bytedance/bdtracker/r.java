/* Plain stand-in for the AppLog analytics SDK (com.bytedance.applog / com.bytedance.bdtracker), not rebuilt here: only the members this app calls. */
package com.bytedance.bdtracker;

import java.io.Closeable;

/** Small SDK helpers. */
public final class r {
    /** Check helper: returns condition unchanged (message is what the SDK would log when it is true). */
    public static boolean a(boolean condition, String message) {
        return condition;
    }

    /** Closes quietly; null is ignored (used by downloadpause.DownloadThreadPool with a Cursor). */
    public static void a(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
            // ignored
        }
    }
}
