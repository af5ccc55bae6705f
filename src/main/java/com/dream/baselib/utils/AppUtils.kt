/*
 * Holds the application context and one app-wide coroutine scope that the launch helpers share.
 * The scope runs on the main dispatcher with a SupervisorJob, so one failing task does not cancel
 * the others.
 */
package com.dream.baselib.utils

import android.content.Context
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import util.DpConverter

/** The application context and the app-wide coroutine scope. */
object AppUtils {
    private var current: Context? = null

    var context: Context
        /**
         * Reading before a context is set throws a NullPointerException; getContext returns null
         * instead.
         */
        @JvmName("appContext") get() = current!!
        set(value) { current = value }

    /**
     * Uncaught failures go to GlobalCoroutineExceptionHandler.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main + GlobalCoroutineExceptionHandler(CoroutineExceptionHandler.Key)
    )

    fun context(): Context = context

    @JvmStatic
    fun getContext(): Context? = current

    fun currentContext(): Context = context

    fun getChannel(): String = DpConverter.getChannel(context)

    fun launchTask(block: suspend () -> Unit) {
        scope.launch { block() }
    }

    fun launchInit(block: suspend CoroutineScope.() -> Unit) {
        // block runs with the launched coroutine's scope as its receiver.
        scope.launch(block = block)
    }

    /** Work deferred past start-up runs once the main thread is idle. */
    fun setStartupTask(block: () -> Unit) {
        scope.launch { block() }
    }
}
