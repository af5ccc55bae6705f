// Plain stand-in for the GDT SDK (com.qq.e), not rebuilt here: only the members the app's code calls.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

/** GDT interstitial ad callbacks. */
public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onVideoCached();

    void onNoAD(AdError adError);

    void onADOpened();

    void onADExposure();

    void onADClicked();

    void onADLeftApplication();

    void onADClosed();

    void onRenderSuccess();

    void onRenderFail();
}
