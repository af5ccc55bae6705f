// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package AdEventData;

import android.util.SparseArray;

/** Adapter native express ad state. */
public class NativeExpressAdState {
    public java.util.function.Function<SparseArray<Object>, Object> callback;
    public boolean flag;
    public downloadpause.DownloadThreadPool threadPool;
    public com.qq.e.ads.nativ.NativeUnifiedADData data;

    /** Reports a click (event 60004) to the callback. */
    public void notifyClicked() {
        if (callback == null) {
            return;
        }
        SparseArray<Object> unit = new SparseArray<Object>();
        AdEventUnits.putEvent(60004, unit, -99999987, -99999985, Void.class);
        callback.apply(unit);
    }
}
