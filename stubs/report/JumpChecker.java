// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package report;

import android.content.Context;

import org.json.JSONObject;

/** Checks whether a market jump can go ahead. */
public final class JumpChecker {
    /** True when the given app (a config fragment naming a package) is installed. */
    public static boolean checkJumpEnabled(Context context, String packageName, JSONObject config) {
        return jump.JumpUtils.isAppInstalled(context, packageName);
    }
}
