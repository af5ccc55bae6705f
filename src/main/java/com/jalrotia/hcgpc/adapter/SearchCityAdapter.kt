/*
 * Shows each search-result city name in an item_city_query row, the same row layout CityAdapter
 * uses for its cities.
 */
package com.jalrotia.hcgpc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrotia.hcgpc.R

class SearchCityAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_city_query) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_city_name, item)
    }
}
