/*
 * Binds TravelGuideEntry items into guide rows showing title, letter content and icon, but the row
 * count comes from the constructor rather than from the data list.
 */
package com.jalrotia.hcgpc.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrotia.hcgpc.R
import com.jalrotia.hcgpc.entry.TravelGuideEntry

class TravelGuideAdapter(private val itemCount: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_travel_guide) {
    /**
     * Ignores the data size, so the constructor value alone decides how many rows are shown.
     */
    override fun getItemCount(): Int {
        return itemCount
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Unchecked cast: any other item type throws ClassCastException here.
        item as TravelGuideEntry
        holder.setText(R.id.tv_item_title, item.title).setText(R.id.tv_item_sub_title, item.letterContent)
        holder.getView<ImageView>(R.id.iv_icon).setImageResource(item.icon)
    }
}
