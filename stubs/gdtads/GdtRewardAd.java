// Plain stand-in for the GroMore GDT adapter (invented package of the ad SDK), not rebuilt here: only the members the app's code calls.
package gdtads;

import android.util.SparseArray;

/** Adapter rewarded ad. */
public class GdtRewardAd {
    public java.util.function.Function<SparseArray<Object>, Object> callback;
}
