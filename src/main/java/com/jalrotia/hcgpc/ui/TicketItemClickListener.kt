/*
 * Handles item clicks in home-screen lists, with the action picked by the fixed index given at
 * construction. Index 0 reads the clicked SelectedTicketInfo from the fragment's remindAdapter and
 * converts it together with tripAddList into a parcelable result. It then opens TripRemindActivity
 * with that result and the entry's date. Any other index opens TripContentActivity with a 1-based
 * position. Each branch sets pendingHalfScreenAd after starting its activity.
 */
package com.jalrotia.hcgpc.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jalrotia.hcgpc.entry.SelectedTicketInfo
import com.jalrotia.hcgpc.ui.activity.TripContentActivity
import com.jalrotia.hcgpc.ui.activity.TripRemindActivity
import mapper.TrainResultMapper

class TicketItemClickListener(
    private val fragment: HomeFragment,
    private val index: Int,
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        when (index) {
            0 -> {  // remindAdapter click
                // This reads fragment.remindAdapter, not the adapter argument, so index 0 must be
                // attached to that adapter for position to point at the clicked item.
                val train = TrainResultMapper.Converter.toTrainResult(
                    fragment.remindAdapter!!.data[position] as SelectedTicketInfo,
                    fragment.tripAddList,
                )
                val intent = Intent(fragment.requireContext(), TripRemindActivity::class.java)
                val bundle = Bundle().apply {
                    // Under these keys, "time" carries the entry's date string and "date" carries
                    // the converted parcelable, and the receiving activity must read them that
                    // way.
                    putString("time", (fragment.remindAdapter!!.data[position] as SelectedTicketInfo).date)
                    putParcelable("date", train)
                }
                intent.putExtras(bundle)
                fragment.requireActivity().startActivity(intent)
                fragment.pendingHalfScreenAd = true
            }

            else -> {
                val intent = Intent(fragment.requireContext(), TripContentActivity::class.java)
                // Position is 0-based, so the first item sends index 1.
                val bundle = Bundle().apply { putInt("index", position + 1) }
                intent.putExtras(bundle)
                fragment.requireActivity().startActivity(intent)
                fragment.pendingHalfScreenAd = true
            }
        }
    }
}
