/*
 * Shows selected tickets as reminder rows, each with a reformatted date and weekday name,
 * departure and arrival times and stations, duration, seat and train number.
 */
package com.jalrotia.hcgpc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrotia.hcgpc.R
import com.jalrotia.hcgpc.entry.SelectedTicketInfo
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import util.DpConverter

class TravelRemindAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_travel_remind) {
    override fun getItemCount(): Int {
        // Caps the list at two rows: five tickets still show only the first two, and an empty list
        // shows none.
        return Math.min(2, super.getItemCount())
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as SelectedTicketInfo
        // Both formatters are rebuilt on every bind. The stored date must match yyyy-MM-dd, and it
        // is shown as MM-dd, then two spaces, then the weekday text.
        val yearFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val monthDayFormat: DateFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
        // parse throws ParseException when the date string does not match the yyyy-MM-dd pattern.
        val rDate = yearFormat.parse(item.date)
        val week = DpConverter.dayOfWeekName(item.date)
        holder.setText(R.id.tv_date_18, monthDayFormat.format(rDate) + "  " + week)
            .setText(R.id.tv_start_time_18, item.departureTime)
            .setText(R.id.tv_start_station_18, item.departureStation)
            .setText(R.id.tv_spend_time_18, DpConverter.formatDuration(item.duration))
            .setText(R.id.tv_seat_name_18, item.seatName)
            .setText(R.id.tv_num_18, item.trainNo)
            .setText(R.id.tv_end_time_18, item.arrivalTime)
            .setText(R.id.tv_end_station_18, item.arrivalStation)
    }
}
