// Plain stand-in for the GroMore GDT adapter (invented package of the ad SDK), not rebuilt here: only the members the app's code calls.
package gdt;

import android.util.SparseArray;

/** Adapter ad whose GDT events go to the listener. */
public class ClickData {
    public java.util.function.Function<SparseArray<Object>, Object> listener;

    /** Reports a click (event 60004) to the listener. */
    public void onClick() {
        if (listener == null) {
            return;
        }
        SparseArray<Object> unit = new SparseArray<Object>();
        Events.send(60004, unit, -99999987, -99999985, Void.class);
        listener.apply(unit);
    }
}
