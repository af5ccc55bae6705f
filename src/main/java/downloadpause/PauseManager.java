/*
 * Stores the latest choice in a static field, then logs a "pause_reserve_wifi_" event. The event
 * carries the download id, the pause type and, when one is given, a status.
 */
package downloadpause;

import org.json.JSONException;
import org.json.JSONObject;

import app.download.event.AdEventLog;

/** Records the user's answer to the Wi-Fi reservation prompt of a paused download. */
public final class PauseManager {
    /** The answer callback of the prompt shown now, and of a prompt with a status. */
    public static Object activeCallback;
    public static Object pendingCallback;
    /** The last recorded answer ("confirm", "cancel" or "delete"). */
    public static String lastChoice;

    public static void handleAction(PauseManager manager, int downloadId, int pauseType, model.DownloadInfo info, String choice) {
        // -1 marks a missing status, so no download_status field is written.
        handleActionWithStatus(manager, downloadId, pauseType, -1, info, choice);
    }

    public static void handleActionWithStatus(PauseManager manager, int downloadId, int pauseType, int status, model.DownloadInfo info, String choice) {
        // Recorded before logging, so it is updated even if logEvent throws.
        lastChoice = choice;
        JSONObject json = new JSONObject();
        try {
            json.put("download_id", downloadId);
            json.put("pause_type", pauseType);
            if (status != -1) {
                json.put("download_status", status);
            }
        } catch (JSONException ignored) {
        }
        // Example: choice "confirm" logs "pause_reserve_wifi_confirm". If a put fails, the event
        // is still logged with the fields added before it.
        AdEventLog.logEvent("pause_reserve_wifi_" + choice, json, info);
    }
}
