/*
 * Any exception except cancellation becomes an ApiResult.Error with code -1, so a failed request
 * takes the fallback branch instead of throwing to the caller.
 */
package com.dream.common.api

import com.dream.baselib.network.ApiResult
import com.dream.common.manager.ApiManager
import kotlinx.coroutines.CancellationException

/** Requests to the common API whose results go to the dispatcher branches written for them. */
object NetDataManager {
    /**
     * Loads the policy links: on success branch 6 keeps them in PrivacyManager.policyLinks and caches
     * them under "PRIVACY_POLICY"; on failure branch 7 falls back to the cached links.
     */
    suspend fun getPolicyLinks() {
        val result = try {
            ApiManager.apiService.getPolicyLinks().toApiResult()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops.
            throw e
        } catch (e: Exception) {
            ApiResult.Error(e.message ?: e.javaClass.simpleName, -1)
        }
        // A success with null data also goes to the fallback branch, with the message "no policy
        // links".
        val links = (result as? ApiResult.Success)?.data
        if (links != null) {
            DispatchingFunction1(6).invoke(links)
        } else {
            DispatchingFunction1(7).invoke((result as? ApiResult.Error)?.message ?: "no policy links")
        }
    }
}
