// Plain stand-in for the GroMore GDT adapter (invented package of the ad SDK), not rebuilt here: only the members the app's code calls.
package gdt;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

/** Adapter native ad loader state. */
public class NativeAdLoader {
    public java.util.function.Function<SparseArray<Object>, Object> callback;

    /** Reports a load failure (event 60001) with the error to the callback. */
    public static void onError(NativeAdLoader loader, AdError adError) {
        if (loader.callback == null) {
            return;
        }
        SparseArray<Object> unit = new SparseArray<Object>();
        unit.put(-99999987, 60001);
        unit.put(-99999985, null);
        unit.put(50006, new ErrorData(adError));
        loader.callback.apply(unit);
    }
}
