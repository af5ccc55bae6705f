// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package com.ss.android.socialbase.appdownloader.an.d;

import android.content.Context;

/** The install request handed to an install interceptor. */
public class InstallRequest {
    public InstallRequest(Context context, int downloadId, boolean jumpToMarket) {
    }
}
