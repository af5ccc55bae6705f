/* Plain stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), not rebuilt here: only the members this app calls. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

/**
 * A loaded full-screen video. showFullScreenVideoAd posts, in order on the main looper: onAdShow,
 * onVideoComplete, onAdClose. Showing a destroyed ad does nothing.
 */
public class TTFullScreenVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private final MediationFullScreenManager mediationManager;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(AdSlot slot) {
        this.mediationManager = new MediationFullScreenManager(TTAdNative.showEcpmFor(slot));
    }

    public MediationFullScreenManager getMediationManager() { return mediationManager; }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity argument is ignored and no screen is opened, unlike the real SDK, which plays
     * the video in its own full-screen activity; here the callbacks just follow one another.
     */
    public void showFullScreenVideoAd(Activity activity) {
        final FullScreenVideoAdInteractionListener l = listener;
        if (l == null || !mediationManager.isReady()) return;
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
            public void run() { l.onAdClose(); }
        });
    }
}
