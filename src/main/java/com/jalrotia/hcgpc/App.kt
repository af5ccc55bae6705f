/*
 * Sets up the process at startup: under the CommonConfig.isInitialized guard it wires key-value
 * storage, logging, network monitoring, lifecycle callbacks, the Retrofit API service, analytics
 * pre-initialization and the ad SDK, and only then sets the guard. The privacy check, the "train"
 * network module and the app_foreground and app_background observers are set up outside the guard,
 * on every call.
 */
package com.jalrotia.hcgpc

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import com.dream.common.api.DispatchingFunction1
import com.dream.baselib.base.BaseApplication
import com.dream.baselib.network.NetworkClient
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.KvStore
import com.dream.common.adn.AdManager
import com.dream.common.api.ApiService
import com.dream.common.api.NetDataManager
import com.dream.common.manager.ApiManager
import com.dream.common.privacy.PrivacyManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.DiskLogAdapter
import com.orhanobut.logger.Logger
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import commonlib.CommonConfig
import app.download.util.AppDownloadUtils as LogUtils
import app.lifecycle.AppLifecycleCallbacks
import app.lifecycle.NetworkChangeCallback
import app.lifecycle.NetworkStateMonitor as NetworkManager
import com.dream.baselib.utils.ChangeObserver
import util.DpConverter

class App : BaseApplication() {

    companion object {
        // 正确定义常量 - 在companion object中使用const
        const val INITIAL_STATE = 0

    }
    override fun onCreate() {
        super.onCreate()

        // The same local flag also drives the Logger, LogUtils and UMConfigure logging below.
        val isDebug = resources.getBoolean(R.bool.is_debug)
        CommonConfig.isDebug = isDebug
        Log.d("ConfigInit", "commonlib-version: " + resources.getString(R.string.commonlib_version))

        // 公共模块只初始化一次
        if (!CommonConfig.isInitialized) {
            // These steps run only while CommonConfig.isInitialized is false. The flag is set only
            // at the end of the block, so a step that throws leaves it false.
            AppUtils.context = this

            // 初始化SpUtil
            LogUtils.sharedPreferences = getSharedPreferences("sp_preferences", Context.MODE_PRIVATE)
            LogUtils.logDebug("SpUtil初始化完成")

            // An MMKV instance that KvStore already holds is kept; otherwise MMKV.initialize must
            // run before defaultMMKV can be obtained.
            if (KvStore.mmkv == null) {
                MMKV.initialize(this)
                KvStore.mmkv = MMKV.defaultMMKV()
            }

            Logger.addLogAdapter(AndroidLogAdapter())
            if (isDebug) {
                Logger.addLogAdapter(DiskLogAdapter())
            }
            LogUtils.loggable = isDebug

            // 初始化网络监听
            NetworkManager.connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The callback must be assigned before registration, since the registration call
            // unwraps it with !! and would throw on null.
            NetworkManager.pendingTask = NetworkChangeCallback()
            // Requiring both INTERNET and VALIDATED means the callback only tracks networks whose
            // internet access the system has verified.
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .build()
            NetworkManager.connectivityManager?.registerNetworkCallback(request, NetworkManager.pendingTask!!)
            NetworkManager.updateNetworkState()
            LogUtils.logDebug("NetworkManager初始化完成，网络状态: " + NetworkManager.lastConnected.get())

            registerActivityLifecycleCallbacks(AppLifecycleCallbacks())
            LogUtils.logDebug("AppManager初始化完成")

            // 初始化服务器配置
            NetworkClient.init(CommonConfig.isDebug, DispatchingFunction1(3)) { emptyMap<String, String>() }
            // The service is created from getRetrofit only after NetworkClient.init has run above;
            // the trailing lambda given to init returns an empty string map.
            ApiManager.apiService = NetworkClient.getRetrofit().create(ApiService::class.java)
            AppUtils.launchTask { NetDataManager.getPolicyLinks() }

            AppUtils.setStartupTask {
                // 需要推迟初始化的业务
            }
            UMConfigure.setLogEnabled(isDebug)
            // 预初始化接口
            UMConfigure.preInit(this, DpConverter.getMetaData(this, "UMENG_KEY"), DpConverter.getChannel(this))
            AdManager.createAdvertiser()
            // 初始化广告sdk
            AdManager.preInit(this)
            CommonConfig.isInitialized = true
        }

        // This runs on every onCreate, outside the guard; the privacy check gets a null first
        // argument and an empty callback.
        PrivacyManager.checkAndShowPrivacy(null) {}

        // 注册模块1
        NetworkClient.register(isDebug, "train", "https://apis.juhe.cn/")

        // observeForever has no lifecycle owner, so both handlers stay registered until removed;
        // ChangeObserver gets 0 for the foreground handler and 1 for the background one.
        val onForeground = {
            LogUtils.logDebug("应用切换到前台")
            // 同意隐私后且 bg_splash_ad 打开时，重新展示开屏（type=Foreground）
            DispatchingFunction0(this, 5).invoke()
        }

        val onBackground = {
            LogUtils.logDebug("应用切换到后台")
        }

        LiveEventBus.get<Any>("app_foreground")
            .observeForever(ChangeObserver(onForeground, 0))

        LiveEventBus.get<Any>("app_background")
            .observeForever(ChangeObserver(onBackground, 1))
    }
}
