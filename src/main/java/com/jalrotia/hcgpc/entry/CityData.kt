/*
 * Holds the current city, the history and hot city lists, and city lists grouped by key.
 */
package com.jalrotia.hcgpc.entry

import androidx.annotation.Keep

@Keep
data class CityData(
    val current_city: String,
    val history: List<String>,
    val hot: List<String>,
    val cities: Map<String, List<String>>
)
