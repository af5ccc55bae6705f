// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package gmadapter;

import android.util.SparseArray;

/** GroMore interstitial adapter. */
public class GmInterstitialAdapter {
    public java.util.function.Function<SparseArray<Object>, Object> mGMAd;
}
