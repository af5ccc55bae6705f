/*
 * Dispatches home-screen callbacks by a fixed index chosen at construction, and the type of param
 * depends on that index. Indexes 0 and 1 expect a String city. Any index not listed, such as 11
 * and up or a negative one, expects a Date, and the other indexes ignore param. Branches write
 * city and date text into the fragment's binding, call showDatePicker or
 * HomeFragment.jumpToTarget, add a history entry before showing a rewarded video ad, and swap the
 * two cities. Every binding access uses !!, so invoke must run while the fragment's binding is
 * non-null.
 */
package com.jalrotia.hcgpc.ui

import com.dream.common.adn.AdManager
import com.jalrotia.hcgpc.entry.TrainHistoryEntry
import util.DpConverter
import app.download.util.AppDownloadUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeActionHandler(
    private val fragment: HomeFragment,
    private val index: Int,
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (index) {
            0 -> {  // on_load_from
                // The cast throws ClassCastException for a non-String param, including null.
                val city = param as String
                AppDownloadUtils.logError("from  :$city")
                fragment.binding!!.thirdTextView.setText(city)
            }

            1 -> {  // on_load_to
                val city = param as String
                AppDownloadUtils.logError("to  :$city")
                fragment.binding!!.secondTextView.setText(city)
            }

            2 -> {
                HomeFragment.jumpToTarget(1)
            }

            3 -> {
                fragment.showDatePicker()
            }

            4 -> {
                // The entry pairs thirdTextView as from with secondTextView as to. It is added
                // before the ad is requested, so it is recorded whatever the ad's outcome, but the
                // list is not saved here.
                fragment.historyItems.add(
                    TrainHistoryEntry(
                        fragment.binding!!.thirdTextView.text.toString(),
                        fragment.binding!!.secondTextView.text.toString(),
                    )
                )
                AdManager.showMotivationalVideoAd("tab_1_incentive_video", fragment.requireActivity(), HomeQueryListener(fragment))
            }

            5 -> {
                HomeFragment.jumpToTarget(1)
            }

            6 -> {
                HomeFragment.jumpToTarget(2)
            }

            7 -> {
                HomeFragment.jumpToTarget(2)
            }

            8 -> {  // on_press_swap
                // The views are set crosswise from the cached fields, and the fields are then
                // re-read from the views. For example, from A and to B become thirdTextView B,
                // secondTextView A, fromCity B and toCity A.
                fragment.binding!!.thirdTextView.setText(fragment.toCity)
                fragment.binding!!.secondTextView.setText(fragment.fromCity)
                fragment.fromCity = fragment.binding!!.thirdTextView.text.toString()
                fragment.toCity = fragment.binding!!.secondTextView.text.toString()
                // This runs after both fields change, so the view model receives the swapped pair.
                fragment.syncCitiesToViewModel()
            }

            9 -> {
                fragment.showDatePicker()
            }

            10 -> {
                fragment.showDatePicker()
            }

            else -> {  // on_choose_date
                val selectedDate = param as Date
                val pattern = "yyyy-MM-dd"
                val locale = Locale.getDefault()
                // The yyyy-MM-dd pattern gives zero-padded month and day in the default locale.
                // The weekday text comes separately from DpConverter.formatWeekday.
                val sdf = SimpleDateFormat(pattern, locale)
                val weekday = DpConverter.formatWeekday(selectedDate)
                fragment.binding!!.firstTextView.setText(sdf.format(selectedDate).toString())
                fragment.binding!!.weekTextView.setText(weekday)
            }
        }
    }
}
