/*
 * Constructing the starter only logs the request with the context's package name; it never sets
 * started.
 */
package app.ads.event

import app.download.util.AppDownloadUtils

/**
 * Starts an [AdRequest]; building one is the start, the caller then marks the request started.
 */
class AdRequestStarter(request: AdRequest) {
  init {
    AppDownloadUtils.logThreadInfo("ad request started for ${request.context.packageName}")
  }
}
