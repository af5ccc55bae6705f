/*
 * Handles the rewarded-video callbacks for the home query. When the reward is ready, it saves the
 * fragment's history list, opens TicketQueryActivity with the route and date read from the
 * fragment's text views, and sets pendingHalfScreenAd. Closing the ad without a reward only shows
 * a toast.
 */
package com.jalrotia.hcgpc.ui

import android.content.Intent
import android.os.Bundle
import com.dream.common.adn.MotivationalVideoCallback
import com.jalrotia.hcgpc.ui.activity.TicketQueryActivity
import app.download.util.AppDownloadUtils.Companion.saveListAsJson
import app.download.util.AppDownloadUtils.Companion.showToast

/** 查询广告回调 */
class HomeQueryListener(val fragment: HomeFragment) : MotivationalVideoCallback {
    override fun onAdFinished() {
    }

    override fun onAdClosed(rewarded: Boolean) {
        if (!rewarded)
            "观看广告免费查询".showToast(fragment.requireActivity())
    }

    override fun onAdRewardReady() {
        fragment.apply {
            // distinct() drops repeated history entries before the list is saved under the key
            // city_history_list.
            saveListAsJson("city_history_list", historyItems.distinct())
            // 确保选中状态正确传递
            requireActivity().startActivity(
                Intent(requireContext(), TicketQueryActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        // thirdTextView supplies "from" and secondTextView supplies "to", so
                        // swapping these views reverses the route the query screen receives.
                        putString("from", binding.thirdTextView.text.toString())
                        putString("to", binding.secondTextView.text.toString())
                        putString("data", binding.firstTextView.text.toString())
                        putBoolean("isAnySee", binding.secondImageView.isSelected)
                    })
                })
            pendingHalfScreenAd = true
        }
    }
}
