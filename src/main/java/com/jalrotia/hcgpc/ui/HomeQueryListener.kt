package com.jalrotia.hcgpc.ui

import android.content.Intent
import android.os.Bundle
import com.dream.common.adn.AdRewardListener
import com.jalrotia.hcgpc.ui.activity.TicketQueryActivity
import util.saveListAsJson
import util.showToast

/** 查询广告回调 */
class HomeQueryListener(val fragment: HomeFragment) : AdRewardListener {
    override fun onAdClosed() {
    }

    override fun onAdResult(rewarded: Boolean) {
        // The toast appears only when no reward was granted.
        if (!rewarded)
            showToast("观看广告免费查询", fragment.requireActivity())
    }

    override fun openTicketQuery() {
        fragment.apply {
            // History is saved with duplicates removed; distinct keeps the first occurrence of
            // each entry in its order.
            saveListAsJson("city_history_list", historyItems.O0Oo0ũO0Oo0ಒũ().distinct())
            // 确保选中状态正确传递
            requireActivity().startActivity(
                Intent(requireContext(), TicketQueryActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        // "from" is read from thirdTextView and "to" from secondTextView, not in
                        // view-number order.
                        putString("from", binding.thirdTextView.text.toString())
                        putString("to", binding.secondTextView.text.toString())
                        putString("data", binding.firstTextView.text.toString())
                        putBoolean("isAnySee", binding.secondImageView.isSelected)
                    })
                })
            // Marked after the activity is started.
            navigatedToTicketQuery = true
        }
    }
}
