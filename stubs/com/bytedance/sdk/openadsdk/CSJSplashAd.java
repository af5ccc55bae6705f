/* Plain stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), not rebuilt here: only the members this app calls. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

/**
 * A loaded splash ad. showSplashView(container) adds a plain View to the container (call it on
 * the main thread) and posts onSplashAdShow, then onSplashAdClose(ad, CLOSE_TYPE_COUNT_DOWN_OVER).
 */
public class CSJSplashAd {

    /** closeType passed to onSplashAdClose by the stand-in. */
    public static final int CLOSE_TYPE_COUNT_DOWN_OVER = 1;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final Context context;
    private final MediationSplashManager mediationManager;
    private SplashAdListener listener;
    private View splashView;

    CSJSplashAd(Context context, AdSlot slot) {
        this.context = context;
        this.mediationManager = new MediationSplashManager(TTAdNative.showEcpmFor(slot));
    }

    public MediationSplashManager getMediationManager() { return mediationManager; }

    public void setSplashAdListener(SplashAdListener listener) { this.listener = listener; }

    /** The plain View shown by showSplashView (created on first use). */
    public View getSplashView() {
        if (splashView == null) splashView = new View(context);
        return splashView;
    }

    public void showSplashView(ViewGroup container) {
        if (container == null || !mediationManager.isReady()) return;
        View view = getSplashView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final SplashAdListener l = listener;
        if (l == null) return;
        final CSJSplashAd ad = this;
        MainPoster.post(new Runnable() {
            @Override
            public void run() { l.onSplashAdShow(ad); }
        });
        // Close is posted right after show, with no countdown, click or skip, and onSplashAdClick
        // never fires here. In the real SDK, close comes when the countdown ends or the user
        // skips.
        MainPoster.post(new Runnable() {
            @Override
            public void run() { l.onSplashAdClose(ad, CLOSE_TYPE_COUNT_DOWN_OVER); }
        });
    }
}
