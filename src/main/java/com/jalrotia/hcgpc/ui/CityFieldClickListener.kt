/*
 * Handles clicks on the home screen's city area, with the action picked by the fixed index given
 * at construction. Index 0 empties the fragment's history list, updates the clear-history view and
 * saves the now empty list under "city_history_list". Any other index opens ChooseLocateActivity
 * through the fragment's activityLauncher, passing a "from" code and the city text now shown, and
 * then sets pendingHalfScreenAd.
 */
package com.jalrotia.hcgpc.ui

import android.content.Intent
import android.view.View
import com.jalrotia.hcgpc.databinding.FragmentHomeBinding
import com.jalrotia.hcgpc.ui.activity.ChooseLocateActivity
import app.download.util.AppDownloadUtils

class CityFieldClickListener(
    private val fragment: HomeFragment,
    private val binding: FragmentHomeBinding,
    private val index: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (index) {
            0 -> {  // clear city history
                fragment.historyItems.clear()
                // Right after clear() the list is empty, so this picks GONE.
                binding.clearHistoryView.visibility =
                    if (fragment.historyItems.isEmpty()) View.GONE else View.VISIBLE
                AppDownloadUtils.saveListAsJson("city_history_list", fragment.historyItems)
            }

            1 -> {
                val intent = Intent(fragment.requireActivity(), ChooseLocateActivity::class.java)
                // Code "1" goes with thirdTextView, the field HomeActionHandler's index 0 fills
                // with the from city.
                intent.putExtra("from", "1")
                intent.putExtra("from_city", binding.thirdTextView.text.toString())
                fragment.activityLauncher.launch(intent)
                fragment.pendingHalfScreenAd = true
            }

            else -> {
                val intent = Intent(fragment.requireActivity(), ChooseLocateActivity::class.java)
                // Code "2" goes with secondTextView, the field HomeActionHandler's index 1 fills
                // with the to city.
                intent.putExtra("from", "2")
                intent.putExtra("from_city", binding.secondTextView.text.toString())
                fragment.activityLauncher.launch(intent)
                fragment.pendingHalfScreenAd = true
            }
        }
    }
}
