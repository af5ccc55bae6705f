// Plain stand-in for the GroMore GDT adapter (invented package of the ad SDK), not rebuilt here: only the members the app's code calls.
package mediation;

import android.util.SparseArray;

/** Adapter rewarded ad: bridge (mGMAd), reward amount and name. */
public class RewardAd {
    public java.util.function.Function<SparseArray<Object>, Object> mGMAd;
    public float rewardAmount;
    public String rewardName;

    public float getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }
}
