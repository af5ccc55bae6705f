/*
 * Coroutine exception handler that ties failures to one BaseViewModel: it logs each uncaught
 * throwable with its message, then passes it to that view model's handleException.
 */
package com.dream.baselib.base;

import androidx.annotation.NonNull;

import app.download.util.AppDownloadUtils;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * ViewModel异常处理器
 */
public final class ViewModelExceptionHandler extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {

    public final BaseViewModel viewModel;

    public ViewModelExceptionHandler(BaseViewModel viewModel) {
        // Registering under CoroutineExceptionHandler.Key lets a coroutine context find this
        // element as its exception handler.
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewModel;
    }

    @Override
    public void handleException(@NonNull CoroutineContext context, @NonNull Throwable exception) {
        AppDownloadUtils.logErrorThrowable("ViewModel异常: " + exception.getMessage(), exception);
        // Logging runs first, so a failure is recorded even if the view model's handling throws.
        viewModel.handleException(exception);
    }
}
