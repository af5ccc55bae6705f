/*
 * Both requests go through call, which unwraps the response, stores a good bean in EcpmReporter
 * and completes initDone.
 */
package com.dream.common.manager

import app.download.util.AppDownloadUtils
import com.dream.baselib.network.BaseResponse
import com.dream.common.api.model.BehaviorBean
import com.dream.common.api.model.BehaviorRequest
import kotlinx.coroutines.CompletableDeferred

/** Loads and reports the behaviour config; [waitForInit] returns once a first answer (or failure) came. */
object BehaviorManager {
    /**
     * Completes on the first call of either request; later complete calls do nothing, so
     * waitForInit returns at once from then on.
     */
    private val initDone = CompletableDeferred<Unit>()

    suspend fun refreshBehavior(): BehaviorBean? = call { ApiManager.apiService.refreshBehavior() }

    suspend fun sendBehavior(request: BehaviorRequest): BehaviorBean? = call { ApiManager.apiService.sendBehavior(request) }

    suspend fun waitForInit() = initDone.await()

    private suspend fun call(block: suspend () -> BaseResponse<BehaviorBean>): BehaviorBean? {
        val bean = try {
            // A response counts only with code 0 or 200; code 500, for example, gives null, the
            // same as an exception.
            block().takeIf { it.code == 0 || it.code == 200 }?.data
        } catch (e: Exception) {
            AppDownloadUtils.logErrorThrowable("behavior request failed", e)
            null
        }
        if (bean != null) EcpmReporter.instance.behaviorResponse = bean
        // Runs on failure too, so a bad first response does not leave waitForInit blocked.
        initDone.complete(Unit)
        return bean
    }
}
