// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package adutil;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import install.JumpResult;

import model.ClickInfo;

import org.json.JSONObject;

/** Small helpers of the download SDK. */
public final class AdUtils {
    public static void putJsonField(JSONObject json, String key, String value) {
        try {
            json.put(key, value);
        } catch (Exception ignored) {
        }
    }

    /** Type 1 (open url) when a url is given, else 2 (fall back). */
    public static JumpResult resolveJump(ClickInfo record, String url) {
        return new JumpResult(TextUtils.isEmpty(url) ? 2 : 1);
    }

    /** Type 3 (open package) when a package is given, else 0 (nothing). */
    public static JumpResult resolveFallback(Context context, String packageName, ClickInfo record) {
        return new JumpResult(TextUtils.isEmpty(packageName) ? 0 : 3);
    }

    public static void showToast(Context context, String text) {
        if (context != null && !TextUtils.isEmpty(text)) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
