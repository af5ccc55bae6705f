// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package logging;

import android.util.Log;

import model.ClickInfo;

import org.json.JSONObject;

/** Ad event logger of the download SDK. */
public final class ClickLogger {
    public static void logEvent(String tag, String label, JSONObject extra, ClickInfo record) {
        Log.d("ClickLogger", label + " " + extra);
    }
}
