// Plain stand-in for the Pangle (CSJ) SDK plugin loader, not rebuilt here: only the members the app's code calls.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.SharedPreferences;

/** Plugin-aware SharedPreferences access. */
public class hc_2 {
    public static SharedPreferences hc(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
