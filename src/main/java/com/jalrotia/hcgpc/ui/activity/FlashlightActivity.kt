/*
 * Switches the back camera's torch on and off from ivVioce. initListeners requests an interstitial
 * ad, checks that the device has a camera flash, gets the CameraManager and picks the first
 * back-facing camera, and any failure shows a toast and disables ivVioce. The click handler in
 * setupViews uses the cameraManager and cameraId from that step. It keeps torchOn and the button's
 * drawable, label and color in step with the last change that succeeded. onStop turns a lit torch
 * off.
 */
package com.jalrotia.hcgpc.ui.activity

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.viewext.setOnSafeClickListener
import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalrotia.hcgpc.R
import com.jalrotia.hcgpc.databinding.ActivityFlashlightBinding
import com.jalrotia.hcgpc.ui.SplashActivity

class FlashlightActivity : BaseActivity<ActivityFlashlightBinding>() {
    /**
     * Both are set only in initListeners, and only when the device has a flash and a back camera
     * is found. Otherwise they stay uninitialized.
     */
    lateinit var cameraManager: CameraManager
    lateinit var cameraId: String
    /**
     * Becomes true only after setTorchMode(cameraId, true) returns without an exception.
     */
    var torchOn = false

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun initListeners() {
        // Unlike the calculator screen, this screen requests the interstitial during setup, and
        // its showInterstitialAd does nothing.
        SplashActivity.fromPage = "FlashlightActivity"
        AdManager.showHalfScreenAd("interstitial_ad_on_tab_3", this@FlashlightActivity)
        // 检查设备是否支持闪光灯
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            Toast.makeText(this, "您的设备不支持手电筒功能", Toast.LENGTH_LONG).show()
            // Returning here leaves cameraManager and cameraId uninitialized. Disabling
            // ivVioce keeps its click handler from reading them.
            binding.ivVioce.isEnabled = false
            return
        }

        // 初始化 CameraManager 和摄像头 ID
        try {
            // If getSystemService returns null, the cast throws, and the catch below handles that
            // like any other failure.
            cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // findBackCameraId throws both when no back camera exists and when the lookup fails,
            // so either case disables ivVioce.
            cameraId = findBackCameraId()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "无法访问相机", Toast.LENGTH_LONG).show()
            binding.ivVioce.isEnabled = false
            return
        }
    }

    override fun showInterstitialAd() {
    }


    override fun initObservers() {
        LiveEventBus.get<Any?>("about_ad")
            .observe(this@FlashlightActivity, AdShowObserver(this@FlashlightActivity, 4))
    }

    override fun getBottomInsetView(): View = binding.clSearchBar

    override fun setupViews() {
        binding.ivSearch.setOnSafeClickListener(FlashlightButtonHandler(this, 0))
        binding.ivVioce.setOnSafeClickListener {
            // torchOn records what this screen last set the light to, and the drawables and label
            // are switched to match it.
            if (torchOn) {
                // 关闭手电筒
                turnOffTorch()
                // The flag is set to false even if turning the torch off failed, because
                // turnOffTorch swallows every exception.
                torchOn = false
                binding.ivVioce.setBackgroundResource(R.drawable.ic_light)
                binding.tvClose.text = "轻触打开"
                binding.tvClose.setTextColor(ContextCompat.getColor(this@FlashlightActivity,R.color.commitTextColor))
            } else {
                // 打开手电筒
                try {
                    cameraManager.setTorchMode(cameraId, true)
                } catch (_: Exception) {
                    // The light stays off, and so do the flag and the look.
                    return@setOnSafeClickListener
                }
                torchOn = true
                binding.ivVioce.setBackgroundResource(R.drawable.ic_light_2)
                binding.tvClose.text = "轻触关闭"
                binding.tvClose.setTextColor(ContextCompat.getColor(this@FlashlightActivity,R.color.commitBtnColor))
            }
        }
    }

    override fun initRequest() {
    }


    /**
     * Any exception is dropped here, so callers always go on to reset torchOn.
     */
    fun turnOffTorch() {
        try {
            cameraManager.setTorchMode(cameraId, false)
        } catch (_: Exception) {
            // 忽略错误
        }
    }

    /**
     * Returns the first id in cameraIdList whose LENS_FACING is back, and a camera with a null
     * facing is skipped. For example, ids "0" (back) and "1" (front) give "0". The not-found
     * exception thrown inside the try is caught by the same catch, so callers always see the
     * wrapping RuntimeException with the original exception as its cause.
     */
    fun findBackCameraId(): String {
        try {
            for (id in cameraManager.cameraIdList) {
                val characteristics = cameraManager.getCameraCharacteristics(id)
                val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
                if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                    return id
                }
            }
            throw RuntimeException("无法找到后置摄像头")
        } catch (e: Exception) {
            throw RuntimeException("获取摄像头ID失败", e)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping the screen switches a lit torch off and clears the flag, so the next tap turns
        // the torch on again.
        if (torchOn) {
            turnOffTorch()
            torchOn = false
        }
    }
}
