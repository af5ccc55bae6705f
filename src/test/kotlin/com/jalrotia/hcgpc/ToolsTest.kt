/*
 * Covers the tools tab and its five screens under Robolectric: each icon starts its activity, and
 * each screen is driven by inputs that the shadows inject. Sensor tests add a shadow sensor before
 * opening the screen, then push readings with send(), which delivers an event to every listener
 * and drains the main looper. Views guarded by setOnSafeClickListener are clicked through click(),
 * which first sleeps past the 500 ms guard. fresh() clears KvStore and stores consent, so no popup
 * covers the screens and the saved permission-denied time starts unset.
 */
package com.jalrotia.hcgpc

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.dream.baselib.utils.KvStore
import com.jalrotia.hcgpc.ui.activity.CompassActivity
import com.jalrotia.hcgpc.ui.activity.CompassDescriptionActivity
import com.jalrotia.hcgpc.ui.activity.CountActivity
import com.jalrotia.hcgpc.ui.activity.FlashlightActivity
import com.jalrotia.hcgpc.ui.activity.LevelActivity
import com.jalrotia.hcgpc.ui.activity.StableCompassActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast

/** The tools tab: its five icons and the compass, stable compass, level, calculator and flashlight screens. */
@RunWith(RobolectricTestRunner::class)
class ToolsTest {

    /**
     * These are getters, so each test reads the application and sensor manager of its own run.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val sensors get() = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    @Before
    fun fresh() {
        KvStore.mmkv?.clearAll()
        KvStore.putBoolean("privacy_agreed", true)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Calling idle() after setup lets work posted during creation run before the test inspects any
     * views.
     */
    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get().also { idle() }

    /** Clicks past the 500 ms guard of setOnSafeClickListener. */
    private fun click(v: View) {
        // A real-time sleep of 510 ms puts each click more than 500 ms after the previous one.
        Thread.sleep(510)
        v.performClick()
        idle()
    }

    /**
     * The sensor is added before open(), so it already exists when the screen looks it up.
     */
    private fun addSensor(type: Int): Sensor = ShadowSensor.newInstance(type).also { shadowOf(sensors).addSensor(it) }

    private fun send(sensor: Sensor, vararg values: Float) {
        // The values fill the event in order; for the orientation sensor the first value is the
        // heading in degrees.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build())
        idle()
    }

    private fun text(v: TextView) = v.text.toString()

    @Test
    fun eachToolIconOfTheTabOpensItsScreen() {
        val main = open(MainActivity::class.java)
        // The tool icons belong to the tools tab, so that tab must be shown before the icons can
        // be found.
        main.binding.bottomNavigation.findViewById<View>(R.id.AuxiliaryToolFragment).performClick()
        idle()
        val icons = listOf(R.id.firstIcon, R.id.secondIcon, R.id.thirdIcon, R.id.fourthIcon, R.id.fifthIcon)
        val screens = listOf(CompassActivity::class, StableCompassActivity::class, LevelActivity::class, CountActivity::class, FlashlightActivity::class)
        for ((icon, screen) in icons.zip(screens)) {
            main.findViewById<View>(icon).performClick()
            idle()
            // nextStartedActivity takes recorded starts in order, so each check sees the start
            // caused by the click just made.
            assertEquals(screen.java.name, shadowOf(main).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun compassHeaderBackGoesBackToTheOneMainScreen() {
        val main = open(MainActivity::class.java)
        main.binding.bottomNavigation.findViewById<View>(R.id.AuxiliaryToolFragment).performClick()
        idle()
        main.findViewById<View>(R.id.firstIcon).performClick()
        val compass = Robolectric.buildActivity(CompassActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // headImage is the header's back icon; clicking it finishes the compass and starts the
        // main screen.
        click(compass.binding.tbCompss.headImage)
        val back = shadowOf(compass).nextStartedActivity
        assertTrue(compass.isFinishing)
        // singleTask: the existing main screen takes the intent instead of a second one stacking on it
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.packageManager.getActivityInfo(back.component!!, 0).launchMode)
    }

    @Test
    fun compassReadingTurnsTheNeedleLockStopsItAndDayNightSwitches() {
        val orientation = addSensor(Sensor.TYPE_ORIENTATION)
        val compass = open(CompassActivity::class.java)
        val b = compass.binding
        send(orientation, 90f, 0f, 0f)
        // A heading of 90 turns the needle by -90, the opposite way, and reads as 东 with 90°.
        assertEquals(-90f, b.ivPointer.rotation)
        assertEquals("东", text(b.tvLongitude))
        assertEquals("90°", text(b.tvHight))
        // A heading of 359.5 reads as 正北 in red, so headings just short of 360 count as due north.
        send(orientation, 359.5f, 0f, 0f)
        assertEquals("正北", text(b.tvLongitude))
        assertEquals(Color.RED, b.tvLongitude.currentTextColor)

        // While locked, new readings leave the text alone; after unlocking, a heading of 225 reads
        // 西南.
        click(b.compssFrameBorder) // lock
        send(orientation, 200f, 0f, 0f)
        assertEquals("正北", text(b.tvLongitude))
        click(b.compssFrameBorder) // unlock
        send(orientation, 225f, 0f, 0f)
        assertEquals("西南", text(b.tvLongitude))

        // compssFrameImage toggles between looks, and the colour of the state text tells day from
        // night.
        click(b.compssFrameImage) // day look
        assertEquals(Color.parseColor("#272727"), b.tvState.currentTextColor)
        click(b.compssFrameImage) // night look
        assertEquals(Color.WHITE, b.tvState.currentTextColor)
    }

    @Test
    fun locateAsksForPermissionThenWithinADayPointsToSettings() {
        val compass = open(CompassActivity::class.java)
        val locate = compass.binding.tvGradienterLongitude
        // Without the permission, locate shows an explanation dialog and requests fine location.
        click(locate)
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt.isShowing)
        assertEquals("定位权限申请", prompt.findViewById<TextView>(R.id.tv5e1_title).text.toString())
        // the user denies: the time is recorded and the prompt closes
        val asked = shadowOf(compass).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in asked.requestedPermissions)
        // The denial is passed back by hand, because Robolectric does not answer permission
        // requests on its own.
        compass.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        // The denial time is saved as a long under KEY_PERMISSION_DENIED_TIME; a non-zero value
        // shows it was written.
        val deniedAt = KvStore.mmkv!!.decodeLong("KEY_PERMISSION_DENIED_TIME", 0L)
        assertNotEquals(0L, deniedAt)
        assertFalse(prompt.isShowing)

        // again within a day: a dialog sends the user to the app's settings page
        click(locate)
        // The confirm button of that dialog starts the app-details settings page for this package.
        click(compass.findViewById(R.id.btn_permission_center_confirm))
        val settings = shadowOf(compass).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(compass.packageName, settings.data?.schemeSpecificPart)

        // a day later it asks again
        KvStore.putLong("KEY_PERMISSION_DENIED_TIME", deniedAt - 86_400_000L)
        click(locate)
        assertTrue(ShadowDialog.getLatestDialog() !== prompt)
        assertTrue(shadowOf(compass).lastRequestedPermission !== asked)
    }

    @Test
    fun locateWithPermissionStartsAMapAndAFixFillsPlaceAndCoordinates() {
        // Granting the permission first skips the prompt, so locate starts the location service
        // directly.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val compass = open(CompassActivity::class.java)
        val b = compass.binding
        click(b.tvGradienterLongitude)
        assertEquals("com.amap.api.location.APSService", shadowOf(app).nextStartedService.component?.className)

        // AMap's service does not run on the host: hand its listener a fix as the SDK delivers one
        val fix = AMapLocation("gps").apply {
            latitude = 39.5; longitude = 116.25; altitude = 43.5
            province = "广东省"; city = "深圳市"; district = "南山区"
        }
        // The fix goes straight to the listener held by locationService.
        compass.locationService.listener!!.onLocationChanged(fix)
        // Polls up to 50 times, 20 ms apart, until the district text is filled, draining the
        // looper between tries.
        for (i in 0 until 50) if (text(b.testAcpt).isEmpty()) { Thread.sleep(20); idle() }
        assertEquals("广东省", text(b.tvLatitude))
        assertEquals("深圳市", text(b.tvState))
        assertEquals("南山区", text(b.testAcpt))
        // Coordinates show as degrees, minutes and seconds: 39.5 becomes 39°30'0" and 116.25
        // becomes 116°15'0"; the altitude keeps two decimals and is followed by 米.
        assertEquals("N 39°30'0\"", text(b.tvSpeed))
        assertEquals("E 116°15'0\"", text(b.tvTime))
        assertEquals("43.50米", text(b.tvGradienterLatitude))
    }

    @Test
    fun stableCompassPausesSwitchesLookExplainsAndNamesSitAndFace() {
        val orientation = addSensor(Sensor.TYPE_ORIENTATION)
        val luopan = open(StableCompassActivity::class.java)
        val b = luopan.binding
        send(orientation, 90f, 0f, 0f)
        assertEquals("东", text(b.firstText))
        // The sitting direction is the opposite of the facing direction: heading 90 gives 坐西 and
        // 向东, and heading 45 gives 坐西南 and 向东北.
        assertEquals("坐西", text(b.thirdText))
        assertEquals("向东", text(b.fourthText))
        send(orientation, 45f, 0f, 0f)
        assertEquals("坐西南", text(b.thirdText))
        assertEquals("向东北", text(b.fourthText))

        // thirdImage pauses updates, so a reading of 180 leaves 向东北 in place; after resuming, the
        // same reading shows 向南.
        click(b.thirdImage) // pause
        send(orientation, 180f, 0f, 0f)
        assertEquals("向东北", text(b.fourthText))
        click(b.thirdImage) // resume
        send(orientation, 180f, 0f, 0f)
        assertEquals("向南", text(b.fourthText))

        // firstImage switches the look, and fourthImage opens the description screen.
        click(b.firstImage)
        assertEquals(Color.parseColor("#272727"), b.thirdText.currentTextColor)
        click(b.fourthImage)
        assertEquals(CompassDescriptionActivity::class.java.name, shadowOf(luopan).nextStartedActivity.component?.className)
    }

    @Test
    fun levelBubbleFollowsTheAccelerometerWithinTheRingAndShowsBothAngles() {
        val acc = addSensor(Sensor.TYPE_ACCELEROMETER)
        val level = open(LevelActivity::class.java)
        val b = level.binding
        val ring = b.gradienterView
        val startX = b.sideContainer.x
        val startY = b.sideVerticalContainer.y
        send(acc, 3f, 4f, 8f)
        // An x reading of 3 moves the dot right of centre by 3/10 of the travel radius, which is
        // the outer ring radius minus the centre dot radius, so a reading of 10 counts as full
        // tilt.
        assertEquals(ring.centerPoint.x + 3f * (ring.outerRingRadius - ring.centerDotRadius) / 10f, ring.dotPoint.x, 0.01f)
        assertTrue(b.sideContainer.x > startX)
        assertTrue(b.sideVerticalContainer.y > startY)
        // Both angles come from the x and y readings alone: 53.1° and 36.9° are the two acute
        // angles of a 3-4-5 triangle.
        assertEquals("横:53.1°", text(b.value))
        assertEquals("纵:36.9°", text(b.valueDecimal))

        // Scaled the same way, (30, 40) would reach well past the ring, so the dot is held at a
        // distance of exactly the travel radius from the centre.
        send(acc, 30f, 40f, 0f) // far tilt: the dot stops at the ring
        val dx = ring.dotPoint.x - ring.centerPoint.x
        val dy = ring.dotPoint.y - ring.centerPoint.y
        assertEquals((ring.outerRingRadius - ring.centerDotRadius).toDouble(), Math.hypot(dx.toDouble(), dy.toDouble()), 0.01)
    }

    /**
     * Maps each key label to its keyboard view; keyImage1 is 0 and keyImage18 is =, so the view
     * numbers do not match the digits.
     */
    private fun CountActivity.press(vararg keys: String) {
        val k = binding.keyboardBinding
        val map = mapOf(
            "0" to k.keyImage1, "1" to k.keyImage2, "2" to k.keyImage3, "3" to k.keyImage4, "4" to k.keyImage5,
            "5" to k.keyImage6, "6" to k.keyImage7, "7" to k.keyImage8, "8" to k.keyImage9, "9" to k.keyImage10,
            "+" to k.keyImage11, "-" to k.keyImage12, "×" to k.keyImage13, "÷" to k.keyImage14,
            "C" to k.keyImage15, "⌫" to k.keyImage16, "." to k.keyImage17, "=" to k.keyImage18,
        )
        // Clicks with plain performClick and no guard sleep, then drains the looper once.
        keys.forEach { map.getValue(it).performClick() }
        idle()
    }

    @Test
    fun calculatorEvaluatesKeysAndKeepsItsHistory() {
        val calc = open(CountActivity::class.java)
        calc.press("1", "2", ".", "5", "×", "4", "-", "7")
        // The display shows * for the × key; 12.5*4-7 evaluates to 43, shown without a decimal
        // part.
        assertEquals("12.5*4-7", text(calc.binding.firstText))
        calc.press("=")
        assertEquals("43", text(calc.binding.fourthText))
        calc.press("C", "1", "÷", "3", "=")
        // 1 divided by 3 is cut to eight decimals.
        assertEquals("0.33333333", text(calc.binding.fourthText))
        // ⌫ removes the 2 and leaves 1+, an incomplete expression that shows the error text, just
        // as division by zero does.
        calc.press("C", "1", "2", "⌫", "+")
        assertEquals("1+", text(calc.binding.firstText))
        calc.press("=")
        assertEquals("未知错误，检查一下式子吧~", text(calc.binding.fourthText))
        calc.press("C", "1", "÷", "0", "=")
        assertEquals("未知错误，检查一下式子吧~", text(calc.binding.fourthText))
        // a result past a million shows in engineering notation and still goes on to the next step
        calc.press("C", "2", "0", "0", "0", "×", "1", "0", "0", "0", "=")
        // 2000 × 1000 = 2,000,000 shows as 2E+6, and × 3 continues from that result to 6E+6.
        assertEquals("2E+6", text(calc.binding.fourthText))
        calc.press("×", "3", "=")
        assertEquals("6E+6", text(calc.binding.fourthText))
        // Four entries, 43, 0.33333333, 2E+6 and 6E+6; the two errors are not kept.
        assertEquals(4, calc.binding.recyclerView.adapter!!.itemCount)

        // history comes back on the next open, and clear-history empties it for good
        val again = open(CountActivity::class.java)
        // A second instance reads the stored history; secondImage clears it, and a third open
        // confirms it stays empty.
        assertEquals(4, again.binding.recyclerView.adapter!!.itemCount)
        again.binding.secondImage.performClick()
        assertEquals(0, again.binding.recyclerView.adapter!!.itemCount)
        assertEquals(0, open(CountActivity::class.java).binding.recyclerView.adapter!!.itemCount)
    }

    private fun addBackCamera() {
        val c = ShadowCameraCharacteristics.newCameraCharacteristics()
        // Registers a back-facing camera with id 0, which the torch checks below read.
        shadowOf(c).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", c)
    }

    @Test
    fun flashlightTogglesTheTorchAndTurnsItOffWhenTheScreenStops() {
        // The flash feature and a back camera are both present; the next test shows what happens
        // when either is missing.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        addBackCamera()
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        val controller = Robolectric.buildActivity(FlashlightActivity::class.java).setup()
        val torch = controller.get()
        // ivVioce toggles the torch on camera 0, and tvClose names the next action.
        click(torch.binding.ivVioce)
        assertTrue(cameras.getTorchMode("0"))
        assertEquals("轻触关闭", text(torch.binding.tvClose))
        click(torch.binding.ivVioce)
        assertFalse(cameras.getTorchMode("0"))
        assertEquals("轻触打开", text(torch.binding.tvClose))
        // The torch is turned on once more, so that pausing and stopping the activity is what
        // turns it off.
        click(torch.binding.ivVioce)
        controller.pause().stop()
        assertFalse(cameras.getTorchMode("0"))
    }

    @Test
    fun flashlightWithoutAFlashOrABackCameraSaysSo() {
        // Without the flash feature a toast says so and the button is disabled; with the feature
        // but no camera registered, a different toast appears and the button is still disabled.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false)
        val torch = open(FlashlightActivity::class.java)
        assertEquals("您的设备不支持手电筒功能", ShadowToast.getTextOfLatestToast())
        assertFalse(torch.binding.ivVioce.isEnabled)

        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        val noCamera = open(FlashlightActivity::class.java) // a flash but no back camera
        assertEquals("无法访问相机", ShadowToast.getTextOfLatestToast())
        assertFalse(noCamera.binding.ivVioce.isEnabled)
    }
}
