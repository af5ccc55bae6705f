// Plain stand-in for the ad SDK's app-download library, not rebuilt here: only the members the app's code calls.
package crash;

import org.json.JSONObject;

/** A crash report file read back: upload url, crash body and whether it is sent encrypted. */
public class CrashReport {
    public String url;
    public JSONObject body;
    public boolean encrypt;
}
