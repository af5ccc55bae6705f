/*
 * Installs MultiDex during attachBaseContext and logs configuration, low-memory and trim events.
 * Each override is final, so subclasses cannot replace these callbacks.
 */
package com.dream.baselib.base

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.multidex.MultiDex
import app.download.util.AppDownloadUtils.Companion.logInfo

abstract class BaseApplication : Application() {

    /**
     * 开始之前
     */
    final override fun attachBaseContext(base: Context) {
        // super must run first so the base context is attached before MultiDex.install uses it.
        super.attachBaseContext(base)
        // 多分区
        MultiDex.install(this)
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    final override fun onLowMemory() {
        super.onLowMemory()
        logInfo(
            "Application onLowMemory"
        )
    }


    /**
     * level is the platform trim level passed through unchanged into the log line.
     */
    final override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        logInfo(
            "Application onTrimMemory: $level"
        )
    }
}
