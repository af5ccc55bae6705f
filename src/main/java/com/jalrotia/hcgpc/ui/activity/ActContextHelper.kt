/*
 * A single instance is created lazily on the first access to instance, and the private constructor
 * blocks any other instances.
 */
package com.jalrotia.hcgpc.ui.activity

import android.app.Activity

/** Tells whether an activity is still alive (neither finishing nor destroyed). */
class ActContextHelper private constructor() {

    fun isRunning(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed

    companion object {
        val instance: ActContextHelper by lazy { ActContextHelper() }
    }
}
