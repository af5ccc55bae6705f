/*
 * Holds loading, error and success LiveData for a screen and launches work in viewModelScope.
 * safeLaunch can toggle loading around a block and routes thrown exceptions to handleException,
 * which turns them into error messages. safeApiCall and safeApiCallWithLoading build on safeLaunch
 * by unpacking an ApiResult into a success callback or an error message.
 */
package com.dream.baselib.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dream.baselib.network.ApiResult
import com.dream.baselib.network.NetworkException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.download.util.AppDownloadUtils.Companion.logDebug

/**
 * ViewModel 基类
 *
 * 提供通用的状态管理（加载 / 成功 / 错误）、安全的协程启动和错误处理。
 */
open class BaseViewModel : ViewModel() {

    /** 子类类名，用于日志标识与调试区分 */
    @Suppress("UNCHECKED_CAST")
    val TAG: String = this::class.java.simpleName

    // LiveData for UI state
    private val _loading = MutableLiveData<Boolean>()
    /**
     * Exposed read-only; only showLoading and hideLoading write it.
     */
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    private val _success = MutableLiveData<String>()
    val success: LiveData<String> = _success

    /**
     * 协程异常处理
     */
    // This is reached only for throwables that escape the catch in safeLaunch, such as Error
    // subclasses or failures thrown from finally.
    private val coroutineExceptionHandler: CoroutineExceptionHandler = ViewModelExceptionHandler(this)

    /**
     * 显示加载状态
     */
    fun showLoading() {
        // MutableLiveData.value must be set on the main thread; calls from safeLaunch satisfy this
        // because viewModelScope runs on the main dispatcher.
        _loading.value = true
    }

    /**
     * 隐藏加载状态
     */
    fun hideLoading() {
        _loading.value = false
    }

    /**
     * 显示错误消息
     */
    fun showError(message: String) {
        _error.value = message
    }

    /**
     * 显示成功消息
     */
    fun showSuccess(message: String) {
        _success.value = message
    }

    /**
     * 清除错误消息
     */
    fun clearError() {
        // Sets an empty string rather than clearing, so error observers receive "" and must treat
        // it as no error.
        _error.value = ""
    }

    /**
     * 清除成功消息
     */
    fun clearSuccess() {
        _success.value = ""
    }

    /**
     * 清除所有消息
     */
    fun clearMessages() {
        clearError()
        clearSuccess()
    }

    /**
     * 安全的协程启动方法
     *
     * @param isShowLoading 是否显示加载状态
     * @param block 协程代码块
     */
    fun safeLaunch(
        isShowLoading: Boolean = false,
        block: suspend () -> Unit
    ) {
        // The handler is added to the launch context so a throwable escaping the try/finally does
        // not go to the thread's default handler.
        viewModelScope.launch(coroutineExceptionHandler) {
            try {
                if (isShowLoading) {
                    showLoading()
                }
                block()
            } catch (e: Exception) {
                // The catch is for Exception, which includes cancellation; handleException shows
                // no message for that case.
                handleException(e)
            } finally {
                // Runs even after an exception or cancellation, so a block started with
                // isShowLoading never leaves loading stuck true.
                if (isShowLoading) {
                    hideLoading()
                }
            }
        }
    }

    /**
     * 异常处理
     */
    fun handleException(throwable: Throwable) {
        // Sets loading false even for launches that never showed it, so an error in one call can
        // hide a dialog another call is still showing.
        hideLoading()
        when (throwable) {
            is CancellationException -> {
                // 协程取消异常，不需要显示错误
            }

            is NetworkException -> {
                // A null message falls back to the fixed network failure text.
                showError(throwable.message ?: "网络请求失败")
            }

            else -> {
                showError(throwable.message ?: "未知错误")
            }
        }
    }

    /**
     * 安全的网络请求方法
     */
    fun <T> safeApiCall(
        apiCall: suspend () -> ApiResult<T>,
        onSuccess: (T) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        // Runs without the loading flag; an exception thrown by apiCall or onSuccess still reaches
        // handleException through safeLaunch.
        safeLaunch {
            when (val result = apiCall()) {
                is ApiResult.Success -> {
                    onSuccess(result.data)
                }

                is ApiResult.Error -> {
                    val errorMessage = result.exception.message ?: "请求失败"
                    // invoke returns Unit, never null, so showError runs only when onError is
                    // null; e.g. an Error with message null and no onError posts the fallback text
                    // to error.
                    onError?.invoke(errorMessage) ?: showError(errorMessage)
                }
            }
        }
    }

    /**
     * 带加载状态的安全 API 调用
     */
    fun <T> safeApiCallWithLoading(
        apiCall: suspend () -> ApiResult<T>, onSuccess: (T) -> Unit, onError: ((String) -> Unit)? = null
    ) {
        // Identical to safeApiCall except that loading is true for the duration of apiCall and the
        // callbacks.
        safeLaunch(isShowLoading = true) {
            when (val result = apiCall()) {
                is ApiResult.Success -> {
                    onSuccess(result.data)
                }

                is ApiResult.Error -> {
                    val errorMessage = result.exception.message ?: "请求失败"
                    onError?.invoke(errorMessage) ?: showError(errorMessage)
                }
            }
        }
    }

    /**
     * ViewModel 被清除时调用
     */
    override fun onCleared() {
        // Runs when the owning store is cleared, after viewModelScope has been cancelled.
        super.onCleared()
        // 子类可以重写此方法进行额外的清理工作
        logDebug("ViewModel onCleared: ${this::class.java.simpleName}")
    }
}
