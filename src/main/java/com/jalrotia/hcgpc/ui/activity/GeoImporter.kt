/*
 * Namespace for a single-method suspend callback, so implementers can suspend while handling a
 * location result.
 */
package com.jalrotia.hcgpc.ui.activity

import com.amap.api.location.AMapLocation

/** Location result hand-over used by the compass screen. */
object GeoImporter {
    /** Receives one AMap fix (null when none); called from a coroutine. */
    fun interface DataCallback {
        suspend fun onData(result: AMapLocation?)
    }
}
