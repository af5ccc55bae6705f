package app.calendar.dialog

import com.jalrotia.hcgpc.entry.DateItem

/**
 * Type 0 is confirm, 1 is close (nothing is reported), and any other value is a day cell click
 * that receives the DateItem.
 */
class DateClickHandler(private val dialog: CalendarDialog, private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(any: Any?) {
        when(type) {
            0 -> {
                dialog.onDateSelected(dialog.calendar.time)
                dialog.dialog.dismiss()
            }

            1 -> {
                dialog.dialog.dismiss()
            }

            else -> {

                if ((any as DateItem).isSelectable) {
                    dialog.calendar.set(any.year, any.month, any.day)
                    // Both month grids are updated, so picking a day in one month clears the
                    // selection in the other.
                    dialog.monthOneAdapter?.setSelectedDate(dialog.calendar)
                    dialog.monthTwoAdapter?.setSelectedDate(dialog.calendar)
                }
            }
        }
    }
}
