/* Plain stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), not rebuilt here: only the members this app calls. */
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

/**
 * Render result of an express feed ad (TTFeedAd.setExpressRenderListener). The stand-in calls
 * onRenderSuccess with a plain View, then onAdShow.
 */
public interface MediationExpressRenderListener {
    void onRenderSuccess(View view, float width, float height, boolean isExpress);

    void onRenderFail(View view, String msg, int code);

    void onAdClick();

    void onAdShow();
}
