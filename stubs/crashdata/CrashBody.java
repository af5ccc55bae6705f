// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package crashdata;

import org.json.JSONException;
import org.json.JSONObject;

/** A crash report body. */
public class CrashBody {
    public JSONObject json = new JSONObject();

    public CrashBody() {
    }

    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
