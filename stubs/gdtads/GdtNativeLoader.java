// Plain stand-in for the GroMore GDT adapter (invented package of the ad SDK), not rebuilt here: only the members the app's code calls.
package gdtads;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

/** Adapter loader of one native ad. */
public class GdtNativeLoader {
    public java.util.function.Function<SparseArray<Object>, Object> callback;

    /** Reports a load failure (event 60001) with the error to the callback. */
    public static void notifyLoadFailed(GdtNativeLoader loader, AdError adError) {
        if (loader.callback == null) {
            return;
        }
        SparseArray<Object> unit = new SparseArray<Object>();
        unit.put(-99999987, 60001);
        unit.put(-99999985, null);
        unit.put(50006, new GdtAdError(adError));
        loader.callback.apply(unit);
    }
}
