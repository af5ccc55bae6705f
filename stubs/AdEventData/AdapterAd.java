// Plain stand-in for the GroMore GDT adapter (invented package of the ad SDK), not rebuilt here: only the members the app's code calls.
package AdEventData;

import android.util.SparseArray;

/** Adapter ad object handed to GroMore; its events go to the callback. */
public class AdapterAd {
    public java.util.function.Function<SparseArray<Object>, Object> callback;
}
