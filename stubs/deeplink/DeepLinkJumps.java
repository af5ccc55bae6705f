// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package deeplink;

import install.JumpResult;

import model.ClickInfo;

import org.json.JSONObject;

/** Deep-link (app link) jump helpers of the download SDK. */
public final class DeepLinkJumps {
    public static void handleUrlJump(String source, JumpResult result, JSONObject extra, ClickInfo record) {
    }

    public static void openUrl(String source, JSONObject extra, ClickInfo record) {
    }

    public static void openPackage(String source, JSONObject extra, ClickInfo record) {
    }

    public static void handlePackageJump(String source, JumpResult result, JSONObject extra, ClickInfo record) {
    }
}
