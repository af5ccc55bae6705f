/*
 * Finds the stored record for a download, then returns whatever AppUtils.tryReserveWifiPause
 * decides for it.
 */
package downloadpause;

import android.text.TextUtils;

import com.ss.android.socialbase.downloader.h.b;

import provider.DownloadInfoProvider;

import app.util.AppUtils;
import ads.mediation.nativead.PauseResumeTask;

public final class PauseDownloadChecker implements PauseChecker {
    @Override
    public final boolean check(model.DownloadInfo info, int downloadId, PauseResumeTask action) {
        // Looks the record up by URL when one is set. A null or empty URL falls back to lookup by
        // name.
        b selfManaged = !TextUtils.isEmpty(info.url)
                ? DownloadInfoProvider.getInstance(null).findByUrl(info.url)
                : DownloadInfoProvider.getInstance(null).findByName(info.name);
        return AppUtils.tryReserveWifiPause(info, selfManaged, downloadId, action, false, null);
    }
}
