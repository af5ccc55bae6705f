// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package report;

import android.util.Log;

import model.AdTrackInfo;
import model.JumpResult;

import org.json.JSONObject;

/** Ad event reporter of the download SDK; the stand-in logs. */
public final class EventReporter {
    public static void logEvent(String label, JSONObject extra, AdTrackInfo info, boolean sendNow) {
        Log.d("EventReporter", label + " " + extra);
    }

    public static void reportResult(JumpResult result, AdTrackInfo info, boolean sendNow) {
        Log.d("EventReporter", "jump result " + (result == null ? "null" : result.status + "/" + result.reason));
    }
}
