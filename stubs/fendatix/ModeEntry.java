// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members fendatix.DownloadThreadPool calls.
package fendatix;

/** Entry of a mode list. */
public class ModeEntry {
    public final int mode;

    public ModeEntry(int mode) {
        this.mode = mode;
    }
}
