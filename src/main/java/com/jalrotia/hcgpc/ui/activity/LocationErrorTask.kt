/*
 * A Runnable whose run body is empty, so posting it schedules no state change.
 */
package com.jalrotia.hcgpc.ui.activity

/**
 * Runs on the UI thread after an AMap location error (ActionFunction case 1). It holds no view, so
 * the compass screen keeps what it shows; the error code and text were already logged by the caller.
 */
internal class LocationErrorTask : Runnable {
    override fun run() {
    }
}
