/*
 * Singleton that connects the TTAdSdk mediation SDK to the app's IAdvertising interface. preInit
 * must run first: it reads the app ID, the app name and each placement ID from manifest values
 * into companion fields, and it records the screen size. buildAdConfig, init and every show method
 * read those fields. init builds the SDK config once, guarded by isInit, and starts the SDK. Each
 * show method builds an AdSlot for one placement and passes it to a load listener that does the
 * display. Every show method returns true as soon as the request is sent, not when an ad actually
 * shows.
 */
package com.dream.common.adn.gromore

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import app.download.util.AppDownloadUtils as AppLogger
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.KvStore
import com.dream.common.adn.AdCallback
import com.dream.common.adn.HalfScreenAdListener
import com.dream.common.adn.IAdvertising
import com.dream.common.adn.MotivationalVideoCallback
import org.json.JSONException
import org.json.JSONObject
import util.DpConverter

/**
 * The constructor is private; get the shared instance through getInstance.
 */
class GromoreAdnManager private constructor() : IAdvertising {


    /**
     * Built on first access; holds a single privacy setting keyed by name.
     */
    val userPrivacyConfig: Map<String, Any> by lazy {
        mutableMapOf<String, Any>(
            "installUninstallListen" to "0"
        )
    }
    /**
     * Set once TTAdSdk.start has been called, not when its callback reports success, so a later
     * init returns early even if start failed.
     */
    var isInit = false
    val TAG: String = "GromoreAdnManager"

    /**
     * Filled by init from KvStore; reading it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var androidIdStr: String

    /**
     * 构建广告配置
     *
     * @param isDebug 是否开启调试模式，true为调试模式，false为非调试模式
     * @return 返回构建好的TTAdConfig对象，包含应用ID、应用名称、是否使用媒体、是否开启调试模式、主题状态、是否支持多进程、媒体配置、自定义控制器等配置信息
     */
    private fun buildAdConfig(isDebug: Boolean, context: Context): TTAdConfig {
        // Reads adAppId and adAppName, so preInit must have run first. The mediation config is
        // rebuilt through its getter each time this is called.
        return TTAdConfig.Builder()
            .appId(adAppId) // 设置应用ID
            .appName(adAppName) // 设置应用名称
            .useMediation(true) // 设置是否使用媒体
            .debug(isDebug) // 设置是否开启调试模式
            .themeStatus(0) // 设置主题状态
            .supportMultiProcess(false) // 设置是否支持多进程
            .setMediationConfig(mediationConfig) // 设置媒体配置
            .customController(
                AdCustomController(
                    this
                )
            ) // 设置自定义控制器
            .build() // 构建TTAdConfig对象
    }

    /**
     * 获取自定义本地配置
     *
     * @param localConfig 本地配置字符串，格式为JSON字符串
     * @return 解析后的JSONObject对象，如果解析失败则返回null
     */
    private fun getCustomLocalConfig(localConfig: String): JSONObject? {
        // 如果本地配置字符串为空，则返回null
        if (TextUtils.isEmpty(localConfig)) {
            return null
        }
        // A JSONException is printed and swallowed, then control falls through to the null return,
        // so empty and malformed input give the same result.
        try {
            // 将本地配置字符串解析为JSONObject对象
            return JSONObject(localConfig)
        } catch (e: JSONException) {
            // 解析失败时打印异常信息
            e.printStackTrace()
        }
        return null
    }

    /**
     * Computed getter: every access builds a new MediationConfig, which reads the channel again.
     */
    private val mediationConfig: MediationConfig
        /**
         * 获取媒体配置
         *
         * @return MediationConfig 返回媒体配置对象，包含媒体配置用户信息
         */
        get() {
            // 创建媒体配置用户信息
            return MediationConfig.Builder()
                .setMediationConfigUserInfoForSegment(mediationConfigUserInfoForSegment)
                .build()
        }

    private val mediationConfigUserInfoForSegment: MediationConfigUserInfoForSegment
        /**
         * 获取媒体配置用户信息
         * 该方法返回一个包含媒体配置用户信息的对象，包括渠道
         *
         * @return MediationConfigUserInfoForSegment 返回媒体配置用户信息对象
         */
        get() {
            // 创建媒体配置用户信息对象
            val mediationConfigUserInfoForSegment = MediationConfigUserInfoForSegment()
            // The channel comes from AppUtils.getChannel, converted by DpConverter.toChannel, and
            // is set as the segment channel.
            mediationConfigUserInfoForSegment.channel = DpConverter.toChannel(AppUtils.getChannel())
            return mediationConfigUserInfoForSegment
        }

    /**
     * 初始化广告
     *
     * @param context 上下文
     * @param isDebug 是否开启调试模式
     */
    override fun init(context: Context, isDebug: Boolean) {
        // Once isInit is set, later calls do nothing, so the debug flag from the first call stays
        // in effect.
        if (isInit) {
            return
        }
        androidIdStr = KvStore.getString("android_id")
        AppLogger.logDebugTagged(TAG!!, "init: start ")
        // 设置广告配置，包括调试模式
        val config = buildAdConfig(isDebug, context)
        // init configures the SDK before start is called. start reports its result asynchronously
        // through the callback, which only logs it.
        TTAdSdk.init(context, config)
        // 初始化广告SDK
        TTAdSdk.start(

            object : TTAdSdk.Callback {
                override fun success() {
                    Log.i(TAG, "success: " + TTAdSdk.isSdkReady())
                }

                override fun fail(code: Int, msg: String) {
                    Log.i(TAG, "fail:  $code msg:$msg")
                }
            }

        )
        // Set straight after start is sent, possibly before the callback has fired.
        isInit = true
    }

    /**
     * Must run before init and before any show call, because it fills the lateinit companion
     * fields those methods read.
     */
    override fun preInit(context: Context) {
        adAppId = DpConverter.getManifestValue(context, "AD_APP_ID")
        adAppName = DpConverter.getManifestValue(context, "AD_APP_NAME")
        adFullScreenId = DpConverter.getManifestValue(context, "AD_FULL_SCREEN")
        adMotivationalVideoId = DpConverter.getManifestValue(context, "AD_MOTIVATIONAL_VIDEO")
        adHalfScreenId = DpConverter.getManifestValue(context, "AD_HALF_SCREEN")
        adBannerId = DpConverter.getManifestValue(context, "AD_BANNER")
        adInforStreamId = DpConverter.getManifestValue(context, "AD_INFOR_STREAM")
        // Pixel size of the default display at the moment of the call; this class does not update
        // it later. For example, a 1080×2400 portrait screen gives screenWidth=1080 and
        // screenHeight=2400.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        screenWidth = outMetrics.widthPixels
        screenHeight = outMetrics.heightPixels
        AppLogger.logDebugTagged(
            TAG,
            "广告配置: adAppId=$adAppId, adAppName=$adAppName, " +
                    "adFullScreenId=$adFullScreenId, adMotivationalVideoId=$adMotivationalVideoId, " +
                    "adHalfScreenId=$adHalfScreenId, adBannerId=$adBannerId, " +
                    "adInforStreamId=$adInforStreamId, screenWidth=${
                        screenWidth
                    }, screenHeight=${screenHeight}"
        )
    }

    /**
     * Asks for a template banner at the container's current pixel size; a container that has not
     * been laid out yet reports 0×0. BannerAdLoadListener receives the container and the callback
     * and renders the ad.
     */
    override fun showBannerAd(
        key: String, act: Activity,
        container: ViewGroup?, callback: ((isAdShowed: Boolean) -> Unit)?
    ): Boolean {
        // 若外部未提供容器，则使用 Activity 根视图作为兜底
        val targetContainer = container ?: DpConverter.getRootContainer(act)
        AppLogger.logDebugTagged("BannerAd", "loadBannerAd:  ${targetContainer.height}")
        val ttan = TTAdSdk.getAdManager().createAdNative(act)
        val mediationAdSlot = MediationAdSlot.Builder()
            .setExtraObject("show_adn_load_error_detail", true).build()
        val adSlot = AdSlot.Builder()
            .setCodeId(adBannerId) //模板banner 广告位ID
            .setImageAcceptedSize(targetContainer.width, targetContainer.height)
            .setMediationAdSlot(mediationAdSlot)  //setExtraObject此处为扩展属性，必须传MediationAdSlot类的对象
            .build()
        ttan.loadBannerExpressAd(adSlot, BannerAdLoadListener(act, targetContainer, callback))
        return true
    }

    /**
     * Loads a splash ad for the full-screen placement, sized to the activity's root container,
     * with 10000 ms passed as the load timeout; SplashAdLoadListener receives the AdCallback.
     */
    override fun showFullScreenAd(
        key: String, act: Activity,
        adCallback: AdCallback?
    ): Boolean {
        val ttan = TTAdSdk.getAdManager().createAdNative(act)


        val fullScreenContainer = DpConverter.getRootContainer(act)
        val mediationAdSlot = MediationAdSlot.Builder()
            .setExtraObject("show_adn_load_error_detail", true).build()
        val adSlot = AdSlot.Builder()
            .setCodeId(adFullScreenId)
            .setImageAcceptedSize(fullScreenContainer.width, fullScreenContainer.height)
            .setMediationAdSlot(mediationAdSlot)  //setExtraObject此处为扩展属性，必须传MediationAdSlot类的对象
            .build()
        ttan.loadSplashAd(
            adSlot,
            SplashAdLoadListener(act, adCallback),
            10000
        )
        return true
    }

    override fun showHalfScreenAd(
        key: String,
        act: Activity,
        listener: HalfScreenAdListener?
    ): Boolean {
        // Records when the request starts; FullScreenVideoListener subtracts this from the cache
        // time to log load latency. A second request made before the first one caches overwrites
        // it.
        HalfScreenTiming.loadStartTime = System.currentTimeMillis()
        val ttan = TTAdSdk.getAdManager().createAdNative(act)
        // Video plays with sound, and orientation value 1 is requested in the slot.
        val mediationAdSlot = MediationAdSlot.Builder().setMuted(false).build()
        val adSlot = AdSlot.Builder()
            .setCodeId(adHalfScreenId)
            .setOrientation(1) //期望视频的播放方向
            .setMediationAdSlot(mediationAdSlot)
            .build()
        ttan.loadFullScreenVideoAd(adSlot, FullScreenVideoListener(act))
        return true
    }

    /**
     * The feed ad size mixes two sources: the width is the screen width from preInit, and the
     * height is the container's. For example, a 1080 px screen and a 600 px tall container request
     * 1080×600.
     */
    override fun showInforStreamAd(
        key: String,
        act: Activity,
        container: ViewGroup?,
        callback: ((isReady: Boolean) -> Unit)?
    ): Boolean {
        // 若外部未提供容器，则使用 Activity 根视图作为兜底
        val targetContainer = container ?: DpConverter.getRootContainer(act)
        AppLogger.logDebugTagged(
            "InforStreamAd",
            "loadNativeAd:height1: ${targetContainer.height}  "
        )
        val ttan = TTAdSdk.getAdManager().createAdNative(act)
        AppLogger.logDebugTagged(
            "InforStreamAd",
            "InforStreamAd: ${targetContainer.width} ${targetContainer.height} "
        )
        // Only one feed ad is requested; FeedAdLoadListener gets the container and the callback
        // for display.
        val adSlot = AdSlot.Builder()
            .setCodeId(adInforStreamId)
            .setImageAcceptedSize(screenWidth, targetContainer.height)
            .setAdCount(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder().setMuted(false) //视频素材不静音
                    .setExtraObject(
                        "show_adn_load_error_detail",
                        true
                    ).build()
            )
            .build()
        ttan.loadFeedAd(
            adSlot,
            FeedAdLoadListener(act, targetContainer, callback)
        )
        return true
    }

    override fun showMotivationalVideoAd(
        key: String,
        act: Activity,
        listener: MotivationalVideoCallback?
    ): Boolean {
        // Cleared before each request so a reward flag left by an earlier video does not carry
        // over to this one.
        MotivationalVideoState.rewardValid = false
        val ttan = TTAdSdk.getAdManager().createAdNative(act)
        val mediationAdSlot = MediationAdSlot.Builder().setMuted(false).build()
        val adSlot = AdSlot.Builder()
            .setCodeId(adMotivationalVideoId)
            .setOrientation(1) //期望视频的播放方向
            .setMediationAdSlot(mediationAdSlot)
            .build()
        ttan.loadRewardVideoAd(adSlot, RewardVideoAdListener(act, listener))
        return true
    }

    /**
     * Holds the placement IDs and the screen size, which preInit writes and the instance methods
     * read.
     */
    companion object {
        @Volatile
        private var instance: GromoreAdnManager? = null

        fun getInstance(): GromoreAdnManager {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the second null check inside synchronized stops two threads from each building
            // an instance.
            return instance ?: synchronized(this) {
                instance ?: GromoreAdnManager().also { instance = it }
            }
        }

        /**
         * Reading any of these lateinit IDs before preInit throws
         * UninitializedPropertyAccessException.
         */
        lateinit var adAppId: String
        lateinit var adAppName: String
        lateinit var adFullScreenId: String
        lateinit var adMotivationalVideoId: String
        lateinit var adHalfScreenId: String
        lateinit var adBannerId: String
        lateinit var adInforStreamId: String
        /**
         * Zero until preInit runs; at zero, showInforStreamAd would ask for a slot 0 px wide.
         */
        var screenWidth: Int = 0
        var screenHeight: Int = 0
    }

}
