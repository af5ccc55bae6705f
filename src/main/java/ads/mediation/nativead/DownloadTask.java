/*
 * Holds the state of one ad download: the downloader's entry, its DownloadItem record, actions
 * waiting for a resume, install listeners and a cancel flag. resumeTask records which id resumed
 * and drops the waiting actions. cancel sets the flag and, when deleteFile is set and an entry
 * exists, passes the entry's h() value to the downloader library's tc call.
 */
package ads.mediation.nativead;

import com.ss.android.socialbase.downloader.h.b;

import java.util.ArrayList;
import java.util.List;

import download.DownloadItem;
import download.InstallListener;

/** The app-download library's controller of one ad download. */
public class DownloadTask {
    /** The downloader's record of this download; null until it is looked up. */
    public b downloader;
    public DownloadItem record = new DownloadItem();
    public final ReserveHelper reserveHelper = new ReserveHelper();
    /** Actions waiting for the download to resume. */
    public final List<Object> pending = new ArrayList<>();
    public final List<InstallListener> installListeners = new ArrayList<>();
    public boolean cancelled;
    /**
     * Stays -1 until resumeTask has run.
     */
    public int resumedId = -1;

    /** Continues the download task after a pause decision. */
    public void resumeTask(int id, int length) {
        resumedId = id;
        pending.clear();
    }

    /** Cancels the download; with deleteFile the record is dropped too. */
    public void cancel(boolean deleteFile) {
        cancelled = true;
        // With no downloader entry yet, only the flag is set.
        if (deleteFile && downloader != null) {
            com.ss.android.socialbase.downloader.downloader.h.hc((android.content.Context) null).tc(downloader.h());
        }
    }

    /** What install listeners are told: the downloader's record. */
    public Object getInstallInfo() {
        // Null while downloader hasn't been set.
        return downloader;
    }

    /** Told of pauses of the download. */
    public static class ReserveHelper {
        public void onPause(b info, boolean paused) {
        }
    }
}
