/*
 * Shows city names one per row. getItemCount caps the list at nine rows, so entries after the
 * ninth in data are never displayed.
 */
package com.jalrotia.hcgpc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrotia.hcgpc.R
import kotlin.math.min

class HistoryCityAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_city) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_city_name, item)
    }

    override fun getItemCount(): Int {
        return min(9, super.getItemCount())
    }
}
