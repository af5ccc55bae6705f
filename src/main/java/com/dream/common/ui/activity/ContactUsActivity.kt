/*
 * Feedback screen. initListeners wires the submit button and the text watcher. submitFeedback
 * posts the content and contact, then routes the outcome to ContactUsClickHandler kind 1 with the
 * success data or kind 2 with the error message.
 */
package com.dream.common.ui.activity

import app.viewext.setOnSafeClickListener
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.network.ApiResult
import com.dream.common.api.model.FeedbackRequest
import com.dream.common.databinding.ActivityContactUsBinding
import com.dream.common.manager.ApiManager
import kotlinx.coroutines.CancellationException

/**
 * 联系我们：填写反馈内容和联系方式后提交到公共接口
 */
class ContactUsActivity : BaseActivity<ActivityContactUsBinding>() {

    override fun initListeners() {
        // 提交按钮：校验后提交（ContactUsClickHandler 0）
        binding.btnSubmit.setOnSafeClickListener(ContactUsClickHandler(this, 0))
        // 输入内容时切换提交按钮颜色
        binding.etFeedback.addTextChangedListener(InputTextWatcher(binding, 0))
    }

    override fun initObservers() {
    }

    override fun initRequest() {
    }

    /**
     * 提交反馈：成功时关闭页面并提示（ContactUsClickHandler 1），失败时提示原因（其他）
     */
    suspend fun submitFeedback(content: String, contact: String) {
        val result = try {
            ApiManager.apiService.submitFeedback(FeedbackRequest(content, contact)).toApiResult()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception becomes an Error with code -1, and a null message falls back to
            // the exception's simple class name.
            ApiResult.Error(e.message ?: e.javaClass.simpleName, -1)
        }
        when (result) {
            is ApiResult.Success -> ContactUsClickHandler(this, 1).invoke(result.data)
            is ApiResult.Error -> ContactUsClickHandler(this, 2).invoke(result.message)
        }
    }
}
