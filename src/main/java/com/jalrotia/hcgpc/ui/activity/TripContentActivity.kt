/*
 * Shows one guide, chosen by the one-based "index" extra that SharedListener kind 12 sends, and
 * shows a half-screen ad when it opens.
 */
package com.jalrotia.hcgpc.ui.activity

import app.viewext.setOnSafeClickListener
import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager
import com.jalrotia.hcgpc.R
import com.jalrotia.hcgpc.databinding.ActivityContentBinding
import com.jalrotia.hcgpc.ui.SplashActivity
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * One travel guide's page. Opened with the Int extra "index" = guide row + 1; the titles and texts
 * are the string arrays trip_guide_titles / trip_guide_texts in the same order as the guide list.
 */
class TripContentActivity : BaseActivity<ActivityContentBinding>() {

    override fun initView() {
        SplashActivity.fromPage = "TripContentActivity"
        val titles = resources.getStringArray(R.array.trip_guide_titles)
        val texts = resources.getStringArray(R.array.trip_guide_texts)
        // Example: index 3 gives row 2, and a missing extra gives row 0. Values out of range clamp
        // to the first or last title, and an empty titles array makes coerceIn throw.
        val index = (intent.getIntExtra("index", 1) - 1).coerceIn(0, titles.size - 1)
        binding.headBinding.titleText.text = getString(R.string.trip_guide_head)
        binding.textView3.text = titles[index]
        // texts must have at least as many entries as titles, or the clamped index can run past
        // its end.
        binding.textView.text = texts[index]
        AdManager.showHalfScreenAd("ticket_content_plaque", this)
    }

    override fun initListeners() {
        binding.headBinding.headImage.setOnSafeClickListener { finish() }
    }

    override fun initObservers() {
        LiveEventBus.get<Any?>("about_ad").observe(this, AdShowObserver(this, 8))
    }

    override fun initRequest() {
    }
}
