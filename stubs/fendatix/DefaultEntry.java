// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members fendatix.DownloadThreadPool calls.
package fendatix;

/** Default entry of a mode list. */
public class DefaultEntry {
    public DefaultEntry() {
    }
}
