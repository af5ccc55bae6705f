package com.dream.common.api

import com.dream.baselib.network.BaseResponse
import com.dream.common.api.model.BehaviorBean
import com.dream.common.api.model.BehaviorRequest
import com.dream.common.api.model.EarningsInfoRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The common library's server API. */
interface ApiService {
    @POST("api/behavior/report")
    suspend fun sendBehavior(@Body request: BehaviorRequest): BaseResponse<BehaviorBean>

    @GET("api/behavior/config")
    suspend fun refreshBehavior(): BaseResponse<BehaviorBean>

    @POST("api/earnings/report")
    suspend fun reportEarnings(@Body info: EarningsInfoRequest): BaseResponse<String>
}
