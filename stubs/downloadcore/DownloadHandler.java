// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package downloadcore;

/** Handler of one download task. */
public interface DownloadHandler {
    void installResult(boolean install, boolean fromUser);
}
