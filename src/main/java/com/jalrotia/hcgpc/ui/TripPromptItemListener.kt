/*
 * Handles clicks in the two ticket lists of TripPromptFragment, choosing the list by mode. A child
 * click on iv_sign_white removes that ticket from the clicked adapter and passes it to
 * fragment.removeTicket with list code "1" or "2". A row click converts the ticket into a
 * parcelable result and opens TripRemindActivity with it. The listener reads the fragment's
 * adapters and addAndRemindList directly, and the !! calls throw if an adapter is still null.
 */
package com.jalrotia.hcgpc.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.viewext.ensureViewId
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jalrotia.hcgpc.R
import com.jalrotia.hcgpc.entry.SelectedTicketInfo
import com.jalrotia.hcgpc.ui.activity.TripRemindActivity
import mapper.TrainResultMapper

class TripPromptItemListener(
    private val fragment: TripPromptFragment,
    private val mode: Int
) : OnItemClickListener, OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Child clicks use mode 1 for dataAdapter and any other value for robAdapter, while row
        // clicks below use mode 0 for dataAdapter.
        when (mode) {
            1 -> {
                if (view.ensureViewId() == R.id.iv_sign_white) {
                    // Converts the adapter position to a data index by dropping header rows: with
                    // one header, position 3 is data index 2.
                    val dataIndex = position - adapter.headerLayoutCount
                    // The ticket is read before removeAt, so the removed item can still be passed
                    // to removeTicket.
                    val ticket =
                        fragment.dataAdapter!!.data[dataIndex] as SelectedTicketInfo
                    adapter.data.removeAt(dataIndex)
                    adapter.notifyItemRemoved(dataIndex)
                    // Rebinds every row after the removed one: with 5 items and index 2 removed, 4
                    // remain, so 2 rows starting at index 2 are refreshed.
                    adapter.notifyItemRangeChanged(
                        dataIndex,
                        adapter.data.size - dataIndex
                    )
                    fragment.removeTicket(ticket, "1")
                }
            }

            else -> {
                if (view.ensureViewId() == R.id.iv_sign_white) {
                    val dataIndex = position - adapter.headerLayoutCount
                    val ticket = fragment.robAdapter!!.data[dataIndex] as SelectedTicketInfo
                    adapter.data.removeAt(dataIndex)
                    adapter.notifyItemRemoved(dataIndex)
                    adapter.notifyItemRangeChanged(
                        dataIndex,
                        adapter.data.size - dataIndex
                    )
                    fragment.removeTicket(ticket, "2")
                }
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (mode) {
            0 -> {
                // Row clicks use the position unchanged, without subtracting headers.
                val date =
                    TrainResultMapper.Converter.toTrainResult(
                        fragment.dataAdapter!!.data[position] as SelectedTicketInfo,
                        fragment.addAndRemindList
                    )
                val intent =
                    Intent(
                        fragment.requireContext(),
                        TripRemindActivity::class.java
                    )

                val bundle = Bundle()
                // "time" carries the ticket's own date string; "date" carries the converted result
                // built against addAndRemindList.
                bundle.putString("time", (fragment.dataAdapter!!.data[position] as SelectedTicketInfo).date)
                bundle.putParcelable("date", date)


                intent.putExtras(bundle)
                fragment.requireActivity().startActivity(intent)
                fragment.needShowAd = true
            }

            else -> {
                val date =
                    TrainResultMapper.Converter.toTrainResult(
                        fragment.robAdapter!!.data[position] as SelectedTicketInfo,
                        fragment.addAndRemindList
                    )
                val intent = Intent(
                    fragment.requireContext(),
                    TripRemindActivity::class.java
                )
                val bundle = Bundle()
                bundle.putString("time", (fragment.robAdapter!!.data[position] as SelectedTicketInfo).date)
                bundle.putParcelable("date", date)


                intent.putExtras(bundle)
                fragment.requireActivity().startActivity(intent)
                fragment.needShowAd = true
            }
        }
    }
}
