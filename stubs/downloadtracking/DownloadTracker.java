// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package downloadtracking;

import com.ss.android.socialbase.downloader.h.b;

import downloadmodel.AdDownloadRecord;

import java.util.concurrent.ConcurrentHashMap;

/** Ad records of downloads, by download id and by record id. */
public class DownloadTracker {
    public final ConcurrentHashMap<Integer, AdDownloadRecord> byDownloadId = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Long, AdDownloadRecord> byRecordId = new ConcurrentHashMap<>();

    public AdDownloadRecord getRecord(b info) {
        return info == null ? null : byDownloadId.get(info.h());
    }

    public AdDownloadRecord getRecordById(long recordId) {
        return byRecordId.get(recordId);
    }
}
