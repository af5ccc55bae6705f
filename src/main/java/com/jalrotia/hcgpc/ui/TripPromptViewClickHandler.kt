package com.jalrotia.hcgpc.ui

import android.view.View
import app.viewext.hide
import app.viewext.show
import com.dream.common.adn.AdManager
import com.jalrotia.hcgpc.databinding.FragmentTripPromptBinding

/**
 * Mode 0 shows the filtered list in rvData; any other mode shows the rob list in rvRobData. Both
 * modes show the same interstitial first.
 */
class TripPromptViewClickHandler(
    private val fragment: TripPromptFragment,
    private val binding: FragmentTripPromptBinding,
    private val mode: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                AdManager.showHalfScreenAd(
                    "tab_2_switch_navigation_plaque",
                    fragment.requireActivity()
                )
                fragment.switchTab(true)
                // An empty source list skips the converter, so the empty branch below shows
                // imgEmpty and hides both lists.
                if (fragment.addAndRemindList.isNotEmpty()) {
                    fragment.filteredList =
                        TrainResultMapper.Converter.filterTickets(fragment.addAndRemindList)
                } else {
                    fragment.filteredList = emptyList()
                }
                if (fragment.filteredList.isEmpty()) {
                    binding.imgEmpty.show()
                    binding.rvData.hide()
                    binding.rvRobData.hide()
                } else {
                    binding.imgEmpty.hide()
                    binding.rvData.show()
                    binding.rvRobData.hide()
                    // If the adapter is null, the filtered list is still stored but nothing is
                    // rebound.
                    fragment.dataAdapter?.setList(fragment.filteredList)
                }
            }

            else -> {
                AdManager.showHalfScreenAd(
                    "tab_2_switch_navigation_plaque",
                    fragment.requireActivity()
                )
                fragment.switchTab(false)
                if (fragment.addAndRemindList.isNotEmpty()) {
                    fragment.robFilteredList =
                        TrainResultMapper.Converter.filterRobTickets(fragment.addAndRemindList)
                } else {
                    fragment.robFilteredList = emptyList()
                }
                if (fragment.robFilteredList.isEmpty()) {
                    fragment.binding.imgEmpty.show()
                    fragment.binding.rvData.hide()
                    fragment.binding.rvRobData.hide()
                } else {
                    binding.imgEmpty.hide()
                    binding.rvData.hide()
                    binding.rvRobData.show()
                    fragment.robAdapter?.setList(fragment.robFilteredList)
                }
            }
        }
    }
}
