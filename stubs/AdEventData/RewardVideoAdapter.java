// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package AdEventData;

import android.util.SparseArray;

/** Adapter rewarded video loader state. */
public class RewardVideoAdapter {
    public RewardVideoAd ad;
    public java.util.function.Function<SparseArray<Object>, Object> loadCallback;

    /** Makes sure the ad object exists before it is reported. */
    public void prepareAd() {
        if (ad == null) {
            ad = new RewardVideoAd();
        }
    }
}
