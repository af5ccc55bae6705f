/*
 * Reacts to text edits on two screens, chosen by kind: on the feedback box it recolours the submit
 * button by text length, and on the city search box it swaps the city list for filtered results.
 * Only onTextChanged does any work, and target must be the type that kind expects.
 */
package com.dream.common.ui.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.dream.common.databinding.ActivityContactUsBinding
import com.jalrotia.hcgpc.R
import com.jalrotia.hcgpc.ui.activity.ChooseLocateActivity
import app.viewext.hide
import app.viewext.setCornerBackground as setRoundRectBackground
import app.viewext.show

// 0: 反馈输入框, 其他: 城市搜索框
class InputTextWatcher(val target: Any, val kind: Int) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (kind) {
            // The cast throws ClassCastException if target is not this binding.
            0 -> with(target as ActivityContactUsBinding) {
                btnSubmit.apply {
                    // The button turns blue at 6 or more characters and grey otherwise; this
                    // length is untrimmed, so spaces count.
                    setRoundRectBackground(
                        if (s.length > 5) "#4285F4" else "#C8C8C9",
                        24f,
                        null
                    )
                }
            }

            else -> with(target as ChooseLocateActivity) {
                binding.apply {
                    // Empty text restores the default city body and border; any text hides the
                    // body and shows the results area.
                    if (TextUtils.isEmpty(s.toString())) {
                        bodyLayout.show()
                        llCompssLayout.hide()
                        locateLayout.setBackgroundResource(R.drawable.as_news_search_border)
                    } else {
                        bodyLayout.hide()
                        llCompssLayout.show()
                        locateLayout.setBackgroundResource(R.drawable.as_search_top)
                        // 开始查找城市
                        // A plain case-sensitive substring match over names from the cities map only.
                        // Hot cities not listed there are never found.
                        val searchCities = allCityNames.filter {
                            // Each edit re-filters the full name list against the whole current
                            // text, so deleting characters widens the results again.
                            it.contains(s.toString())
                        }
                        // No match shows tvno in place of the list; otherwise the adapter gets the
                        // new filtered list.
                        if (searchCities.isEmpty()) {
                            tvno.show()
                            rvTown.hide()
                        } else {
                            tvno.hide()
                            rvTown.show()
                            searchCityAdapter.setList(searchCities)
                        }
                    }
                }
            }

        }
    }

    override fun afterTextChanged(s: Editable) {

    }
}
