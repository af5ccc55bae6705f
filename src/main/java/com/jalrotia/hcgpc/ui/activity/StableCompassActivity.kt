/*
 * Runs a compass screen driven by the orientation sensor. initListeners shows an interstitial ad,
 * looks up the sensor, registers this activity at game rate and sets the title, and onDestroy
 * unregisters it. Each sensor reading rotates the dial against the azimuth, writes a direction
 * name and whole-degree angle, and highlights north in red. It also labels the sitting and facing
 * directions through getDirectionName, while isDaytime chooses the normal text colour.
 */
package com.jalrotia.hcgpc.ui.activity

import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalrotia.hcgpc.databinding.ActivityStableCompassBinding
import com.jalrotia.hcgpc.ui.SplashActivity
import kotlin.math.abs
import app.viewext.setOnSafeClickListener

class StableCompassActivity : BaseActivity<ActivityStableCompassBinding>(), SensorEventListener {
    lateinit var sensorManager: SensorManager
    var compassSensor: Sensor? = null
    var isLocked = false
    var isDaytime = false

    // 方向名称
    val directions = arrayOf("北", "西北", "西", "西南", "南", "东南", "东", "东北")
    /**
     * Paired by index with directions: each entry is the compass angle of that name, running
     * counterclockwise from north in 45° steps.
     */
    val angles = floatArrayOf(0f, 315f, 270f, 225f, 180f, 135f, 90f, 45f)

    override fun initListeners() {
        SplashActivity.fromPage = "StableCompassActivity"
        AdManager.showHalfScreenAd("interstitial_ad_on_tab_3", this)

        // 指南针
        // 获取传感器管理器
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        // Null on devices without this sensor, in which case no listener is registered and the
        // readouts are never updated.
        compassSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)

        compassSensor?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
        }


        binding.whiteHead.titleText.text = "罗盘"

    }

    override fun initData() {
    }

    override fun initObservers() {
        LiveEventBus.get<Any?>("about_ad").observe(this, AdShowObserver(this, 6))
    }

    override fun getBottomInsetView(): View = binding.secondLayout

    override fun initClickListeners() = with(binding) {
        thirdImage.setOnSafeClickListener(CompassButtonHandler(this@StableCompassActivity, 0))

        firstImage.setOnSafeClickListener(CompassButtonHandler(this@StableCompassActivity, 1))

        fourthImage.setOnSafeClickListener(CompassButtonHandler(this@StableCompassActivity, 2))

        whiteHead.headImage.setOnSafeClickListener(CompassButtonHandler(this@StableCompassActivity, 3))
    }

    override fun initRequest() {
    }

    /**
     * Returns the name whose angle is nearest on the circle; ties keep the earlier index because
     * the test is strict, so 22.5 gives 北 rather than 东北.
     */
    fun getDirectionName(azimuth: Float): String {
        var closestIndex = 0
        var minDiff = 360f

        for (i in angles.indices) {
            var diff = abs(azimuth - angles[i])
            // Takes the short way round: azimuth 350 against 0 gives 350, folded to 10.
            if (diff > 180) diff = 360 - diff
            if (diff < minDiff) {
                minDiff = diff
                closestIndex = i
            }
        }

        return directions[closestIndex]
    }

    override fun onDestroy() {
        super.onDestroy()
        sensorManager.unregisterListener(this)
    }



    override fun onSensorChanged(event: SensorEvent) {
        val azimuth = event.values[0] // 获取方位角

        // 旋转指南针盘以显示方向
        binding.secondImage.rotation = -azimuth

        // 计算罗盘角度 (0-360变换)
        val degree = (-azimuth + 360) % 360
        // With azimuth 90, degree is 270 and 270/45 = 6, which is 东 because directions run
        // counterclockwise; values near 360 round to 8 and wrap back to 北.
        val directionIndex = Math.round(degree / 45f) % 8

        // 更新方向文本
        val direction = directions[directionIndex]
        binding.firstText.text = direction

        // 更新角度文本
        val angleText = "${azimuth.toInt()}°"
        binding.secondText.text = angleText
        val wholeDegrees = azimuth.toInt()
        // Whole degrees are truncated, so readings in [0,1) or [359,360) count as due north.
        if (wholeDegrees == 0 || wholeDegrees == 359) {
            binding.secondText.text = "0°"
            binding.firstText.text = "正北"

            binding.firstText.setTextColor(Color.RED)
            binding.secondText.setTextColor(Color.RED)
        } else {
            binding.firstText.setTextColor(if (!isDaytime) Color.parseColor("#FFFFFF") else Color.parseColor("#272727"))
            binding.secondText.setTextColor(if (!isDaytime) Color.parseColor("#FFFFFF") else Color.parseColor("#272727"))
        }

        val heading = (azimuth + 360) % 360 // Normalize to [0, 360)

        // 计算坐、向两个方向
        val reverseAzimuth = (heading + 180) % 360
        val seatDirection = getDirectionName(reverseAzimuth)
        val orientationDirection = getDirectionName(heading)

        binding.thirdText.text = "坐" + seatDirection
        binding.fourthText.text = "向" + orientationDirection
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }
}
