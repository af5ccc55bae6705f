// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package threadfilter;

import java.util.HashSet;

/** Thread names left out of crash reports. */
public final class ThreadFilter {
    public static HashSet<String> ignoredNames = new HashSet<String>();

}
