/*
 * Turns accelerometer readings into a spirit-level display. It moves a dot inside a circular
 * gauge, slides bubbles along a vertical and a horizontal track, and prints two tilt angles. The
 * listener is registered in onResume and unregistered in onPause and onStop. onResume also posts a
 * LevelLayoutTask to each track container. The clamping in updateLevelView reads baseX, baseY,
 * maxBubbleX and maxBubbleY, which start at zero.
 */
package com.jalrotia.hcgpc.ui.activity

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log
import app.viewext.setOnSafeClickListener
import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalrotia.hcgpc.databinding.ActivityLevelBinding
import com.jalrotia.hcgpc.ui.SplashActivity
import kotlin.math.atan2

class LevelActivity : BaseActivity<ActivityLevelBinding>(), SensorEventListener {

    override fun initListeners() {
    }

    override fun initData() {
        SplashActivity.fromPage = "LevelActivity"
        AdManager.showHalfScreenAd(
            "interstitial_ad_on_tab_3",
            this
        )
        // onResume, onPause and onStop all use sensorManager, so it must be assigned before the
        // first of them runs.
        sensorManager = getSystemService(SensorManager::class.java)
    }

    override fun initObservers() {
        LiveEventBus.get<Any?>("about_ad")
            .observe(this, AdShowObserver(this, 5))
    }

    override fun initBackButton() {
        binding.headerLine.setOnSafeClickListener {
            appFinish()
        }
    }

    override fun initRequest() {
    }

    lateinit var sensorManager: SensorManager
    lateinit var accSensor: Sensor
    @JvmField
    var maxBubbleY: Int = 0
    @JvmField
    var baseY = 0f
    @JvmField
    var maxBubbleX: Int = 0
    @JvmField
    var baseX = 0f
    @JvmField
    val TAG: String = javaClass.simpleName
    val sensitivity: Float = 0.6f
    /**
     * Stops sensor callbacks while the screen is not in the foreground; onResume registers the
     * listener again.
     */
    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        // 获取加速度传感器
        accSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!
        // 注册传感器数据监听
        sensorManager.registerListener(
            this,
            accSensor,
            SensorManager.SENSOR_DELAY_UI
        )

        // View.post defers each task until the container is attached and laid out; the last
        // argument tells the two tasks apart.
        binding.parentVerticalContainer.post(LevelLayoutTask(this, binding, 0))
        binding.parentContainer.post(LevelLayoutTask(this, binding, 1))
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // The non-null assertion throws if a null event ever arrives.
        if (event!!.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            val accelX = event.values[0]
            val accelY = event.values[1]
            // 获取不平衡的角度
            Log.d(TAG, "onSensorChanged: $accelX $accelY")
            updateLevelView(accelX, accelY, binding)

            // Uses atan2(y, x). For example x=0, y=9.8 gives 90° and x=9.8, y=0 gives 0°.
            this.binding.value.text = "横:%.1f°".format(Math.toDegrees(atan2(accelY.toDouble(), accelX.toDouble())).toFloat())
            // Swaps the atan2 arguments, so the same x=0, y=9.8 reading gives 0° here.
            this.binding.valueDecimal.text = "纵:%.1f°".format(Math.toDegrees(atan2(accelX.toDouble(), accelY.toDouble())).toFloat())
        }
    }

    @JvmField
    var bubbleY: Float = 0.0f
    @JvmField
    var bubbleX: Float = 0.0f

    private fun updateLevelView(scaleX : Float,
                                scaleY : Float, binding: ActivityLevelBinding) {
        val view = binding.gradienterView
        // The dot's centre may travel at most this far from the gauge centre, keeping the dot
        // inside the outer ring.
        val maxRadius = view.outerRingRadius - view.centerDotRadius
        // Scales by maxRadius/10, so about 10 m/s² on one axis reaches the ring. With maxRadius
        // 100, x=5 gives an offset of 50.
        var bubbleX = scaleX * maxRadius / 10f
        var bubbleY = scaleY * maxRadius / 10f
        val distance = Math.sqrt((bubbleX * bubbleX + bubbleY * bubbleY).toDouble()).toFloat()
        // Pulls the offset back onto the circle while keeping its direction. With radius 100, (80,
        // 80) has distance 113.1 and becomes (70.7, 70.7).
        if (distance > maxRadius) {
            bubbleX = bubbleX * maxRadius / distance
            bubbleY = bubbleY * maxRadius / distance
        }
        val cx = view.centerPoint.x + bubbleX
        val cy = view.centerPoint.y + bubbleY
        view.dotPoint.set(cx, cy)
        // Redraws the gauge with the new dot position.
        view.invalidate()

        // 40 × 0.6 = 24 px per m/s² from baseY. coerceIn throws if maxBubbleY is negative, and
        // while it is 0 the range is the single point at the container top.
        this.bubbleY = baseY + 40 * scaleY * sensitivity
        this.bubbleY = this.bubbleY.coerceIn(binding.parentVerticalContainer.y + 0f,
            binding.parentVerticalContainer.y + maxBubbleY)
        binding.sideVerticalContainer.y = this.bubbleY
        binding.pointControl.y = this.bubbleY

        // 50 × 0.6 = 30 px per m/s² from baseX, clamped from the container's left edge to
        // maxBubbleX past it.
        this.bubbleX = baseX + 50 * scaleX * sensitivity
        this.bubbleX = this.bubbleX.coerceIn(binding.parentContainer.x + 0f,
            binding.parentContainer.x + maxBubbleX)
        binding.sideContainer.x = this.bubbleX
        binding.contentLayout.x = this.bubbleX
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onStop() {
        super.onStop()
        sensorManager.unregisterListener(this)
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}
