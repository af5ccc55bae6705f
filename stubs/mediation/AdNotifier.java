// Plain stand-in for the GroMore GDT adapter (invented package of the ad SDK), not rebuilt here: only the members the app's code calls.
package mediation;

import android.util.SparseArray;

/** Adapter ad that reports clicks (event 60004) and shows (event 60009) to its callback. */
public class AdNotifier {
    public java.util.function.Function<SparseArray<Object>, Object> callback;

    public void notifyOnClickAd() {
        notifyEvent(60004);
    }

    public void notifyOnShowAd() {
        notifyEvent(60009);
    }

    private void notifyEvent(int code) {
        if (callback == null) {
            return;
        }
        SparseArray<Object> unit = new SparseArray<Object>();
        unit.put(-99999987, code);
        unit.put(-99999985, Void.class);
        callback.apply(unit);
    }
}
