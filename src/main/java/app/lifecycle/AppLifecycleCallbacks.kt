/*
 * Counts started activities in AppStateHolder and turns that count crossing zero into app
 * foreground and background events. A start that finds the holder marked background clears the
 * flag, calls every pending listener with true and posts to the app_foreground bus key. A stop
 * that leaves the count at zero or below, when the activity is not being recreated, sets the flag,
 * calls the listeners with false and posts to app_background. The other callbacks only log.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import app.download.util.AppDownloadUtils.Companion.logDebug
import app.download.util.AppDownloadUtils.Companion.logDebugTagged
import app.download.util.AppDownloadUtils.Companion.logError

/**
 * Activity生命周期监听器 - 监听Activity创建、销毁、启动、停止等事件
 */
class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    logDebug("Activity创建: ${activity.javaClass.simpleName}")
  }

  override fun onActivityDestroyed(activity: Activity) {
    logDebug("Activity销毁: ${activity.javaClass.simpleName}")
  }

  override fun onActivityStarted(activity: Activity) {
    // 每当有Activity启动时增加计数
    AppStateHolder.count++
    logDebugTagged("AppManager","Activity启动: ${activity.javaClass.simpleName}, 当前Activity数量: ${AppStateHolder.count}")
    // 如果从后台切换到前台
    if (AppStateHolder.inBackground && AppStateHolder.count > 0) {
      // Clearing the flag before notifying means later starts, while count stays positive, skip
      // this block until a stop marks the app background again.
      AppStateHolder.inBackground = false
      logDebug("应用进入前台")
      // 按顺序调用所有回调
      AppStateHolder.pending.forEach { listener ->
        try {
          // Each listener gets its own try, so one that throws is logged and the rest are still
          // called in order.
          listener.invoke(true)
        } catch (e: Exception) {
          logError("AppStateListener回调异常: ${e.message}")
        }
      }
      // 使用 LiveEventBus 发送事件
      LiveEventBus.get<Boolean>("app_foreground").post(true)
      logDebugTagged("AppManager","onActivityStarted: 从后台切换到前台 ")
    }
  }

  /**
   * On Android, when activity A opens B, B starts before A stops: B's start takes count from 1 to
   * 2, then A's stop brings it back to 1, so no background event fires.
   */
  override fun onActivityStopped(activity: Activity) {
    // 每当有Activity停止时减少计数
    AppStateHolder.count--
    logDebugTagged("AppManager","Activity停止: ${activity.javaClass.simpleName}, 当前Activity数量: ${AppStateHolder.count}")
    // 如果没有Activity活跃且应用未处于后台状态 暂停
    if (AppStateHolder.count <= 0 && !AppStateHolder.inBackground && !activity.isChangingConfigurations) {
      // The !active check keeps the background callbacks from firing again while count stays at or
      // below zero; an activity stopped to be recreated (rotation) does not leave the screen.
      AppStateHolder.inBackground = true
      logDebug("应用进入后台")
      // 按顺序调用所有回调
      AppStateHolder.pending.forEach { listener ->
        try {
          listener.invoke(false)
        } catch (e: Exception) {
          logError("AppStateListener回调异常: ${e.message}")
        }
      }
      // 使用 LiveEventBus 发送事件
      LiveEventBus.get<Boolean>("app_background").post(true)
      logDebugTagged("AppManager", "onActivityStarted: 进入后台 ")
    }
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    logDebug("Activity保存状态: ${activity.javaClass.simpleName}")
  }

  override fun onActivityPaused(activity: Activity) {
    logDebug("Activity暂停: ${activity.javaClass.simpleName}")
  }

  override fun onActivityResumed(activity: Activity) {
    logDebug("Activity恢复: ${activity.javaClass.simpleName}")
  }
}
