/*
 * Runs the setup that follows privacy consent, and picks a path by whether an OAID or android_id
 * is already cached in KvStore. With a cached ID, it initializes ads and refreshes the cached
 * behavior's tracks. Without one, it suspends until the OAID callback delivers a value, stores
 * both IDs, initializes ads and reports ACTIVATION. Because the body runs in coroutineScope, the
 * function returns only after its launched child and the final delay finish.
 */
package com.dream.common.privacy

import android.provider.Settings
import android.util.Log
import app.download.delegate.CoordinateFormatter
import app.download.util.AppDownloadUtils
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.GsonHolder
import com.dream.baselib.utils.KvStore
import com.dream.baselib.utils.OaidCallback
import com.dream.common.adn.AdManager
import com.dream.common.api.model.BehaviorRequest
import com.dream.common.api.model.obtain
import com.dream.common.manager.BehaviorManager
import com.google.gson.GsonBuilder
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 同意隐私政策后的初始化逻辑（协程版本）
 */
internal suspend fun agreePrivacyInit() = coroutineScope {
    val cacheOaid = KvStore.getString("OAID")
    val cacheAndroidId = KvStore.getString("android_id")
    
    // Either non-empty ID counts as already set up; if both were saved empty earlier, the
    // activation path runs again.
    if (cacheOaid.isNotEmpty() || cacheAndroidId.isNotEmpty()) {
        AdManager.init(AppUtils.context, CoordinateFormatter.isDebug)
        val behaviorBean = CoordinateFormatter.getBehavior()
        if (behaviorBean != null) {
            val tracks = behaviorBean.tracks
            val response = BehaviorManager.refreshBehavior()
            // The tracks are replaced only when the refresh returns a track list; a null response
            // leaves the cached behavior unchanged.
            if (response?.tracks != null) {
                var existingTracks = tracks
                if (existingTracks == null) {
                    existingTracks = mutableListOf()
                    behaviorBean.tracks = existingTracks
                }
                // Clearing and refilling in place keeps the list that behaviorBean holds, after
                // creating one if it had none.
                existingTracks.clear()
                existingTracks.addAll(response.tracks!!)
                // 将对象转成 JSON 字符串
                if (GsonHolder.gson == null) {
                    GsonHolder.gson = GsonBuilder().create()
                }
                // The updated bean is stored again under BEHAVIOR, so the cache matches the
                // refreshed tracks.
                val json: String = GsonHolder.gson!!.toJson(behaviorBean)
                AppDownloadUtils.logValue("BEHAVIOR", json)
            }
        }
        // Navigation runs in a child coroutine, only after waitForInit returns, while the outer
        // body goes on to the delay.
        launch {
            BehaviorManager.waitForInit()
            PrivacyManager.initNavigation()
        }
    } else {
        // ✅ 挂起等待 OAID 返回
        val oaid = suspendCancellableCoroutine<String> { continuation ->
            UMConfigure.getOaid(AppUtils.context, OaidCallback(continuation))
        }

        AppDownloadUtils.logDebugTagged("PrivacyManager", "agreePrivacyInit: deviceId 1111111")
        AppDownloadUtils.logDebugTagged("CommonConfig", "saveOaid---:  " + oaid)
        KvStore.putString("OAID", oaid)
        // Any exception, including the NullPointerException from !! on a null setting, becomes an
        // empty device ID instead of stopping init.
        val deviceId = try {
            Settings.Secure.getString(AppUtils.context.contentResolver, "android_id")!!
        } catch (e: Exception) {
            ""
        }
        AppDownloadUtils.logDebugTagged("PrivacyManager", "agreePrivacyInit: deviceId $deviceId")
        AppDownloadUtils.logDebugTagged("CommonConfig", "saveAndroidId---:  $deviceId")
        KvStore.putString("android_id", deviceId)
        // 初始化广平台
        AdManager.init(AppUtils.context, CoordinateFormatter.isDebug)
        Log.d("PrivacyManager", "agreePrivacyInit: Oaid ---------------$oaid")
        // 上报激活事件
        launch {
            AppDownloadUtils.logDebugTagged("PrivacyManager", "agreePrivacyInit:  1111")
            val reportReq = BehaviorRequest().obtain(
                action = "ACTIVATION"
            )
            // ✅ 拿到响应体
            val behaviorBean = BehaviorManager.sendBehavior(reportReq)
            AppDownloadUtils.logDebugTagged("PrivacyManager", "agreePrivacyInit:  3333")
            // A null response skips the caching, but navigation below still runs.
            if (behaviorBean != null) {
                // 将对象转成 JSON 字符串
                if (GsonHolder.gson == null) {
                    GsonHolder.gson = GsonBuilder().create()
                }
                val json: String = GsonHolder.gson!!.toJson(behaviorBean)
                AppDownloadUtils.logValue("BEHAVIOR", json)
            }
            BehaviorManager.waitForInit()
            PrivacyManager.initNavigation()
        }
        // Runs right after launching the report, without waiting for the request to finish.
        AppDownloadUtils.logDebugTagged("PrivacyManager", "agreePrivacyInit:  hhhhh")
    }
    // 短暂延迟 100 毫秒
    kotlinx.coroutines.delay(100)
}
