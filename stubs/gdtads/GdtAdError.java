// Plain stand-in for the GroMore GDT adapter (invented package of the ad SDK), not rebuilt here: only the members the app's code calls.
package gdtads;

import com.qq.e.comm.util.AdError;

/** Adapter wrapper of a GDT error. */
public class GdtAdError {
    public final AdError error;

    public GdtAdError(AdError error) {
        this.error = error;
    }
}
