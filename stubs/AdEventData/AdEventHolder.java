// Plain stand-in for the GroMore GDT adapter (invented package of the ad SDK), not rebuilt here: only the members the app's code calls.
package AdEventData;

import android.util.SparseArray;

/** Adapter loader state of an ad: the load callback and the ad object (eventLogger) it reports. */
public class AdEventHolder {
    public java.util.function.Function<SparseArray<Object>, Object> callback;
    public AdapterAd eventLogger;

    /** Makes sure the ad object exists before it is reported. */
    public void prepareCallback() {
        if (eventLogger == null) {
            eventLogger = new AdapterAd();
        }
    }
}
