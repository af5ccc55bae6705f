// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package provider;

import android.content.Context;

import com.ss.android.socialbase.downloader.downloader.h;
import com.ss.android.socialbase.downloader.h.b;

/** Finds the downloader's record of a download by its url or file name. */
public final class DownloadInfoProvider {
    private static final DownloadInfoProvider INSTANCE = new DownloadInfoProvider();

    public static DownloadInfoProvider getInstance(Context context) {
        return INSTANCE;
    }

    public b findByUrl(String url) {
        for (b info : h.hc((android.content.Context) null).infos.values()) {
            if (url != null && url.equals(info.tc())) {
                return info;
            }
        }
        return null;
    }

    public b findByName(String name) {
        for (b info : h.hc((android.content.Context) null).infos.values()) {
            if (name != null && name.equals(info.gb())) {
                return info;
            }
        }
        return null;
    }
}
