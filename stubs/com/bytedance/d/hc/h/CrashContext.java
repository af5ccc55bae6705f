// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package com.bytedance.d.hc.h;

import android.content.Context;

/** Crash writer singleton of the crash SDK. */
public class CrashContext {
    private static final CrashContext INSTANCE = new CrashContext();

    /** The context the crash files are written under. */
    public Context context;

    public static CrashContext getInstance() {
        return INSTANCE;
    }
}
