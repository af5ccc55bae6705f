/* Plain stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), not rebuilt here: only the members this app calls. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/**
 * A loaded feed ad. Stand-in ads are always express: render() posts onRenderSuccess(plain View,
 * slot width, slot height, true) and then onAdShow() on the main looper.
 */
public class TTFeedAd {
    private final Context context;
    private final AdSlot slot;
    private final MediationNativeManager mediationManager;
    private MediationExpressRenderListener expressRenderListener;
    private View adView;

    TTFeedAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        this.mediationManager = new MediationNativeManager(TTAdNative.showEcpmFor(slot), true);
    }

    public MediationNativeManager getMediationManager() { return mediationManager; }

    /** The stand-in never opens a dislike dialog. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.expressRenderListener = listener;
    }

    public void render() {
        final MediationExpressRenderListener listener = expressRenderListener;
        if (listener == null) return;
        MainPoster.post(new Runnable() {
            @Override
            public void run() {
                if (!mediationManager.isReady()) {
                    listener.onRenderFail(null, "ad destroyed", 40007);
                    return;
                }
                listener.onRenderSuccess(getAdView(), slot.getImgAcceptedWidth(), slot.getImgAcceptedHeight(), true);
            }
        });
        MainPoster.post(new Runnable() {
            @Override
            public void run() {
                if (mediationManager.isReady()) listener.onAdShow();
            }
        });
    }

    /** The plain View handed to onRenderSuccess (created on first use). */
    public View getAdView() {
        if (adView == null) adView = new View(context);
        return adView;
    }
}
