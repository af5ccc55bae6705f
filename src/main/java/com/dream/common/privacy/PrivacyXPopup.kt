/*
 * Shows the consent dialog as a centered XPopup built from popup_privacy. onCreate styles the two
 * buttons, turns the first 《用户协议》 and 《隐私政策》 in a fixed text into PolicyLinkSpan links, and wires
 * up the buttons. Agree dismisses the popup and then calls the onAgree callback that
 * PrivacyManager supplies. Disagree finishes the host activity.
 */
package com.dream.common.privacy

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.dream.common.R
import com.lxj.xpopup.core.CenterPopupView
import app.viewext.setCornerBackground

/**
 * 隐私协议弹窗 - 使用 XPopup 库
 */
class PrivacyXPopup(
    val activity: Activity,
    private val onAgree: () -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.popup_privacy

    override fun onCreate() {
        // 设置隐私协议文本
        val tvPrivacyText = findViewById<TextView>(R.id.tv_privacy_text)
        
        // 处理按钮
        val btnAgree = findViewById<View>(R.id.btn_agree)
        val btnDisagree = findViewById<View>(R.id.btn_disagree)
        
        // 设置按钮背景
        updateButtonStyle(btnDisagree, false)
        updateButtonStyle(btnAgree, true)
        
        // 设置隐私条款文本（带可点击链接）
        val privacyText = "您点击同意即表示您已阅读并同意《用户协议》以及《隐私政策》我们依据最新的法律，向您说明该软件的隐私政策，特向您推送本提示。请您阅读并充分理解相关条款我们承诺:我们会严格按照《网络安全法》、《信息网络传播保护条例》等保护您的个人信息;如果未经您的授权.我们不会使用您的个人信息用于您未授权的其他途径或目的。"
        
        val spannableString = SpannableString(privacyText)
        
        // 设置可点击的链接
        val privacyPolicyText = "《隐私政策》"
        val userAgreementText = "《用户协议》"
        
        // indexOf finds only the first occurrence. A missing title returns -1 and is left as plain
        // text. The span covers the whole bracketed title, brackets included.
        val privacyIndex = privacyText.indexOf(privacyPolicyText)
        if (privacyIndex >= 0) {
            spannableString.setSpan(
                PolicyLinkSpan(this, 0),
                privacyIndex,
                privacyIndex + privacyPolicyText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        
        val agreementIndex = privacyText.indexOf(userAgreementText)
        if (agreementIndex >= 0) {
            spannableString.setSpan(
                PolicyLinkSpan(this, 1),
                agreementIndex,
                agreementIndex + userAgreementText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        
        tvPrivacyText.text = spannableString
        // Without LinkMovementMethod, taps on the spans would not reach PolicyLinkSpan.onClick.
        tvPrivacyText.movementMethod = LinkMovementMethod.getInstance()
        
        // 设置按钮点击事件
        btnAgree.setOnClickListener {
            // The dialog is dismissed before the callback, so PrivacyManager's save-and-init work
            // runs after the popup starts closing.
            dismiss()
            onAgree()
        }
        // Declining finishes the host activity, so the app cannot be used without agreeing.
        // Neither handler saves consent itself; only agree dismisses the popup.
        btnDisagree.setOnClickListener { activity.finish() }
    }
    
    /**
     * 更新按钮样式
     * @param button 按钮视图
     * @param isAgree 是否是 agree 按钮
     */
    private fun updateButtonStyle(button: View, isAgree: Boolean) {
        // Agree gets a blue rounded background with a translucent blue second color, and disagree
        // gets a light grey one with none. Both use a corner radius of 10f.
        if (isAgree) {
            // 同意按钮 - 蓝色背景
            val cornerRadius = 10f
            
            button.setCornerBackground("#037FFF", cornerRadius, "#99037FFF")
        } else {
            // 不同意按钮 - 灰色背景
            button.setCornerBackground("#F5F5F5", 10f, null)
        }
    }
    
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
