// Plain stand-in for the GroMore GDT adapter (invented package of the ad SDK), not rebuilt here: only the members the app's code calls.
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** Adapter interstitial ad object handed to GroMore; its events go to the listener. */
public class CallbackHolder {
    public java.util.function.Function<SparseArray<Object>, Object> listener;
    public UnifiedInterstitialAD ad;
}
