/*
 * Routes ad, download-notification and dialog callbacks through one class whose behavior is chosen
 * by adType and by whatever object target holds. The target can be a click-event SQLite database,
 * a list of priority items, an AlertDialog, a Runnable or one of several ad holder objects. Most
 * ad callbacks build a SparseArray with an event code under key -99999987 and a second value under
 * -99999985, then pass it to the holder's callback. Each method casts target to the type it
 * expects, so a caller must pair a constructor and adType with the methods that match that target.
 * A mismatch throws ClassCastException, and a null target fails on the first field access.
 */
package adclick;

import AdEventData.AdCallbackHolder;
import AdEventData.AdErrorInfo;
import AdEventData.AdEventHolder;
import AdEventData.AdapterAd;
import AdEventData.AdEventUnits;
import AdEventData.VideoAdHolder;
import AdEventData.NativeExpressVideoAd;

import mediation.AdNotifier;
import mediation.GMAdHolder;

import app.ads.event.AdEventHandler;
import app.download.delegate.CoordinateFormatter;
import app.download.util.AppDownloadUtils;

import ads.mediation.nativead.DownloadEnv;

import install.InstallEventHub;
import install.JumpResult;

import imageviewer.ShowImageTask;

import priority.PriorityItem;

import model.ClickInfo;

import logging.ClickLogger;

import deeplink.DeepLinkJumps;

import adutil.AdUtils;

import sdkcommon.SdkLogHolder;
import sdkcommon.ValueProvider;

import manager.AdEventManager;

import dialog.DialogHandle;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.bytedance.sdk.component.utils.mq;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.downloader.c.ba;
import com.ss.android.socialbase.downloader.c.s;
import com.ss.android.socialbase.downloader.downloader.h;
import com.ss.android.socialbase.downloader.h.b;
import com.ss.android.socialbase.downloader.notification.hc;
import com.ss.android.socialbase.downloader.uo.d;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Implements several ad SDK listener interfaces plus ba, ValueProvider and DialogHandle, so one
 * instance can be registered wherever any of them is expected; only the branch matching adType and
 * target does useful work.
 */
public final class AdClickListener implements NativeADMediaListener, UnifiedInterstitialADListener, NativeExpressMediaListener, NativeADEventListener, UnifiedInterstitialMediaListener, ba, ValueProvider, DialogHandle {
    public static AdClickListener sharedInstance;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    public static volatile AdClickListener sInstance;
    /**
     * Selects a branch in the switch-based callbacks; the values handled in this class are 0, 1,
     * 2, 3, 9 and 12, and other values fall into default branches.
     */
    public final int adType;
    /**
     * Untyped shared state: each constructor and callback decides its real type, and the field
     * stays public and mutable.
     */
    public Object target;

    /**
     * Returns true only when target is an open database, the ad id is positive, str is JSON with a
     * non-empty req_id, and at least one matching row exists; for example j = 0 returns false
     * before str is parsed.
     */
    public final boolean hasClickEvent(long j, String str) {
        SQLiteDatabase database = (SQLiteDatabase) this.target;
        if (database == null || !database.isOpen() || j <= 0 || TextUtils.isEmpty(str)) {
            return false;
        }
        Cursor cursor = null;
        try {
            // optString yields an empty string when req_id is missing, so a missing key and an
            // empty value both end at the isEmpty check; invalid JSON throws and lands in the
            // catch, which logs it and returns false.
            String reqId = new JSONObject(str).optString("req_id");
            if (TextUtils.isEmpty(reqId)) {
                return false;
            }
            // only clicks from the last 14 days count
            String[] strArr = {String.valueOf(System.currentTimeMillis() - 1209600000L), String.valueOf(j), reqId};
            // The three bound values follow the placeholder order: time cutoff, ad id, then
            // req_id.
            cursor = ((SQLiteDatabase) this.target).query("click_event", ClickEventHelper.COLUMNS, "time > ? AND ad_id = ? AND req_id = ?", strArr, null, null, null, null);
            return cursor.getCount() > 0;
        } catch (Exception e) {
            mq.d(e);
            return false;
        } finally {
            // The cursor is closed on every path, including the early returns and exceptions
            // inside the try.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Handles a notification click: returns false for null input, otherwise returns true after
     * handling it and passing bVar.h() to hc.d().an.
     */
    @Override
    public final boolean b(b bVar) {
        if (bVar == null) {
            return false;
        }
        ClickInfo record = InstallEventHub.records.getRecord(bVar);
        // With a stored click record, an applink_click event with source notify_click_by_sdk is
        // logged before any jump is attempted, so the log is written even when no jump opens.
        if (record != null) {
            String str = record.url;
            JSONObject jSONObject = new JSONObject();
            CoordinateFormatter.putClickInfo(jSONObject, record);
            AdUtils.putJsonField(jSONObject, "applink_source", "notify_click_by_sdk");
            ClickLogger.logEvent(null, "applink_click", jSONObject, record);
            JumpResult resolveJump = AdUtils.resolveJump(record, str);
            // A type 2 result is replaced by the package-based fallback, and the switch below only
            // sees that fallback. For example, an empty url with a fallback of type 3 skips
            // handleUrlJump and calls openPackage.
            if (resolveJump.getType() == 2) {
                if (!TextUtils.isEmpty(str)) {
                    DeepLinkJumps.handleUrlJump("notify_by_url", resolveJump, jSONObject, record);
                }
                resolveJump = AdUtils.resolveFallback(DownloadEnv.getContext(), record.packageName, record);
            }
            switch (resolveJump.getType()) {
                case 1:
                    DeepLinkJumps.openUrl("notify_by_url", jSONObject, record);
                    break;
                case 3:
                    DeepLinkJumps.openPackage("notify_by_package", jSONObject, record);
                    break;
                case 4:
                    DeepLinkJumps.handlePackageJump("notify_by_package", resolveJump, jSONObject, record);
                    break;
                // Types other than 1, 3 and 4, including a fallback that is again type 2, only log
                // a warning.
                default:
                    SdkLogHolder.logger.logWarning("AppLinkClickNotification default");
                    break;
            }
        } else {
            // Without a click record, the only feedback is a toast built from bVar.us().
            AdUtils.showToast(DownloadEnv.getContext(), bVar.us());
        }
        hc.d().an(bVar.h());
        return true;
    }

    /**
     * Needs target to be an AlertDialog; it is null when the builder constructor got a null
     * builder, and then nothing is shown.
     */
    @Override
    public final void showDialog() {
        AlertDialog alertDialog = (AlertDialog) this.target;
        if (alertDialog != null) {
            alertDialog.show();
        }
    }

    /**
     * Stores any target unchanged; the caller chooses an adType that matches the target's type.
     */
    public AdClickListener(Object obj, int i) {
        this.adType = i;
        this.target = obj;
    }

    public AdClickListener(int i) {
        this.adType = i;
        // type 9 holds a priority list, every other type opens the click event database
        if (i != 9) {
            // Opens database "click_event" at version 1; if getWritableDatabase throws, the error
            // is logged and target stays null, so hasClickEvent then returns false.
            ClickEventHelper clickEventHelper = new ClickEventHelper(DownloadEnv.getContext(), "click_event", null, 1);
            try {
                this.target = clickEventHelper.getWritableDatabase();
                return;
            } catch (Throwable th) {
                SdkLogHolder.logger.logError(th, "ClickEventHelper");
                return;
            }
        }
        ArrayList arrayList = new ArrayList();
        this.target = arrayList;
        // Items are added in the order 2, 1, 0, so the list runs from the highest argument to the
        // lowest.
        arrayList.add(new PriorityItem(2));
        ((List) this.target).add(new PriorityItem(1));
        ((List) this.target).add(new PriorityItem(0));
    }

    /**
     * Requires target to be an ImageViewerPopupView. Each call creates a new single-thread
     * executor, shut down once it has loaded the image at the viewer's current real position.
     */
    public final void showImageViewer() {
        ImageViewerPopupView imageViewerPopupView = (ImageViewerPopupView) this.target;
        Context context = imageViewerPopupView.getContext();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new ShowImageTask(10, null, context, imageViewerPopupView.urls.get(imageViewerPopupView.getRealPosition())));
        executor.shutdown();
    }

    /**
     * For adType 0 (the instance made by getInstance) the result ignores any dialog and is true
     * only when click_event_switch, read through d.b().d with default 0, equals 1.
     */
    @Override
    public final boolean isDialogShowing() {
        switch (this.adType) {
            case 0:
                return d.b().d("click_event_switch", 0) == 1;
            default:
                // Other types expect an AlertDialog target; a null dialog reports false.
                AlertDialog alertDialog = (AlertDialog) this.target;
                if (alertDialog != null) {
                    return alertDialog.isShowing();
                }
                return false;
        }
    }

    /**
     * Every callback from here through onVideoStop has an empty body, so these events are ignored
     * for every adType.
     */
    @Override
    public final void onADLeftApplication() {
    }

    @Override
    public final void onADOpened() {
    }

    @Override
    public final void onADStatusChanged() {
    }

    @Override
    public final void onRenderFail() {
    }

    @Override
    public final void onRenderSuccess() {
    }

    @Override
    public final void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoReady(NativeExpressADView nativeExpressADView, long j) {
    }

    @Override
    public final void onVideoInit() {
    }

    @Override
    public final void onVideoLoaded(int i) {
    }

    @Override
    public final void onVideoLoading() {
    }

    @Override
    public final void onVideoPageClose() {
    }

    @Override
    public final void onVideoPageOpen() {
    }

    @Override
    public final void onVideoReady() {
    }

    @Override
    public final void onVideoReady(long j) {
    }

    @Override
    public final void onVideoStop() {
    }

    /**
     * Always returns false, whatever bVar is, including null.
     */
    @Override
    public final boolean hc(b bVar) {
        return false;
    }

    @Override
    public final void onADError(AdError adError) {
    }

    /**
     * Type 3 sends event 60004 through the event holder's logger callback and drops it when the
     * logger or its callback is null; every other type, including 1 and 2, needs an AdNotifier
     * target.
     */
    @Override
    public final void onADClicked() {
        switch (this.adType) {
            case 3:
                AppDownloadUtils.logDebug("onADClicked");
                AdapterAd eventLogger = ((AdEventHolder) this.target).eventLogger;
                if (eventLogger != null && eventLogger.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    AdEventUnits.putEventData(60004, sparseArray, -99999987, -99999985, Void.class);
                    eventLogger.callback.apply(sparseArray);
                    return;
                }
                return;
            default:
                ((AdNotifier) this.target).notifyOnClickAd();
                return;
        }
    }

    /**
     * Casts to AdEventHolder regardless of adType and sends event 60006 only when both the logger
     * and its callback are set.
     */
    @Override
    public final void onADClosed() {
        AppDownloadUtils.logDebug("onADClose");
        if (((AdEventHolder) this.target).eventLogger != null) {
            AdapterAd eventLogger = ((AdEventHolder) this.target).eventLogger;
            if (eventLogger.callback != null) {
                SparseArray<Object> sparseArray = new SparseArray<>();
                AdEventUnits.putEventData(60006, sparseArray, -99999987, -99999985, Void.class);
                eventLogger.callback.apply(sparseArray);
            }
        }
    }

    /**
     * Needs an AdNotifier target for every adType.
     */
    @Override
    public final void onADExposed() {
        ((AdNotifier) this.target).notifyOnShowAd();
    }

    /**
     * Same pattern as onADClosed with event 60009.
     */
    @Override
    public final void onADExposure() {
        AppDownloadUtils.logDebug("onADExposure");
        if (((AdEventHolder) this.target).eventLogger != null) {
            AdapterAd eventLogger = ((AdEventHolder) this.target).eventLogger;
            if (eventLogger.callback != null) {
                SparseArray<Object> sparseArray = new SparseArray<>();
                AdEventUnits.putEventData(60009, sparseArray, -99999987, -99999985, Void.class);
                eventLogger.callback.apply(sparseArray);
            }
        }
    }

    /**
     * prepareCallback runs before eventLogger is read, and the array carries 60008, a null second
     * value, and the logger under key 50005.
     */
    @Override
    public final void onADReceive() {
        AppDownloadUtils.logDebug("adn onADReceive");
        AdEventHolder adEventHolder = (AdEventHolder) this.target;
        if (adEventHolder.callback != null) {
            adEventHolder.prepareCallback();
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60008);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, adEventHolder.eventLogger);
            adEventHolder.callback.apply(sparseArray);
        }
    }

    /**
     * Unlike onADReceive, no prepareCallback call; the error is wrapped in AdErrorInfo under key
     * 50006, and nothing is sent when the holder has no callback.
     */
    @Override
    public final void onNoAD(AdError adError) {
        AppDownloadUtils.logDebug("adnOnError adError = " + adError);
        AdEventHolder adEventHolder = (AdEventHolder) this.target;
        if (adEventHolder.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new AdErrorInfo(adError));
            adEventHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public final void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Type 1 expects a VideoAdHolder and every other type an AdCallbackHolder; both send 60005
     * with Void.class as the second value, whereas onADReceive puts null there.
     */
    @Override
    public final void onVideoCompleted() {
        switch (this.adType) {
            case 1:
                AppDownloadUtils.logDebug("onVideoCompleted");
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60005);
                    sparseArray.put(-99999985, Void.class);
                    videoAdHolder.callback.apply(sparseArray);
                    return;
                }
                return;
            default:
                AppDownloadUtils.logDebug("onVideoCompleted");
                AdCallbackHolder adCallbackHolder = (AdCallbackHolder) this.target;
                if (adCallbackHolder.callback != null) {
                    SparseArray<Object> sparseArray2 = new SparseArray<>();
                    sparseArray2.put(-99999987, 60005);
                    sparseArray2.put(-99999985, Void.class);
                    adCallbackHolder.callback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onVideoComplete(NativeExpressADView nativeExpressADView) {
        AppDownloadUtils.logDebug("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        NativeExpressVideoAd wifiReserveHelper = (NativeExpressVideoAd) this.target;
        // target must be a NativeExpressVideoAd here. The event is dropped when it has no callback.
        if (wifiReserveHelper.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            AdEventUnits.putEventData(60005, sparseArray, -99999987, -99999985, Void.class);
            wifiReserveHelper.callback.apply(sparseArray);
        }
    }

    /**
     * Sends 60010 with the wrapped error under 50006, the same layout onVideoError(AdError) uses
     * for types 1 and 2.
     */
    @Override
    public final void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        AppDownloadUtils.logDebug("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        NativeExpressVideoAd wifiReserveHelper = (NativeExpressVideoAd) this.target;
        if (wifiReserveHelper.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60010);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50006, new AdErrorInfo(adError));
            wifiReserveHelper.callback.apply(sparseArray);
        }
    }

    @Override
    public final void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Only types 1 and 2 send 60019; any other type returns without casting target, unlike
     * onVideoCompleted and onVideoResume, whose default branch assumes an AdCallbackHolder.
     */
    @Override
    public final void onVideoPause() {
        switch (this.adType) {
            case 1:
                AppDownloadUtils.logDebug("onVideoPause");
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60019);
                    sparseArray.put(-99999985, Void.class);
                    videoAdHolder.callback.apply(sparseArray);
                    return;
                }
                return;
            case 2:
                AppDownloadUtils.logDebug("onVideoPause");
                AdCallbackHolder adCallbackHolder = (AdCallbackHolder) this.target;
                if (adCallbackHolder.callback != null) {
                    SparseArray<Object> sparseArray2 = new SparseArray<>();
                    sparseArray2.put(-99999987, 60019);
                    sparseArray2.put(-99999985, Void.class);
                    adCallbackHolder.callback.apply(sparseArray2);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Sends 60020; type 1 uses a VideoAdHolder, and every other type casts to AdCallbackHolder.
     */
    @Override
    public final void onVideoResume() {
        switch (this.adType) {
            case 1:
                AppDownloadUtils.logDebug("onVideoResume");
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60020);
                    sparseArray.put(-99999985, Void.class);
                    videoAdHolder.callback.apply(sparseArray);
                    return;
                }
                return;
            default:
                AppDownloadUtils.logDebug("onVideoResume");
                AdCallbackHolder adCallbackHolder = (AdCallbackHolder) this.target;
                if (adCallbackHolder.callback != null) {
                    SparseArray<Object> sparseArray2 = new SparseArray<>();
                    sparseArray2.put(-99999987, 60020);
                    sparseArray2.put(-99999985, Void.class);
                    adCallbackHolder.callback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Sends 60018 for types 1 and 2 only; other types do nothing.
     */
    @Override
    public final void onVideoStart() {
        switch (this.adType) {
            case 1:
                AppDownloadUtils.logDebug("onVideoStart");
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60018);
                    sparseArray.put(-99999985, Void.class);
                    videoAdHolder.callback.apply(sparseArray);
                    return;
                }
                return;
            case 2:
                AppDownloadUtils.logDebug("onVideoStart");
                AdCallbackHolder adCallbackHolder = (AdCallbackHolder) this.target;
                if (adCallbackHolder.callback != null) {
                    SparseArray<Object> sparseArray2 = new SparseArray<>();
                    sparseArray2.put(-99999987, 60018);
                    sparseArray2.put(-99999985, Void.class);
                    adCallbackHolder.callback.apply(sparseArray2);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Follows the same steps as onADReceive, but with event 60003.
     */
    @Override
    public final void onVideoCached() {
        AppDownloadUtils.logDebug("adn onVideoCached");
        AdEventHolder adEventHolder = (AdEventHolder) this.target;
        if (adEventHolder.callback != null) {
            adEventHolder.prepareCallback();
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60003);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, adEventHolder.eventLogger);
            adEventHolder.callback.apply(sparseArray);
        }
    }

    /**
     * Only calls prepareCallback on the holder; no event reaches any callback.
     */
    @Override
    public final void onVideoClicked() {
        switch (this.adType) {
            case 1:
                AppDownloadUtils.logDebug("onVideoCompleted");
                ((VideoAdHolder) this.target).prepareCallback();
                return;
            default:
                AppDownloadUtils.logDebug("onVideoCompleted");
                ((AdCallbackHolder) this.target).prepareCallback();
                return;
        }
    }

    /**
     * Needs a GMAdHolder target and sends event 1026 to mGMAd, not 60005 as onVideoCompleted does;
     * a null mGMAd drops the event.
     */
    @Override
    public final void onVideoComplete() {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
        if (((GMAdHolder) this.target).mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            AdEventUnits.putEventData(1026, sparseArray, -99999987, -99999985, Void.class);
            GMAdHolder adHolder = (GMAdHolder) this.target;
            adHolder.mGMAd.apply(sparseArray);
        }
    }

    /**
     * Types 1 and 2 send 60010 with the wrapped error. Every other type needs a GMAdHolder and
     * sends 1021 with the message under 8015 and the code under 8014, and it skips the event when
     * mGMAd or adError is null.
     */
    @Override
    public final void onVideoError(AdError adError) {
        switch (this.adType) {
            case 1:
                AppDownloadUtils.logDebug("onVideoError adError = " + adError);
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60010);
                    sparseArray.put(-99999985, Void.class);
                    sparseArray.put(50006, new AdErrorInfo(adError));
                    videoAdHolder.callback.apply(sparseArray);
                    return;
                }
                return;
            case 2:
                AppDownloadUtils.logDebug("onVideoError adError = " + adError);
                AdCallbackHolder adCallbackHolder = (AdCallbackHolder) this.target;
                if (adCallbackHolder.callback != null) {
                    SparseArray<Object> sparseArray2 = new SparseArray<>();
                    sparseArray2.put(-99999987, 60010);
                    sparseArray2.put(-99999985, Void.class);
                    sparseArray2.put(50006, new AdErrorInfo(adError));
                    adCallbackHolder.callback.apply(sparseArray2);
                    return;
                }
                return;
            default:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
                if (((GMAdHolder) this.target).mGMAd != null && adError != null) {
                    SparseArray<Object> sparseArray3 = new SparseArray<>();
                    AdEventUnits.putEventData(1021, sparseArray3, -99999987, -99999985, Void.class);
                    sparseArray3.put(8015, adError.getErrorMsg());
                    sparseArray3.put(8014, Integer.valueOf(adError.getErrorCode()));
                    GMAdHolder adHolder2 = (GMAdHolder) this.target;
                    adHolder2.mGMAd.apply(sparseArray3);
                    return;
                }
                return;
        }
    }

    /**
     * Runs the Runnable target synchronously on the calling thread and always returns null, so
     * callers get no value from it.
     */
    @Override
    public final Object provideValue() {
        ((Runnable) this.target).run();
        return null;
    }

    /**
     * Reads options through d.d(bVar.h()). When notification_opt_2 equals 1 it returns true, and
     * it also hands the notification action to DownloadHandlerService only when bVar.w() is -2.
     * Otherwise the result is whether disable_delete_dialog, default 0, equals 1.
     */
    @Override
    public final boolean d(b bVar) {
        d opt = d.d(bVar.h());
        if (opt.hc("notification_opt_2") == 1) {
            if (bVar.w() == -2) {
                AdEventHandler adEventHandler = AdEventManager.getInstance().eventHandler;
                s tt = h.hc(DownloadEnv.getContext()).tt(bVar.h());
                DownloadHandlerService.handleNotificationAction(DownloadEnv.getContext(), bVar, adEventHandler, tt);
            }
            return true;
        }
        JSONObject jSONObject = DownloadEnv.emptyConfig;
        return opt.d("disable_delete_dialog", 0) == 1;
    }

    /**
     * Double-checked locking creates the instance once with adType 0, so it opens the click-event
     * database and isDialogShowing reads the click_event_switch setting.
     */
    public static AdClickListener getInstance() {
        if (sInstance == null) {
            synchronized (AdClickListener.class) {
                if (sInstance == null) {
                    sInstance = new AdClickListener(0);
                }
            }
        }
        return sInstance;
    }

    /**
     * Sets adType to 12 and, with a non-null builder, builder.show() creates and shows the dialog
     * during construction and stores it as target. A null builder leaves target null, so
     * showDialog does nothing and isDialogShowing returns false.
     */
    public AdClickListener(AlertDialog.Builder builder) {
        this.adType = 12;
        if (builder != null) {
            this.target = builder.show();
        }
    }
}
