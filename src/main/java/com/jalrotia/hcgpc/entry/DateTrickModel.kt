/*
 * Holds one date chip's display text, day number and mutable selection state.
 */
package com.jalrotia.hcgpc.entry

import androidx.annotation.Keep

@Keep
data class DateTrickModel(
    val date: String?,
    val displayText: String,
    val dayNumber: String,
    var isSelected: Boolean = false,
    val isSelectable: Boolean = true
)
