// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members fendatix.DownloadThreadPool calls.
package com.bytedance.d.hc.h;

import android.content.Context;

/** Crash writer singleton of the crash SDK. */
public class oOooou11aoOooou44eu11a {
    private static final oOooou11aoOooou44eu11a INSTANCE = new oOooou11aoOooou44eu11a();

    /** The context the crash files are written under. */
    public Context oOooOęoOooOၑę;

    public static oOooou11aoOooou44eu11a oOooOęoOooOၑę() {
        return INSTANCE;
    }
}
