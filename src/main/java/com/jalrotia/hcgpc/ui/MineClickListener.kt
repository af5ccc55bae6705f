/*
 * Handles taps on the settings rows. Each instance keeps a fixed clickId chosen at construction: 0
 * copies the service email, 1 opens the contact screen, 2 opens the privacy list, and any other
 * value shows a no-new-version toast. Actions 0 to 2 set MineFragment.showAdOnStart, which the
 * fragment's onStart reads to decide whether to show an interstitial.
 */
package com.jalrotia.hcgpc.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.dream.baselib.utils.AppUtils
import com.dream.common.ui.activity.CommonPrivacyListActivity
import com.dream.common.ui.activity.ContactUsActivity
import app.download.util.AppDownloadUtils.Companion.showToast
import app.download.util.AppDownloadUtils.Companion.toast as currentToast

/**
 * 设置点击事件处理
 */
class MineClickListener(val fragment: MineFragment, val clickId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (clickId) {
            0 -> {
                // 复制客服邮箱到剪切板
                val clipboard = AppUtils.currentContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("邮箱", "service@mail.example"))
                "邮箱已复制: service@mail.example".showToast(AppUtils.currentContext())
                // Copying opens no screen, so the flag stays set until the fragment's next
                // onStart.
                fragment.showAdOnStart = true
            }

            1 -> {
                // 联系我们：跳转客服界面
                val context = fragment.requireContext()
                context.startActivity(Intent(context, ContactUsActivity::class.java))
                fragment.showAdOnStart = true
            }

            2 -> {
                // 跳转隐私及协议列表
                fragment.requireActivity().startActivity(
                    Intent(
                        fragment.requireActivity(),
                        CommonPrivacyListActivity::class.java
                    )
                )
                fragment.showAdOnStart = true
            }

            else -> {
                // 版本更新（暂无）
                val context = fragment.requireContext()
                // The toast kept in the shared currentToast is cancelled first, so repeated taps
                // replace the message instead of queuing more toasts.
                currentToast?.cancel()
                Toast.makeText(context, "暂无新版本", Toast.LENGTH_SHORT)
                    .also { currentToast = it }
                    .show()
            }
        }
    }
}
