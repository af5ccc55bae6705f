package com.ss.android.downloadlib.activity;

import app.download.util.AppDownloadUtils;

import delegate.MarketJumpConfig;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.uo.d;

import app.util.MiscUtils;

import sdkcommon.SdkLog;

import installevent.TaskRunner;
import dispatch.HandlerHolder;
import installevent.TaskRunnerHolder;

import ads.mediation.nativead.DownloadEnv;

import info.DownloadInfoHolder;

import model.AdTrackInfo;
import model.InstallEventHub;
import model.JumpResult;

import jump.JumpMessage;
import jump.JumpUtils;
import jump.StartIntentTask;

import report.EventReporter;
import report.JumpChecker;

import sdkcommon.SdkLogHolder;

import org.json.JSONObject;

/**
 * 此Activity主要用于Deep Link的
 **/
public class JumpKllkActivity extends TTDelegateActivity {


    @Override
    public final void handleIntent() {
        final Intent handleIntent = this.getIntent();
        final SdkLog.Logger logger = SdkLogHolder.logger;
        if (handleIntent == null) {
            logger.logWarning(true, "handleIntent is null");
            AppDownloadUtils.finishActivity(this);
            return;
        }
        final String pkg = handleIntent.getStringExtra("p");
        final long id = handleIntent.getLongExtra("id", 0L);
        // Absent "id" defaults to 0, so a missing id and an explicit 0 are both rejected.
        if (TextUtils.isEmpty(pkg) || id == 0L) {
            logger.logWarning(true, "getPackage or id is null");
            AppDownloadUtils.finishActivity(this);
            return;
        }
        final boolean c = handleIntent.getBooleanExtra("dl", false);
        final String bk = handleIntent.getStringExtra("bk");
        // 有bk字段时，通过浏览器oppo接口调起应用商店
        if (c && !TextUtils.isEmpty(bk)) {
            final TaskRunner delayedExecutor = TaskRunnerHolder.instance;
            final JSONObject jsonObject = new JSONObject();
            // Tracking info is fetched before the try, so the browser path and its fallback both
            // report against the same id.
            final AdTrackInfo trackInfo = InstallEventHub.instance.getTrackInfo(id);
            try {
                final JSONObject config = DownloadEnv.getConfig();
                final String substring = config.optString("s");
                final String formatValue3 = MarketJumpConfig.formatValue(config.optString("br"), substring);
                final String formatValue4 = MarketJumpConfig.formatValue(config.optString("bs_1"), substring);
                final String formatValue5 = MarketJumpConfig.formatValue(config.optString("bs_2"), substring);
                final String formatValue6 = MarketJumpConfig.formatValue(config.optString("bs_3"), substring);
                final String formatValue7 = MarketJumpConfig.formatValue(config.optString("bt"), substring);
                final String formatValue8 = MarketJumpConfig.formatValue(config.optString("bu"), substring);
                final String format2 = String.format("https://");
                final StringBuilder sb3 = new StringBuilder(format2);
                sb3.append(formatValue3);
                sb3.append(formatValue4);
                sb3.append(formatValue5);
                sb3.append(formatValue6);
                sb3.append(formatValue7);
                sb3.append(formatValue8);
                final Intent intent2 = new Intent("android.intent.action.VIEW");
                // setPackage limits resolution of this intent to the package named in "bk".
                intent2.setPackage(bk);
                sb3.append("pkg=" + pkg);
                sb3.append("&dl=true");
                JumpUtils.putSafe(jsonObject, "dl", Boolean.TRUE);
                intent2.setData(Uri.parse(sb3.toString()));
                intent2.putExtra("start_only_for_android", true);
                // Defaults to 1000 ms when the key is absent; a positive delay also posts
                // JumpMessage(2) right away, before the delayed start.
                final long optLong = DownloadEnv.getConfig().optLong("oppo_browser_jump_delay", 1000L);
                if (optLong > 0L) {
                    HandlerHolder.getInstance().handler.post(new JumpMessage(2));
                }
                delayedExecutor.postDelayed(new StartIntentTask(this, 1, intent2), optLong);
                // Reporting runs right after scheduling, before StartIntentTask executes, so a
                // later failure of that start is not reflected here.
                EventReporter.logEvent("am_kllk3", jsonObject, trackInfo, true);
                JumpUtils.sendJumpResult(trackInfo, jsonObject, -1, 7, sb3.toString());
            }
            catch (Exception ex) {
                // 浏览器方式出错时直接跳转应用商店
                final Context context = DownloadEnv.getContext();
                final Uri parse = Uri.parse("market://details?id=" + pkg);
                JumpResult jumpResult;
                // The labeled block lets the test case leave with result (6, 25) and skip
                // scheduling; every path assigns jumpResult before the report below.
                marketJump:
                {
                    // A null context or a URI failing hasScheme gives (6, 12), an unresolvable
                    // intent gives (6, 13), an exception gives (6, 14), and a scheduled start
                    // gives JumpResult(5).
                    if (context != null && MiscUtils.hasScheme(parse)) {
                        try {
                            final Intent intent3 = new Intent("android.intent.action.VIEW", parse);
                            if (!JumpUtils.canResolveIntent(context, intent3)) {
                                jumpResult = new JumpResult(6, 13, null);
                            }
                            else {
                                final String s5 = MarketJumpConfig.getMarketPackage();
                                if (JumpUtils.isAppInstalled(context, s5)) {
                                    intent3.setPackage(s5);
                                }
                                // FLAG_ACTIVITY_NEW_TASK is needed because the context comes from
                                // DownloadEnv and may not be an Activity.
                                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                // When d.b().hc("test_jump_market_failed") returns 1 and the
                                // download info mode is "local_test", failure is reported without
                                // starting anything.
                                if (d.b().hc("test_jump_market_failed") == 1) {
                                    if (DownloadEnv.downloadInfo == null) {
                                        // Download info is built on demand so the mode check below
                                        // never reads a null holder.
                                        DownloadEnv.downloadInfo = new DownloadInfoHolder().build();
                                    }
                                    if ("local_test".equals(DownloadEnv.downloadInfo.mode)) {
                                        logger.logWarning(false, "jump market error");
                                        jumpResult = new JumpResult(6, 25, null);
                                        break marketJump;
                                    }
                                }
                                intent3.putExtra("start_only_for_android", true);
                                // The market fallback uses its own delay key, also defaulting to
                                // 1000 ms.
                                final long marketDelay = DownloadEnv.getConfig().optLong("market_jump_delay", 1000L);
                                delayedExecutor.postDelayed(new StartIntentTask(context, 0, intent3), marketDelay);
                                jumpResult = new JumpResult(5);
                            }
                        }
                        catch (Exception ex2) {
                            jumpResult = new JumpResult(6, 14, null);
                        }
                    }
                    else {
                        jumpResult = new JumpResult(6, 12, null);
                    }
                }
                EventReporter.reportResult(jumpResult, trackInfo, true);
                JumpUtils.sendJumpResult(trackInfo, jsonObject, 2, 7, "market://details?id=" + pkg);
            }
            // The activity finishes at once; the scheduled start runs later through
            // delayedExecutor.
            AppDownloadUtils.finishActivity(this);
            return;
        }
        // An "ab" value of 1 appends the "ae" piece to the URL, leaves out NEW_TASK and CLEAR_TOP,
        // and skips the final finish.
        final int ab = DownloadEnv.getConfig().optInt("ab", 0);
        final boolean useSuffix;
        if (ab == 1) {
            useSuffix = true;
        }
        else {
            useSuffix = false;
        }
        final JSONObject jsonObject = new JSONObject();
        final AdTrackInfo trackInfo = InstallEventHub.instance.getTrackInfo(id);
        try {
            final JSONObject config = DownloadEnv.getConfig();
            final String substring = config.optString("s");
            final String s2 = MarketJumpConfig.formatValue(config.optString("aa"), substring);
            final String formatValue = MarketJumpConfig.formatValue(config.optString("ac"), substring);
            final String formatValue2 = MarketJumpConfig.formatValue(config.optString("af"), substring);
            // The "ac" value feeds this check, which is stored as "mf" and picks the first code
            // sent below: -1 when enabled, 3 when not.
            final boolean jumpEnabled = JumpChecker.checkJumpEnabled(this, formatValue, config);
            // The "aa" value is a format pattern filled with pkg, "af" and "ac" in that order; a
            // bad pattern throws and falls into the catch.
            final String format = String.format(s2, pkg, formatValue2, formatValue);
            final StringBuilder sb = new StringBuilder(format);
            final Intent intent = new Intent("android.intent.action.VIEW");
            final String marketPackage = MarketJumpConfig.getMarketPackage();
            if (JumpUtils.isAppInstalled(this, marketPackage)) {
                intent.setPackage(marketPackage);
            }
            if (useSuffix) {
                sb.append(MarketJumpConfig.formatValue(config.optString("ae"), substring));
            }
            else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            JumpUtils.putSafe(jsonObject, "mf", jumpEnabled);
            JumpUtils.putSafe(jsonObject, "if", useSuffix);
            intent.setData(Uri.parse(sb.toString()));
            intent.putExtra("start_only_for_android", true);
            // The intent starts at once from this activity; if nothing resolves it, startActivity
            // throws ActivityNotFoundException and the catch reports a market result instead.
            this.startActivity(intent);
            EventReporter.logEvent("am_kllk2", jsonObject, trackInfo, true);
            if (jumpEnabled) {
                JumpUtils.sendJumpResult(trackInfo, jsonObject, -1, 3, sb.toString());
            }
            else {
                JumpUtils.sendJumpResult(trackInfo, jsonObject, 3, 3, sb.toString());
            }
        }
        catch (Exception ex) {
            EventReporter.reportResult(JumpUtils.buildMarketResult(DownloadEnv.getContext(), Uri.parse("market://details?id=" + pkg)), trackInfo, true);
            JumpUtils.sendJumpResult(trackInfo, jsonObject, 2, 3,
                    "market://details?id=" + pkg);
        }
        // With "ab" equal to 1 the activity stays open here and is closed by onPause when the
        // store covers it.
        if (ab != 1) {
            AppDownloadUtils.finishActivity(this);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppDownloadUtils.finishActivity(this);
    }

}
