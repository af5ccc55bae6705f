/*
 * Handles the contact-us screen's callbacks, chosen by kind: it validates and submits feedback,
 * closes the screen on success, or shows the error text passed in.
 */
package com.dream.common.ui.activity

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.download.util.AppDownloadUtils.Companion.showToast as toast

// 0: 提交按钮点击, 1: 提交成功, 其他: 提交失败
class ContactUsClickHandler(val activity: ContactUsActivity, val kind: Int) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> with(activity) {
                val content = binding.etFeedback.text.toString().trim()
                val contact = binding.etContact.text.toString().trim()
                // Both fields are trimmed first, so whitespace-only feedback counts as empty; for
                // example "abcde" (5 chars) is rejected and "abcdef" (6) is submitted.
                if (content.isEmpty()) {
                    "请输入您的反馈内容".toast(this)
                } else if (content.length < 6) {
                    "至少输入五个字".toast(this)
                } else {
                    // Launching in lifecycleScope ties the submission to the activity, so it is
                    // cancelled if the activity is destroyed.
                    lifecycleScope.launch {
                        submitFeedback(content, contact)
                    }
                }
            }

            1 -> with(activity) {
                finish()
                "反馈提交成功，我们会尽快处理！".toast(this)
            }

            else -> with(activity) {
                // p1 must be a String or null here; any other type throws ClassCastException.
                val error = p1 as String?
                "提交失败: $error".toast(this)
            }
        }
    }
}
