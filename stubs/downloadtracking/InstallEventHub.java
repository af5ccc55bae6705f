// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package downloadtracking;

/** Holder of the download tracker. */
public final class InstallEventHub {
    public static final DownloadTracker tracker = new DownloadTracker();

}
