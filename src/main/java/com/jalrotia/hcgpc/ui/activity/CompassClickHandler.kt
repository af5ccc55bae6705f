/*
 * Handles a click on the compass screen according to a fixed action id, working on state held by
 * CompassActivity. Id 0 starts location or asks for location permission, 1 toggles the sensor
 * lock, 2 swaps between a light and a dark look, and any other id finishes the activity. Each
 * instance is bound to one activity and one id when it is built, and serves as a (View) -> Unit
 * click callback. The lock and theme branches read and flip the activity's isLocked and isDaytime
 * flags, so those flags must match what is on screen for the toggles to stay in step.
 */
package com.jalrotia.hcgpc.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.SensorManager
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalrotia.hcgpc.SharedListener
import com.jalrotia.hcgpc.DispatchingFunction0
import com.dream.baselib.utils.KvStore
import com.dream.baselib.utils.PermissionUtils
import app.permission.PermissionDialog
import permission.PermissionRequester

/**
 * Compass action click handler.
 */
internal class CompassClickHandler(
    @JvmField val activity: CompassActivity,
    @JvmField val actionId: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (actionId) {
            0 -> {
                // The !! throws if the key-value store is not set up before a click. A missing key
                // reads as 0, which the check below treats as no recorded denial.
                val lastStoreTime = KvStore.mmkv!!.decodeLong(
                    "KEY_PERMISSION_DENIED_TIME",
                    0L
                )
                // timeDiff feeds the one-day test below. A denial stored 2 hours ago gives
                // 7,200,000 ms, which is under DAY_IN_MILLIS (86,400,000), so the settings hint
                // shows instead of a new request. A stored time later than now gives a negative
                // value and leads to the same hint.
                val currentTime = System.currentTimeMillis()
                // Milliseconds since the recorded denial.
                val timeDiff = currentTime - lastStoreTime

                // Fine location is checked first, then coarse. Either one is enough to start
                // location, and the start call is skipped when the location service has no client.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED
                ) {
                    activity.locationService.client?.startLocation()
                } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED
                ) {
                    activity.locationService.client?.startLocation()
                } else {
                    // With neither permission held, no recorded denial or one a day or more old
                    // asks again; a newer one points to the settings page.
                    if (lastStoreTime == 0L || timeDiff >= DateUtils.DAY_IN_MILLIS) {
                        val title = "定位权限申请"
                        val message = "用于获取当前定位展示位置信息"
                        // The dialog is built by hand: no title, a custom layout, and a
                        // transparent, top-aligned window with no background dim. Its title and
                        // message are then set into views found in that layout.
                        val dialog = PermissionDialog(activity)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(2131427412)
                        val window = dialog.window
                        if (window != null) {
                            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            window.setGravity(Gravity.TOP)
                            window.statusBarColor = Color.TRANSPARENT
                            window.setWindowAnimations(2131952383)
                            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                            // 24dp horizontal margin on each side
                            val displayMetrics = activity.resources.displayMetrics
                            // Worked example: at density 3.0 the margin is 72 px, so on a 1080 px
                            // wide screen the window is 936 px wide. This call replaces the width
                            // set by the earlier setLayout.
                            val margin = (24 * displayMetrics.density).toInt()
                            window.setLayout(displayMetrics.widthPixels - margin * 2, ViewGroup.LayoutParams.WRAP_CONTENT)
                        }
                        // Touches outside do not dismiss the dialog, so it stays up while the
                        // system request below runs.
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.findViewById<TextView>(2131232195).setText(message)
                        dialog.findViewById<TextView>(2131232225).setText(title)
                        dialog.show()
                        // The shown dialog is stored in the shared PermissionUtils holder before
                        // the request starts, so code outside this handler can reach it.
                        PermissionUtils.permissionCallbackHolder = dialog
                        // Only fine location is requested. The result is passed to a
                        // SharedListener built with this activity.
                        PermissionRequester(activity)
                            .permissions(listOf(Manifest.permission.ACCESS_FINE_LOCATION))
                            .request(SharedListener(activity, 13))
                    } else if (timeDiff < DateUtils.DAY_IN_MILLIS) {
                        // denied less than one day ago: point the user to the settings page
                        PermissionUtils.showPermissionDialog(
                            activity,
                            "请前往“设置”-“应用”-“户外罗盘指南针”一“权限”-“定位”，开启定位权限",
                            { DispatchingFunction0(activity, 7).invoke() }
                        )
                    }
                }
            }
            1 -> {
                // Locking unregisters the activity as sensor listener so the heading stops
                // updating, then swaps the frame image. Unlocking swaps the image back and
                // registers again for compassSensor at SENSOR_DELAY_GAME. isLocked is flipped at
                // the end of each path so the next click takes the other branch.
                if (!activity.isLocked) {
                    activity.sensorManager.unregisterListener(activity)
                    val binding = activity.binding
                    binding.compssFrameBorder.setImageResource(2131165945)
                    activity.isLocked = true
                } else {
                    val binding = activity.binding
                    binding.compssFrameBorder.setImageResource(2131165944)
                    activity.sensorManager.registerListener(
                        activity,
                        activity.compassSensor,
                        SensorManager.SENSOR_DELAY_GAME
                    )
                    activity.isLocked = false
                }
            }
            2 -> {
                val binding = activity.binding

                // isDaytime false means the dark look is showing. This branch applies the light
                // look with #272727 text and a black title, the else branch applies the dark look
                // with white text, and each then flips the flag. Any new view must be updated in
                // both branches.
                if (!activity.isDaytime) {
                    binding.ivPointer.setImageResource(2131165450)
                    binding.compssFrameImage.setImageResource(2131165314)
                    val darkTextColor = Color.parseColor("#272727")
                    binding.tvLongitude.setTextColor(darkTextColor)
                    binding.tvHight.setTextColor(Color.parseColor("#272727"))
                    binding.tvOrentation.setTextColor(Color.parseColor("#272727"))
                    binding.tvGradienterLongitude.setTextColor(Color.parseColor("#272727"))
                    binding.compssLayout.setBackgroundResource(2131165917)
                    binding.bodyLayout.setBackgroundResource(2131165449)
                    binding.tvTime.setTextColor(Color.parseColor("#272727"))
                    binding.tvState.setTextColor(Color.parseColor("#272727"))
                    binding.tvSpeed.setTextColor(Color.parseColor("#272727"))
                    binding.testAcpt.setTextColor(Color.parseColor("#272727"))
                    binding.tvGradienterLatitude.setTextColor(Color.parseColor("#272727"))
                    binding.tvLatitude.setTextColor(Color.parseColor("#272727"))
                    val headBinding = binding.tbCompss
                    headBinding.headImage.setImageResource(2131165520)
                    headBinding.titleText.setTextColor(Color.parseColor("#000000"))
                    activity.isDaytime = true
                } else {
                    binding.ivPointer.setImageResource(2131165446)
                    binding.compssFrameImage.setImageResource(2131166110)
                    val lightTextColor = Color.parseColor("#FFFFFF")
                    binding.tvLongitude.setTextColor(lightTextColor)
                    binding.tvHight.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvOrentation.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvGradienterLongitude.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.compssLayout.setBackgroundResource(2131165916)
                    binding.bodyLayout.setBackgroundResource(2131165447)
                    binding.tvTime.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvState.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvSpeed.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.testAcpt.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvGradienterLatitude.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvLatitude.setTextColor(Color.parseColor("#FFFFFF"))
                    val headBinding = binding.tbCompss
                    headBinding.headImage.setImageResource(2131165541)
                    headBinding.titleText.setTextColor(Color.parseColor("#FFFFFF"))
                    activity.isDaytime = false
                }
            }
            else -> {
                // Any id other than 0, 1 or 2 closes the screen.
                activity.finish()
            }
        }
    }
}
