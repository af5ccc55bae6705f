// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package app.download.deeplink;

import android.content.Intent;

import ads.mediation.nativead.DownloadEnv;
import app.download.install.AdTrackInfo;
import app.download.model.NativeModel;

/** Opens apps through their deep links. */
public final class AppLauncher {
    /** Opens the app's launch intent; true when it was started. */
    public static boolean tryInvokeApp(String packageName, NativeModel model) {
        try {
            Intent intent = DownloadEnv.getContext().getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent == null) {
                return false;
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            DownloadEnv.getContext().startActivity(intent);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    public static boolean openIntent(Intent intent, AdTrackInfo info, boolean fromNotification) {
        try {
            DownloadEnv.getContext().startActivity(intent);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
