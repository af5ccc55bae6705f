/*
 * Extension calls on ApiRepository. The status call wraps the request in ApiResponseConverter and
 * turns thrown exceptions into converted errors. The train query returns a TrainEntry directly and
 * lets its exceptions propagate.
 */
package com.jalrotia.hcgpc.repo

import com.dream.baselib.network.ApiResult
import com.dream.baselib.network.converter.ApiResponseConverter
import com.jalrotia.hcgpc.entry.TrainEntry

/** The status call: fetchStatus through ApiResponseConverter; a thrown error becomes ApiResult.Error too. */
suspend fun ApiRepository.getUserId(): ApiResult<String> = try {
    ApiResponseConverter.convert(StatusRequest(this).invoke())
} catch (e: Exception) {
    ApiResponseConverter.convertException(e)
}

/** The train query of the "train" module (departure, arrival, date …). */
suspend fun ApiRepository.getTrainList(params: HashMap<String, String>): TrainEntry = trainApiService.queryTrain(params)
