/* Plain stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), not rebuilt here: only the members this app calls. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad loader from {@link TTAdManager#createAdNative(Context)}. A slot is known when its code id is
 * non-empty: the ad is then delivered on the main looper. An empty code id (or a null slot) is
 * reported as an error, also on the main looper.
 */
public class TTAdNative {

    /** Error code reported for a null slot or an empty code id. */
    public static final int ERROR_EMPTY_CODE_ID = 40006;
    static final String ERROR_EMPTY_CODE_ID_MSG = "ad slot code id is empty";

    /** Feed (native) ads. */
    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    /** Express (template) ads such as banners. */
    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    /** Full-screen (interstitial) video. Order on success: onFullScreenVideoAdLoad, onFullScreenVideoCached(), onFullScreenVideoCached(ad). */
    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    /** Rewarded video. Order on success: onRewardVideoAdLoad, onRewardVideoCached(), onRewardVideoCached(ad). */
    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    /** Splash ads. Order on success: onSplashLoadSuccess, onSplashRenderSuccess. Failure: onSplashLoadFail. */
    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    private final Context context;

    /**
     * Price info every stand-in ad reports: sdkName "pangle", slotId = the code id, ecpm (fen per thousand
     * shows) from the system property openadsdk.ecpm, "500" when unset.
     */
    static MediationAdEcpmInfo showEcpmFor(AdSlot slot) {
        // The ecpm comes from a system property instead of from the ad actually served, which is
        // the price the real SDK reports.
        return new MediationAdEcpmInfo("pangle", slot == null ? null : slot.getCodeId(),
                System.getProperty("openadsdk.ecpm", "500"));
    }

    TTAdNative(Context context) {
        this.context = context;
    }

    private static boolean isKnownSlot(AdSlot slot) {
        return slot != null && !TextUtils.isEmpty(slot.getCodeId());
    }

    public void loadFeedAd(final AdSlot slot, final FeedAdListener listener) {
        if (listener == null) return;
        final boolean known = isKnownSlot(slot);
        // No request is made here. The ads are built locally and handed over on a later
        // main-looper turn. The real SDK fetches them over the network and can fail with network
        // or no-fill errors.
        MainPoster.post(new Runnable() {
            @Override
            public void run() {
                if (!known) {
                    listener.onError(ERROR_EMPTY_CODE_ID, ERROR_EMPTY_CODE_ID_MSG);
                    return;
                }
                int count = Math.max(1, slot.getAdCount());
                List<TTFeedAd> ads = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    ads.add(new TTFeedAd(context, slot));
                }
                listener.onFeedAdLoad(ads);
            }
        });
    }

    public void loadBannerExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
        if (listener == null) return;
        final boolean known = isKnownSlot(slot);
        MainPoster.post(new Runnable() {
            @Override
            public void run() {
                if (!known) {
                    listener.onError(ERROR_EMPTY_CODE_ID, ERROR_EMPTY_CODE_ID_MSG);
                    return;
                }
                List<TTNativeExpressAd> ads = new ArrayList<>(1);
                ads.add(new TTNativeExpressAd(context, slot));
                listener.onNativeExpressAdLoad(ads);
            }
        });
    }

    public void loadFullScreenVideoAd(final AdSlot slot, final FullScreenVideoAdListener listener) {
        if (listener == null) return;
        if (!isKnownSlot(slot)) {
            MainPoster.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(ERROR_EMPTY_CODE_ID, ERROR_EMPTY_CODE_ID_MSG);
                }
            });
            return;
        }
        final TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot);
        MainPoster.post(new Runnable() {
            @Override
            public void run() {
                listener.onFullScreenVideoAdLoad(ad);
            }
        });
        // The cached callbacks follow the load callback at once, with no media download. The real
        // SDK calls them only after the video file has been downloaded.
        MainPoster.post(new Runnable() {
            @Override
            public void run() {
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            }
        });
    }

    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
        if (listener == null) return;
        if (!isKnownSlot(slot)) {
            MainPoster.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(ERROR_EMPTY_CODE_ID, ERROR_EMPTY_CODE_ID_MSG);
                }
            });
            return;
        }
        final TTRewardVideoAd ad = new TTRewardVideoAd(slot);
        MainPoster.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoAdLoad(ad);
            }
        });
        // As with full-screen video, the cached callbacks fire at once here instead of after the
        // real SDK finishes downloading the video.
        MainPoster.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }
        });
    }

    /** timeoutMillis is accepted and ignored: the stand-in answers at once. */
    public void loadSplashAd(final AdSlot slot, final CSJSplashAdListener listener, int timeoutMillis) {
        if (listener == null) return;
        if (!isKnownSlot(slot)) {
            MainPoster.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSplashLoadFail(new CSJAdError(ERROR_EMPTY_CODE_ID, ERROR_EMPTY_CODE_ID_MSG));
                }
            });
            return;
        }
        final CSJSplashAd ad = new CSJSplashAd(context, slot);
        MainPoster.post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashLoadSuccess(ad);
            }
        });
        MainPoster.post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashRenderSuccess(ad);
            }
        });
    }
}
