// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package downloadtracking;

/** An install check of a download: download id, times, url, title, token, package. */
public class DownloadEventInfo {
    public final int downloadId;
    public final long recordId;
    public final long time;
    public final String url;
    public final String title;
    public final String token;
    public final String packageName;

    public DownloadEventInfo(int downloadId, long recordId, long time, String url, String title, String token, String packageName) {
        this.downloadId = downloadId;
        this.recordId = recordId;
        this.time = time;
        this.url = url;
        this.title = title;
        this.token = token;
        this.packageName = packageName;
    }
}
