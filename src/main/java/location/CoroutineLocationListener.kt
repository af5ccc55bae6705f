/*
 * Every fix, including a null one, starts a separate coroutine on Dispatchers.Default, so
 * onLocationChanged returns at once and callbacks for quick successive fixes may overlap or finish
 * out of order.
 */
package location

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.jalrotia.hcgpc.ui.activity.GeoImporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * AMap listener that hands every fix (or null) to the suspend [callback] in a coroutine off the
 * calling thread; the callback switches to Main itself before touching views.
 */
class CoroutineLocationListener(private val callback: GeoImporter.DataCallback) : AMapLocationListener {

    override fun onLocationChanged(location: AMapLocation?) {
        // A new CoroutineScope is made for each fix with no tie to any lifecycle, so the coroutine
        // runs until onData returns.
        CoroutineScope(Dispatchers.Default).launch {
            callback.onData(location)
        }
    }
}
