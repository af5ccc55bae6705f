/*
 * Holds back third-party SDK setup until consent is stored. checkAndShowPrivacy either finds the
 * saved flag and goes straight to initSdks and the caller's callback, or shows a PrivacyXPopup
 * that cannot be dismissed. The popup's agree action saves the flag, runs initSdks and then calls
 * the callback. initSdks sets up AppLog once, guarded by both initialized and
 * DpConverter.ADSparkInited, then Umeng, then launches agreePrivacyInit in a coroutine.
 * policyLinks is shared state read by the two open methods.
 */
package com.dream.common.privacy

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import applog.AppLog
import applog.AppLogConfig
import com.bytedance.applog.attribution.AttributionHelper
import com.bytedance.bdtracker.r
import app.download.util.AppDownloadUtils as AppLogger
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.actionCoroutine
import com.dream.baselib.utils.KvStore
import com.dream.common.adn.AdManager
import com.dream.common.api.model.PolicyLinksResponse
import com.dream.common.manager.AppLogDataObserver
import com.dream.common.ui.activity.WebActivity
import com.lxj.xpopup.XPopup
import com.umeng.commonsdk.UMConfigure
import events.EventLogger
import launcher.NavigationLauncherManager
import com.dream.navigation.NavigationConfig
import provider.ProviderHolder
import util.DpConverter

/**
 * 隐私协议管理器
 * 在首次启动时弹出隐私协议，用户同意后才初始化 SDK
 */
object PrivacyManager {

    /**
     * Consent is stored in KvStore under this key and reads as false until it is first written.
     */
    private const val KEY_PRIVACY_AGREED = "privacy_agreed"
    
    // 协议链接
    var policyLinks: PolicyLinksResponse? = null

    // 标记是否已经初始化过 SDK
    private var initialized = false

    /**
     * 保存用户协议同意状态
     */
    fun savePrivacyAgreed(agreed: Boolean) {
        KvStore.putBoolean(KEY_PRIVACY_AGREED, agreed)
        AppLogger.logDebug("隐私协议同意状态: $agreed")
    }

    /**
     * 检查并显示隐私协议弹窗
     * @param activity Activity 上下文
     * @param onAgree 用户同意后的回调
     */
    fun checkAndShowPrivacy(activity: Activity?, onAgree: () -> Unit) {
        // Consent survives restarts, so later launches skip the popup. A null activity on this
        // path still reaches initSdks, which then skips AppLog but still sets up Umeng.
        if (KvStore.getBoolean(KEY_PRIVACY_AGREED, false)) {
            // 已同意过，直接初始化 SDK
            initSdks(activity)
            onAgree()
            return
        }

        // 第一次启动，显示隐私协议弹窗
        showPrivacyFirst(activity, onAgree)
    }

    /**
     * 显示隐私协议弹窗
     */
    private fun showPrivacyFirst(activity: Activity?, onAgree: () -> Unit) {
        // With no activity, no popup is shown and onAgree is never called on this path.
        if (activity == null) return

        XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .enableDrag(false)
            .asCustom(PrivacyXPopup(activity) {
                // Consent is saved first, then the SDKs start, then the caller continues, so the
                // SDKs are already set up when onAgree runs.
                savePrivacyAgreed(true)
                initSdks(activity)
                onAgree()
            })
            .show()
    }

    /**
     * 打开用户协议
     */
    internal fun openUserAgreement(context: Activity) {
        try {
            // If no links have been loaded, the page opens with an empty url extra. A failure to
            // start the activity is only logged.
            val url = policyLinks?.userAgreement ?: ""
            context.startActivity(Intent(context, WebActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", "用户协议")
            })
        } catch (e: Exception) {
            AppLogger.logErrorThrowable("打开用户协议失败", e)
        }
    }

    /**
     * 打开隐私政策
     */
    internal fun openPrivacyPolicy(context: Activity) {
        try {
            val url = policyLinks?.privacyPolicy ?: ""
            context.startActivity(Intent(context, WebActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", "隐私政策")
            })
        } catch (e: Exception) {
            AppLogger.logErrorThrowable("打开隐私政策失败", e)
        }
    }

    /**
     * 初始化导航 SDK
     */
    fun initNavigation() {
        // 从配置中获取高德地图 Key
        val amapKey = AdManager.queryExtInfo("amap_key")
        
        // Navigation setup is skipped entirely when no amap_key is configured. Otherwise the amap
        // manager class is preferred when it is present, and the other manager class is the
        // fallback.
        if (amapKey.isNotEmpty()) {
            try {
                // 创建导航配置
                val navigationConfig = NavigationConfig(amapKey)
                
                // 按可用的导航管理器初始化
                if (NavigationLauncherManager.isClassPresent("com.dream.navigation.amap.AmapNavigationManager")) {
                    AppLogger.initAmapNavigation()
                } else if (NavigationLauncherManager.isClassPresent("com.dream.navigation.huawei.HuaweiNavigationManager")) {
                    AppLogger.initHuaweiNavigation()
                }
                AppLogger.logWarnTagged("MyApplication", "导航管理器初始化失败")
            } catch (e: Exception) {
                AppLogger.logErrorTagged("MyApplication", "初始化导航管理器时发生异常: ${e.message}")
            }
        }
        
    }

    /**
     * 初始化第三方 SDK
     */
    fun initSdks(activity: Activity?) {
        // After the first complete run, repeated calls do nothing, for example a call from both
        // the stored-consent path and the popup.
        if (initialized) return
        // 初始化 AppLog

        activity?.let {
            val isEncryption = NavigationLauncherManager.encryptEnabled
            val context = AppUtils.context()
            val adSparkId = DpConverter.getMetaData(context, "AD_SPARK")
            // AppLog is set up only when there is an activity, the AD_SPARK meta-data value is
            // non-empty and ADSparkInited is still false. The same encryption flag goes to both
            // the instance and the config.
            if (!DpConverter.ADSparkInited && adSparkId.isNotEmpty()) {
                AppLogger.logDebugTagged("AdSparkManager", "init:  adSparkId:$adSparkId")
                val channelId: String = DpConverter.getChannel(AppUtils.context())
                val appLogInitConfig = AppLogConfig(adSparkId, channelId)


                appLogInitConfig.provider = ProviderHolder.provider
                val appLog  = AppLog.getInstance()
                //如果网络请求是走加密的
                appLog.setEncryptAndCompress(isEncryption)
                appLogInitConfig.encryptAndCompress = isEncryption

                appLog.setALinkListener(EventLogger())
                appLog.addDataObserver(AppLogDataObserver())
                appLogInitConfig.enableLog = true;
                appLogInitConfig.enableAbTest = false;
                // 启用自动采集功能
                appLogInitConfig.enableAutoTrack = true;
                AttributionHelper.init()
                // 默认实例只初始化一次
                synchronized(AppLog::class.java) {
                    // The AppLog class lock keeps the check and setInitialized(true) together, and
                    // init runs only when the check returns false.
                    if (!r.a(
                            AppLog.isInitialized(),
                            "Default AppLog is initialized, please create another instance by `new AppLogInstance()`"
                        )
                    ) {
                        AppLog.setInitialized(true)
                        if (TextUtils.isEmpty(appLogInitConfig.getSpName()) && !TextUtils.isEmpty(
                                "applog_stats"
                            )
                        ) {
                            // An empty sp name on the config is replaced by applog_stats before
                            // init.
                            appLogInitConfig.setSpName("applog_stats")
                        }
                        appLog.init(context, appLogInitConfig, activity)
                    }
                }

                appLog.setHeaderInfo("csj_attribution", 1);
                appLogInitConfig.enableEventPost = false
                // Marks AppLog as done so that later calls skip this whole block.
                DpConverter.ADSparkInited = true
            }

        }

        AppLogger.logDebugTagged("PrivacyManager", "agreePrivacyInit: 00 ")
        // 初始化友盟
        UMConfigure.init(
            AppUtils.context(),
            DpConverter.getMetaData(AppUtils.context(), "UMENG_KEY"), DpConverter.getChannel(AppUtils.context()), UMConfigure.DEVICE_TYPE_PHONE, ""
        )

        // agreePrivacyInit runs in a coroutine launched through AppUtils, so initSdks may return
        // before it finishes.
        AppUtils.launchInit(actionCoroutine { agreePrivacyInit() })

        // This is set only at the end, so an exception thrown earlier leaves the guard open for
        // another attempt.
        initialized = true
    }

}
