/*
 * Handles the ticket query screen's callbacks, with caseIndex choosing the action. Case 0 closes
 * the activity, and case 1 opens a CalendarDialog whose pick comes back through a new callback in
 * the date branch. Case 2 takes a date string, case 3 shows the fetched list or an empty-state
 * image, and every other index takes a Date. Both date cases store the date on the activity before
 * calling queryTickets.
 */
package com.jalrotia.hcgpc.ui.activity

import app.calendar.dialog.CalendarDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import util.DpConverter
import app.download.util.AppDownloadUtils
import app.viewext.hide
import app.viewext.show
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TicketQueryCallback(
    val activity: TicketQueryActivity,
    val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                activity.finish()
                Unit
            }
            1 -> {
                val dialog = CalendarDialog(
                    activity, TicketQueryCallback(
                        activity,
                        4
                    )
                ).dialog
                // Non-null asserted, so a missing dialog throws here.
                dialog!!.show()
                Unit
            }
            2 -> {
                val sDate = value as String
                AppDownloadUtils.logError("当前日期选择  " + sDate + "}")
                activity.date = sDate
                activity.queryTickets()
                Unit
            }
            3 -> {
                val list = value as List<*>
                AppDownloadUtils.logError("网络请求结果  ：" + list)
                // An empty result hides the list and shows thirdImage instead.
                if (list.isEmpty()) {
                    activity.binding.secondList.hide()
                    activity.binding.thirdImage.show()
                } else {
                    activity.binding.secondList.show()
                    activity.binding.thirdImage.hide()
                    (activity.ticketNumberAdapter as BaseQuickAdapter<Any?, *>).setList(list)
                }
            }
            else -> {
                val date = value as Date
                // Formatted as yyyy-MM-dd so it can be matched with the string in each row's date
                // field.
                val format: CharSequence = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.getDefault()
                ).format(
                    date
                )
                DpConverter.saveSelectedDate(date)
                AppDownloadUtils.logError(format.toString())
                // Selects every row whose date equals the formatted string and clears all other
                // rows, so the chosen day is the one highlighted.
                for (model in activity.dateTicketAdapter!!.data) {
                    if (model.date == format) {
                        model.isSelected = true
                    } else {
                        model.isSelected = false
                    }
                }
                activity.scrollToDate(date)
                activity.dateTicketAdapter!!.notifyDataSetChanged()
                AppDownloadUtils.logError("dddd  " + activity.dateTicketAdapter!!.data)
                AppDownloadUtils.logError("riqixuanzq 当前日期选择  " + format + "}")
                activity.date = format.toString()
                activity.queryTickets()
                Unit
            }
        }
    }
}
