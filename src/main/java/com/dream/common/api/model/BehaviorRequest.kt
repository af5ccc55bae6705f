/*
 * A request starts empty and obtain overwrites every field, so one instance can be refilled for
 * each report.
 */
package com.dream.common.api.model

import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.KvStore

/** A behaviour report: the event, plus the device and channel fields [obtain] fills in. */
class BehaviorRequest {
    var mapType: String? = null
    var opValue: Int? = null
    var action: String? = null
    var oaid: String = ""
    var androidId: String = ""
    var channel: String = ""
    var packageName: String = ""
    var timestamp: Long = 0
}

fun BehaviorRequest.obtain(mapType: String? = null, opValue: Int? = null, action: String? = null): BehaviorRequest = apply {
    this.mapType = mapType
    this.opValue = opValue
    this.action = action
    // The ids are read from KvStore on every call, so ids stored later appear in later reports;
    // the timestamp marks the obtain call, not the send.
    oaid = KvStore.getString("OAID")
    androidId = KvStore.getString("android_id")
    channel = AppUtils.getChannel()
    packageName = AppUtils.context.packageName
    timestamp = System.currentTimeMillis()
}
