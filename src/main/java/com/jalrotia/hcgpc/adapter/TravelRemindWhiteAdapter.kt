/*
 * Binds every selected ticket, with no row cap, into the white reminder layout using the same
 * date, time, station, duration, seat and train fields. It also registers the sign icon so that
 * taps on it reach the adapter's child-click listener.
 */
package com.jalrotia.hcgpc.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrotia.hcgpc.R
import com.jalrotia.hcgpc.entry.SelectedTicketInfo
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import util.DpConverter

class TravelRemindWhiteAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_travel_remind_white) {
    init {
        // Without this registration, taps on the sign icon would not be passed to the
        // item-child-click listener set on this adapter.
        addChildClickViewIds(R.id.iv_sign_white)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as SelectedTicketInfo
        val yearFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val monthDayFormat: DateFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
        // A date not in yyyy-MM-dd form makes parse throw ParseException and aborts the bind.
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

        val imageView: ImageView = holder.getView(R.id.iv_sign_white)
    }

    override fun getItemCount(): Int {
        // Uses the base count, so every item in the data list gets a row.
        return super.getItemCount()
    }

}
