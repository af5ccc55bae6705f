/*
 * Shows a bottom sheet with the current month and the next as two day grids, where only days from
 * today through 15 days ahead can be picked. Properties are initialized in declaration order, so
 * calendar, today, maxDate and dialog exist before init builds the grids. A day click sets the
 * shared calendar and asks both adapters to move the highlight. Confirm passes calendar.time to
 * onDateSelected and dismisses, while close only dismisses.
 */
package app.calendar.dialog

import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.calendar.adapter.DateAdapter
import app.viewext.setOnSafeClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalrotia.hcgpc.R
import com.jalrotia.hcgpc.entry.DateItem
import java.util.Calendar
import java.util.Date

class CalendarDialog(
    val context: FragmentActivity,
    val onDateSelected: (Date) -> Unit
) {

    /**
     * Holds the chosen date, starting at now. Picking a day keeps the time of day, and confirm
     * reports this value.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Fixed reference for the today flag and the lower bound; unlike calendar, picking a day does
     * not change it.
     */
    private val today = Calendar.getInstance()
    /**
     * Last selectable day: 15 days after now.
     */
    private val maxDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 15) }

    /**
     * Set by renderMonth during init, and read by the day-click handler to refresh both grids.
     */
    var monthOneAdapter: DateAdapter? = null
    var monthTwoAdapter: DateAdapter? = null

    val dialog: BottomSheetDialog = BottomSheetDialog(context).apply {
        setContentView(R.layout.dialog_calendar)
        setCancelable(true)
        val bottomSheet = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            it.setBackgroundResource(R.color.bottom_sheet_background)
            val layoutParams = it.layoutParams
            it.layoutParams = layoutParams
        }
    }

    init {
        // Each view must exist in dialog_calendar, or the !! throws while the dialog is being
        // constructed.
        val gridOne = dialog.findViewById<GridView>(R.id.grid_month1)!!
        val gridTwo = dialog.findViewById<GridView>(R.id.grid_month2)!!
        val titleOne = dialog.findViewById<TextView>(R.id.tv_title_month1)!!
        val titleTwo = dialog.findViewById<TextView>(R.id.tv_title_month2)!!
        val btnConfirm = dialog.findViewById<TextView>(R.id.btn_confirm)!!
        val imgClose = dialog.findViewById<ImageView>(R.id.img_return)!!
        val cal1 = Calendar.getInstance()
        // MONTH is zero-based, hence the +1: March gives MONTH 2 and a title ending in 3月.
        titleOne.text = "${cal1.get(Calendar.YEAR)}年${cal1.get(Calendar.MONTH) + 1}月"
        renderMonth(gridOne, cal1, isFirstMonth = true)

        val cal2 = Calendar.getInstance().apply {
            // Calendar.add clamps the day, so January 31 becomes the last day of February, and the
            // year rolls over after December.
            add(Calendar.MONTH, 1)
        }
        titleTwo.text = "${cal2.get(Calendar.YEAR)}年${cal2.get(Calendar.MONTH) + 1}月"
        renderMonth(gridTwo, cal2, isFirstMonth = false)

        btnConfirm.setOnSafeClickListener(DateClickHandler(this, 0))

        imgClose.setOnSafeClickListener(DateClickHandler(this, 1))
    }

    private fun renderMonth(gridView: GridView, monthCal: Calendar, isFirstMonth: Boolean) {
        val days = ArrayList<DateItem>()
        val daysInMonth = monthCal.getActualMaximum(Calendar.DAY_OF_MONTH)
        monthCal.set(Calendar.DAY_OF_MONTH, 1)
        // This reads the weekday of the 1st, since the line above moved monthCal there.
        // DAY_OF_WEEK counts Sunday as 1, so a month starting on Wednesday (4) gets 3 blank items
        // before day 1.
        val firstDayOfWeek = monthCal.get(Calendar.DAY_OF_WEEK)

        // Empty cells before the first day of the month
        for (i in 1 until firstDayOfWeek) {
            days.add(DateItem(0, 0, 0, false, false))
        }

        for (i in 1..daysInMonth) {
            val dayCal = monthCal.clone() as Calendar
            dayCal.set(Calendar.DAY_OF_MONTH, i)
            val isToday = isSameDay(dayCal, today)
            // This compares full timestamps, so the time of day when the dialog was built counts
            // at the start; the last day counts whole, as dayCal is taken after maxDate.
            val isSelectable = !dayCal.before(today) && (!dayCal.after(maxDate) || isSameDay(dayCal, maxDate))
            // Since calendar starts at now, the first grid opens with today highlighted.
            val isSelected = isSameDay(dayCal, calendar)
            days.add(
                DateItem(
                    dayCal.get(Calendar.YEAR),
                    dayCal.get(Calendar.MONTH),
                    i,
                    isToday,
                    isSelectable,
                    isSelected
                )
            )
        }

        // Blank items share this handler too, and clicks on them are ignored because they are not
        // selectable.
        val adapter = DateAdapter(context, days, DateClickHandler(this,2))
        gridView.adapter = adapter

        if (isFirstMonth) {
            monthOneAdapter = adapter
        } else {
            monthTwoAdapter = adapter
        }
    }

    private fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        // Only the date fields are compared, so the time of day on either calendar is ignored.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
    }


}
