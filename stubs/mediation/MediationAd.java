// Plain stand-in for the GroMore GDT adapter (invented package of the ad SDK), not rebuilt here: only the members the app's code calls.
package mediation;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** Adapter ad of a GroMore custom loader: bridge (mGMAd), GDT ad, loader task and price. */
public class MediationAd {
    public java.util.function.Function<SparseArray<Object>, Object> mGMAd;
    public boolean flag;
    public UnifiedInterstitialAD ad;
    public Task task;
    public int cpm;

    public void setCpm(int cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
    }

    /** The loader task of the ad. */
    public static class Task {
        public Loader threadPool;
    }

    /** The GroMore custom loader: bidding mode and load results. */
    public static class Loader {
        public boolean clientBidding;
        public boolean multiBidding;
        public MediationAd succeeded;
        public int failedCode;
        public String failedMsg;

        public boolean isClientBidding() {
            return clientBidding;
        }

        public boolean isMultiBidding() {
            return multiBidding;
        }

        public void notifyAdSuccess(MediationAd ad, java.util.function.Function<SparseArray<Object>, Object> bridge) {
            succeeded = ad;
        }

        public void notifyAdFailed(int code, String msg) {
            failedCode = code;
            failedMsg = msg;
        }
    }
}
