// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package downloadmodel;

import java.util.concurrent.atomic.AtomicBoolean;

/** Ad record of a download (the state its events report). */
public class AdDownloadRecord extends downloadtracking.AdTrackInfo {
    public long startTime;
    public long endTime;
    public long startDownloadTime;
    public long resumeTime;
    public String url;
    public String token;
    public String tag;
    public int failStatus;
    public String failMsg;
    public int failedTimes;
    public boolean isUpdateDownload;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final AtomicBoolean finallyFailed = new AtomicBoolean();
}
