/*
 * Shows selectable date chips. A click leaves only the clicked item selected: it clears isSelected
 * on every item in data, marks the clicked one, rebinds the whole list so the styles update, then
 * reports the item through onDateSelected.
 */
package com.jalrotia.hcgpc.adapter

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrotia.hcgpc.R
import com.jalrotia.hcgpc.entry.DateTrickModel
import java.text.SimpleDateFormat

class DateTicketAdapter(private val onDateSelected: (DateTrickModel) -> Unit) :
    BaseQuickAdapter<DateTrickModel, BaseViewHolder>(R.layout.item_date_train) {

    override fun convert(holder: BaseViewHolder, item: DateTrickModel) {
        val flContainer = holder.getView<LinearLayout>(R.id.fl_container)
        val tvDate = holder.getView<TextView>(R.id.tv_date)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val originalFormat = SimpleDateFormat("yyyy-MM-dd")
        val targetFormat = SimpleDateFormat("MM-dd")
        // Drops the year, turning yyyy-MM-dd into MM-dd. A null date fails the !! check, and a
        // string not in that form makes parse throw.
        val formattedDate = targetFormat.format(originalFormat.parse(item.date!!))
        tvDate.text =formattedDate
        tvDesc.text = item.displayText

        if (item.isSelected) {
            flContainer.setBackgroundResource(R.drawable.bg_selected_date)
            tvDate.setTextColor(Color.WHITE)
            tvDesc.setTextColor(Color.WHITE)
        } else {
            // The unselected branch resets the background and both colors because a recycled chip
            // may still carry the selected style.
            flContainer.background = null
            tvDate.setTextColor(Color.parseColor("#333333"))
            tvDesc.setTextColor(Color.parseColor("#333333"))
        }
        holder.itemView.setOnClickListener {
            data.forEach { it.isSelected = false }
            item.isSelected = true
            notifyDataSetChanged()
            onDateSelected(item)
        }
    }

}
