// Plain stand-in for the APM SDK (the ad SDK's lag monitor, not rebuilt here): only the members the app's code calls.
package app.download.util;

import android.content.Context;

/** The host application's context. */
public final class AppContext {
    public static Context context;
}
