// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package jump;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import model.AdTrackInfo;
import model.JumpResult;

import org.json.JSONObject;

/** Jump helpers of the download SDK. */
public final class JumpUtils {
    public static void putSafe(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (Exception ignored) {
        }
    }

    /** Reports a jump result (code, jump type, url); the stand-in logs it. */
    public static void sendJumpResult(AdTrackInfo info, JSONObject extra, int code, int type, String url) {
        Log.d("JumpUtils", "jump result " + code + " type " + type + " " + url + " " + extra);
    }

    public static boolean canResolveIntent(Context context, Intent intent) {
        return context.getPackageManager().resolveActivity(intent, 0) != null;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Opens the market uri: (5) when started, (6, 12) without a context, (6, 13) when unresolvable, (6, 14) on a throw. */
    public static JumpResult buildMarketResult(Context context, Uri uri) {
        if (context == null) {
            return new JumpResult(6, 12, null);
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!canResolveIntent(context, intent)) {
                return new JumpResult(6, 13, null);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return new JumpResult(5);
        } catch (Exception e) {
            return new JumpResult(6, 14, null);
        }
    }
}
