// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package app.init;

import android.content.Context;

/** Initialises the downloader's global context. */
public final class AppInitializer {
    public static void init(Context context) {
        com.ss.android.socialbase.downloader.downloader.b.context = context;
    }
}
