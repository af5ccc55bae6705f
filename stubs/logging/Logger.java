// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package logging;

import android.util.Log;

/** The library's debug log. */
public final class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
