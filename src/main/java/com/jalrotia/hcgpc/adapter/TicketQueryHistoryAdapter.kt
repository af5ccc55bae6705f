/*
 * Shows past route queries as from-to text, one per row. getItemCount caps the list at ten rows,
 * so later entries in data are never displayed.
 */
package com.jalrotia.hcgpc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrotia.hcgpc.R
import com.jalrotia.hcgpc.entry.TrainHistoryEntry
import kotlin.math.min

class TicketQueryHistoryAdapter :
    BaseQuickAdapter<TrainHistoryEntry, BaseViewHolder>(R.layout.item_query_history) {

    override fun convert(holder: BaseViewHolder, item: TrainHistoryEntry) {
        holder.setText(R.id.tv_path, "${item.from}-${item.to}")
    }

    override fun getItemCount(): Int {
        return min(10, super.getItemCount())
    }
}
