/*
 * Keeps the process-wide list of downloads held back until Wi-Fi.
 */
package ads.mediation.nativead;

import com.ss.android.socialbase.downloader.h.b;

import java.util.ArrayList;
import java.util.List;

import download.DownloadItem;

/** Reserves paused downloads to continue once the device is on Wi-Fi. */
public final class WifiReserveHelper {
    public static final List<DownloadItem> reserved = new ArrayList<>();

    /** Marks the download as paused until Wi-Fi and remembers it. */
    public static void reserve(DownloadItem record, b info) {
        if (info != null) {
            info.pauseReserveOnWifi = true;
        }
        synchronized (reserved) {
            // contains goes by DownloadItem.equals, so a record already listed isn't added twice;
            // with a null record only info gets flagged.
            if (record != null && !reserved.contains(record)) {
                reserved.add(record);
            }
        }
    }
}
