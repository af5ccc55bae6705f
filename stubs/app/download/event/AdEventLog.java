// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package app.download.event;

import android.util.Log;

import org.json.JSONObject;

import app.download.install.AdTrackInfo;
import app.download.model.NativeModel;

/** Ad download event log. */
public final class AdEventLog {
    public static void logEvent(String event, JSONObject params, NativeModel model) {
        Log.i("AdEventLog", event + " " + params);
    }

    public static void logEvent(String event, JSONObject params, AdTrackInfo info) {
        Log.i("AdEventLog", event + " " + params);
    }
}
