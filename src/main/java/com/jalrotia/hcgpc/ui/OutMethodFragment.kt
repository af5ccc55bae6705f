/*
 * Shows the travel guide list in a RecyclerView and opens TripContentActivity for the tapped
 * guide. initView builds the adapter from HomeFragment.TRAVEL_GUIDES and wires the click handler.
 * Both initView and each click set needShowAd, and onStart consumes that flag to request this
 * tab's interstitial once. The class name is also written to SplashActivity.fromPage, which the
 * splash screen later posts when it returns to the foreground.
 */
package com.jalrotia.hcgpc.ui

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.baselib.base.BaseFragment
import com.dream.common.adn.AdManager
import com.jalrotia.hcgpc.adapter.TravelGuideAdapter
import com.jalrotia.hcgpc.databinding.FragmentOutMethodBinding
import com.jalrotia.hcgpc.ui.activity.TripContentActivity

class OutMethodFragment : BaseFragment<FragmentOutMethodBinding>() {
    /**
     * The same adapter instance that is attached to the RecyclerView; it stays null until initView
     * runs, hence the safe calls below.
     */
    var adapter: TravelGuideAdapter? = null
    /**
     * One-shot flag: set true in initView and after launching a guide, then read and cleared in
     * onStart.
     */
    var needShowAd = false
    override fun initListeners() {

    }

    override fun initView() {
        SplashActivity.fromPage = OutMethodFragment::class.java.simpleName
        needShowAd = true
        binding.recyclerView9.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            // Inside apply, the left-hand adapter is the RecyclerView's own property; also copies
            // the new instance into the fragment's field.
            adapter = TravelGuideAdapter(HomeFragment.TRAVEL_GUIDES.size).also { this@OutMethodFragment.adapter = it }
        }
        adapter?.setList(HomeFragment.TRAVEL_GUIDES)
        adapter?.setOnItemClickListener { adapter, view, position ->
        SplashActivity.fromPage = OutMethodFragment::class.java.simpleName
            // Each position opens its own guide page (index = position + 1).
            when (position) {
                // Every branch starts the same activity with index position + 1, so position 0
                // opens index 1 and position 4 opens index 5.
                0 -> startActivity(
                    Intent(
                        requireActivity(),
                        TripContentActivity::class.java
                    ).putExtra("index", position + 1)
                )

                1 -> startActivity(
                    Intent(
                        requireActivity(),
                        TripContentActivity::class.java
                    ).putExtra("index", position + 1)
                )

                2 -> startActivity(
                    Intent(
                        requireActivity(),
                        TripContentActivity::class.java
                    ).putExtra("index", position + 1)
                )

                3 -> startActivity(
                    Intent(
                        requireActivity(),
                        TripContentActivity::class.java
                    ).putExtra("index", position + 1)
                )

                4 -> startActivity(
                    Intent(
                        requireActivity(),
                        TripContentActivity::class.java
                    ).putExtra("index", position + 1)
                )

                else -> startActivity(
                    Intent(
                        requireActivity(),
                        TripContentActivity::class.java
                    ).putExtra("index", position + 1)
                )
            }
            needShowAd = true
        }
    }

    override fun initData() {
    }

    override fun initRequest() {

    }

    override fun initObservers() {

    }

    override fun onStart() {
        super.onStart()
        // Clearing the flag after the call stops later onStart calls from showing the ad again
        // until initView or a new click sets it.
        if (needShowAd){
            AdManager.showHalfScreenAd(
                "interstitial_ad_on_tab_3",
                requireActivity()
            )
            needShowAd = false
        }
    }

}
