/*
 * Opens one of the auxiliary tools from AuxiliaryToolFragment, with the activity picked by the
 * fixed index given at construction. Index 0 opens the compass, 1 the stable compass, 2 the level,
 * 3 the counter, and any other value the flashlight. Each branch starts its activity from the
 * fragment's host activity and then sets adPending to true.
 */
package com.jalrotia.hcgpc.ui

import android.content.Intent
import android.view.View
import com.jalrotia.hcgpc.ui.activity.CompassActivity
import com.jalrotia.hcgpc.ui.activity.CountActivity
import com.jalrotia.hcgpc.ui.activity.FlashlightActivity
import com.jalrotia.hcgpc.ui.activity.LevelActivity
import com.jalrotia.hcgpc.ui.activity.StableCompassActivity

class ToolLaunchAction(
    private val fragment: AuxiliaryToolFragment,
    private val index: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // clicks must arrive while it is.
        when (index) {
            0 -> {  // compass
                fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), CompassActivity::class.java))
                fragment.adPending = true
            }

            1 -> {  // stable compass
                fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), StableCompassActivity::class.java))
                fragment.adPending = true
            }

            2 -> {  // level
                fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), LevelActivity::class.java))
                fragment.adPending = true
            }

            3 -> {  // counter
                fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), CountActivity::class.java))
                fragment.adPending = true
            }

            else -> {  // flashlight (default/fallback for index 4 and beyond)
                // Negative indexes land here too, since only 0 through 3 are matched above.
                fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), FlashlightActivity::class.java))
                fragment.adPending = true
            }
        }
    }
}
