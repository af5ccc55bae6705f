/* Plain stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), not rebuilt here: only the members this app calls. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/**
 * A loaded express (template) ad, e.g. a banner. render() posts onRenderSuccess(plain View, slot
 * width, slot height) and then onAdShow(view, 1) on the main looper.
 */
public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final Context context;
    private final AdSlot slot;
    private final MediationNativeManager mediationManager;
    private ExpressAdInteractionListener interactionListener;
    private View expressAdView;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        this.mediationManager = new MediationNativeManager(TTAdNative.showEcpmFor(slot), true);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    /** The stand-in never opens a dislike dialog. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void render() {
        final ExpressAdInteractionListener listener = interactionListener;
        if (listener == null) return;
        MainPoster.post(new Runnable() {
            @Override
            public void run() {
                if (!mediationManager.isReady()) {
                    listener.onRenderFail(null, "ad destroyed", 40007);
                    return;
                }
                listener.onRenderSuccess(getExpressAdView(), slot.getImgAcceptedWidth(), slot.getImgAcceptedHeight());
            }
        });
        MainPoster.post(new Runnable() {
            @Override
            public void run() {
                if (mediationManager.isReady()) listener.onAdShow(getExpressAdView(), 1);
            }
        });
    }

    /** The plain View handed to onRenderSuccess (created on first use). */
    public View getExpressAdView() {
        if (expressAdView == null) expressAdView = new View(context);
        return expressAdView;
    }

    public void destroy() { mediationManager.destroy(); }
}
