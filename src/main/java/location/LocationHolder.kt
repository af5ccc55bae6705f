/*
 * Plain mutable holder whose fields start null until the screen sets them; locationClient always
 * reads whatever client currently holds.
 */
package location

import com.amap.api.location.AMapLocationClient

/**
 * Holds the compass screen's AMap location client and the listener attached to it.
 * CompassActivity configures both; the locate button and the permission result start the client.
 */
class LocationHolder {
    var client: AMapLocationClient? = null

    var listener: CoroutineLocationListener? = null

    /** Same client as [client], under the name the permission-result dispatcher reads. */
    val locationClient: AMapLocationClient?
        get() = client
}
