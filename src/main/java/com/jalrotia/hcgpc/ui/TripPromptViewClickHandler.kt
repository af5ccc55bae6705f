/*
 * Click handler for the two tab buttons of TripPromptFragment, chosen by mode. Each click requests
 * the "tab_2_switch_navigation_plaque" half-screen ad, switches the tab and rebuilds that tab's
 * list from addAndRemindList. It then shows either the placeholder image or that tab's
 * RecyclerView. Mode 0 fills filteredList and recyclerView10; any other mode fills allTrains and
 * recyclerView11.
 */
package com.jalrotia.hcgpc.ui

import android.view.View
import app.viewext.hide
import app.viewext.show
import com.dream.common.adn.AdManager
import com.jalrotia.hcgpc.databinding.FragmentTripPromptBinding
import mapper.TrainResultMapper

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
                // An empty source list skips the filter and stores emptyList, which then leads to
                // the placeholder branch.
                if (fragment.addAndRemindList.isNotEmpty()) {
                    fragment.filteredList =
                        TrainResultMapper.Converter.filterTickets(fragment.addAndRemindList)
                } else {
                    fragment.filteredList = emptyList()
                }
                // Exactly one of the three views stays visible: the image when nothing matched,
                // otherwise this tab's list, with the other list hidden.
                if (fragment.filteredList.isEmpty()) {
                    binding.imageView.show()
                    binding.recyclerView10.hide()
                    binding.recyclerView11.hide()
                } else {
                    binding.imageView.hide()
                    binding.recyclerView10.show()
                    binding.recyclerView11.hide()
                    // The adapter is updated only when the list is non-empty, so an empty result
                    // leaves the hidden adapter's old rows in place.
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
                    fragment.allTrains =
                        TrainResultMapper.Converter.filterRobTickets(fragment.addAndRemindList)
                } else {
                    fragment.allTrains = emptyList()
                }
                if (fragment.allTrains.isEmpty()) {
                    fragment.binding.imageView.show()
                    fragment.binding.recyclerView10.hide()
                    fragment.binding.recyclerView11.hide()
                } else {
                    binding.imageView.hide()
                    binding.recyclerView10.hide()
                    binding.recyclerView11.show()
                    fragment.robAdapter?.setList(fragment.allTrains)
                }
            }
        }
    }
}
