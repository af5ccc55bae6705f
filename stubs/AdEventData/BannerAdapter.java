// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package AdEventData;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

/** Adapter banner loader state. */
public class BannerAdapter {
    public BannerAd bannerAd;
    public java.util.function.Function<SparseArray<Object>, Object> loadCallback;
    public UnifiedBannerView bannerView;

    /** Reports a load failure (event 60001) with the error to the load callback. */
    public static void notifyNoAd(BannerAdapter adapter, AdError adError) {
        if (adapter.loadCallback == null) {
            return;
        }
        SparseArray<Object> unit = new SparseArray<Object>();
        unit.put(-99999987, 60001);
        unit.put(-99999985, null);
        unit.put(50006, new AdErrorInfo(adError));
        adapter.loadCallback.apply(unit);
    }
}
