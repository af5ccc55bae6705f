// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package downloadevent;

import com.ss.android.socialbase.downloader.h.b;

import downloadmodel.AdDownloadRecord;

import org.json.JSONException;
import org.json.JSONObject;

/** Fills download event payloads. */
public final class DownloadEventUtils {
    public static void bindRecord(b info, AdDownloadRecord record) {
    }

    public static void fillDownloadInfo(b info, JSONObject json) {
        try {
            fillDownloadStatus(info, json);
        } catch (JSONException ignored) {
        }
    }

    public static void fillDownloadStatus(b info, JSONObject json) throws JSONException {
        json.put("download_id", info.h());
        json.put("name", info.tt());
    }
}
