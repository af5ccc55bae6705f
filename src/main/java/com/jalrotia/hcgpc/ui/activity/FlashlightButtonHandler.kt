/*
 * Handles flashlight screen clicks: index 0 closes the activity, and any other index toggles the
 * torch, keeping the activity's torchOn flag and the button icon in step.
 */
package com.jalrotia.hcgpc.ui.activity

import android.view.View

class FlashlightButtonHandler(private val activity: FlashlightActivity, private val index: Int) :
    (View) -> Unit {

    override fun invoke(view: View){

        when (index) {

            0 -> {
                activity.finish()
            }

            else -> {
                // Turning off goes through the activity's turnOffTorch, while turning on calls
                // CameraManager.setTorchMode directly with the activity's cameraId.
                if (activity.torchOn) {
                    activity.turnOffTorch()
                    activity.torchOn = !activity.torchOn
                    activity.binding.ivVioce.setImageResource(if (activity.torchOn) 2131165523 else 2131165522)
                } else {
                    try {
                        activity.cameraManager.setTorchMode(activity.cameraId, true)
                    } catch (e: Exception) {
                        // The light stays off, and so do the flag and the icon.
                        return
                    }
                    // The flag flips only after the torch call returns, so it tracks the last
                    // change that went through.
                    activity.torchOn = !activity.torchOn
                    activity.binding.ivVioce.setImageResource(if (activity.torchOn) 2131165523 else 2131165522)
                }
            }
        }

    }

}
