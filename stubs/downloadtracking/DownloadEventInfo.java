// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package downloadtracking;

/** An install check of a download: download id, times, url, title, token, package. */
public class DownloadEventInfo {
    public final long recordId;

    public DownloadEventInfo(int downloadId, long recordId, long time, String url, String title, String token, String packageName) {
        this.recordId = recordId;
    }
}
