// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package downloadmodel;

/** Part of a download model that carries the landing-page path (the type of DownloadModel.retryPolicy). */
public class RetryPolicy {
    public String savePath;
}
