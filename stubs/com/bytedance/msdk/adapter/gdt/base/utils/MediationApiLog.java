// Plain stand-in for the GroMore (msdk) GDT adapter, not rebuilt here: only the members the app's code calls.
package com.bytedance.msdk.adapter.gdt.base.utils;

import android.util.Log;

/** Adapter log helper. */
public final class MediationApiLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
