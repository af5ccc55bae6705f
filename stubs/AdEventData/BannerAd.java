// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package AdEventData;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;

/** Adapter banner ad. */
public class BannerAd {
    public java.util.function.Function<SparseArray<Object>, Object> callback;
    public UnifiedBannerView bannerView;

    public BannerAd() {
    }
}
