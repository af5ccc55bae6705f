/* Plain stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), not rebuilt here: only the members this app calls. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

/**
 * A loaded rewarded video. showRewardVideoAd posts, in order on the main looper: onAdShow,
 * onVideoComplete, onRewardVerify(true, 1, "reward", 0, ""), onRewardArrived(true, 0, empty
 * Bundle), onAdClose. Showing a destroyed ad posts onVideoError instead.
 */
public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    private final MediationRewardManager mediationManager;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot) {
        this.mediationManager = new MediationRewardManager(TTAdNative.showEcpmFor(slot));
    }

    public MediationRewardManager getMediationManager() { return mediationManager; }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity argument is ignored and nothing is played, unlike the real SDK; every show of a
     * ready ad grants a verified reward at once, whether or not any video was watched.
     */
    public void showRewardVideoAd(Activity activity) {
        final RewardAdInteractionListener l = listener;
        if (l == null) return;
        if (!mediationManager.isReady()) {
            MainPoster.post(new Runnable() {
                @Override
                public void run() { l.onVideoError(); }
            });
            return;
        }
        MainPoster.post(new Runnable() {
            @Override
            public void run() { l.onAdShow(); }
        });
        MainPoster.post(new Runnable() {
            @Override
            public void run() { l.onVideoComplete(); }
        });
        MainPoster.post(new Runnable() {
            @Override
            public void run() { l.onRewardVerify(true, 1, "reward", 0, ""); }
        });
        MainPoster.post(new Runnable() {
            @Override
            public void run() { l.onRewardArrived(true, 0, new Bundle()); }
        });
        MainPoster.post(new Runnable() {
            @Override
            public void run() { l.onAdClose(); }
        });
    }
}
