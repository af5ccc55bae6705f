/*
 * Makes part of the consent text clickable: index 0 opens the privacy policy through
 * PrivacyManager, and any other index opens the user agreement. Both kinds of link are drawn in
 * blue with no underline.
 */
package com.dream.common.privacy

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 可点击的链接文本样式
 * 所有文本都使用蓝色样式
 * @param index 标识是哪个链接（0=隐私政策，1=用户协议）
 */
class PolicyLinkSpan(private val popup: PrivacyXPopup, private val index: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (index) {
            // The popup's host activity, not the tapped widget, is the context that starts the web
            // page.
            0 -> PrivacyManager.openPrivacyPolicy(popup.activity)
            else -> PrivacyManager.openUserAgreement(popup.activity)
        }
    }
    
    override fun updateDrawState(ds: TextPaint) {
        // 所有文本都使用蓝色样式
        when (index) {
            0 -> {
                // 隐私政策 - 蓝色，无下划线
                ds.color = Color.BLUE
                ds.isUnderlineText = false
            }
            else -> {
                // 用户协议 - 蓝色，无下划线
                ds.color = Color.BLUE
                ds.isUnderlineText = false
            }
        }
    }
}
