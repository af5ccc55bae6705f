// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package npth;

/** Crash SDK hook. */
public class NpthHook {
    public static final NpthHook instance = new NpthHook();

    public void prepare() {
    }
}
