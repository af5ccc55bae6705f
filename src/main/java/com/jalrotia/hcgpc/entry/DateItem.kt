/*
 * Calendar cell holding a year, month and day, plus flags for today, selectable and selected.
 */
package com.jalrotia.hcgpc.entry

import androidx.annotation.Keep
import java.util.Calendar
import java.util.Date

@Keep
data class DateItem(
    var year: Int,
    var month: Int,
    var day: Int,
    var isToday: Boolean = false,
    var isSelectable: Boolean = false,
    var isSelected: Boolean = false
) {
    fun toDate(): Date {
        // The month is passed to Calendar unchanged, so it is zero-based. The hour, minute and
        // second come from the current time, not midnight.
        return Calendar.getInstance().apply {
            set(year, month, day)
        }.time
    }
}
