/*
 * Acts as a single adapter object through which many callbacks can be routed: ad callbacks, dialog
 * callbacks, permission callbacks, an ID-provider lookup and a crash handler. The int type chooses
 * the branch that some callbacks take. The untyped data field holds whatever each callback casts
 * to: a banner, reward-video, interstitial or native-express adapter, a dialog info, a permission
 * callback or a Context. Ad callbacks log a message, pack an event code and a payload into a
 * SparseArray and hand it to the stored adapter's callback. Since each method casts data, an
 * instance only works for callbacks whose expected type matches what data holds.
 */
package downloadpause;

import AdEventData.NativeExpressAdState;
import AdEventData.RewardVideoAdapter;
import AdEventData.RewardVideoAd;
import AdEventData.BannerAdapter;
import AdEventData.BannerAd;
import AdEventData.NativeVideoAdapter;
import AdEventData.AdErrorInfo;
import AdEventData.AdEventUnits;

import gmadapter.GmInterstitialAdapter;
import gmadapter.GmRewardVideoAdapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import appdialog.AppDialogListener;

import com.bytedance.bdtracker.m5;
import com.bytedance.bdtracker.r;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.ss.android.downloadlib.activity.TTDelegateActivity;

import crashdata.CrashBody;
import app.util.AppUtils;

import delegate.DelegateHandler;

import dialog.AppDialogInfo;

import downloadapi.IDownloadModel;

import downloadmodel.DownloadConfig;
import downloadmodel.DownloadModel;

import downloadtask.DownloadTaskCache;
import downloadtask.TaskHolder;

import downloadutil.EventHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import app.util.MiscUtils;

import log.DefaultLogger;

import manager.CrashContext;
import manager.DownloadDispatcher;

import sdkcommon.SdkLogHolder;

import app.download.util.AppDownloadUtils;
import npth.CrashType;
import npth.NpthHook;

import oaid.OaidProvider;
import oaid.OaidResult;

import permission.PermissionCallback;
import permission.PermissionHandler;

import ads.mediation.nativead.DownloadEnv;
import downloadcore.DownloadHandler;

import org.json.JSONArray;
import org.json.JSONObject;

import sysinfo.SystemInfo;

import threadfilter.ThreadFilter;

public final class DownloadThreadPool implements UnifiedBannerADListener, NativeExpressMediaListener, UnifiedInterstitialMediaListener, NativeADMediaListener, RewardVideoADListener, NativeADEventListener, GDTAppDialogClickListener, OaidProvider, PermissionHandler, AppDialogListener, config.TaskPool {
    public static DownloadThreadPool instance;

    /**
     * The collaborator that callbacks cast to. Its runtime class must match the callbacks that
     * reach this instance, or the cast throws ClassCastException. requestPermission overwrites it
     * with the permission callback.
     */
    public Object data;
    /**
     * Selects the branch in onADClicked, onVideoError, onVideoComplete, onVideoPause, onVideoStart
     * and toString, and also the default contents built by the one-argument constructor.
     */
    public int type;

    /**
     * Delegates to the two-argument constructor with type 12, so data stays null until it is
     * assigned elsewhere.
     */
    public DownloadThreadPool() {
        this(12, 0);
    }
    /**
     * Type 9 gets an EventHolder, type 14 gets a DownloadConfig, and every other value gets a
     * four-entry list.
     */
    public DownloadThreadPool(int mType) {
        type = mType;
        // what data holds depends on the variant
        switch (type) {
            case 9:
                data = new EventHolder(1, 0);
                break;
            case 14:
                // The type 14 config starts out resumable but not enabled.
                DownloadConfig downloadConfig = new DownloadConfig();
                downloadConfig.resumable = true;
                downloadConfig.enabled = false;
                data = downloadConfig;
                break;
            default:
                // The list keeps its insertion order: ModeEntry(2), DefaultEntry, ModeEntry(0),
                // ModeEntry(1).
                data = new ArrayList<Object>();
                ((List<Object>)data).add(new ModeEntry(2));
                ((List<Object>)data).add(new DefaultEntry());
                ((List<Object>)data).add(new ModeEntry(0));
                ((List<Object>)data).add(new ModeEntry(1));
                break;
        }

    }

    /**
     * Stores only the type and leaves data null.
     */
    public DownloadThreadPool(int mType, int flags) {
        type = mType;
    }

    /**
     * Wraps an existing collaborator. The caller must pick a type that agrees with how data will
     * later be cast.
     */
    public DownloadThreadPool(Object obj, int mType) {
        type = mType;
        data = obj;
    }

    /**
     * Returns true only when four things hold: the model's verbose flag is set, config key
     * ad_lp_show_app_dialog is nonzero, the retry policy's savePath is non-empty, and that URL
     * fails the allow regex. If any earlier check fails the result is false, so a model without a
     * retry policy is never blocked.
     */
    public static boolean isWebUrlBlocked(IDownloadModel fileDownloadModel) {
        DownloadModel model = (DownloadModel) fileDownloadModel;
        if (!model.verbose) {
            return false;
        }

        // optInt returns 0 for a missing key, so an absent setting turns blocking off.
        int show_type = DownloadEnv.getConfig().optInt("ad_lp_show_app_dialog");
        if (show_type == 0) {
            return false;
        }

        String web_url = null;
        if (model.retryPolicy != null) {
            web_url = model.retryPolicy.savePath;
        }
        if (TextUtils.isEmpty(web_url)) {
            return false;
        }

        // The pattern comes from config, with a built-in default when the key is absent, and it is
        // compiled again on every call.
        String regex = DownloadEnv.getConfig().optString("ad_allow_web_url_regex",
                    ".+(www.chengzijianzhan.com|www.toutiaopage.com/tetris/page|ad.toutiao.com/tetris/page).+");
        Pattern allow_url_pattern = Pattern.compile(regex);
        // matches() requires the whole URL to match. The leading and trailing .+ in the default
        // each need at least one character, so a URL that ends exactly at a listed host path does
        // not match and is reported as blocked.
        boolean allow_jump = allow_url_pattern.matcher(web_url).matches();
        if (allow_jump) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Looks up the cached task by id, which must hold a DownloadModel, and asks the dispatcher for
     * the handler that owns the task's params. If a handler exists, installResult(true, true) is
     * called; otherwise code 11 and the id are logged along with a message.
     */
    public static void startDownload(long downloadId) {
        TaskHolder downloadInfoTask = DownloadTaskCache.instance.get(downloadId);
        DownloadHandler downloadHandler = DownloadDispatcher.getInstance().getDownloadPool(((DownloadModel) downloadInfoTask.data).taskParams);
        if (downloadHandler != null) {
            downloadHandler.installResult(true, true);
        } else {
            MiscUtils.logDownloadStart(11, downloadId);
            SdkLogHolder.logger.logThreadInfo("startDownload handler null");
        }
    }

    /**
     * Starts TTDelegateActivity with extras type 10 and app_info_id set to the download id. The
     * launch is skipped when the environment has no context.
     */
    public static void openDownloadPage(long downloadId) {
        DelegateHandler delegateHandler = TTDelegateActivity.delegateHandler;
        Intent intent = new Intent(DownloadEnv.getContext(), TTDelegateActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed because the context comes from the environment and
        // need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", 10);
        intent.putExtra("app_info_id", downloadId);
        if (DownloadEnv.getContext() != null) {
            DownloadEnv.getContext().startActivity(intent);
        }
    }

    /**
     * Builds a Java crash report in a CrashBody, then appends to the crash history, lets the
     * crash-context assembly add its fields and writes the JSON to a file. The report holds the
     * stack text, an OOM flag, crash time, process details, memory and activity-manager info, the
     * crashing thread's name and the other threads' stacks. Here data must be a Context.
     */
    public final void handleCrash(long l, Thread thread, Throwable e) {
        Context context = (Context) this.data;
        long now = l;
        // A zero l is replaced by the current time for crash_time. timestamp always records the
        // current time.
        if (l == 0) {
            now = System.currentTimeMillis();
        }
        CrashBody data = new CrashBody();
        data.put("isJava", 1);
        data.put("event_type", "java_crash");
        data.put("timestamp", System.currentTimeMillis());
        data.put("data", AppUtils.getStackTraceString(e));

        boolean isOOM = false;
        Throwable tmpThrowable = e;
        int size = 0;
        // Walks the cause chain looking for an OutOfMemoryError. The depth check runs after the
        // OOM check, so depths 0 through 21 (22 throwables) are inspected before the walk gives
        // up. A getCause that throws also ends the walk, and a null e leaves isOOM false.
        if (e != null) {
            while (tmpThrowable != null) {
                if (tmpThrowable instanceof OutOfMemoryError) {
                    isOOM = true;
                    break;
                }
                if (size > 20) {
                    break;
                }
                size++;
                try {
                    tmpThrowable = tmpThrowable.getCause();
                } catch (Throwable th) {
                    break;
                }
            }
        }
        data.put("isOOM", isOOM);
        data.put("crash_time", now);
        //补充进程信息
        data.put("process_name", SystemInfo.getCurProcessName());
        String currentProcessName = SystemInfo.getCurProcessName();
        // Marks the crash as remote when the process name contains ':' or matches neither the
        // package name nor the application's process name; a null name also counts as remote.
        // Example: with package name pkg, a process named pkg:push is remote and one named pkg is
        // not.
        if (currentProcessName != null && currentProcessName.contains(":") ||
                (currentProcessName == null
                        || !currentProcessName.equals(context.getPackageName()))
                        && (currentProcessName == null || !currentProcessName.equals(context.getApplicationInfo().processName))) {
            data.put("remote_process", 1);
        }
        JSONObject crashJsonHeader =data.json;

        // Memory, activity-manager and process info are gathered best effort, and any failure is
        // swallowed so the rest of the report is still built.
        try {
            SystemInfo.putMemoryInfo(crashJsonHeader);
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                SystemInfo.putActivityManagerInfo(crashJsonHeader, activityManager);
            }
            // Runs even when activityManager is null, passing the null through.
            SystemInfo.putProcessInfo(crashJsonHeader,activityManager);
        }catch (Throwable e2){

        }
        String crashThreadName = null;
        if (thread != null) {
            crashThreadName = thread.getName();
        }
        if (crashThreadName != null) {
            data.put("crash_thread_name", crashThreadName);
        }

        // Collects the stacks of the other live threads. Any failure inside the try gives null
        // rather than a partial object.
        JSONObject stacksData = null;
        try {
            Map<Thread, StackTraceElement[]> map = Thread.getAllStackTraces();
            stacksData = new JSONObject();
            if (map != null) {
                stacksData.put("thread_all_count", map.size());
                JSONArray stacks = new JSONArray();
                for (Map.Entry<Thread, StackTraceElement[]> entry : map.entrySet()) {
                    JSONObject threadStackObj = new JSONObject();
                    Thread tmpThread = entry.getKey();
                    String tmpThreadName = tmpThread.getName();
                    HashSet<String> ignoredNames = ThreadFilter.ignoredNames;
                    // A thread is dropped when its name is in ThreadFilter.ignoredNames or starts
                    // with any entry there. The exact lookup is a quick path before the prefix
                    // scan.
                    if (ignoredNames.contains(tmpThreadName)) {
                        continue;
                    }
                    boolean skip = false;
                    for (String currentPreStr : ignoredNames) {
                        if (!TextUtils.isEmpty(tmpThreadName) &&
                                tmpThreadName.startsWith(currentPreStr)) {
                            skip = true;
                            break;
                        }
                    }
                    if (skip) {
                        continue;
                    }
                    // Threads whose name equals, starts with or ends with the crashing thread's
                    // name are skipped, since the throwable's trace is already under data.
                    // Example: a crash on pool-1 also skips pool-1-thread-2.
                    if (crashThreadName != null && (crashThreadName.equals(tmpThreadName) ||
                            tmpThreadName.startsWith(crashThreadName) || tmpThreadName.endsWith
                            (crashThreadName))) {
                        continue;
                    }
                    threadStackObj.put("thread_name", tmpThread.getName() + "(" + tmpThread
                            .getId() + ")");

                    StackTraceElement[] stackTrace = entry.getValue();
                    if (stackTrace != null) {
                        JSONArray stackArray = new JSONArray();
                        StackTraceElement tmpElement;
                        for (int i = 0; i < stackTrace.length; ++i) {
                            tmpElement = stackTrace[i];
                            // Each frame is written as class.method(line).
                            String method = tmpElement.getClassName() + "." + tmpElement
                                    .getMethodName();
                            method += "(" + tmpElement.getLineNumber() + ")";
                            stackArray.put(method);
                        }
                        threadStackObj.put("thread_stack", stackArray);

                        // A thread with an empty stack is left out, while a null stack still adds
                        // the thread with only its name.
                        if (stackArray.length() <= 0) {
                            continue;
                        }
                    }
                    stacks.put(threadStackObj);
                }
                stacksData.put("thread_stacks", stacks);
            } else {
                stacksData = null;
            }
        } catch (Throwable throwable2) {
            stacksData = null;
        }
        data.put("all_thread_stacks", stacksData);

        //更新history文件
        CrashType crashType = CrashType.JAVA;
        // The history is appended before the assembly check, so it is recorded even when the
        // exception below is thrown.
        AppUtils.appendCrashHistory((Context) this.data, crashType.getName(), Thread.currentThread().getName());
        // CrashContext.assembly must be set beforehand. Without it this throws
        // IllegalArgumentException and no file is written.
        if (CrashContext.assembly == null) {
            throw new IllegalArgumentException("CrashContextAssembly not init");
        }
        CrashContext.assembly.assemble(crashType, data);
        // The writer singleton's own context decides the crash directory; this is separate from
        // the Context in data.
        com.bytedance.d.hc.h.CrashContext crashWriter = com.bytedance.d.hc.h.CrashContext.getInstance();
        JSONObject crashJson = data.json;
        // Writes only a non-empty JSON. The file goes under CrashLogJava in the crash directory
        // and is named from System.nanoTime, for example java_123456789.npth. Write failures are
        // swallowed.
        if (crashJson != null && crashJson.length() > 0) {
            try {
                NpthHook.instance.prepare();
                Context writerContext = crashWriter.context;
                AppUtils.buildCrashReportFile(new File(MiscUtils.crashDir(writerContext), "CrashLogJava"),
                        String.format("java_%s.npth", String.valueOf(System.nanoTime())), crashJson);
            } catch (Throwable throwable3) {
            }
        }
    }

    @Override
    public final OaidResult getOaid(Context context) {
        Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        OaidResult result = null;
        try {
            cursor = contentResolver.query(uri, null, null, new String[]{"oaid"}, null);
            if (cursor != null) {
                result = new OaidResult(0);
                String oaid = null;
                if (!cursor.isClosed()) {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex("value");
                    if (columnIndex >= 0) {
                        oaid = cursor.getString(columnIndex);
                    }
                }
                result.oaid = oaid;
            }
        } catch (Throwable throwable) {
            ((DefaultLogger) DefaultLogger.getInstance()).log(1, throwable, "getOaid failed", new Object[0]);
            return null;
        } finally {
            // The finally block passes the cursor, which may be null, to r.a on every path,
            // including the early return.
            r.a(cursor);
        }

        return result;
    }

    @Override
    public final boolean hasPermission(Context context, String permission) {
        return (context != null) && (context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == android.content.pm.PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public final boolean isSupported(Context context) {
        // A null context counts as unsupported. Otherwise data must be an m5, and the Boolean
        // returned by b is unboxed.
        return context == null ? false : ((Boolean)((m5)this.data).b(context)).booleanValue();
    }

    @Override
    public final String getName() {
        return "Meizu";
    }

    @Override
    public final void onADClicked() {
        switch (type){
            case 1:
                AppDownloadUtils.logThreadInfo("onADClicked ");
                BannerAd bannerAd = ((BannerAdapter) data).bannerAd;
                if (bannerAd != null && bannerAd.callback != null) {
                    SparseArray<Object> unit = new SparseArray<Object>();
                    AdEventUnits.putEvent(60004, unit,
                            -99999987,
                            -99999985, Void.class);
                    bannerAd.callback.apply(unit);
                }
                break;
            default:
                if (((GmInterstitialAdapter) data).mGMAd != null) {
                    SparseArray<Object> unit = new SparseArray<Object>();
                    AdEventUnits.putEvent(1009,
                            unit, -99999987,
                            -99999985, Void.class);
                    ((GmInterstitialAdapter) data).mGMAd.apply(unit);
                }
        }
    }
    @Override
    public final void onADClick() {
        AppDownloadUtils.logThreadInfo("adn onADClick");

        RewardVideoAd rewardVideoAd = ((RewardVideoAdapter) this.data).ad;
        if (rewardVideoAd != null && rewardVideoAd.callback != null) {
            SparseArray<Object> unit = new SparseArray<Object>();
            AdEventUnits.putEvent(60004,
                            unit, -99999987,
                            -99999985, Void.class);
            rewardVideoAd.callback.apply(unit);
        }
    }

    @Override
    public final void onADClose() {
        AppDownloadUtils.logThreadInfo("adn onADClose");

        RewardVideoAd rewardVideoAd = ((RewardVideoAdapter) this.data).ad;
        if (rewardVideoAd != null && rewardVideoAd.callback != null) {
            SparseArray<Object> unit = new SparseArray<Object>();
            AdEventUnits.putEvent(60006,
                            unit, -99999987,
                            -99999985, Void.class);
            rewardVideoAd.callback.apply(unit);
        }
    }
    @Override
    public final void onADClosed() {
        AppDownloadUtils.logThreadInfo("onADClosed ");
        BannerAd bannerAd = ((BannerAdapter)this.data).bannerAd;
        if (bannerAd != null && bannerAd.callback != null) {
            SparseArray<Object> unit = new SparseArray<Object>();
            AdEventUnits.putEvent(60006,
                            unit, -99999987,
                            -99999985, Void.class);
            bannerAd.callback.apply(unit);
        }
    }

    @Override
    public final void onADError(AdError error) {
    }

    @Override
    public final void onADExpose() {
    }

    @Override
    public final void onADExposed() {
        if (((GmInterstitialAdapter) data).mGMAd != null) {
            SparseArray<Object> unit = new SparseArray<Object>();
            AdEventUnits.putEvent(1008,
                    unit, -99999987,
                    -99999985, Void.class);
            ((GmInterstitialAdapter) data).mGMAd.apply(unit);
        }
    }

    @Override
    public final void onADExposure() {
        AppDownloadUtils.logThreadInfo("onADExposure ");
        BannerAd bannerAd = ((BannerAdapter)this.data).bannerAd;
        if (bannerAd != null && bannerAd.callback != null) {
            SparseArray<Object> unit = new SparseArray<Object>();
            AdEventUnits.putEvent(60009,
                        unit, -99999987,
                        -99999985, Void.class);
            bannerAd.callback.apply(unit);
        }
    }

    @Override
    public final void onADLeftApplication() {
        AppDownloadUtils.logThreadInfo("onADLeftApplication ");

        BannerAd bannerAd = ((BannerAdapter)this.data).bannerAd;
        if (bannerAd != null && bannerAd.callback != null) {
            SparseArray<Object> unit = new SparseArray<Object>();
            AdEventUnits.putEvent(60012,
                            unit, -99999987,
                            -99999985, Void.class);
            bannerAd.callback.apply(unit);
        }
    }

    @Override
    public final void onADLoad() {
        AppDownloadUtils.logThreadInfo("adn onADLoad");
        RewardVideoAdapter info = (RewardVideoAdapter) this.data;
        if (info.loadCallback != null) {
            info.prepareAd();
            SparseArray<Object> map = new SparseArray<Object>();
            map.put(-99999987, 60000);
            map.put(-99999985, null);
            map.put(50005, info.ad);
            info.loadCallback.apply(map);
        }
    }

    @Override
    public final void onADReceive() {
        AppDownloadUtils.logThreadInfo("onADReceive");
        BannerAdapter bannerAdapter = (BannerAdapter) this.data;
        if (bannerAdapter.loadCallback != null) {
            UnifiedBannerView bannerView = bannerAdapter.bannerView;
            if (bannerView != null) {
                BannerAd content = new BannerAd();
                content.bannerView = bannerView;
                bannerAdapter.bannerAd = content;
            }

            SparseArray<Object> unit = new SparseArray<Object>();
            unit.put(-99999987, 60008);
            unit.put(-99999985, null);
            unit.put(50005, bannerAdapter.bannerAd);
            bannerAdapter.loadCallback.apply(unit);
        }
    }

    @Override
    public final void onADShow() {
        AppDownloadUtils.logThreadInfo("adn onADShow");
        RewardVideoAd rewardVideoAd = ((RewardVideoAdapter)this.data).ad;
        if (rewardVideoAd != null && rewardVideoAd.callback != null){
            SparseArray<Object> unit = new SparseArray<Object>();
            AdEventUnits.putEvent(60002,
                            unit, -99999987,
                            -99999985, Void.class);
            rewardVideoAd.callback.apply(unit);
        }
    }

    @Override
    public final void onADStatusChanged() {
    }
    @Override
    public final void onButtonClick(int index) {
        GmRewardVideoAdapter container = (GmRewardVideoAdapter) this.data;
        if (container.ad != null && container.ad.getInitCallback() != null) {
            SparseArray<Object> unit = new SparseArray<Object>();
            AdEventUnits.putEvent(8212,
                    unit, -99999987,
                    -99999985, Void.class);
            unit.put(8095, index);
            container.ad.getInitCallback().apply(unit);
        }
    }


    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        AppDialogInfo dialogInfo = (AppDialogInfo) this.data;
        if (dialogInfo.cancelListener != null) {
            if (dialogInterface != null) {
                dialogInfo.cancelListener.onCancel(dialogInterface);
            }
        }
    }

    @Override
    public final void onError(AdError error) {
        AppDownloadUtils.logThreadInfo("adnOnError adError = " + error);
        RewardVideoAdapter nativeAdInfo = (RewardVideoAdapter) this.data;
        if (nativeAdInfo.loadCallback == null) {
            return;
        }
        SparseArray<Object> unit = new SparseArray<Object>();
        unit.put(-99999987, 60001);
        unit.put(-99999985, null);
        unit.put(50006, new AdErrorInfo(error));
        nativeAdInfo.loadCallback.apply(unit);
    }

    @Override
    public final void onNegativeClick(DialogInterface dialogInterface) {
        AppDialogInfo dialogInfo = (AppDialogInfo) this.data;
        if (dialogInfo.negativeListener != null) {
            // -2 is DialogInterface.BUTTON_NEGATIVE, so the listener sees an ordinary
            // negative-button click.
            dialogInfo.negativeListener.onClick(dialogInterface, -2);
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        AppDownloadUtils.logThreadInfo("onNoAD adError = " + adError);
        BannerAdapter.notifyNoAd((BannerAdapter) this.data, adError);
    }
    @Override
    public final void onPositiveClick(DialogInterface dialogInterface) {
        AppDialogInfo dialogInfo = (AppDialogInfo) this.data;
        if (dialogInfo.positiveListener != null) {
            // -1 is DialogInterface.BUTTON_POSITIVE.
            dialogInfo.positiveListener.onClick(dialogInterface, -1);
        }
    }

    @Override
    public final void onReward(Map<String, Object> info) {
        AdEventUnits.logMap("adn onReward map = ", info);
        RewardVideoAd rewardVideoAd = ((RewardVideoAdapter) this.data).ad;
        if (rewardVideoAd != null && rewardVideoAd.callback != null) {
            SparseArray<Object> unit = new SparseArray<Object>();
            AdEventUnits.putEvent(60007,
                    unit, -99999987,
                    -99999985, Void.class);
            unit.put(50010, info);
            rewardVideoAd.callback.apply(unit);
        }
    }

    @Override
    public final void onVideoCached() {
        AppDownloadUtils.logThreadInfo("adn onVideoCached");
        RewardVideoAdapter info = (RewardVideoAdapter) this.data;
        if (info.loadCallback != null) {
            info.prepareAd();
            SparseArray<Object> map = new SparseArray<Object>();
            map.put(-99999987, 60003);
            map.put(-99999985, null);
            map.put(50005, info.ad);
            info.loadCallback.apply(map);
        }
    }

    /**
     * Type 3 reports through the native video adapter, and every other type through the
     * NativeExpressAdState. Both send the same error code.
     */
    @Override
    public final void onVideoError(AdError adError) {
        switch (type){
            case 3:
                AppDownloadUtils.logThreadInfo("onVideoError adError = " + adError);
                NativeVideoAdapter nativeEmbedImpl = (NativeVideoAdapter) this.data;
                if (nativeEmbedImpl.callback != null) {
                    SparseArray<Object> unit = new SparseArray<Object>();
                    unit.put(-99999987,
                            60010);
                    // Unlike the load path, key -99999985 is set to Void.class here rather than
                    // null.
                    unit.put(-99999985, Void.class);
                    unit.put(50006,
                            new AdErrorInfo(adError));
                    nativeEmbedImpl.callback.apply(unit);
                }
                break;
            default:
                AppDownloadUtils.logThreadInfo("onVideoError adError = " + adError);
                NativeExpressAdState nativeExpressImpl = (NativeExpressAdState)this.data;
                if (nativeExpressImpl.callback != null) {
                    SparseArray<Object> unit = new SparseArray<Object>();
                    unit.put(-99999987,
                            60010);
                    unit.put(-99999985, Void.class);
                    unit.put(50006,
                            new AdErrorInfo(adError));
                    nativeExpressImpl.callback.apply(unit);
                }
                break;

        }
    }

    @Override
    public final void onVideoLoaded(int videoTotalTime) {
    }

    @Override
    public final void onVideoPageClose() {
    }

    @Override
    public final void onVideoPageOpen() {
    }

    @Override
    public final String toString() {
        // Type 15 prints data in angle brackets, so data "abc" gives <abc>. Other types fall back
        // to Object.toString.
        switch (type){
            case 15:
                return "<" + data + '>';
        }
        return super.toString();
    }

    @Override
    public final void onVideoCached(NativeExpressADView view) {
    }

    @Override
    public final void onVideoClicked() {
        AppDownloadUtils.logThreadInfo("onVideoCompleted");

        ((NativeExpressAdState) this.data).notifyClicked();
    }

    @Override
    public final void onVideoComplete() {
        switch (type){
            case 3:
                AppDownloadUtils.logThreadInfo("onVideoComplete");
                NativeVideoAdapter nativeEmbedImpl = (NativeVideoAdapter) this.data;
                if (nativeEmbedImpl.callback != null) {
                    SparseArray<Object> unit = new SparseArray<Object>();
                    unit.put(-99999987,
                            60005);
                    unit.put(-99999985, Void.class);
                            nativeEmbedImpl.callback.apply(unit);
                }
                break;
            default:
                AppDownloadUtils.logThreadInfo("adn onVideoComplete");
                RewardVideoAd rewardVideoAd = ((RewardVideoAdapter) this.data).ad;
                if (rewardVideoAd != null && rewardVideoAd.callback != null) {
                    SparseArray<Object> unit = new SparseArray<Object>();
                    unit.put(-99999987, 60005);
                    unit.put(-99999985, Void.class);
                    rewardVideoAd.callback.apply(unit);
                }
                break;
        }

    }

    @Override
    public final void onVideoComplete(NativeExpressADView view) {
    }

    @Override
    public final void onVideoCompleted() {
        AppDownloadUtils.logThreadInfo("onVideoCompleted");

        NativeExpressAdState nativeExpressImpl = (NativeExpressAdState) this.data;
        if (nativeExpressImpl.callback != null) {
            SparseArray<Object> unit = new SparseArray<Object>();
            AdEventUnits.putEvent(60005,
                    unit, -99999987,
                    -99999985, Void.class);
            nativeExpressImpl.callback.apply(unit);
        }
    }

    @Override
    public final void onVideoError(NativeExpressADView view, AdError adError) {
    }

    @Override
    public final void onVideoInit() {
    }

    @Override
    public final void onVideoInit(NativeExpressADView view) {
    }

    @Override
    public final void onVideoLoading() {
    }

    @Override
    public final void onVideoLoading(NativeExpressADView view) {
    }

    @Override
    public final void onVideoPageClose(NativeExpressADView view) {
    }

    @Override
    public final void onVideoPageOpen(NativeExpressADView view) {
    }

    /**
     * Type 3 ignores pause and start. The other types report them through the NativeExpressAdState
     * callback.
     */
    @Override
    public final void onVideoPause() {
        switch (type){
            case 3:
                break;
            default:
                AppDownloadUtils.logThreadInfo("onVideoPause");

                NativeExpressAdState nativeExpressImpl = ((NativeExpressAdState) this.data);
                if (nativeExpressImpl.callback != null) {
                    SparseArray<Object> unit = new SparseArray<Object>();
                    AdEventUnits.putEvent(60019,
                            unit, -99999987,
                            -99999985, Void.class);
                    nativeExpressImpl.callback.apply(unit);
                }
        }
    }

    @Override
    public final void onVideoPause(NativeExpressADView view) {
    }

    @Override
    public final void onVideoReady() {
    }

    @Override
    public final void onVideoReady(long duration) {
    }

    @Override
    public final void onVideoReady(NativeExpressADView view, long duration) {
    }

    @Override
    public final void onVideoResume() {
        AppDownloadUtils.logThreadInfo("onVideoResume");
        NativeExpressAdState nativeExpressImpl = ((NativeExpressAdState) this.data);
        if (nativeExpressImpl.callback != null) {
            SparseArray<Object> unit = new SparseArray<Object>();
            AdEventUnits.putEvent(60020,
                    unit, -99999987,
                    -99999985, Void.class);
            nativeExpressImpl.callback.apply(unit);
        }

    }

    @Override
    public final void onVideoStart() {
        switch (type){
            case 3:
                break;
            default:
                AppDownloadUtils.logThreadInfo("onVideoStart");
                NativeExpressAdState nativeExpressImpl = ((NativeExpressAdState) this.data);
                if (nativeExpressImpl.callback != null) {
                    SparseArray<Object> unit = new SparseArray<Object>();
                    // Start is reported as 60018; pause uses 60019 and resume 60020.
                    AdEventUnits.putEvent(60018,
                            unit, -99999987,
                            -99999985, Void.class);
                    nativeExpressImpl.callback.apply(unit);
                }
        }
    }

    @Override
    public final void onVideoStart(NativeExpressADView view) {
    }

    @Override
    public final void onVideoStop() {
    }



    @Override
    public final void onRequestPermissionsResult(Activity activity, int requestCode, String[] permission, int[] grantResult) {
        if (grantResult.length > 0){
            PermissionCallback callback = ((PermissionCallback) this.data);
            if (callback != null) {
                int grantResult0 = grantResult[0];
                if (grantResult0 == -1) {
                    callback.onDenied(permission[0]);
                    return;
                }
                if (grantResult0 == 0) {
                    callback.onGranted();
                }
            }
        }
    }

    @Override
    public final void requestPermission(Activity activity, String[] permission, PermissionCallback callback) {
        this.data = callback;
        activity.requestPermissions(permission, 1);
    }
}
