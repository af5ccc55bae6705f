/*
 * Binds one train result per row, choosing between two seat layouts by the first letter of the
 * train number and filling seat counts and a price from item.prices. Each seat block is shown or
 * hidden according to whether a price entry with that seat name exists. The per-seat loop then
 * writes counts only into visible blocks. The route, times and duration are set last, the same way
 * for both layouts.
 */
package com.jalrotia.hcgpc.adapter

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrotia.hcgpc.R
import com.jalrotia.hcgpc.entry.TrainResult
import util.DpConverter
import app.viewext.hide
import app.viewext.show

class TicketNumberAdapter : BaseQuickAdapter<TrainResult, BaseViewHolder>(R.layout.item_result) {

    companion object {
        /**
         * Turns a raw count into display text. A value starting with a digit gets 张 appended, so
         * "12" becomes "12张". A value containing 有 becomes 有票, and anything else, empty included,
         * becomes 无票.
         */
        private fun formatTicketCount(num: String): String {
            return when {
                num.isNotEmpty() && num[0].isDigit() -> "${num}张"
                num.contains("有") -> "有票"
                else -> "无票"
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: TrainResult) {
        val priceEntities = item.prices

        // Numbers starting with G, D, F or S use the fl_common block, and all others use
        // rl_common. Both visibilities are set on every bind because rows are recycled.
        if (item.train_no.startsWith("G") || item.train_no.startsWith("D") || item.train_no.startsWith(
                "F"
            ) || item.train_no.startsWith("S")
        ) {
            holder.setVisible(R.id.fl_common, true)
            holder.setVisible(R.id.rl_common, false)

            val fl_business = holder.getView<LinearLayout>(R.id.fl_business)
            val fl_first_class = holder.getView<LinearLayout>(R.id.fl_first_class)
            val fl_second_class = holder.getView<LinearLayout>(R.id.fl_second_class)

            // Visibility must be set before the loop below, which checks it to decide whether to
            // write a count. fl_second_class follows the 无座 entry, not 二等座.
            if (priceEntities.any { it.seat_name == "商务座" }) fl_business.show() else fl_business.hide()
            if (priceEntities.any { it.seat_name == "一等座" }) fl_first_class.show() else fl_first_class.hide()
            if (priceEntities.any { it.seat_name == "无座" }) fl_second_class.show() else fl_second_class.hide()

            // Several entries write tv_price, so it keeps the price of the last matching entry in
            // list order.
            priceEntities.forEach {
                when (it.seat_name) {
                    "一等座" -> {
                        if (it.num.isNotEmpty() && fl_first_class.visibility == View.VISIBLE) {
                            holder.setText(R.id.tv_first_class, formatTicketCount(it.num))
                        }
                    }

                    "二等座" -> {
                        // 二等座 is written with no emptiness or visibility check, so its count and
                        // price are set whenever that entry exists.
                        holder.setText(R.id.tv_second_class, formatTicketCount(it.num))
                            .setText(R.id.tv_price, "${it.price}")
                    }

                    "商务座" -> {
                        if (it.num.isNotEmpty() && fl_business.visibility == View.VISIBLE) {
                            holder.setText(R.id.tv_business, formatTicketCount(it.num))
                        }
                    }

                    else -> {
                        // Any seat name not matched above lands here, and it fills tv_no_seat only
                        // while fl_second_class is visible.
                        if (it.num.isNotEmpty() && fl_second_class.visibility == View.VISIBLE) {
                            holder.setText(R.id.tv_no_seat, formatTicketCount(it.num))
                                .setText(R.id.tv_price, "${it.price}")
                        }
                    }
                }
            }
        } else {
            holder.setVisible(R.id.fl_common, false)
            holder.setVisible(R.id.rl_common, true)


            val flSoftBerth = holder.getView<LinearLayout>(R.id.fl_soft_berth)
            val flSoftSleeper = holder.getView<LinearLayout>(R.id.fl_soft_sleeper)
            val flSoftNoSeat = holder.getView<LinearLayout>(R.id.fl_soft_no_seat)


            if (priceEntities.any { it.seat_name == "硬卧" }) flSoftBerth.show() else flSoftBerth.hide()
            if (priceEntities.any { it.seat_name == "软卧" }) flSoftSleeper.show() else flSoftSleeper.hide()
            if (priceEntities.any { it.seat_name == "无座" }) flSoftNoSeat.show() else flSoftNoSeat.hide()
            // Hidden again on every bind; the "硬座" price below shows it.
            holder.setVisible(R.id.fl_hard_seat, false)

            priceEntities.forEach {
                when (it.seat_name) {
                    "硬座" -> {
                        holder.setVisible(R.id.fl_hard_seat, true)
                        // 硬座 writes its count into tv_soft_no_seat and also overwrites tv_price.
                        holder.setText(R.id.tv_soft_no_seat, formatTicketCount(it.num))
                            .setText(R.id.tv_price, "${it.price}")
                    }

                    "硬卧" -> {
                        if (it.num.isNotEmpty() && flSoftBerth.visibility == View.VISIBLE) {
                            holder.setText(R.id.tv_soft_berth, formatTicketCount(it.num))
                        }
                    }

                    "软卧" -> {
                        if (it.num.isNotEmpty() && flSoftSleeper.visibility == View.VISIBLE) {
                            holder.setText(R.id.tv_soft_sleeper, formatTicketCount(it.num))
                        }
                    }

                    else -> {
                        // As in the other layout, any unmatched seat name, 无座 included, writes
                        // tv_common_no_seat only while flSoftNoSeat is visible.
                        if (it.num.isNotEmpty() && flSoftNoSeat.visibility == View.VISIBLE) {
                            holder.setText(R.id.tv_common_no_seat, formatTicketCount(it.num))
                                .setText(R.id.tv_price, "${it.price}")
                        }
                    }
                }
            }
        }

        holder.setText(R.id.tv_train_no, item.train_no)
            .setText(R.id.tv_from_city, item.departure_station)
            .setText(R.id.tv_to_city, item.arrival_station)
            .setText(R.id.tv_departure, item.departure_time)
            .setText(R.id.tv_arrival, item.arrival_time)
            .setText(R.id.tv_time, DpConverter.formatDuration(item.duration))
    }
}
