package com.jalrotia.hcgpc.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalrotia.hcgpc.R
import com.jalrotia.hcgpc.databinding.ActivityCompssBinding
import com.jalrotia.hcgpc.ui.SplashActivity
import app.download.delegate.DelayedAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import location.LocationHolder
import location.LocationListener2
import viewext.setOnSafeClickListener
import kotlin.math.roundToInt

class CompassActivity :
    BaseActivity<ActivityCompssBinding>(),
    SensorEventListener {

    companion object {
        const val INITIAL_VALUE = 0
    }

    private lateinit var sensorManager: SensorManager
    private var compassSensor: Sensor? = null

    private var isLocked = false // 锁定状态
    private var isDaytime = false // 是否日间模式

    private lateinit var delayedAction: DelayedAction

    /**
     * 声明AMapLocationClient类对象
     */
    private lateinit var locationService: LocationHolder

    override fun initListeners() {
        // 获取感应器实例
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        compassSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        // 注册监听
        sensorManager.registerListener(this, compassSensor, SensorManager.SENSOR_DELAY_GAME)

        binding.whiteHeadLayout.titleText.text = "指南针"
    }

    override fun initData() {
        SplashActivity.fromPage = "CompassActivity" // 标记来源
        AdManager.showHalfScreenAd("interstitial_ad_on_tab_3", this)
        /**
         * 初始化定位
         */
        val dataCallback = GeoImporter.DataCallback { result ->
            if (result != null) {
                val district = result.district
                val province = result.province
                val city = result.city
                // The callback is not assumed to be on the main thread. Views are touched only on
                // Main, and only while this activity is still running.
                withContext(Dispatchers.Main) {
                    if (ActContextHelper.instance.isRunning(this@CompassActivity)) {
                        binding.latitudeText.text = province
                        binding.provinceText.text = city
                        binding.cityText.text = district
                    }
                }
            }
        }
        val locationHolder = LocationHolder()
        try {
            // 更新隐私合规状态
            com.amap.api.location.AMapLocationClient.updatePrivacyShow(this, true, true)
            com.amap.api.location.AMapLocationClient.updatePrivacyAgree(this, true)

            locationHolder.apply {
                client = com.amap.api.location.AMapLocationClient(applicationContext)
                val locationOption =
                    com.amap.api.location.AMapLocationClientOption().apply {
                        locationMode =
                            com.amap.api.location.AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                        isNeedAddress = false       // 不需要地址信息
                        // One fix per start; onPause still stops the client in case a request is
                        // in flight.
                        isOnceLocation = true          // 单次定位
                        isWifiActiveScan = true       // 开启 WiFi 扫描
                        isMockEnable = false          // 不允许模拟位置
                        httpTimeOut = 30000           // 超时时间 30 秒
                    }

                listener = LocationListener2(dataCallback)

                client?.setLocationOption(locationOption)
                client?.setLocationListener(listener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        locationService = locationHolder

        delayedAction = DelayedAction(this, 1)
    }

    override fun initObservers() {
        LiveEventBus.get<String>("about_ad").observe(this) {
            logI("test_ad  initIndexFragment about_ad")
            lifecycleScope.launch {
                a = false
                // b is read before being reset, so the extra carries its value from before this
                // event.
                val form = b
                b = false

                // 标记来自激励视频
                SplashActivity.fromRewardedAd = true

                val intent = Intent()
                intent.setClass(this@CompassActivity, MainActivity::class.java)
                intent.putExtra("adb", it)
                intent.putExtra("form", form) // 传递b值，确保不为null
                startActivity(intent)
                finish()
            }
        }
    }

    override fun initView() {
        binding.bntGetAddress.setOnSafeClickListener {
            // Every tap on this button hides the arrow image; only a tap on bntTheLock shows it
            // again.
            binding.edArrowImage.visibility = View.GONE
            if (isLocked) {
                // 解锁逻辑
                isLocked = false
                delayedAction.cancel()
            } else {
                // 锁定逻辑
                if (!delayedAction.isPending()) {
                    // 开始昼夜切换计时
                    delayedAction.execute()
                }

                // Each lock tap acts on the getIsLight() value: -1 moves to 0 and shows the
                // daytime button; 0 and any other value both set isLocked, storing 0 and 1
                // respectively.
                val isLight = getIsLight()
                when (isLight) {
                    -1 -> {
                        binding.bntTheLock.setImageResource(R.drawable.zn_bg)
                        setLight(0)


                        binding.bntDaytime.visibility = View.VISIBLE
                        binding.lightBgImage.visibility = View.VISIBLE
                    }

                    0 ->{
                        binding.bntTheLock.setImageResource(R.drawable.jfkshifangxiang1)

                        // 保存锁定状态
                        isLocked = true
                        setLight(0)
                        binding.bntTheLock.visibility = View.VISIBLE
                        binding.lightBgImage.visibility = View.GONE
                        binding.constraintLayout4.minimumHeight = 895.ptPx
                        binding.useTips4.visibility = View.VISIBLE
                        binding.whiteHeadLayout.titleText.setTextColor(Color.parseColor("#85CCFF"))
                        binding.whiteHeadLayout.imgReturn.setImageDrawable(resources.getDrawable(R.drawable.back_black))
                        binding.whiteHeadLayout.clSearch.background = resources.getDrawable(R.drawable.cl_search_bg1)
                    }
                    else -> {
                        binding.bntTheLock.setImageResource(R.drawable.jfkshifangxiang)

                        setLight(1)

                        // 锁定状态时的UI变化
                        binding.bntTheLock.visibility = View.VISIBLE
                        binding.lightBgImage.visibility = View.GONE
                        binding.constraintLayout4.minimumHeight = 895.ptPx
                        binding.useTips4.visibility = View.VISIBLE
                        binding.whiteHeadLayout.titleText.setTextColor(Color.parseColor("#85CCFF"))
                        binding.whiteHeadLayout.imgReturn.setImageDrawable(resources.getDrawable(R.drawable.back_black))
                        binding.whiteHeadLayout.clSearch.background = resources.getDrawable(R.drawable.cl_search_bg1)
                    }
                }

            }
        }

        binding.bntTheLock.setOnSafeClickListener {
            binding.edArrowImage.visibility = View.VISIBLE

        }

        // 昼夜切换按钮监听
        binding.bntDaytime.setOnSafeClickListener {
            // Only -1 moves to the state hidden by the else branch; from any other value the
            // toggle stores 0 or -1 and restyles the header to match.
            val isLight = getIsLight()
            when (isLight) {
                -1 -> {
                    setLight(0)

                    binding.bntTheLock.setImageResource(R.drawable.jfkshifangxiang1)
                    binding.bntTheLock.visibility = View.VISIBLE
                    binding.lightBgImage.visibility = View.GONE
                    binding.modeIndicator.visibility = View.VISIBLE
                    binding.constraintLayout4.minimumHeight = 895.ptPx
                    binding.useTips4.visibility = View.VISIBLE
                    binding.whiteHeadLayout.titleText.setTextColor(Color.parseColor("#85CCFF"))
                    binding.whiteHeadLayout.imgReturn.setImageDrawable(resources.getDrawable(R.drawable.back_black))
                    binding.whiteHeadLayout.clSearch.background = resources.getDrawable(R.drawable.cl_search_bg1)
                }
                0 -> {
                    setLight(0)

                    binding.bntTheLock.setImageResource(R.drawable.zn_bg)
                    binding.bntTheLock.visibility = View.VISIBLE
                    binding.lightBgImage.visibility = View.GONE
                    binding.modeIndicator.visibility = View.VISIBLE
                    binding.constraintLayout4.minimumHeight = 895.ptPx
                    binding.useTips4.visibility = View.GONE
                    binding.whiteHeadLayout.titleText.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.whiteHeadLayout.imgReturn.setImageDrawable(resources.getDrawable(R.drawable.back))
                    binding.whiteHeadLayout.clSearch.background = resources.getDrawable(R.drawable.cl_search_bg)
                }
                else -> {
                    setLight(-1)

                    binding.bntTheLock.setImageResource(R.drawable.jfkshifangxiang)
                    binding.bntTheLock.visibility = View.GONE
                    binding.lightBgImage.visibility = View.VISIBLE
                    binding.modeIndicator.visibility = View.GONE
                    binding.constraintLayout4.minimumHeight = 895.ptPx
                    binding.useTips4.visibility = View.GONE
                    binding.whiteHeadLayout.titleText.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.whiteHeadLayout.imgReturn.setImageDrawable(resources.getDrawable(R.drawable.back))
                    binding.whiteHeadLayout.clSearch.background = resources.getDrawable(R.drawable.cl_search_bg)
                }
            }
        }

        binding.whiteHeadLayout.imgReturn.setOnSafeClickListener {
            // appTts is set before MainActivity starts: 0 when getIsLight() is -1, otherwise 1.
            val tts = if (getIsLight() == -1) {
                    0
                } else {
                    1
                }
            // 启动 MainActivity 并传递值
            a = false
            b = false
            SplashActivity.fromRewardedAd = true
            com.jalrotia.hcgpc.appTts = tts
            val intent = Intent(this, MainActivity::class.java).apply {
                action = Intent.ACTION_SEND
                this@apply.putExtra(ExtraFormKey, "CompassActivity")
            }
            startActivity(intent)
            finish()
        }

    }

    override fun initRequest() {
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // values[0] is the azimuth in degrees from the orientation sensor. A null event throws
        // here.
        val degree = event?.let { it.values[0] }!!
        val angle = -degree

        // 旋转指南针箭头
        binding.closeButton.rotation = angle

        // 计算方向文字
        val index = (((angle + 360) % 360) / 45f).roundToInt() % 8
        val direction = directions[index]
        binding.longitudeText.text = direction
        binding.altitudeText.text = "${degree.toInt()}°"
        binding.headingText.text = "${degree.toInt()}°"

        // 正北提示逻辑（0° 或 359°）
        val isNorth = degree.toInt() == 0 || degree.toInt() == 359
        if (isNorth) {
            binding.altitudeText.text = "0°"
            binding.headingText.text = "0°"
            binding.longitudeText.text = "正北"

            // 设置为红色警告
            binding.longitudeText.setTextColor(Color.RED)
            binding.altitudeText.setTextColor(Color.RED)
            binding.headingText.setTextColor(Color.RED)
        } else {
            // 根据昼夜模式设置颜色
            if (isDaytime) {
                binding.longitudeText.setTextColor(Color.parseColor("#272727"))
                binding.altitudeText.setTextColor(Color.parseColor("#272727"))
                binding.headingText.setTextColor(Color.WHITE)
            } else {
                binding.longitudeText.setTextColor(Color.parseColor("#FFFFFF"))
                binding.altitudeText.setTextColor(Color.parseColor("#FFFFFF"))
                binding.headingText.setTextColor(Color.WHITE)
            }

        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // 不需要处理
    }

    override fun onDestroy() {
        super.onDestroy()
        /**
         * 销毁定位client对象
         */
        if (null != locationService) {
            locationService.client?.stopLocation();//停止定位
            locationService.client?.onDestroy();//销毁定位客户端，同时销毁本地定位服务。
        }
        // The client and listener are dropped after destroy so the holder keeps no reference to
        // them.
        locationService.client = null
        locationService.listener = null
        sensorManager.unregisterListener(this)
    }

    override fun onPause() {
        super.onPause()
        if (null != locationService && null != locationService.client) {
            locationService.client?.stopLocation();//停止定位
        }
    }
    private val directions = arrayOf("北", "西北", "西", "西南", "南", "东南", "东", "东北")
}
