// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package AdEventData;

import android.util.SparseArray;

/** Adapter native video ad state. */
public class NativeVideoAdapter {
    public java.util.function.Function<SparseArray<Object>, Object> callback;
}
