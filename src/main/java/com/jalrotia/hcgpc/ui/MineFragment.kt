/*
 * Fills the "mine" page in initRequest. It hides the head image, shows an eight-digit ID derived
 * from the Android ID, attaches MineClickListener with ids 0 to 3 to four rows, and shows the
 * version name. showAdOnStart is shared with those listeners, and onStart shows an interstitial
 * and clears the flag whenever it is set.
 */
package com.jalrotia.hcgpc.ui

import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import com.dream.baselib.base.BaseFragment
import com.dream.common.adn.AdManager
import com.jalrotia.hcgpc.databinding.FragmentMineBinding
import java.security.MessageDigest
import kotlin.math.abs

class MineFragment : BaseFragment<FragmentMineBinding>() {

    companion object {
        @JvmField
        val zeroIndex = 0
    }


    var showAdOnStart = false

    override fun initViews() {
    }

    override fun initListeners() {
    }

    override fun initData() {
    }

    override fun initObservers() {
    }

    override fun initRequest() {
        SplashActivity.fromPage = MineFragment::class.java.simpleName
        // Marks an interstitial as due on the next onStart.
        showAdOnStart = true
        // 隐藏VIP徽章
        binding.includeHead.headImage.visibility = View.GONE

        // 显示用户ID
        val context = requireContext()
        var deviceId = "00000000"
        try {
            // A null ID makes !! throw, and that lands here as an empty string, so deviceId keeps
            // its zero default.
            val androidId = try {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!
            } catch (e: Exception) {
                ""
            }
            if (androidId.isNotEmpty()) {
                val normalized = androidId.replace("-", "")
                val digest = MessageDigest.getInstance("SHA-256")
                val hash = digest.digest(normalized.toByteArray(Charsets.UTF_8))
                // 取哈希前 4 字节组成整数，并截取为 8 位数字
                val value = ((hash[0].toInt() and 0xff) shl 24) or
                    ((hash[1].toInt() and 0xff) shl 16) or
                    ((hash[2].toInt() and 0xff) shl 8) or
                    (hash[3].toInt() and 0xff)
                // Worked example: if the first hash bytes are 80 00 00 01, value is -2147483647.
                // abs gives 2147483647, the remainder by 100000000 is 47483647, and the ID shows
                // as "47483647". Converting to Double first means abs(Int.MIN_VALUE) is positive
                // rather than negative.
                deviceId = String.format("%08d", (abs(value.toDouble()) % 100000000).toInt())
            }
        } catch (e: Exception) {
        }
        binding.textPhoneNumber.text = "ID:$deviceId"

        // 设置点击事件
        binding.relative3.setOnClickListener(MineClickListener(this, zeroIndex))
        binding.relative4.setOnClickListener(MineClickListener(this, 1))
        binding.relativeLayout2.setOnClickListener(MineClickListener(this, 2))

        // 显示当前版本号
        val packageName = requireContext().packageName
        binding.textView163.text = try {
            // Only NameNotFoundException falls back to an empty version string.
            requireContext().packageManager.getPackageInfo(packageName, 0).versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }

        binding.relativeLayout3.setOnClickListener(MineClickListener(this, 3))
    }

    override fun onStart() {
        super.onStart()
        if (showAdOnStart) {
            // 展示插屏广告
            AdManager.showHalfScreenAd("interstitial_ad_on_tab_4", requireActivity())
            showAdOnStart = false
        }
    }


}
