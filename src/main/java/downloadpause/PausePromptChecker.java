/*
 * Decides, when a download is paused, whether to show a prompt or flag a rapid click. check
 * dispatches on type to a percent prompt, a small-size prompt or a click-interval test. It returns
 * true only when it showed a prompt or logged a mistake click. Each prompt first needs its
 * settings switch, the pausable flag and a selfManaged record found by URL or name. It then reads
 * a threshold from downloadSetting, stores a DelayedActionHandler in a static field, shows a
 * TTDelegateActivity dialog and sets its per-info flag.
 */
package downloadpause;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.mq;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.socialbase.downloader.h.b;
import com.ss.android.socialbase.downloader.uo.d;

import provider.DownloadInfoProvider;

import app.download.delegate.CoordinateFormatter;
import app.download.delegate.DelayedActionHandler;
import ads.mediation.nativead.DownloadEnv;
import ads.mediation.nativead.PauseResumeTask;
import app.download.event.AdEventLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type picks the check. The percent and size prompts each show at most once per DownloadInfo,
 * guarded by their own flags; the mistake-click check has no such flag.
 */
public final class PausePromptChecker implements PauseChecker {
    /**
     * These hold the handler for the latest prompt of each kind; a new prompt replaces the
     * previous one.
     */
    public static app.download.action.ActionHandler percentPauseAction;
    public static app.download.action.ActionHandler apkSizePauseAction;

    public final int type;

    /**
     * type is fixed per instance, so a given checker always runs the same check.
     */
    public PausePromptChecker(int type) {
        this.type = type;
    }

    @Override
    public final boolean check(model.DownloadInfo info, int downloadId, PauseResumeTask action) {
        // Any type other than 0 or 1 falls through to the mistake-click check.
        switch (type) {
            case 0:
                return checkDownloadPercent(info, action);
            case 1:
                return checkApkSizeSmall(info, action);
            default:
                return checkMistakeClick(info);
        }
    }

    private boolean checkDownloadPercent(model.DownloadInfo info, PauseResumeTask action) {
        // Checked first, so a download that was already prompted never reaches the settings reads
        // or the lookup.
        if (info.percentPromptShown) return false;
        // The on/off switch comes from CoordinateFormatter.getSettings, while the threshold is
        // read through d.d on downloadSetting.
        if (CoordinateFormatter.getSettings(info).d("pause_optimise_download_percent_switch", 0) != 1) return false;
        // A non-pausable download returns false without setting the flag, so a later call checks
        // it again.
        if (!info.pausable) return false;
        b selfManaged;
        // A non-empty url is preferred, and the name is used only when the url is null or empty.
        if (!TextUtils.isEmpty(info.url)) {
            selfManaged = DownloadInfoProvider.getInstance(DownloadEnv.getContext()).findByUrl(info.url);
        } else {
            selfManaged = DownloadInfoProvider.getInstance(DownloadEnv.getContext()).findByName(info.name);
        }
        // With no matching record there is no prompt, and the shown flag stays false.
        if (selfManaged == null) return false;
        long currentBytes = selfManaged.js();
        long totalBytes = selfManaged.mb();
        // Skipping zero or negative sizes also keeps the division below from dividing by zero.
        if (currentBytes <= 0 || totalBytes <= 0) return false;
        // Example: 60 of 100 bytes gives a raw 60 before it is passed to getProgressPercent.
        int percent = CoordinateFormatter.getProgressPercent(selfManaged.h(), (int) (currentBytes * 100 / totalBytes));
        int configPercent = d.d(info.downloadSetting).d("pause_optimise_download_percent", 50);
        // The comparison is strictly greater, so at the default of 50 a download at exactly 50
        // gets no prompt.
        if (percent > configPercent) {
            // Stored before showDialog, so the handler is in place when the dialog appears.
            percentPauseAction = new DelayedActionHandler(2, this, info, action);
            // %s takes percent, and %% prints a literal percent sign.
            TTDelegateActivity.showDialog(info, 7,
                    String.format("\u5df2\u4e0b\u8f7d%s%%\uff0c\u5373\u5c06\u4e0b\u8f7d\u5b8c\u6210\uff0c\u662f\u5426\u7ee7\u7eed\u4e0b\u8f7d\uff1f", percent),
                    "\u7ee7\u7eed", "\u6682\u505c",
                    "");
            // Set after showing, so later pauses of this download skip this prompt.
            info.percentPromptShown = true;
            return true;
        }
        return false;
    }

    private boolean checkApkSizeSmall(model.DownloadInfo info, PauseResumeTask action) {
        // Uses the same gating order as the percent check: flag, switch, pausable, then record
        // lookup.
        if (info.apkSizePromptShown) return false;
        if (CoordinateFormatter.getSettings(info).d("pause_optimise_apk_size_switch", 0) != 1) return false;
        if (!info.pausable) return false;
        b selfManaged;
        if (!TextUtils.isEmpty(info.url)) {
            selfManaged = DownloadInfoProvider.getInstance(DownloadEnv.getContext()).findByUrl(info.url);
        } else {
            selfManaged = DownloadInfoProvider.getInstance(DownloadEnv.getContext()).findByName(info.name);
        }
        if (selfManaged == null) return false;
        // remainingBytes comes from CoordinateFormatter and is what the dialog shows, while
        // totalBytes decides against the threshold.
        long remainingBytes = CoordinateFormatter.computeRemainingBytes(selfManaged.h(), selfManaged.js(), selfManaged.mb());
        long totalBytes = selfManaged.mb();
        // Prompts only while bytes remain and the total is known.
        if (remainingBytes > 0 && totalBytes > 0) {
            // The default of 100 gives 100 * 1048576 = 104857600 bytes; any total at or below that
            // prompts.
            long configSize = d.d(info.downloadSetting).d("pause_optimise_apk_size", 100) * 1048576;
            // Example: a 60 MB total at the default 100 MB limit prompts, and the dialog shows the
            // remaining bytes as formatted by formatFileSize.
            if (totalBytes <= configSize) {
                apkSizePauseAction = new DelayedActionHandler(3, this, info, action);
                TTDelegateActivity.showDialog(info, 8,
                        String.format("\u8be5\u4e0b\u8f7d\u4efb\u52a1\u4ec5\u9700%s\uff0c\u5373\u5c06\u4e0b\u8f7d\u5b8c\u6210\uff0c\u662f\u5426\u7ee7\u7eed\u4e0b\u8f7d\uff1f", app.download.util.AppDownloadUtils.formatFileSize(remainingBytes, true)),
                        "\u7ee7\u7eed", "\u6682\u505c",
                        "");
                // Set only on the prompting path, so a larger download is checked again on a later
                // pause.
                info.apkSizePromptShown = true;
                return true;
            }
        }
        return false;
    }

    /**
     * Uses only downloadSetting and lastClickTime, with no record lookup and no pausable check.
     */
    private boolean checkMistakeClick(model.DownloadInfo info) {
        // Every click inside the window counts, since nothing records that this check already
        // fired.
        int mistakeSwitch = d.d(info.downloadSetting).d("pause_optimise_mistake_click_interval_switch", 0);
        // Any switch value other than 1 turns this check off.
        if (mistakeSwitch != 1) return false;
        // A lastClickTime later than now gives a negative interval, which also counts as inside
        // the window.
        long lastClickTime = info.lastClickTime;
        // Example: a click 250 ms after the last one is within the default 300 ms, so the event is
        // logged and true is returned.
        long interval = System.currentTimeMillis() - lastClickTime;
        long mistakeInterval = d.d(info.downloadSetting).d("pause_optimise_mistake_click_interval", 300);
        // The comparison is inclusive, so an interval of exactly 300 ms at the default still
        // counts.
        if (interval <= mistakeInterval) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.putOpt("pause_optimise_type", "mistake_click");
            } catch (JSONException e) {
                mq.d(e);
            }
            // The event is still sent if putOpt fails, just without the type field.
            AdEventLog.logEvent("pause_optimise", jsonObject, info);
            return true;
        }
        return false;
    }
}
