/*
 * Splash screen that waits for the privacy check before continuing. In navigateToMain it either
 * opens MainActivity or, when launched with type "Foreground", posts the last fromPage to the
 * "about_ad" bus, then closes.
 */
package com.jalrotia.hcgpc.ui

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.jalrotia.hcgpc.DispatchingFunction0
import com.dream.baselib.base.BaseActivity
import com.dream.common.privacy.PrivacyManager
import com.jalrotia.hcgpc.MainActivity
import com.jalrotia.hcgpc.databinding.ActivitySplashBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<ActivitySplashBinding>() {


    companion object{
        /**
         * Set by pages such as OutMethodFragment; navigateToMain posts this value on "about_ad".
         */
        var fromPage : String? = null
        var fromRewardedAd = false
    }
    lateinit var progressJob: Job

    override fun initListeners() {

    }

    override fun initView() {
        // With a lazy start, runSplashProgress does not run until the job is started elsewhere;
        // navigateToMain cancels it either way.
        progressJob = lifecycleScope.launch(
            start = CoroutineStart.LAZY,
            block = { runSplashProgress() }
        )

        PrivacyManager.checkAndShowPrivacy(this) {
            DispatchingFunction0(this, 6).invoke()
        }
    }

    override fun initData() {
    }

    override fun initRequest() {
    }

    override fun initObservers() {

    }

    override fun getBottomInsetView() = binding.linearLayout

    fun navigateToMain() {
        progressJob.cancel(null)
        // 从后台切回前台时只关闭页面，不重新打开主页
        if (intent.getStringExtra("type") != "Foreground") {
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        } else {
            LiveEventBus.get<String>("about_ad").post(fromPage)
        }
        finish()
    }

}
