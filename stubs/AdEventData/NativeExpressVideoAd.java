// Plain stand-in for the GroMore GDT adapter (invented package of the ad SDK), not rebuilt here: only the members the app's code calls.
package AdEventData;

import android.util.SparseArray;

/** Adapter native express ad with video events. */
public class NativeExpressVideoAd {
    public java.util.function.Function<SparseArray<Object>, Object> callback;
}
