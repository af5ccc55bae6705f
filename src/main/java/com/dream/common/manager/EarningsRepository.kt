/*
 * Posts an earnings record through ApiManager's service. A thrown Exception is logged and not
 * rethrown, so a failed report does not reach the caller.
 */
package com.dream.common.manager

import app.download.util.AppDownloadUtils
import com.dream.common.api.model.EarningsInfoRequest

/** Sends ad earnings to the common API. */
object EarningsRepository {
    suspend fun reportEarnings(info: EarningsInfoRequest) {
        try {
            ApiManager.apiService.reportEarnings(info)
        } catch (e: Exception) {
            AppDownloadUtils.logErrorThrowable("earnings report failed", e)
        }
    }
}
