/*
 * Supplies a grid of day cells from a list of DateItem values, showing each item's day number and
 * styling it from its flags. Items with day 0 are padding and show blank text. A click on any cell
 * passes its DateItem to the shared handler. When the selection moves, setSelectedDate marks the
 * single matching item in this list and refreshes the grid.
 */
package app.calendar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.calendar.dialog.DateClickHandler
import com.jalrotia.hcgpc.R
import com.jalrotia.hcgpc.entry.DateItem
import java.util.ArrayList
import java.util.Calendar

class DateAdapter(
    val context: Context,
    val dates: ArrayList<DateItem>,
    val onDateSelected: DateClickHandler
) : BaseAdapter() {
    companion object {
        const val ZERO = 0
    }

    override fun getCount(): Int = dates.size
    override fun getItem(position: Int): Any = dates[position]
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Recycled views keep their old text, colors, background and listener, so each of these is
        // set again below for every position.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_date, parent, false)
        val dateItem = dates[position]
        val tv = view.findViewById<TextView>(R.id.tv_day)
        val container = view.findViewById<View>(R.id.container)

        if (dateItem.day != ZERO) {
            tv.text = dateItem.day.toString()
        } else {
            tv.text = ""
        }

        if (dateItem
                .isToday
        ) {
            container.background = ContextCompat.getDrawable(context, R.drawable.bg_date_selected)
            tv.setTextColor(ContextCompat.getColor(context, android.R.color.white))
        } else {
            container.background = null
            tv.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (dateItem.isSelectable) android.R.color.black else R.color.graylishi
                )
            )
        }

        tv.isSelected = dateItem.isSelected
        // These two properties are set last, so a cell's final look follows isSelected, and
        // otherwise isSelectable chooses black or gray text.
        if (dateItem.isSelected) {
            container.background = ContextCompat.getDrawable(context, R.drawable.bg_date_selected)
            tv.setTextColor(ContextCompat.getColor(context, android.R.color.white))
        } else {
            container.background = null
            tv.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (dateItem.isSelectable) android.R.color.black else R.color.graylishi
                )
            )
        }

        // Disabled cells still get the listener, but the handler ignores items whose isSelectable
        // is false.
        container.isEnabled = dateItem.isSelectable
        container.setOnClickListener { onDateSelected(dateItem) }

        return view
    }

    fun setSelectedDate(calendar: Calendar) {
        for (item in dates) {
            // Padding items never match, because DAY_OF_MONTH is at least 1. Only items whose flag
            // flips trigger a refresh. A move between two days of this month refreshes twice, and
            // a grid holding neither day does not refresh.
            val selected = item.year == calendar.get(Calendar.YEAR)
                    && item.month == calendar.get(Calendar.MONTH)
                    && item.day == calendar.get(Calendar.DAY_OF_MONTH)
            if (item.isSelected != selected) {
                item.isSelected = selected
                notifyDataSetChanged()
            }
        }
    }
}
