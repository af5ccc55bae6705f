/*
 * Shows a compass description page. Opening it records the source page and shows an interstitial
 * ad. The gray image closes it, and the "about_ad" bus event replaces it with MainActivity.
 */
package com.jalrotia.hcgpc.ui.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalrotia.hcgpc.databinding.ActivityCompassDescriptionBinding
import com.jalrotia.hcgpc.ui.SplashActivity
import kotlinx.coroutines.launch
import app.viewext.setOnSafeClickListener
import app.download.util.AppDownloadUtils.Companion.logInfo
import com.jalrotia.hcgpc.MainActivity

class CompassDescriptionActivity : BaseActivity<ActivityCompassDescriptionBinding>() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun initListeners() {
        // Done in initListeners rather than initData as in CompassActivity. Both pages use the
        // same ad slot name.
        SplashActivity.fromPage = "CompassDescriptionActivity" // 标记来源
        AdManager.showHalfScreenAd("interstitial_ad_on_tab_3", this)
    }

    override fun initData() {
    }

    override fun initObservers() {
        LiveEventBus.get<String>("about_ad").observe(this) {
            logInfo("test_ad  initIndexFragment about_ad")
            lifecycleScope.launch {
                a = false
                // This is the same hand-off as CompassActivity's about_ad observer. b is captured
                // before the reset, so "form" carries its prior value, and this page finishes
                // after starting MainActivity.
                val form = b
                b = false
                
                // 标记来自激励视频
                SplashActivity.fromRewardedAd = true
                
                val intent = Intent()
                intent.setClass(this@CompassDescriptionActivity, MainActivity::class.java)
                intent.putExtra("adb", it)
                intent.putExtra("form", form) // 传递b值，确保不为null
                startActivity(intent)
                finish()
            }
        }

    }

    override fun initView() {
        // Tapping the gray image only finishes the page, with no intent or bus event, so the
        // previous activity on the back stack shows again.
        binding.imgGray.setOnSafeClickListener {
            finish()
        }
    }

    override fun initRequest() {
    }
}
