// Plain stand-in for the GroMore GDT adapter (invented package of the ad SDK), not rebuilt here: only the members the app's code calls.
package gdtads;

import android.util.SparseArray;

/** Adapter ad whose GDT events are passed on to its callback. */
public class GdtEventAd {
    public java.util.function.Function<SparseArray<Object>, Object> callback;

    /** Reports a click (event 60004) to the callback. */
    public void notifyClick() {
        if (callback == null) {
            return;
        }
        SparseArray<Object> unit = new SparseArray<Object>();
        GdtBridgeUtils.putResult(60004, unit, -99999987, -99999985, Void.class);
        callback.apply(unit);
    }
}
