// Plain stand-in for the GroMore GDT adapter (invented package of the ad SDK), not rebuilt here: only the members the app's code calls.
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** Adapter interstitial loader state: the load listener, the GDT ad and the ad object (callback) once received. */
public class GdtInterstitialListener {
    public CallbackHolder callback;
    public java.util.function.Function<SparseArray<Object>, Object> listener;
    public UnifiedInterstitialAD ad;
}
