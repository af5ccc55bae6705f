/*
 * Lists seat prices with a ticket-availability badge and two toggle icons whose selected state
 * mirrors each Price's flags. Taps on both icons are routed to the adapter's child-click listener,
 * which must change the flags and rebind for the icons to update.
 */
package com.jalrotia.hcgpc.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrotia.hcgpc.R
import com.jalrotia.hcgpc.entry.Price

class TripRemindAdapter : BaseQuickAdapter<Price, BaseViewHolder>(R.layout.item_trip_remind_seat) {
    init {
        addChildClickViewIds(R.id.iv_sign)
        addChildClickViewIds(R.id.iv_remind_swich)
    }

    override fun convert(holder: BaseViewHolder, item: Price) {
        holder.setText(R.id.tv_seat_name_18, item.seat_name)
            .setText(R.id.tv_price_18, item.price.toString())
        val textView = holder.getView<TextView>(R.id.tv_num_18)
        val s = item.num
        // A leading digit means a count, so "5" shows "5张" in green. Otherwise, text containing 无
        // shows 无票 in red on the zero shape, and any other text, including an empty string, shows
        // 有票 in green.
        if (s.isNotEmpty() && Character.isDigit(s[0])) {
            textView.setBackgroundResource(R.drawable.shape_special)
            textView.setTextColor(Color.parseColor("#0AA46E"))
            textView.text = item.num + "张"
        } else {
            if (item.num.contains("无")) {
                textView.setBackgroundResource(R.drawable.shape_zero)
                textView.setTextColor(Color.parseColor("#C50000"))
                textView.text = "无票"
            } else {
                textView.setBackgroundResource(R.drawable.shape_special)
                textView.setTextColor(Color.parseColor("#0AA46E"))
                textView.text = "有票"
            }
        }
        val iv_sign: ImageView = holder.getView(R.id.iv_sign)
        val iv_remind_swich: ImageView = holder.getView(R.id.iv_remind_swich)
        // Both states are reset from the item on every bind, so a recycled row never keeps an
        // earlier item's toggle state.
        iv_sign.isSelected = item.isSelectAdd
        iv_remind_swich.isSelected = item.isSelectRemind

    }


}
