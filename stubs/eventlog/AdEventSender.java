// Plain stand-in for the ad SDK's download library, not rebuilt here.
package eventlog;

import android.util.Log;

import com.ss.android.socialbase.downloader.h.b;

import org.json.JSONObject;

public class AdEventSender {
    public AdEventSender(int type) {
    }

    /** Sends an ad event (label, extra JSON, ad tracking info); the stand-in logs it. */
    public static void sendEvent(String label, JSONObject extra, downloadtracking.AdTrackInfo info) {
        Log.d("AdEventSender", label + " " + extra);
    }

    /** Sends an ad event under a tag; the stand-in logs it. */
    public static void sendEventWithTag(String tag, String label, JSONObject extra, downloadmodel.AdDownloadRecord record) {
        Log.d("AdEventSender", tag + " " + label + " " + extra);
    }

    /** Logs a download event of a download. */
    public static void logDebugTagged(b info, com.ss.android.socialbase.downloader.u.d event) {
        Log.d("AdEventSender", (info == null ? -1 : info.h()) + " " + (event == null ? "" : event.code + " " + event.message));
    }
}
