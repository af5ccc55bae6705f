/*
 * Binds each city name string in the adapter's data to the name text view of one item_city row.
 */
package com.jalrotia.hcgpc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrotia.hcgpc.R

class HotCityAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_city) {

    override fun convert(
        holder: BaseViewHolder,
        item: String
    ) {
        holder.setText(R.id.tv_city_name, item)
    }
}
