/*
 * Receives a permission result as a list and a Boolean flag, and starts locating through the
 * activity when either signal allows it. Every kind other than 0 also logs both values first.
 */
package com.jalrotia.hcgpc.ui.activity

import app.download.util.AppDownloadUtils

class ChooseLocatePermissionCallback(val activity: ChooseLocateActivity, val kind:Int) : (Any?, Any?) -> Unit{
    override fun invoke(permission: Any?, granted: Any?) {
        when(kind){
            0->{
                val permissions = permission as List<*>
                val allGranted = granted as Boolean
                // One condition is enough. For example, false with a one-item list still starts
                // locating. Only false with an empty list skips it.
                if (allGranted || permissions.isNotEmpty()) {
                    activity.startLocating()
                }
            }
            else->{
                val permissions = permission as List<*>
                val allGranted = granted as Boolean
                AppDownloadUtils.logError("定位权限  "+permissions+"   "+allGranted)
                if (allGranted || permissions.isNotEmpty()) {
                    activity.startLocating()
                }
            }
        }
    }
}
