/*
 * Routes ad SDK callbacks, download notification and cancel reports, device id storage, dialog
 * building and task posting through one class. The int type field picks the role and the final
 * target field holds the object that role works on, and every constructor sets both together. Ad
 * callbacks turn into SparseArray event bundles, passed to a listener reached through target, with
 * the branch chosen by type. Methods cast target without checking its class, so callers may use
 * only the methods that fit the type the instance was built with.
 */
package app.ads.event;

import gdt.CallbackHolder;
import gdt.ClickData;
import gdt.GdtInterstitialListener;
import gdt.ErrorData;
import gdt.Events;
import gdt.InstallData;
import AdEventData.NativeExpressAdState;
import gdt.NativeAdLoader;

import tasks.PostedTask;

import mediation.MediationAd;
import mediation.RewardAd;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;

import app.download.util.AppDownloadUtils;
import applog.AppLogger;
import applog.DeviceIdHolder;

import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.bytedance.sdk.component.utils.mq;
import com.bytedance.sdk.openadsdk.api.plugin.hc_2;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.ss.android.socialbase.downloader.downloader.h;
import com.ss.android.socialbase.downloader.e.an;
import com.ss.android.socialbase.downloader.e.tc;
import com.ss.android.socialbase.downloader.h.b;
import com.ss.android.socialbase.downloader.uo.d;

import dialogcancel.DialogCancelListener;
import adclick.AdClickListener;
import dispatch.Task;
import downloadconfig.DownloadOptions;
import downloadmodel.AdDownloadRecord;
import eventlog.AdEventSender;
import handlers.CallbackHandler;
import downloadpause.DownloadThreadPool;
import observer.AboutAdObserver;
import app.download.delegate.CoordinateFormatter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import threading.ThreadPoolHolder;

import downloadevent.DownloadEventUtils;
import downloadevent.MainThreadHub;

import downloadenv.PrefUtils;
import ads.mediation.nativead.DownloadEnv;

import downloadtracking.AdTrackInfo;
import downloadtracking.DownloadEventInfo;
import downloadtracking.DownloadTracker;
import downloadtracking.InstallEventHub;

import dialog.DialogHandle;
import dialog.DialogBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class implements the native, interstitial, banner, reward and observer listener interfaces
 * and DialogBuilder, so the same object can be registered with several SDK entry points; which
 * callbacks do anything useful depends on type.
 */
public final class AdEventHandler implements NativeADEventListener, UnifiedInterstitialADListener, NativeADUnifiedListener, UnifiedBannerADListener, ADRewardListener, AboutAdObserver, DialogBuilder {
    /**
     * Declared volatile so that a reference written by one thread is seen by readers on other
     * threads without extra locking.
     */
    public static volatile AdEventHandler instance;
    // Selects the role of this instance; the runtime type of target depends on it.
    public int type;
    /**
     * Fixed at construction; its class follows type: an AtomicInteger or DownloadOptions from the
     * int constructor, the hc_2.hc result (later cast to SharedPreferences) for 9, the application
     * Context for 13, an AlertDialog.Builder for 15, an AdRequest for other Context types, a Task
     * list for 8 and a RandomAccessFile for 11.
     */
    public final Object target;

    /**
     * Stores the given object as is; it must already be the class the chosen type's methods cast
     * to, for example a MediationAd for the default callback branches or a NativeAdLoader for
     * onADLoaded.
     */
    public AdEventHandler(Object  messageHandler,int i) {
        this.type = i;
        this.target = messageHandler;
    }
    /**
     * Opens the file read-only as type 11; a missing file throws from here, and the handle stays
     * open until closeFile is called.
     */
    public AdEventHandler(File file) throws FileNotFoundException {
        type=11;
        target=new RandomAccessFile(file, "r");

    }

    /**
     * Uses type 12, which takes the counter branch of the int constructor, so target starts as an
     * AtomicInteger at 0.
     */
    public AdEventHandler() {
        this(12);
    }

    /**
     * Type 14 gets a DownloadOptions with all five listed flags set true and no config; any other
     * value gets an AtomicInteger counter starting at 0.
     */
    public AdEventHandler(int i) {
        this.type = i;
        if (i != 14) {
            this.target = new AtomicInteger(0);
        } else {
            DownloadOptions options = new DownloadOptions();
            options.paused = true;
            options.interrupted = true;
            options.started = true;
            options.retryable = true;
            options.verified = true;
            options.config = null;
            this.target = options;
        }
    }

    /**
     * Picks target from the context by type: 9 calls hc_2.hc with the name npth and 0, 13 keeps a
     * context, 15 makes a dialog builder, and every other value, including 0 as used by
     * notifyListeners, wraps the context in an AdRequest.
     */
    public AdEventHandler(Context context, int i) {
        this.type = i;
        if (i == 9) {
            target = hc_2.hc(context, "npth", 0);
        } else if (i ==13) {

            // Keeps the application context instead of the one passed in, so this long-lived
            // handler does not hold on to a shorter-lived context such as an Activity.
            target=context.getApplicationContext();
        } else if (i == 15) {
           target=new AlertDialog.Builder(context);
        } else {
            target=new AdRequest(context);
        }
    }

    /**
     * Type 8 target is a list with room for three entries that starts with one Task bound to the
     * given handler; notifyListeners later posts each Task to its own handler.
     */
    public AdEventHandler(Handler opeHandler ) {
        type=8;
        this.target = new ArrayList(3);
        ((List)target).add(new Task(opeHandler));
    }

    /**
     * A putOpt failure is only handed to mq.d and the event is still sent, possibly without the
     * failure code in its payload.
     */
    public static void reportMiuiMarketError(int i, AdTrackInfo adDownloadRecord) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt("download_miui_market_fail_code", i);
        } catch (Exception e) {
            mq.d(e);
        }
        AdEventSender.sendEvent("get_miui_market_compliance_error", jSONObject,adDownloadRecord );
    }



    /**
     * Casts target to a Context, which the type 13 constructor supplies. Looks up the download
     * info for id i and its tracked record, returning early when the context, the info or the
     * record is missing or w() is 0. i2 then picks the action: 1 schedules install follow-up for
     * package archives, 3 sends an install event with download details, 5, 6 and 7 send pause,
     * continue and click notification events, and any other value does nothing.
     */
    public final void onNotificationEvent(int i, int i2) {
        AdDownloadRecord adDownloadRecord;
        DownloadTracker tracker;
        Context context = (Context)target;
        if (context == null) {
            return;
        }
        b info = h.hc(context).gb(i);
        if (info != null && info.w() != 0) {
            tracker = InstallEventHub.tracker;
            adDownloadRecord = tracker.getRecord(info);
            if (adDownloadRecord == null) {
                return;
            }
        } else {
            return;
        }
        if (i2 == 1) {
            // Binds info and record before the MIME check, so the link is made even for downloads
            // that get no further handling here.
            DownloadEventUtils.bindRecord(info, adDownloadRecord);
            // Only files with the Android package MIME type get install follow-up; every other
            // download returns right after binding.
            if ("application/vnd.android.package-archive".equals(info.hg())) {
                // Creates the PrefUtils singleton lazily with double-checked locking; its handler
                // is bound to the main looper, so the delayed messages posted below are handled on
                // the main thread.
                if (PrefUtils.instance == null) {
                    synchronized (PrefUtils.class) {
                        if (PrefUtils.instance == null) {
                            PrefUtils created = new PrefUtils();
                            created.handler = new CallbackHandler(Looper.getMainLooper(), created);
                            PrefUtils.instance = created;
                        }
                    }
                }
                PrefUtils instance = PrefUtils.instance;
                long j = adDownloadRecord.startTime;
                long j2 = adDownloadRecord.endTime;
                String str = adDownloadRecord.url;
                String tt = info.tt();
                String str2 = adDownloadRecord.token;
                String k = info.k();
                // Copies the record's times, url and token together with the download's own fields
                // into the payload object that the main-thread handler receives with each message.
                DownloadEventInfo eventInfo = new DownloadEventInfo(info.h(), j, j2, str, tt, str2, k);
                d dVar = d.d(info.h());
                // Only a value of 0 enters the silent-install branch; the lookup is passed 1 as
                // its second argument.
                int d2 = dVar.d("back_miui_silent_install", 1);
                Handler handler = (Handler)instance.handler;
                if (d2 == 0) {
                    // Silent install is only attempted on MIUI V10 and V11.
                    CoordinateFormatter.load();
                    boolean supportedRom = "V10".equals(CoordinateFormatter.miuiVersion);
                    if (!supportedRom) {
                        CoordinateFormatter.load();
                        supportedRom = "V11".equals(CoordinateFormatter.miuiVersion);
                    }
                    // Needs both the ROM version check and a true tc.d result for the named
                    // package and service class before it looks at the silent-install outcome.
                    if (supportedRom && tc.d(DownloadEnv.getContext(), "com.miui.securitycore", "com.miui.enterprise.service.EntInstallService")) {
                        // When an.d reports extra_silent_install_succeed as true, posts code 200
                        // with arg1 set to 2 after the check_silent_install_interval value (passed
                        // 60000) and returns, skipping the install-again scheduling below.
                        if (an.d(info.a().get("extra_silent_install_succeed"), false)) {
                            Message obtainMessage = handler.obtainMessage(200, eventInfo);
                            obtainMessage.arg1 = 2;
                            handler.sendMessageDelayed(obtainMessage, dVar.d("check_silent_install_interval", 60000));
                            return;
                        }
                        else {
                            // Otherwise reports a failed silent install; i3 ends as 5, or -1 if
                            // building the JSON throws, and the report is sent in both cases.
                            int i3;
                            AdDownloadRecord recordById = tracker.getRecordById(eventInfo.recordId);
                            JSONObject jSONObject2 = new JSONObject();
                            try {
                                jSONObject2.put("ttdownloader_type", "miui_silent_install");
                                jSONObject2.put("ttdownloader_message", "miui_silent_install_failed" + ": has not started service");
                                i3 = 5;
                            } catch (Exception unused) {
                                i3 = -1;
                            }
                            new com.ss.android.socialbase.downloader.u.d(i3, jSONObject2.toString());
                            // Creates the shared sender on first use so it exists before the
                            // tagged result event is sent.
                            if (DownloadEnv.sender == null) {
                                DownloadEnv.sender = new AdEventSender(9);
                            }
                            AdEventSender.sendEventWithTag("embeded_ad", "ah_result", jSONObject2, recordById);
                        }
                    }
                }
                // When install-again is enabled, posts code 200 after start_install_interval
                // (300000 ms when it reads 0), pushed back so that successive scheduled installs
                // stay at least next_install_min_interval (10000 ms when it reads 0) apart.
                if (DownloadEnv.getConfig().optInt("is_enable_start_install_again") == 1) {
                    long currentTimeMillis = System.currentTimeMillis() - instance.lastInstallTime;
                    long optLong = DownloadEnv.getConfig().optLong("start_install_interval");
                    if (optLong == 0) {
                        optLong = 300000;
                    }
                    long optLong2 = DownloadEnv.getConfig().optLong("next_install_min_interval");
                    if (optLong2 == 0) {
                        optLong2 = 10000;
                    }
                    // With the fallback values, a last install 4000 ms ago gives j3 6000, a delay
                    // of 306000 ms, and lastInstallTime set 6000 ms ahead; an immediate second
                    // call then sees -6000 elapsed, so j3 becomes 16000 and the wait grows again.
                    if (currentTimeMillis < optLong2) {
                        long optLong3 = DownloadEnv.getConfig().optLong("next_install_min_interval");
                        if (optLong3 == 0) {
                            optLong3 = 10000;
                        }
                        long j3 = optLong3 - currentTimeMillis;
                        optLong += j3;
                        instance.lastInstallTime = System.currentTimeMillis() + j3;
                    } else {
                        instance.lastInstallTime = System.currentTimeMillis();
                    }
                    handler.sendMessageDelayed(handler.obtainMessage(200, eventInfo), optLong);
                    return;
                }
                return;
            }
            return;
        } else if (i2 != 3) {
            if (i2 == 5) {
                AdEventSender.sendEventWithTag("download_notification", "download_notification_pause", null, adDownloadRecord);
                return;
            } else if (i2 == 6) {
                AdEventSender.sendEventWithTag("download_notification", "download_notification_continue", null, adDownloadRecord);
                return;
            } else if (i2 == 7) {
                AdEventSender.sendEventWithTag("download_notification", "download_notification_click", null, adDownloadRecord);
                return;
            } else {
                return;
            }
        } else {
            // Fills the payload with download fields through fillDownloadInfo before the install
            // event is sent with the tracked record.
            JSONObject jSONObject3 = new JSONObject();
            DownloadEventUtils.fillDownloadInfo(info, jSONObject3);
            AdEventSender.sendEventWithTag("download_notification", "download_notification_install", jSONObject3, adDownloadRecord);
            return;
        }
    }

    /**
     * Returns at once for null info. Otherwise it first posts a PostedTask to the main-thread hub,
     * then, when report_download_cancel reads 1, sends one download_cancel event with failure,
     * progress and timing details for the tracked record. Nothing is sent if the record is missing
     * or already flagged cancelled, and any other setting value only logs a debug entry.
     */
    public final void reportDownloadCancel(b downloadInfo) {
        AdDownloadRecord record;
        if(downloadInfo==null)
        {
            return;
        }
        MainThreadHub hub = MainThreadHub.getInstance();
        hub.handler.post(new PostedTask(17, hub, downloadInfo));
        d dVar = d.d(downloadInfo.h());
        int d2 = dVar.d("report_download_cancel", 1);
        if (d2 == 1) {
            new com.ss.android.socialbase.downloader.u.d(1012, "");
            record = InstallEventHub.tracker.getRecord(downloadInfo);
            if (record == null) {
                return;
            }
            // Records already flagged as cancelled are skipped, so no event is built for them.
            if (!record.cancelled.get()) {
                JSONObject jSONObject2 = new JSONObject();
                try {
                    DownloadEventUtils.fillDownloadStatus(downloadInfo, jSONObject2);
                    jSONObject2.putOpt("fail_status", record.failStatus);
                    jSONObject2.putOpt("fail_msg", record.failMsg);
                    jSONObject2.put("download_failed_times", record.failedTimes);
                    // Guards the division: the percent is js() over mb() as a fraction, so 25 of
                    // 100 gives 0.25, and the field is left out when mb() is 0 or less.
                    if (downloadInfo.mb() > 0) {
                        jSONObject2.put("download_percent", (1.0d * ((double) downloadInfo.js())) / ((double) downloadInfo.mb()));
                    }
                    jSONObject2.put("download_status", downloadInfo.v());
                    long currentTimeMillis = System.currentTimeMillis();
                    if (record.startDownloadTime > 0) {
                        jSONObject2.put("time_from_start_download", currentTimeMillis - record.startDownloadTime);
                    }
                    // Measures from the last resume, falling back to the start time when
                    // resumeTime is 0; with start 1000, no resume and now 5000 the value is 4000,
                    // and with neither time set the field is omitted.
                    long j = record.resumeTime;
                    if ((j == 0 ? record.startDownloadTime : j) > 0) {
                        jSONObject2.put("time_from_download_resume", currentTimeMillis - (record.resumeTime == 0 ? record.startDownloadTime : record.resumeTime));
                    }
                    // These flags are written as 1 for true and 2 for false, not as JSON booleans,
                    // so readers of the event must use that encoding.
                    jSONObject2.put("is_update_download", record.isUpdateDownload ? 1 : 2);
                    jSONObject2.put("can_show_notification", com.ss.android.socialbase.appdownloader.u.NotificationHelper.areNotificationsEnabled() ? 1 : 2);
                    jSONObject2.put("has_send_download_failed_finally", !record.finallyFailed.get() ? 2 : 1);
                } catch (JSONException e) {
                    mq.d(e);
                }
                AdEventSender.sendEventWithTag(record.tag, "download_cancel", jSONObject2, record);
                return;
            }
            return;
        }
        AdEventSender.logDebugTagged(downloadInfo, new com.ss.android.socialbase.downloader.u.d(1012, ""));
    }

    /**
     * Type 9 writes the id into shared preferences with apply, which saves it in the background;
     * every other type posts a PostedTask carrying this handler and the id to the main-thread hub
     * instead.
     */
    public final void saveDeviceId(String str) {
        int i = this.type;
        if (i == 9) {
            ((SharedPreferences)this.target).edit().putString("device_id", str).apply();
            return;
        }
        MainThreadHub.getInstance().handler.post(new PostedTask(14, this, str));

    }

    /**
     * Type 0 starts its AdRequest once, guarded by the started flag, and later calls do nothing.
     * Any other type treats target as the Task list and posts each task to its own handler.
     */
    public final void notifyListeners() {
        int i = this.type;
        if (i == 0) {
            AdRequest request = (AdRequest)this.target;
            if (!request.started) {
                new AdRequestStarter(request);
                request.started = true;
                return;
            }
            return;
        }
        List list = (List)this.target;
        int size = list.size();
        Context context = AppLogger.context;
        for (int i2 = 0; i2 < size; ++i2) {
            Task task = (Task)list.get(i2);
            // A failure to post one task is swallowed so the remaining tasks in the list are still
            // posted.
            try {
                task.handler.post(task);
            } catch (Throwable unused) {
            }
        }

    }
    /**
     * Valid only for type 11; releases the file opened by the File constructor, and further reads
     * through target would fail afterwards.
     */
    public final void closeFile() throws IOException {
        ((RandomAccessFile)this.target).close();

    }


    /**
     * For type 1, super.finalize sits in the finally block, so it still runs although the try
     * block returns; other types call it directly.
     */
    @Override
    public void finalize() throws Throwable {
        int i=this.type;
        if(i==1)
        {
            try {
                if ((ThreadPoolHolder)this.target != null) {
                    ExecutorService threadPoolService = ThreadPoolHolder.pool;
                }
                return;
            }
            finally {
                super.finalize();
            }
        }
        super.finalize();

    }

    /**
     * Prefers the id from AppLogger's holder and falls back to the stored device_id when that id
     * is null, empty or "0"; the fallback read itself yields "0" when nothing was saved. Needs the
     * type 9 target.
     */
    public final String getDeviceId() {
        DeviceIdHolder deviceIdHolder = (DeviceIdHolder) AppLogger.provider.deviceIdHolder;
        String deviceId = deviceIdHolder.getDeviceId();
        if ((TextUtils.isEmpty(deviceId) || "0".equals(deviceId))) {
            deviceId = ((SharedPreferences)target).getString("device_id", "0");
        }
        return deviceId;
    }

    /**
     * Each setter forwards to the wrapped builder only when target is non-null and returns this,
     * so calls can be chained before createAdapter.
     */
    @Override
    public DialogBuilder setOnCancelListener(DialogCancelListener onCancelListener) {
        AlertDialog.Builder builder = (AlertDialog.Builder)target;
        if (builder != null) {
            builder.setOnCancelListener(onCancelListener);
        }

        return this;
    }

    /**
     * Passes the string resource id and click listener through unchanged; a null builder makes the
     * call a no-op that still returns this.
     */
    @Override
    public DialogBuilder setNegativeButton(int i, DialogInterface.OnClickListener onClickListener) {

        AlertDialog.Builder builder = (AlertDialog.Builder)target;
        if (builder != null) {
            builder.setNegativeButton(i, onClickListener);
        }
        return this;
    }

    @Override
    public DialogBuilder setPositiveButton(int i, DialogInterface.OnClickListener onClickListener) {

        AlertDialog.Builder builder = (AlertDialog.Builder)target;
        if (builder != null) {
         builder.setPositiveButton(i, onClickListener);
        }
        return this;
    }

    @Override
    public DialogBuilder setTitle2(int i) {

        AlertDialog.Builder builder = (AlertDialog.Builder)target;
        if (builder != null) {
          builder.setTitle(i);
        }
        return this;
    }

    @Override
    public DialogBuilder setMessage2(String s) {

        AlertDialog.Builder builder = (AlertDialog.Builder)target;
        if (builder != null) {
            builder.setMessage(s);
        }

        return this;
    }

    /**
     * Returns null rather than this, so a chain that calls resetBuilder cannot continue with
     * further setters.
     */
    @Override
    public DialogBuilder resetBuilder() {
        return null;
    }

    /**
     * Wraps the builder in an AdClickListener as the dialog handle; settings applied earlier
     * through the setters travel with the builder.
     */
    @Override
    public DialogHandle createAdapter() {
        return new AdClickListener((AlertDialog.Builder)target);
    }

    /**
     * Types 2 and 3 forward to onClick on an InstallData or ClickData target; type 4 sends 60004
     * through the interstitial's callback holder; every other type treats target as a MediationAd
     * and sends 1009 to mGMAd. The null checks mean a click before the holder, listener or mGMAd
     * exists sends nothing.
     */
    @Override
    public void onADClicked() {
        switch (this.type) {
            case 2:
                AppDownloadUtils.logThreadInfo("onADClicked");
                ((InstallData)this.target).onClick();
                return;
            case 3:
                AppDownloadUtils.logThreadInfo("onADClicked");
                ((ClickData)this.target).onClick();
                return;
            case 4:
                AppDownloadUtils.logThreadInfo("onADClicked");
                GdtInterstitialListener unifiedInterstitialADListener = (GdtInterstitialListener)this.target;
                CallbackHolder callbackHolder = unifiedInterstitialADListener.callback;
                if (callbackHolder != null && callbackHolder.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    Events.send(60004, sparseArray, -99999987, -99999985, Void.class);
                    callbackHolder.listener.apply(sparseArray);
                }
                return;
            default:
                MediationAd rewardAd = (MediationAd)this.target;
                if (rewardAd.mGMAd != null) {
                    SparseArray<Object> sparseArray2 = new SparseArray();
                    Events.send(1009, sparseArray2, -99999987, -99999985, Void.class);
                    rewardAd.mGMAd.apply(sparseArray2);
                }
                return;
        }
    }

    /**
     * Type 4 sends 60006 through the callback holder that onADReceive creates; every other type
     * sends 1014 to the MediationAd's mGMAd when it is set.
     */
    @Override
    public void onADClosed() {
        switch(this.type) {
            case 4:
                AppDownloadUtils.logThreadInfo("onADClose");
                GdtInterstitialListener unifiedInterstitialADListener = (GdtInterstitialListener)this.target;
                CallbackHolder callbackHolder = unifiedInterstitialADListener.callback;
                if (callbackHolder != null && callbackHolder.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    Events.send(60006, sparseArray, -99999987, -99999985, Void.class);
                    callbackHolder.listener.apply(sparseArray);
                }
                return;
            default:
                MediationAd rewardAd = (MediationAd)this.target;
                if (rewardAd.mGMAd != null) {
                    SparseArray<Object> sparseArray2 = new SparseArray();
                    Events.send(1014, sparseArray2, -99999987, -99999985, Void.class);
                    rewardAd.mGMAd.apply(sparseArray2);
                }

        }
    }

    /**
     * Errors reported through this callback are not forwarded; load failures reach listeners
     * through onNoAD instead.
     */
    @Override
    public void onADError(AdError adError) {



    }

    /**
     * Type 2 uses an InstallData target; every other type is cast to ClickData, unlike the other
     * callbacks whose default branch is MediationAd. The bundle holds 60009 under -99999987 and
     * Void.class under -99999985.
     */
    @Override
    public void onADExposed() {
        switch(this.type) {
            case 2:
                AppDownloadUtils.logThreadInfo("onADExposed");
                InstallData installData = (InstallData) target;
                if (installData.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60009);
                    sparseArray.put(-99999985, Void.class);
                    installData.listener.apply(sparseArray);
                }
                break;
            default:
                AppDownloadUtils.logThreadInfo("onADExposed");
                ClickData holder = (ClickData) target;
                if (holder.listener != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    sparseArray2.put(-99999987, 60009);
                    sparseArray2.put(-99999985, Void.class);
                    holder.listener.apply(sparseArray2);
                }
        }
    }

    /**
     * Type 4 sends 60009, the same code that onADExposed puts in its bundle, through the
     * interstitial callback; every other type sends 1008 to the MediationAd.
     */
    @Override
    public void onADExposure() {
        switch(this.type) {
            case 4:
                AppDownloadUtils.logThreadInfo("onADExposure");
                GdtInterstitialListener unifiedInterstitialADListener = (GdtInterstitialListener)this.target;
                CallbackHolder callbackHolder1 = unifiedInterstitialADListener.callback;
                if (callbackHolder1 != null && callbackHolder1.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    Events.send(60009, sparseArray, -99999987, -99999985, Void.class);
                    callbackHolder1.listener.apply(sparseArray);
                    return;
                }
                break;
            default:
                MediationAd rewardAd2 = (MediationAd)this.target;
                if (rewardAd2.mGMAd != null) {
                    SparseArray<Object> sparseArray3 = new SparseArray();
                    Events.send(1008, sparseArray3, -99999987, -99999985, Void.class);
                    rewardAd2.mGMAd.apply(sparseArray3);
                    return;
                }
        }
    }

    /**
     * Type 4 sends 60012 through the interstitial callback holder; every other type sends 1016 to
     * the MediationAd's mGMAd.
     */
    @Override
    public void onADLeftApplication() {
        switch(this.type) {
            case 4:
                AppDownloadUtils.logThreadInfo("onADLeftApplication");
                GdtInterstitialListener unifiedInterstitialADListener = (GdtInterstitialListener)this.target;
                CallbackHolder callbackHolder = unifiedInterstitialADListener.callback;
                if (callbackHolder != null && callbackHolder.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    Events.send(60012, sparseArray, -99999987, -99999985, Void.class);
                    callbackHolder.listener.apply(sparseArray);
                }
                return;
            default:
                MediationAd rewardAd = (MediationAd)this.target;
                if (rewardAd.mGMAd != null) {
                    SparseArray<Object> sparseArray2 = new SparseArray();
                    Events.send(1016, sparseArray2, -99999987, -99999985, Void.class);
                    rewardAd.mGMAd.apply(sparseArray2);
                }
        }
    }

    /**
     * Needs a NativeAdLoader target. Each loaded item is wrapped, in order, in a new
     * NativeExpressAdState with flag false and its own pool, and the list goes under key 50015 in
     * one callback. A null list or missing callback sends nothing, while an empty list still sends
     * an empty result.
     */
    @Override
    public void onADLoaded(List list) {
        AppDownloadUtils.logThreadInfo("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
        NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
        if (nativeAdLoader.callback != null && list != null) {
            SparseArray sparseArray = new SparseArray();
            ArrayList arrayList = new ArrayList(list.size());
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) it2.next();
                NativeExpressAdState nativeAdInfo = new NativeExpressAdState();
                nativeAdInfo.flag = false;
                // The pool is handed the state object itself, so each wrapper and its pool refer
                // to each other.
                nativeAdInfo.threadPool = new DownloadThreadPool(nativeAdInfo, 4);
                nativeAdInfo.data = nativeUnifiedADData;
                arrayList.add(nativeAdInfo);
            }
            sparseArray.put(50015, arrayList);
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            nativeAdLoader.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADOpened() {
        AppDownloadUtils.logThreadInfo("onADOpened");
        // No type check here: target must be a GdtInterstitialListener whatever type holds.
        GdtInterstitialListener unifiedInterstitialADListener = (GdtInterstitialListener)this.target;
        // Reads the holder that onADReceive creates for type 4; if open arrives before it exists,
        // nothing is sent.
        CallbackHolder callbackHolder = unifiedInterstitialADListener.callback;
        if (callbackHolder != null && callbackHolder.listener != null) {
            SparseArray sparseArray = new SparseArray();
            Events.send(60011, sparseArray, -99999987, -99999985, Void.class);
            callbackHolder.listener.apply(sparseArray);
        }
    }

    /**
     * The default branch uses flag so that success and failure are reported at most once per
     * MediationAd, shared with onNoAD. Client bidding reports the ad's eCPM, multi bidding its
     * eCPM level, and notifyAdSuccess runs even when ad is null.
     */
    @Override
    public void onADReceive() {


        switch (this.type) {
            default:
                MediationAd rewardAd2 = (MediationAd)this.target;
                if (!rewardAd2.flag) {
                    rewardAd2.flag = true;
                    if (rewardAd2.ad != null) {
                        if (rewardAd2.task.threadPool.isClientBidding()) {
                            int i = rewardAd2.ad.getECPM();
                            // Negative eCPM values are clamped to 0, so -1 reports 0 while 150
                            // reports 150.
                            if (i <= 0) {
                                i = 0 ;
                            }
                            rewardAd2.setCpm(i);

                        } else if (rewardAd2.task.threadPool.isMultiBidding()) {
                            rewardAd2.setCpmLevel(rewardAd2.ad.getECPMLevel());
                        }
                    }

                    rewardAd2.task.threadPool.notifyAdSuccess(rewardAd2, rewardAd2.mGMAd);
                }
                break;
            // Creates the interstitial's callback holder once, on first receipt, and passes it
            // under 50005 with 60008; click, close, exposure and leave events later go through
            // this holder.
            case 4:
                AppDownloadUtils.logThreadInfo("adn onADReceive");
                GdtInterstitialListener unifiedInterstitialADListener = (GdtInterstitialListener)this.target;
                if (unifiedInterstitialADListener.listener != null) {
                    if (unifiedInterstitialADListener.callback == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = unifiedInterstitialADListener.ad;
                        CallbackHolder callbackHolder = new CallbackHolder();
                        callbackHolder.ad = unifiedInterstitialAD;
                        unifiedInterstitialADListener.callback = callbackHolder;
                    }
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60008);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, unifiedInterstitialADListener.callback);
                    unifiedInterstitialADListener.listener.apply(sparseArray);
                }
                break;
        }

    }

    /**
     * Status changes are not forwarded to any listener.
     */
    @Override
    public void onADStatusChanged() {
    }

    /**
     * Type 4 sends 60001 with the error wrapped in ErrorData under 50006; type 5 hands the error
     * to NativeAdLoader.onError; every other type reports failure to the MediationAd's pool, using
     * -1 and a fixed fallback message when adError is null.
     */
    @Override
    public void onNoAD(AdError adError) {

        switch(type) {
            case 4:
                AppDownloadUtils.logThreadInfo("adnOnError adError = " + adError);
                GdtInterstitialListener unifiedInterstitialADListener = (GdtInterstitialListener)this.target;
                if (unifiedInterstitialADListener.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new ErrorData(adError));
                    unifiedInterstitialADListener.listener.apply(sparseArray);
                }
                break;
            case 5:
                AppDownloadUtils.logThreadInfo("onNoAD adError = " + adError);
                NativeAdLoader.onError((NativeAdLoader) this.target, adError);
                break;
            default:
                MediationAd rewardAd2 = (MediationAd)this.target;
                // Shares flag with onADReceive, so a failure after a success, or a second failure,
                // is not reported again.
                if (!rewardAd2.flag) {
                    rewardAd2.flag = true;
                    rewardAd2.task.threadPool.notifyAdFailed(adError != null ? adError.getErrorCode() : -1, adError != null ? adError.getErrorMsg() : "位置错误");
                }
        }


    }

    /**
     * Render failure is not forwarded to any listener.
     */
    @Override
    public void onRenderFail() {



    }

    /**
     * Render success is not forwarded to any listener.
     */
    @Override
    public void onRenderSuccess() {



    }

    /**
     * Needs a RewardAd target. Sends 1018 with 8017 set to true and the reward amount and name
     * under 8018 and 8019 to mGMAd, and sends nothing when mGMAd is null.
     */
    @Override
    public void onReward(Map<String, Object> map) {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify");
        RewardAd rewardAd = (RewardAd)this.target;
        if (rewardAd.mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray();
            Events.send(1018, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(8017, Boolean.TRUE);
            sparseArray.put(8018, ((RewardAd)this.target).getRewardAmount());
            sparseArray.put(8019, ((RewardAd)this.target).getRewardName());
            ((RewardAd)this.target).mGMAd.apply(sparseArray);
        }
    }

    /**
     * Video caching is not forwarded to any listener.
     */
    @Override
    public void onVideoCached() {



    }
}
