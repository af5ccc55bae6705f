/*
 * Handles clicks for two buttons on the city-choosing screen; the constructor's argument order
 * sets kind. Kind 0 (locate) asks for location permission while the label reads "去开启". The result
 * goes to ChooseLocatePermissionCallback with mode 1. Otherwise it selects the shown city and
 * finishes the activity. Kind 1 (clear) empties the history, hides its frame and saves the empty
 * list.
 */
package com.jalrotia.hcgpc.ui.activity

import android.view.View
import app.download.util.AppDownloadUtils
import com.dream.baselib.utils.PermissionUtils
import com.jalrotia.hcgpc.databinding.ActivityChooseLocateBinding

class LocateButtonAction : (View)->Unit {

    /**
     * 0 means the locate button and 1 means the clear button; any value other than 0 takes the
     * clear branch.
     */
    private val kind: Int
    private val binding: ActivityChooseLocateBinding
    private val activity: ChooseLocateActivity


    // 定位按钮
    constructor(binding: ActivityChooseLocateBinding, activity: ChooseLocateActivity) {
        kind = 0
        this.binding = binding
        this.activity = activity
    }

    override fun invoke(v: View) {
        when (kind) {
            0 -> {
                val binding = this.binding

                // The branch depends on the label's exact text, so renaming that label changes the
                // behaviour.
                if (binding.tvYes.text.toString() == "去开启") {
                    PermissionUtils.requestLocationPermission(this.activity,
                        { granted -> ChooseLocatePermissionCallback(this.activity, 1)(emptyList<Any>(), granted) })
                    return
                } else {
                    this.activity.selectedCity = binding.tvTitle.text.toString()
                    this.activity.finishWithSelection()
                    return
                }
            }
            else -> {
                val activity = this.activity
                val binding = this.binding
                activity.historyCities = emptyList()
                binding.choiceFrame.visibility = View.GONE
                // Saving the empty list under "history_city" keeps the cleared history cleared
                // across launches.
                AppDownloadUtils.saveListAsJson(
                    "history_city",
                    this.activity.historyCities
                )
                return
            }
        }
    }

    // “清空”按钮
    constructor(
        activity: ChooseLocateActivity,
        binding: ActivityChooseLocateBinding
    ) {
        kind = 1
        this.binding = binding
        this.activity = activity
    }
}
