/*
 * ActionFunction is one callback type whose caseIndex picks one of three jobs: forwarding a
 * SingleLiveData value to an observer, handling an AMap location fix for CompassActivity, or
 * swapping stations on TicketQueryActivity and querying again. The caller supplies the two context
 * objects as in1 and in2, and invoke receives the event value as p1. Each branch unchecked-casts
 * in1, in2 and p1 to the types it expects, so the caseIndex and the argument types must match or
 * the cast throws.
 */
package com.dream.baselib.utils

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.amap.api.location.AMapLocation
import com.jalrotia.hcgpc.databinding.ActivityCompssBinding
import com.jalrotia.hcgpc.databinding.ActivityTicketQueryBinding
import com.jalrotia.hcgpc.ui.activity.CompassActivity
import com.jalrotia.hcgpc.ui.activity.LocationAddressTask
import com.jalrotia.hcgpc.ui.activity.LocationErrorTask
import com.jalrotia.hcgpc.ui.activity.TicketQueryActivity

/**
 * Single-argument callback whose behaviour is selected by [caseIndex];
 * [in1] and [in2] hold the values the callback works on.
 */
class ActionFunction(
    val caseIndex: Int,
    val in1: Any?,
    val in2: Any?
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The pending flag is read on the live data object itself, so every observer
                // wrapped this way shares that one flag.
                val data = in1 as SingleLiveData<*>
                val observer = in2 as Observer<Any?>
                // Deliver the value only once per pending update
                if (data.pending.compareAndSet(true, false)) {
                    observer.onChanged(p1)
                }
                Unit
            }
            1 -> {
                val activity = in1 as CompassActivity
                val binding = in2 as ActivityCompssBinding
                // A null fix is ignored silently; only a non-null fix takes one of the two paths
                // below.
                val location = p1 as AMapLocation?
                if (location != null) {
                    // An errorCode of 0 means a successful fix; any other code takes the error
                    // path and shows an error task on the UI thread.
                    if (location.errorCode == 0) {
                        val latitude = location.latitude
                        val longitude = location.longitude
                        location.address
                        val altitude = location.altitude
                        Log.e("xxxxxx", "initView: $latitude")
                        // The address lookup runs on the calling worker thread (CoroutineLocationListener);
                        // the task touches views only through runOnUiThread.
                        LocationAddressTask(latitude, longitude, binding, altitude, activity).run()
                    } else {
                        val s = "定位失败, 错误码: ${location.errorCode}, 错误信息: ${location.errorInfo}"
                        Log.e("CompassFragment", "initView: $s")
                        activity.runOnUiThread(LocationErrorTask())
                    }
                }
                Unit
            }
            else -> { // case 2
                val binding = in1 as ActivityTicketQueryBinding
                val activity = in2 as TicketQueryActivity
                p1 as View
                // Swap departure and arrival, then query again
                binding.firstText.text = activity.toStation
                // The old departure is kept before the fields change; the fields are then read
                // back from the views, so departure A and arrival B become B and A.
                val from = activity.fromStation
                val toView = binding.secondText
                toView.text = from
                activity.fromStation = binding.firstText.text.toString()
                activity.toStation = toView.text.toString()
                activity.queryTickets()
                Unit
            }
        }
    }
}
