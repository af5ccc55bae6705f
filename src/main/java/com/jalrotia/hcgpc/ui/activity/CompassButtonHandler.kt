/*
 * Acts as the click handler for one compass screen control chosen by index. It locks or unlocks
 * the sensor reading, switches between two colour schemes, opens the description screen, or closes
 * the activity. It reads and writes isLocked and isDaytime on the activity, so the activity's
 * state, not this object, decides which way each toggle goes.
 */
package com.jalrotia.hcgpc.ui.activity

import android.content.Intent
import android.graphics.Color
import android.hardware.SensorManager
import android.view.View

class CompassButtonHandler(private val activity: StableCompassActivity, private val index: Int) :
    (View) -> Unit {

    /**
     * Runs once per click. Because it is a (View) -> Unit, an instance can be passed wherever a
     * function of the clicked view is expected.
     */
    override fun invoke(view: View){

        when (index) {

            0 -> {
                // Locking unregisters the activity as sensor listener, so the heading stops
                // updating and stays frozen. Unlocking registers it again for compassSensor at the
                // game rate, so updates resume. The image swap reflects which state is active.
                if (!activity.isLocked) {
                    activity.sensorManager.unregisterListener(activity)
                    activity.binding.thirdImage.setImageResource(2131165945)
                    activity.isLocked = true
                } else {
                    activity.binding.thirdImage.setImageResource(2131165944)
                    activity.sensorManager.registerListener(
                        activity,
                        activity.compassSensor,
                        SensorManager.SENSOR_DELAY_GAME
                    )
                    activity.isLocked = false
                }
            }

            1 -> {

                with(activity.binding) {
                    // When isDaytime is false, this branch applies the #272727 text and #D9D9D9
                    // divider and sets the flag. The else branch restores white and clears it, so
                    // each press alternates.
                    if (!activity.isDaytime) {
                        firstText.setTextColor(Color.parseColor("#272727"))
                        secondText.setTextColor(Color.parseColor("#272727"))
                        thirdText.setTextColor(Color.parseColor("#272727"))
                        fourthText.setTextColor(Color.parseColor("#272727"))
                        divider.setBackgroundColor(Color.parseColor("#D9D9D9"))
                        firstLayout.setBackgroundResource(2131165917)
                        secondLayout.setBackgroundResource(2131165449)
                        firstImage.setImageResource(2131165314)
                        activity.isDaytime = true
                        // The header follows the same scheme, with a black title on the light
                        // variant.
                        with(whiteHead) {
                            headImage.setImageResource(2131165520)
                            titleText.setTextColor(Color.parseColor("#000000"))
                        }
                    } else {
                        firstText.setTextColor(Color.parseColor("#FFFFFF"))
                        secondText.setTextColor(Color.parseColor("#FFFFFF"))
                        thirdText.setTextColor(Color.parseColor("#FFFFFF"))
                        fourthText.setTextColor(Color.parseColor("#FFFFFF"))
                        divider.setBackgroundColor(Color.parseColor("#FFFFFF"))
                        firstLayout.setBackgroundResource(2131165915)
                        secondLayout.setBackgroundResource(2131165447)
                        firstImage.setImageResource(2131166110)
                        activity.isDaytime = false
                        with(whiteHead) {
                            headImage.setImageResource(2131165541)
                            titleText.setTextColor(Color.parseColor("#FFFFFF"))
                        }
                    }
                }

            }

            // Opens the description screen on top, and this activity stays in the back stack
            // beneath it.
            2 -> activity.startActivity(
                Intent(
                    activity,
                    CompassDescriptionActivity::class.java
                )
            )

            else -> activity.finish()
        }
    }

}
