// Plain stand-in for the GDT SDK (com.qq.e), not rebuilt here: only the members the app's code calls.
package com.qq.e.ads.interstitial2;

/** GDT interstitial ad: its bidding price. */
public class UnifiedInterstitialAD {
    public int ecpm;
    public String ecpmLevel;

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }
}
