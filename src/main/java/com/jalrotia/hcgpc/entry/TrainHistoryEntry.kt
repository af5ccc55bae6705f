/*
 * Holds one past search's from and to values, both reassignable.
 */
package com.jalrotia.hcgpc.entry

import androidx.annotation.Keep

@Keep
data class TrainHistoryEntry(
    var from:String,
    var to:String
)
