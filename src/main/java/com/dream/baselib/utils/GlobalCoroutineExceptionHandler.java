/*
 * Coroutine exception handler that logs uncaught coroutine failures under the GlobalCoroutine tag
 * and skips cancellations.
 */
package com.dream.baselib.utils;

import androidx.annotation.NonNull;

import app.download.util.AppDownloadUtils;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * 全局协程异常处理器
 */
public final class GlobalCoroutineExceptionHandler extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {

    /**
     * The caller chooses the context key, so the handler registers under whatever key is passed
     * in.
     */
    public GlobalCoroutineExceptionHandler(@NonNull CoroutineContext.Key<?> key) {
        super(key);
    }

    @Override
    public void handleException(@NonNull CoroutineContext context, @NonNull Throwable exception) {
        // On the JVM, coroutine cancellation exceptions are
        // java.util.concurrent.CancellationException, so normal cancellation produces no log
        // entry.
        if (exception instanceof CancellationException) {
            return;
        }
        AppDownloadUtils.logErrorTaggedThrowable("GlobalCoroutine", "协程异常: " + exception.getMessage(), exception);
    }
}
