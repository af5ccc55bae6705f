/*
 * Declares the Retrofit endpoints for train data: a status call, and a train query whose map
 * entries are sent as URL query pairs.
 */
package com.jalrotia.hcgpc

import com.dream.baselib.network.BaseResponse
import com.jalrotia.hcgpc.entry.TrainEntry
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import java.util.HashMap

interface TrainApi  {
    companion object
    // 状态接口
    @GET("status")
    suspend fun fetchStatus(): Response<BaseResponse<String>>

    // 查车次数据
    @GET("/fapigw/train/query")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun queryTrain(
        @QueryMap params: HashMap<String, String>
    ): TrainEntry

}
