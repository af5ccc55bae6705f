/*
 * Binds the status call to one ApiRepository, so invoking it calls that repository's
 * apiService.fetchStatus.
 */
package com.jalrotia.hcgpc.repo

import com.dream.baselib.network.BaseResponse
import retrofit2.Response

class StatusRequest(private val owner: ApiRepository) {
    /**
     * Returns the raw Retrofit Response, so callers must check the HTTP status themselves.
     */
    suspend operator fun invoke(): Response<BaseResponse<String>> = owner.apiService.fetchStatus()
}
