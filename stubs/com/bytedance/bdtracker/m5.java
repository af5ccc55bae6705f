// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members fendatix.DownloadThreadPool calls.
package com.bytedance.bdtracker;

import android.content.Context;

/** Vendor check of the OAID library: whether the vendor provider is present. */
public class m5 {
    public Object b(Context context) {
        return context.getPackageManager().resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null;
    }
}
