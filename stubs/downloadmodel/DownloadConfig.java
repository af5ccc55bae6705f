// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package downloadmodel;

/** Download switches. */
public class DownloadConfig {
    public boolean resumable;
    public boolean enabled;

    public DownloadConfig() {
    }
}
