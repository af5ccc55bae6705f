/*
 * Wires five tool icons to click actions and shows one interstitial ad after the request step.
 * initRequest sets a flag, and the next onStart consumes it, so the ad appears only on a start
 * that follows initRequest.
 */
package com.jalrotia.hcgpc.ui

import app.viewext.setOnSafeClickListener
import com.dream.baselib.base.BaseFragment
import com.dream.common.adn.AdManager
import com.jalrotia.hcgpc.databinding.FragmentAuxiliaryToolBinding

class AuxiliaryToolFragment: BaseFragment<FragmentAuxiliaryToolBinding>() {
    /**
     * Set in initRequest and cleared in onStart, so each initRequest call leads to at most one ad.
     */
    var adPending = false

    override fun initViews() { }

    override fun initListeners() { }

    override fun initData() {
        // Each icon gets its own ToolLaunchAction holding this fragment and an index from 0 to 4.
        binding.firstIcon.setOnSafeClickListener(ToolLaunchAction(this, 0))
        binding.secondIcon.setOnSafeClickListener(ToolLaunchAction(this, 1))
        binding.thirdIcon.setOnSafeClickListener(
            ToolLaunchAction(this, 2)
        )
        binding.fourthIcon.setOnSafeClickListener(ToolLaunchAction(this, 3))
        binding.fifthIcon.setOnSafeClickListener(
            ToolLaunchAction(this, 4)
        )
    }


    override fun initObservers() { }

    override fun initRequest() {
        // Records this fragment as the source page in a static field shared through
        // SplashActivity.
        SplashActivity.fromPage = "AuxiliaryToolFragment"
        adPending = true
    }

    override fun onStart() {
        super.onStart()
        if (adPending) {
            AdManager.showHalfScreenAd("interstitial_ad_on_tab_3", requireActivity())
            // Cleared right after showing, so later onStart calls, such as returning from another
            // screen, show no ad.
            adPending = false
        }
    }
}
