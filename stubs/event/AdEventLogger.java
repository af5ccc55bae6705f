// Plain stand-in for the ad SDK's app-download library, not rebuilt here: only the members the app's code calls.
package event;

import android.util.Log;

import org.json.JSONObject;

/** Ad download event log. */
public final class AdEventLogger {
    public static void logEvent(String event, JSONObject params, model.DownloadInfo info) {
        Log.i("AdEventLogger", event + " " + params);
    }
}
