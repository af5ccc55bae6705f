// Plain stand-in for the ad SDK's app-download library, not rebuilt here: only the members the app's code calls.
package settings;

import com.ss.android.socialbase.downloader.uo.d;

/** Download settings of an ad download model: its own settings JSON, else the global ones. */
public final class DownloadSettings {
    public static d getSettings(model.DownloadInfo info) {
        return d.d(info != null ? info.downloadSetting : null);
    }
}
