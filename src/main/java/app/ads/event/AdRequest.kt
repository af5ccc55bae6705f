/*
 * Holds the context of one ad request and whether it has been started.
 */
package app.ads.event

import android.content.Context

/**
 * The request an [AdEventHandler] of type 0 starts through notifyListeners; [started] keeps it to
 * one start.
 */
class AdRequest(@JvmField val context: Context) {
  @JvmField
  var started = false
}
