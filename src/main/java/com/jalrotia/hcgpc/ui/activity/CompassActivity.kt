/*
 * Shows a compass screen. The orientation sensor registered in initListeners drives
 * onSensorChanged, which rotates the pointer against the azimuth, picks one of eight direction
 * labels and colours the readouts, turning them red near north. initData shows an interstitial,
 * then builds an AMap location client for a single high-accuracy fix; its callback hands the
 * result to ActionFunction and writes province, city and district into the views. The screen hands
 * off to MainActivity and finishes either when the "about_ad" bus event fires or when the header
 * image is tapped. onPause stops location, and onDestroy also destroys the client and unregisters
 * the sensor.
 */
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
import app.download.util.AppDownloadUtils.Companion.logInfo
import com.dream.baselib.utils.ActionFunction
import com.jalrotia.hcgpc.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import location.LocationHolder
import location.CoroutineLocationListener
import app.viewext.setOnSafeClickListener
import kotlin.math.roundToInt

class CompassActivity :
    BaseActivity<ActivityCompssBinding>(),
    SensorEventListener {

    companion object {
        const val INITIAL_VALUE = 0
        @JvmField
        var state = INITIAL_VALUE
    }

    lateinit var sensorManager: SensorManager
    var compassSensor: Sensor? = null

    var isLocked = false // 锁定状态
    /**
     * Read on every sensor event to pick the text colours away from north, and by the header tap
     * to choose appTts.
     */
    var isDaytime = false // 是否日间模式

    /**
     * 声明AMapLocationClient类对象
     */
    lateinit var locationService: LocationHolder

    override fun initListeners() {
        // 获取感应器实例
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // TYPE_ORIENTATION delivers the azimuth in degrees as values[0], which is what
        // onSensorChanged reads.
        compassSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        // 注册监听
        sensorManager.registerListener(this, compassSensor, SensorManager.SENSOR_DELAY_GAME)

        binding.tbCompss.titleText.text = "指南针"
    }

    override fun initData() {
        SplashActivity.fromPage = "CompassActivity" // 标记来源
        AdManager.showHalfScreenAd("interstitial_ad_on_tab_3", this)
        /**
         * 初始化定位
         */
        val dataCallback = GeoImporter.DataCallback { result ->
            // Coordinates, accuracy and address (or the failure state) go through ActionFunction case 1.
            ActionFunction(1, this@CompassActivity, binding).invoke(result)
            // Views are written only when a result arrives. withContext(Dispatchers.Main) moves
            // those writes onto the UI thread from the coroutine the callback runs in. The running
            // check keeps a finished activity's binding from being written.
            if (result != null) {
                val district = result.district
                val province = result.province
                val city = result.city
                withContext(Dispatchers.Main) {
                    if (ActContextHelper.instance.isRunning(this@CompassActivity)) {
                        binding.tvLatitude.text = province
                        binding.tvState.text = city
                        binding.testAcpt.text = district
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
                        isNeedAddress = true        // province/city/district are shown
                        // isOnceLocation asks for a single fix per start rather than continuous
                        // updates.
                        isOnceLocation = true          // 单次定位
                        isWifiScan = true             // 开启 WiFi 扫描
                        isMockEnable = false          // 不允许模拟位置
                        httpTimeOut = 30000           // 超时时间 30 秒
                    }

                listener = CoroutineLocationListener(dataCallback)

                client?.setLocationOption(locationOption)
                client?.setLocationListener(listener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Assigned outside the try, so locationService is initialised even when setup failed. Its
        // client may then be null, which the ?. calls in onPause and onDestroy allow for.
        locationService = locationHolder

    }

    override fun initObservers() {
        LiveEventBus.get<String>("about_ad").observe(this) {
            logInfo("test_ad  initIndexFragment about_ad")
            lifecycleScope.launch {
                a = false
                // b is read before it is reset, so the "form" extra carries the value it had when
                // the event arrived.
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
        // Locate (permission with one-day back-off / settings), lock, day/night: CompassClickHandler 0, 1, 2.
        binding.tvGradienterLongitude.setOnSafeClickListener(CompassClickHandler(this, 0))
        binding.compssFrameBorder.setOnSafeClickListener(CompassClickHandler(this, 1))
        binding.compssFrameImage.setOnSafeClickListener(CompassClickHandler(this, 2))

        binding.tbCompss.headImage.setOnSafeClickListener {
            // appTts is set before MainActivity starts: 0 in the night look, otherwise 1.
            val tts = if (!isDaytime) {
                    0
                } else {
                    1
                }
            // 启动 MainActivity 并传递值
            a = false
            b = false
            SplashActivity.fromRewardedAd = true
            com.jalrotia.hcgpc.appTts = tts
            // Unlike the about_ad path, this intent uses ACTION_SEND and marks its source under
            // ExtraFormKey instead of passing "adb" and "form" extras.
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
        val degree = event?.let { it.values[0] }!!
        // The pointer is rotated by the negated azimuth, so it keeps pointing north while the
        // device turns.
        val angle = -degree

        // 旋转指南针箭头
        binding.ivPointer.rotation = angle

        // 计算方向文字
        val index = (((angle + 360) % 360) / 45f).roundToInt() % 8
        val direction = directions[index]
        binding.tvLongitude.text = direction
        binding.tvHight.text = "${degree.toInt()}°"
        binding.tvOrentation.text = "${degree.toInt()}°"

        // 正北提示逻辑（0° 或 359°）
        val isNorth = degree.toInt() == 0 || degree.toInt() == 359
        if (isNorth) {
            binding.tvHight.text = "0°"
            binding.tvOrentation.text = "0°"
            binding.tvLongitude.text = "正北"

            // 设置为红色警告
            binding.tvLongitude.setTextColor(Color.RED)
            binding.tvHight.setTextColor(Color.RED)
            binding.tvOrentation.setTextColor(Color.RED)
        } else {
            // 根据昼夜模式设置颜色
            if (isDaytime) {
                binding.tvLongitude.setTextColor(Color.parseColor("#272727"))
                binding.tvHight.setTextColor(Color.parseColor("#272727"))
                binding.tvOrentation.setTextColor(Color.WHITE)
            } else {
                binding.tvLongitude.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvHight.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvOrentation.setTextColor(Color.WHITE)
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
        locationService.client = null
        locationService.listener = null
        // This pairs with the registration in initListeners. It is not done in onPause, so sensor
        // updates keep arriving while the activity is paused.
        sensorManager.unregisterListener(this)
    }

    override fun onPause() {
        super.onPause()
        if (null != locationService && null != locationService.client) {
            // Only the location request is stopped on pause; the client itself is destroyed in
            // onDestroy.
            locationService.client?.stopLocation();//停止定位
        }
    }
    /**
     * Ordered counter-clockwise from north in 45° steps, matching the index taken from the negated
     * azimuth. For example, degree 270 gives angle -270, then 90 / 45 = 2, so 西.
     */
    private val directions = arrayOf("北", "西北", "西", "西南", "南", "东南", "东", "东北")
}
