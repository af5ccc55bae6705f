/*
 * Passes every location fix to ChooseLocateActivity.resolveAddress to look up the address. The
 * provider and status callbacks only delegate to the interface's default implementations, so they
 * add no behaviour of their own.
 */
package com.jalrotia.hcgpc.ui.activity

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

class LocateLocationListener(private val activity: ChooseLocateActivity) : LocationListener {
    override fun onLocationChanged(location: Location) {
        activity.resolveAddress(location)
    }

    override fun onProviderDisabled(provider: String) {
        super.onProviderDisabled(provider)
    }

    override fun onProviderEnabled(provider: String) {
        super.onProviderEnabled(provider)
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        super.onStatusChanged(provider, status, extras)
    }

}
