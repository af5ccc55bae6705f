// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package gmadapter;

import android.util.SparseArray;

/** GroMore rewarded video ad (the type of GmRewardVideoAdapter.ad). */
public class GmRewardVideoAd {
    private java.util.function.Function<SparseArray<Object>, Object> initCallback;

    public java.util.function.Function<SparseArray<Object>, Object> getInitCallback() {
        return initCallback;
    }
}
