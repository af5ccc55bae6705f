/*
 * Bundles several unrelated callbacks in one class: the constructor used fixes actionType and the
 * meaning of context, target and payload, and each callback method casts those fields for the
 * branch it picks. Type 1 passes a result or action to the listener registered for a model id,
 * then finishes the delegate activity. Types 2 and 3 log confirm or cancel choices on pause
 * prompts. Types 5, 6 and 7 react to the app coming back or not, and type 0 builds a version-info
 * map. A handler must only receive the callbacks that match its type, or the casts throw
 * ClassCastException.
 */
package app.download.delegate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.mq;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.socialbase.downloader.an.d;
import com.ss.android.socialbase.downloader.h.b;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import app.download.util.AppDownloadUtils;
import app.download.util.PrefUtils;

import ads.mediation.nativead.DownloadEnv;
import ads.mediation.nativead.NativeAdEntry;
import ads.mediation.nativead.PauseResumeTask;

import app.download.registry.IntentHelper;
import app.download.registry.NativeAdRegistry;

import sdkcommon.SdkLogHolder;

import app.download.result.ResultListener;

import app.download.appstate.AppStateListener;
import app.download.appstate.AppStateManager;

import app.download.observer.AboutAdObserver;

import app.download.action.ActionHandler;
import app.download.action.Settings;

import downloadpause.ActionCallback;
import downloadpause.PausePromptChecker;

import app.download.install.AdTrackInfo;
import app.download.install.InstallEventHub;

import app.download.model.NativeModel;

import app.download.deeplink.AppLauncher;

import app.download.dispatch.ActionDispatcher;

import app.download.event.AdEventLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose callback; the behaviour of each callback method is selected by {@link #actionType}.
 */
public final class DelayedActionHandler implements ResultListener, AppStateListener, AboutAdObserver, ActionHandler {

    /**
     * Chooses the branch each callback takes: 0, 1 and 7 come from the dedicated constructors, and
     * other values only come through the general constructor.
     */
    public final int actionType;
    public final Object context;
    public final Object target;
    public Object payload; // JSONObject, ActionDispatcher or TTDelegateActivity depending on actionType

    /**
     * The caller must pass objects that fit the casts of the chosen branch, e.g. for type 2 a
     * NativeModel as context and a PauseResumeTask as target.
     */
    public DelayedActionHandler(int actionType, Object payload, Object context, Object target) {
        this.actionType = actionType;
        this.payload = payload;
        this.context = context;
        this.target = target;
    }

    /**
     * Holds the activity strongly in payload and through a WeakReference in context; finishing
     * reads only the weak reference.
     */
    public DelayedActionHandler(TTDelegateActivity activity, String modelId) {
        this.actionType = 1;
        this.payload = activity;
        this.target = modelId;
        this.context = new WeakReference<>((TTDelegateActivity) this.payload);
    }

    @Override
    public final void onResult(String status) {
        // onResult does not check actionType, so it assumes the activity constructor: a String
        // target and a WeakReference context.
        String modelId = (String) this.target;
        Map registry = NativeAdRegistry.registry;

        if (!TextUtils.isEmpty(modelId)) {
            // Removing the entry instead of reading it means a listener is notified at most once
            // per model id; a later callback for the same id finds nothing.
            NativeAdEntry entry = TextUtils.isEmpty(modelId) ? null : (NativeAdEntry) NativeAdRegistry.registry.remove(modelId);
            if (entry != null && entry.listener != null) {
                entry.listener.onResult(status);
            }
        }

        // Runs whether or not a listener was found; if the activity was already collected, get()
        // yields null and that null is passed on.
        AppDownloadUtils.finishActivity((Activity) ((WeakReference) this.context).get());
    }

    @Override
    public final void onAction() {
        switch (this.actionType) {
            case 1: {
                String modelId = (String) this.target;
                Map registry = NativeAdRegistry.registry;

                if (!TextUtils.isEmpty(modelId)) {
                    // Same one-shot removal as in onResult.
                    NativeAdEntry entry = TextUtils.isEmpty(modelId) ? null : (NativeAdEntry) NativeAdRegistry.registry.remove(modelId);
                    if (entry != null && entry.listener != null) {
                        entry.listener.onAction();
                    }
                }

                AppDownloadUtils.finishActivity((Activity) ((WeakReference) this.context).get());
                return;
            }
            case 2: {
                // Clears the stored percent-pause action in PausePromptChecker, then logs
                // pause_optimise with type download_percent and action confirm for the NativeModel
                // in context.
                PausePromptChecker.percentPauseAction = null;
                JSONObject json = new JSONObject();
                try {
                    json.putOpt("pause_optimise_type", "download_percent");
                    json.putOpt("pause_optimise_action", "confirm");
                } catch (JSONException e) {
                    // If putOpt fails the error is only logged and the event is still sent with
                    // whatever keys were set.
                    mq.d(e);
                }
                AdEventLog.logEvent("pause_optimise", json, (NativeModel) this.context);
                return;
            }
            case 3: {
                PausePromptChecker.apkSizePauseAction = null;
                JSONObject json = new JSONObject();
                try {
                    json.putOpt("pause_optimise_type", "apk_size");
                    json.putOpt("pause_optimise_action", "confirm");
                } catch (JSONException e) {
                    mq.d(e);
                }
                AdEventLog.logEvent("pause_optimise", json, (NativeModel) this.context);
                return;
            }
            // Any other type needs an ActionDispatcher payload and an AboutAdObserver target;
            // context is handed on as the first dispatch argument.
            default:
                ((ActionDispatcher) this.payload).dispatch((b) this.context, (AboutAdObserver) this.target);
                return;
        }
    }

    @Override
    public final void onAppBackForeground(boolean result) {
        switch (this.actionType) {
            case 5:
                d.hc("O0OOo\u0168O0OOo\u0a9a\u0168", "appBackForeground->".concat(String.valueOf(result)));
                // When the app came back, launching is tried only if app_link_opt_invoke_switch is
                // 1. The model is queued as pending if that launch was skipped or failed,
                // app_link_opt_dialog_switch is 1 and status is 4. Example: invoke switch 0,
                // dialog switch 1, status 4 gives a pending model with no launch attempt. When the
                // app did not come back, launching is always tried and a failed launch with status
                // 4 queues the model.
                if (result) {
                    NativeModel model = (NativeModel) this.context;
                    int settingsActionType = Settings.actionType;
                    if ((CoordinateFormatter.getSettings(model).hc("app_link_opt_invoke_switch") != 1
                            || !AppLauncher.tryInvokeApp((String) this.target, (NativeModel) this.context))
                            && CoordinateFormatter.getSettings((NativeModel) this.context).hc("app_link_opt_dialog_switch") == 1
                            && ((NativeModel) this.context).status == 4) {
                        AppStateManager.getInstance();
                        AppStateManager.addPendingModel((NativeModel) this.context);
                    }
                } else if (!AppLauncher.tryInvokeApp((String) this.target, (NativeModel) this.context)
                        && ((NativeModel) this.context).status == 4) {
                    AppStateManager.getInstance();
                    AppStateManager.addPendingModel((NativeModel) this.context);
                }
                return;
            case 6: {
                // On failure a stored intent is taken out of the map and started, so it runs at
                // most once; target records backup 1, or 2 when no intent was stored.
                if (!result) {
                    Intent intent = (Intent) ((b) this.context).a().get("intent");
                    if (intent != null) {
                        ((b) this.context).a().remove("intent");
                        AppDownloadUtils.startActivitySafely(DownloadEnv.getContext(), intent);
                        IntentHelper.putInt((JSONObject) this.target, "backup", 1);
                    } else {
                        IntentHelper.putInt((JSONObject) this.target, "backup", 2);
                    }
                }
                // The install event is logged only if a model matches; otherwise only a log line
                // is written.
                NativeModel model = InstallEventHub.hub.findModel((b) this.context);
                if (model != null) {
                    AdEventLog.logEvent(result ? "installer_delay_success" : "installer_delay_failed", (JSONObject) this.target, model);
                } else {
                    SdkLogHolder.logger.log("ah nativeModel=null");
                }
                if (result) {
                    DownloadEnv.flushCallbacks();
                    DownloadEnv.getContext();
                }
                return;
            }
            default:
                if (!result && !"open_market".equals((String) this.context)) {
                    AppLauncher.openIntent(IntentHelper.createViewIntent(DownloadEnv.getContext(), Uri.parse("market://details?id=" + ((AdTrackInfo) this.target).getPackageName())), (AdTrackInfo) this.target, false);
                }
                // The extra JSON passed to the type-7 constructor is the event payload.
                AdEventLog.logEvent(result ? "market_delay_success" : "market_delay_failed", (JSONObject) this.payload, (AdTrackInfo) this.target);
                if (result) {
                    DownloadEnv.flushCallbacks();
                    DownloadEnv.getContext();
                }
                return;
        }
    }

    @Override
    public final void onCancel() {
        // Only type 2 has its own branch; every other type, type 3 included, is logged as an
        // apk_size cancel. Both branches then hand the model to the PauseResumeTask in target.
        switch (this.actionType) {
            case 2: {
                PausePromptChecker.percentPauseAction = null;
                JSONObject json = new JSONObject();
                try {
                    json.putOpt("pause_optimise_type", "download_percent");
                    json.putOpt("pause_optimise_action", "cancel");
                } catch (JSONException e) {
                    mq.d(e);
                }
                AdEventLog.logEvent("pause_optimise", json, (NativeModel) this.context);
                ActionCallback callback = (ActionCallback) this.target;
                NativeModel model = (NativeModel) this.context;
                ((PauseResumeTask) callback).handleWifiPause(model);
                return;
            }
            default: {
                PausePromptChecker.apkSizePauseAction = null;
                JSONObject json = new JSONObject();
                try {
                    json.putOpt("pause_optimise_type", "apk_size");
                    json.putOpt("pause_optimise_action", "cancel");
                } catch (JSONException e) {
                    mq.d(e);
                }
                AdEventLog.logEvent("pause_optimise", json, (NativeModel) this.context);
                ActionCallback callback = (ActionCallback) this.target;
                NativeModel model = (NativeModel) this.context;
                ((PauseResumeTask) callback).handleWifiPause(model);
                return;
            }
        }
    }

    /**
     * Type 0 is used for getVersionInfo; payload stays null.
     */
    public DelayedActionHandler(Context context, PrefUtils prefs) {
        this.actionType = 0;
        this.context = context;
        this.target = prefs;
    }

    /**
     * Type 7 uses the default branch of onAppBackForeground.
     */
    public DelayedActionHandler(String marketAction, AdTrackInfo trackInfo, JSONObject extra) {
        this.actionType = 7;
        this.context = marketAction;
        this.target = trackInfo;
        this.payload = extra;
    }

    public final Map getVersionInfo() {
        PrefUtils prefs = (PrefUtils) this.target;
        Map<String, Object> map = prefs.getMap();
        if (map == null) {
            map = new HashMap<>(4);
        }

        // Returns the map unchanged once it has app_version or version_name, plus version_code and
        // update_version_code. Example: app_version, version_code and update_version_code without
        // version_name passes. An empty map never passes.
        if (!map.isEmpty() && (map.containsKey("app_version") || map.containsKey("version_name")) && map.containsKey("version_code") && map.containsKey("update_version_code")) {
            return map;
        }

        try {
            // GET_META_DATA is needed so applicationInfo.metaData is filled when
            // UPDATE_VERSION_CODE is read.
            PackageInfo pkgInfo = ((Context) this.context).getPackageManager().getPackageInfo(((Context) this.context).getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
            map.put("version_name", pkgInfo.versionName);
            map.put("version_code", pkgInfo.versionCode);
            // An update_version_code already present is kept. Otherwise the manifest value is
            // used, and without one the version code is used: versionCode 120 with no meta-data
            // gives 120.
            if (map.get("update_version_code") == null) {
                Object metaVal = pkgInfo.applicationInfo.metaData != null ? pkgInfo.applicationInfo.metaData.get("UPDATE_VERSION_CODE") : null;
                map.put("update_version_code", metaVal == null ? map.get("version_code") : metaVal);
            }
            return map;
        } catch (Throwable e) {
        }

        // Package info unavailable: read VERSION_NAME / VERSION_CODE reflectively instead
        Class versionClass = CoordinateFormatter.loadVersionClass((Context) this.context);
        // Found fields are cached in static fields of CoordinateFormatter, so the lookup repeats
        // on later calls only while a field is still missing.
        if (CoordinateFormatter.versionNameField == null && versionClass != null) {
            try {
                CoordinateFormatter.versionNameField = versionClass.getDeclaredField("VERSION_NAME");
            } catch (NoSuchFieldException e) {
            }
        }
        String versionName = "";
        if (CoordinateFormatter.versionNameField != null) {
            try {
                versionName = (String) CoordinateFormatter.versionNameField.get(null);
            } catch (Throwable e) {
            }
        }
        map.put("version_name", versionName);

        versionClass = CoordinateFormatter.loadVersionClass((Context) this.context);
        if (CoordinateFormatter.versionCodeField == null && versionClass != null) {
            try {
                CoordinateFormatter.versionCodeField = versionClass.getDeclaredField("VERSION_CODE");
            } catch (NoSuchFieldException e) {
            }
        }
        int versionCode = -1;
        if (CoordinateFormatter.versionCodeField != null) {
            try {
                // A value that is not an Integer throws inside the try and leaves the fallback -1.
                versionCode = (Integer) CoordinateFormatter.versionCodeField.get(null);
            } catch (Throwable e) {
            }
        }
        map.put("version_code", versionCode);
        // With both lookups failed, update_version_code becomes -1 as well.
        if (map.get("update_version_code") == null) {
            map.put("update_version_code", map.get("version_code"));
        }
        return map;
    }
}
