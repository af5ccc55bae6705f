/*
 * Retrofit interface: each call is a suspend function that returns the server's BaseResponse
 * envelope for the caller to unwrap; BehaviorManager, for example, accepts codes 0 and 200. Paths
 * are relative to the base URL of the Retrofit instance.
 */
package com.dream.common.api

import com.dream.baselib.network.BaseResponse
import com.dream.common.api.model.BehaviorBean
import com.dream.common.api.model.BehaviorRequest
import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.api.model.FeedbackRequest
import com.dream.common.api.model.PolicyLinksResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The common library's server API. */
interface ApiService {
    /**
     * Both behaviour calls answer with a BehaviorBean; this one posts an event built by
     * BehaviorRequest.obtain.
     */
    @POST("api/behavior/report")
    suspend fun sendBehavior(@Body request: BehaviorRequest): BaseResponse<BehaviorBean>

    @GET("api/behavior/config")
    suspend fun refreshBehavior(): BaseResponse<BehaviorBean>

    @POST("api/earnings/report")
    suspend fun reportEarnings(@Body info: EarningsInfoRequest): BaseResponse<String>

    /** Contact us: the feedback text and the user's contact. */
    @POST("api/feedback/submit")
    suspend fun submitFeedback(@Body request: FeedbackRequest): BaseResponse<String>

    /** The URLs of the user agreement and the privacy policy. */
    @GET("api/policy/links")
    suspend fun getPolicyLinks(): BaseResponse<PolicyLinksResponse>
}
