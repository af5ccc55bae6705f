/*
 * Models a train query reply with an error code, reason text and results.
 */
package com.jalrotia.hcgpc.entry

import androidx.annotation.Keep

@Keep
data class TrainEntry(
    val error_code: Int,
    val reason: String,
    val result: List<TrainResult>
)
