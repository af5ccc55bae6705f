/*
 * The train list screen. initExtras reads the route and date, and initView fills a 16-day date
 * strip and the train list. Clicks and LiveData are wired to TicketQueryCallback kinds, and
 * initRequest scrolls the strip and runs the first query. fromStation, toStation and date are the
 * shared state that every query reads. Results and errors come back through TicketQueryViewModel's
 * LiveData.
 */
package com.jalrotia.hcgpc.ui.activity

import androidx.activity.viewModels
import com.jalrotia.hcgpc.SharedListener
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewext.setOnSafeClickListener
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.ActionFunction
import com.jalrotia.hcgpc.adapter.DateTicketAdapter
import com.jalrotia.hcgpc.adapter.TicketNumberAdapter
import com.jalrotia.hcgpc.databinding.ActivityTicketQueryBinding
import com.jalrotia.hcgpc.entry.DateTrickModel
import com.jalrotia.hcgpc.ui.SplashActivity
import com.jalrotia.hcgpc.viewmodel.TicketQueryViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import util.DpConverter

/**
 * Train list for one route and date (extras "from", "to", "data" = yyyy-MM-dd from the home
 * screen): a date strip of the bookable days, a calendar button, a swap button and the trains.
 */
class TicketQueryActivity : BaseActivity<ActivityTicketQueryBinding>() {

    /**
     * The yyyy-MM-dd day being queried. It must match the strip's format, or highlighting and
     * scrolling cannot find it.
     */
    @JvmField var date: String = ""
    var fromStation: String = ""
    var toStation: String = ""
    /**
     * Read and cleared only in onRestart, where true triggers one re-query.
     */
    @JvmField var needRefresh = false
    @JvmField val ticketNumberAdapter = TicketNumberAdapter()
    var dateTicketAdapter: DateTicketAdapter? = null

    private val ticketViewModel: TicketQueryViewModel by viewModels()
    /**
     * A single formatter keeps the strip dates, the default date and the parse in initRequest on
     * the same yyyy-MM-dd pattern.
     */
    private val ymd = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override fun initExtras() {
        fromStation = intent.getStringExtra("from") ?: ""
        toStation = intent.getStringExtra("to") ?: ""
        date = intent.getStringExtra("data") ?: ""
        // An empty or missing extra falls back to today, so a launch without "data" queries the
        // current day.
        if (date.isEmpty()) date = ymd.format(Date())
    }

    override fun initView() {
        SplashActivity.fromPage = "TicketQueryActivity"
        binding.firstText.text = fromStation
        binding.secondText.text = toStation

        // The strip offers today and the next 15 days, the range the calendar allows.
        val days = ArrayList<DateTrickModel>()
        val calendar = Calendar.getInstance()
        for (i in 0..15) {
            val day = ymd.format(calendar.time)
            val label = when (i) {
                0 -> "今天"
                1 -> "明天"
                2 -> "后天"
                else -> DpConverter.formatWeekday(calendar.time)
            }
            // Only the entry equal to date is marked selected, so a date outside these 16 days
            // selects none.
            days.add(DateTrickModel(day, label, calendar.get(Calendar.DAY_OF_MONTH).toString(), day == date))
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        dateTicketAdapter = DateTicketAdapter { model -> TicketQueryCallback(this, 2).invoke(model.date) }
        binding.firstList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.firstList.adapter = dateTicketAdapter
        dateTicketAdapter!!.setList(days)

        binding.secondList.layoutManager = LinearLayoutManager(this)
        binding.secondList.adapter = ticketNumberAdapter
        // Kind 0 sends each row click to SharedListener's rewarded-video path instead of opening
        // the row directly.
        ticketNumberAdapter.setOnItemClickListener(SharedListener(this, 0))
    }

    override fun initListeners() {
        binding.secondImage.setOnSafeClickListener(TicketQueryCallback(this, 0))
        binding.thirdText.setOnSafeClickListener(TicketQueryCallback(this, 1))
        binding.firstImage.setOnSafeClickListener { ActionFunction(2, binding, this).invoke(it) }
    }

    override fun initObservers() {
        ticketViewModel.ticketData.observe(this) { TicketQueryCallback(this, 3).invoke(it) }
        // A failed request (network error or a non-zero error_code) shows the empty state.
        ticketViewModel.error.observe(this) { if (!it.isNullOrEmpty()) TicketQueryCallback(this, 3).invoke(emptyList<Any>()) }
        LiveEventBus.get<Any?>("about_ad").observe(this, AdShowObserver(this, 7))
    }

    override fun initRequest() {
        // Text that SimpleDateFormat cannot parse makes parse throw a ParseException here.
        ymd.parse(date)?.let { scrollToDate(it) }
        queryTickets()
    }

    /** Queries the trains of the shown route on [date]. */
    fun queryTickets() {
        binding.thirdText.text = date
        ticketViewModel.getTicketTrain(
            hashMapOf("departure" to fromStation, "arrival" to toStation, "date" to date)
        )
    }

    fun scrollToDate(date: Date) {
        val day = ymd.format(date)
        // A date not in the strip, or a null adapter, gives -1, so nothing scrolls. Before
        // initView fills the adapter, this is a no-op.
        val index = dateTicketAdapter?.data?.indexOfFirst { it.date == day } ?: -1
        if (index >= 0) binding.firstList.scrollToPosition(index)
    }

    override fun onRestart() {
        super.onRestart()
        // Back from a train's details: refresh the list.
        if (needRefresh) {
            // Cleared before querying, so later restarts do not re-query until the flag is set
            // again.
            needRefresh = false
            queryTickets()
        }
    }
}
