/*
 * Hosts the main screen: it binds the bottom navigation bar to the NavHostFragment's controller
 * and handles taps itself. It listens on LiveEventBus for jump_to_target events, which switch
 * destinations, and for about_ad events, which show an interstitial ad keyed by tab name. The trip
 * prompt destination is opened with type 1 in its arguments, whether it is reached by a tap or by
 * an event.
 */
package com.jalrotia.hcgpc

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.base.BaseViewModel
import com.dream.common.adn.AdManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalrotia.hcgpc.databinding.ActivtyMainBinding
import com.jalrotia.hcgpc.viewmodel.MainViewModel
import app.download.util.AppDownloadUtils as LogUtils

class MainActivity : BaseActivity<ActivtyMainBinding>() {

    companion object {
        const val INDEX = 0
    }

    /**
     * This is null until initNavigation runs. The tap handler unwraps it with !!, while the event
     * observers use safe calls and drop events that arrive before it is set.
     */
    var navController: NavController? = null
    val mainViewModel by viewModels<MainViewModel>()
    /**
     * Hands the activity-scoped MainViewModel, created lazily by viewModels, to BaseActivity.
     */
    override fun getViewModel(): BaseViewModel  {
        return mainViewModel
    }

    override fun initExtras() {

    }

    override fun initNavigation() {
        // 初始化导航组件
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        val bottomNavView = binding.bottomNavigation

        // 设置底部导航与导航组件的关联
        bottomNavView.setupWithNavController(navController!!)


        bottomNavView.itemIconTintList = null// 使用图标原有颜色

        // 重要：为底部导航添加点击监听
        bottomNavView.setOnItemSelectedListener { menuItem ->

            when (menuItem.itemId) {

                // Setting this listener replaces the one installed by setupWithNavController, so
                // each tap navigates only through these branches. An id not listed here does not
                // navigate, and returning true still marks the item as selected.
                R.id.HomeFragment -> {
                    navController!!.navigate(R.id.HomeFragment)
                }

                R.id.TripPromptFragment -> {
                    // The bundle passes type=1 to TripPromptFragment; the jump_to_target observer
                    // below sends the same argument.
                    val bundle = Bundle().apply {
                        putInt("type", 1)
                    }

                    navController!!.navigate(R.id.TripPromptFragment,bundle)
                }
                R.id.OutMethodFragment -> {
                    navController!!.navigate(R.id.OutMethodFragment)
                }

                R.id.AuxiliaryToolFragment -> {
                    navController!!.navigate(R.id.AuxiliaryToolFragment)
                }
                R.id.MineFragment -> {
                    navController!!.navigate(R.id.MineFragment)
                }

            }

            true
        }
    }

    override fun initObservers() {
        // 订阅Activity级别的全局事件
        LiveEventBus.get<String>("jump_to_target")
            .observe(this) { target ->
                when (target) {
                    "trip" -> {
                        navController?.navigate(R.id.TripPromptFragment,Bundle().apply {
                            putInt("type", 1)
                        })
                    }

                    else -> {
                        // Any value other than "trip", including an unexpected one, opens
                        // OutMethodFragment.
                        navController?.navigate(R.id.OutMethodFragment)
                    }
                }
            }

        LiveEventBus.get<String>("about_ad")
            .observe(this) { target ->
                LogUtils.logError("1111   ${target}")
                // Each tab name maps to an ad placement key; a name not listed is ignored, and no
                // ad is shown.
                when (target) {
                    "HomeFragment" -> {
                        AdManager.showHalfScreenAd("interstitial_ad_on_tab_1",this)
                    }

                    "TripPromptFragment" -> {
                        AdManager.showHalfScreenAd("interstitial_ad_on_tab_2",this)
                    }
                     "OutMethodFragment" -> {
                         AdManager.showHalfScreenAd("interstitial_ad_on_tab_3",this)
                    }
                    "AuxiliaryToolFragment" -> {
                        AdManager.showHalfScreenAd("interstitial_ad_on_tab_3",this)
                    }
                    "MineFragment" -> {
                        AdManager.showHalfScreenAd("interstitial_ad_on_tab_4",this)
                    }

                }
            }
    }

    override fun initListeners() {
    }

    override fun initRequest() {

    }
}
