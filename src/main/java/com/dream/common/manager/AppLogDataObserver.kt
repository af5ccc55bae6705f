/*
 * Each callback writes one debug line under the tag AppLogDataObserver. Nothing is kept or
 * changed, so registering this observer has no effect beyond the log.
 */
package com.dream.common.manager

import app.download.util.AppDownloadUtils as AppLogger
import applog.IDataObserver
import org.json.JSONObject

/** AppLog id/config observer: only logs what it receives. */
class AppLogDataObserver : IDataObserver {

    override fun onIdLoaded(did: String?, iid: String?, ssid: String?) {
        AppLogger.logDebugTagged("AppLogDataObserver", "onIdLoaded: did=$did iid=$iid ssid=$ssid")
    }

    override fun onRemoteIdGet(
        changed: Boolean, oldDid: String?, newDid: String?, oldIid: String?,
        newIid: String?, oldSsid: String?, newSsid: String?
    ) {
        // Only the new ids are logged; the old ids passed in are dropped.
        AppLogger.logDebugTagged("AppLogDataObserver", "onRemoteIdGet: changed=$changed did=$newDid iid=$newIid ssid=$newSsid")
    }

    override fun onRemoteConfigGet(changed: Boolean, config: JSONObject?) {
        // Null configs print as "null" through the string template.
        AppLogger.logDebugTagged("AppLogDataObserver", "onRemoteConfigGet: changed=$changed config=$config")
    }

    override fun onRemoteAbConfigGet(changed: Boolean, abConfig: JSONObject?) {
        AppLogger.logDebugTagged("AppLogDataObserver", "onRemoteAbConfigGet: changed=$changed abConfig=$abConfig")
    }

    override fun onAbVidsChange(vids: String?, extVids: String?) {
        AppLogger.logDebugTagged("AppLogDataObserver", "onAbVidsChange: vids=$vids extVids=$extVids")
    }
}
