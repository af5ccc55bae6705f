/* Plain stand-in for the AppLog analytics SDK's OAID vendor check (com.bytedance.bdtracker), not rebuilt here: only the member downloadpause.DownloadThreadPool calls. */
package com.bytedance.bdtracker;

import android.content.Context;

/** Vendor check of the OAID library: whether the vendor provider is present. */
public class m5 {
    public Object b(Context context) {
        return context.getPackageManager().resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null;
    }
}
