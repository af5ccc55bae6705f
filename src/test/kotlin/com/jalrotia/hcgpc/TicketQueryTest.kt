/*
 * Drives the ticket query and trip reminder screens end to end against a train API that LocalApi
 * serves in the same process; setUp points the app at that server before each test. Queries finish
 * off the main thread, so the tests poll with waitFor, which sleeps and drains the main looper
 * until a condition holds or ten seconds pass. Results are read from the activities' adapters and
 * bindings. Saved routes and trips are read back from the JSON strings that AppDownloadUtils keeps
 * under city_history_list and trip_add.
 */
package com.jalrotia.hcgpc

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.GridView
import androidx.navigation.fragment.NavHostFragment
import app.download.util.AppDownloadUtils
import com.dream.baselib.utils.GsonHolder
import com.dream.baselib.utils.KvStore
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalrotia.hcgpc.entry.AddAndRemindBean
import com.jalrotia.hcgpc.entry.TrainHistoryEntry
import com.jalrotia.hcgpc.entry.TrainResult
import com.jalrotia.hcgpc.ui.HomeFragment
import com.jalrotia.hcgpc.ui.activity.TicketQueryActivity
import com.jalrotia.hcgpc.ui.activity.TripRemindActivity
import com.jalrotia.hcgpc.viewmodel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Ticket query and trip remind against the train-API stand-in (stubs/trainserver) started in-process. */
@RunWith(RobolectricTestRunner::class)
class TicketQueryTest {

    companion object {
        @ClassRule @JvmField
        val api = LocalApi()
    }

    /**
     * yyyy-MM-dd is the form sent in the data extra and compared with the dates on the strip.
     */
    private val ymd = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    @Before
    fun setUp() {
        KvStore.mmkv?.clearAll()
        // Consent is stored up front, so no popup gets in the way of the screens.
        KvStore.putBoolean("privacy_agreed", true)
        // This runs before every test, so the unreachable address set by the offline cases never
        // carries over to the next test.
        api.pointAppAt()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, cond: () -> Boolean) {
        // A ten-second wall-clock deadline; once it passes, the assertion fails the test and names
        // what it was waiting for.
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // Sleeping gives the network thread time to progress, and idle() then runs any result
            // it posted to the main looper.
            Thread.sleep(20)
            idle()
        }
    }

    /**
     * Lists train numbers in adapter order, which the reverse query compares exactly.
     */
    private fun trains(a: TicketQueryActivity) = a.ticketNumberAdapter.data.map { it.train_no }

    private fun openQuery(from: String, to: String, date: String = ymd.format(java.util.Date())): TicketQueryActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TicketQueryActivity::class.java)
            .putExtra("from", from).putExtra("to", to).putExtra("data", date)
        return Robolectric.buildActivity(TicketQueryActivity::class.java, intent).setup().get()
    }

    /**
     * The empty state requires both conditions: the third image is visible and the second list is
     * not.
     */
    private fun shownEmpty(a: TicketQueryActivity) =
        a.binding.thirdImage.visibility == View.VISIBLE && a.binding.secondList.visibility != View.VISIBLE

    @Test
    fun queryButtonRunsTheVideoThenShowsTheTimetablesTrainsAndSavesTheRoute() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as HomeFragment).binding.textView254.performClick()
        idle()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(TicketQueryActivity::class.java.name, next.component?.className)
        assertEquals("北京", next.getStringExtra("from"))
        assertEquals("上海", next.getStringExtra("to"))
        val history = GsonHolder.fromJsonList(TrainHistoryEntry::class.java, AppDownloadUtils.getSharedString("city_history_list"))
        assertEquals(listOf(TrainHistoryEntry("北京", "上海")), history)

        // Replaying the recorded intent starts the query with the same extras.
        val query = Robolectric.buildActivity(TicketQueryActivity::class.java, next).setup().get()
        waitFor("trains") { query.ticketNumberAdapter.data.isNotEmpty() }
        assertTrue(trains(query).containsAll(listOf("G1", "G3", "G101", "T109")))
        assertTrue(query.ticketNumberAdapter.data.all { it.departure_station.startsWith("北京") && it.arrival_station.startsWith("上海") })
        val g1 = query.ticketNumberAdapter.data.first { it.train_no == "G1" }
        // G1's seats must come in this order, with 662 as the price of the first seat.
        assertEquals(listOf("二等座", "一等座", "商务座"), g1.prices.map { it.seat_name })
        assertEquals(662, g1.prices[0].price)
        assertFalse(shownEmpty(query))

        // The swap button queries the other direction.
        query.binding.firstImage.performClick()
        // After the swap, the query from 上海 to 北京 returns exactly G2 and K1152, and the from field
        // shows 上海.
        waitFor("reverse trains") { "G2" in trains(query) }
        assertEquals(listOf("G2", "K1152"), trains(query))
        assertEquals("上海", query.binding.firstText.text.toString())

        // a row reused for a train with no hard seats hides the hard-seat box again
        val adapter = query.ticketNumberAdapter
        // The holder is made by hand so it can be bound twice, which shows what happens when a row
        // is reused.
        val row = adapter.createViewHolder(query.binding.secondList, 0)
        adapter.bindViewHolder(row, 1)
        assertEquals(View.VISIBLE, row.getView<View>(R.id.fl_hard_seat).visibility)
        // Replaces row 1 in place with a copy that has no 硬座 price, then binds the same holder
        // again.
        adapter.data[1] = adapter.data[1].let { it.copy(prices = it.prices.filter { p -> p.seat_name != "硬座" }) }
        adapter.bindViewHolder(row, 1)
        assertTrue(row.getView<View>(R.id.fl_hard_seat).visibility != View.VISIBLE)
    }

    @Test
    fun unknownRouteErrorCodeAndNetworkErrorShowTheEmptyState() {
        // The route 北京 to 拉萨 is unknown to the server, so the query ends in the empty state.
        val unknown = openQuery("北京", "拉萨")
        waitFor("empty state") { shownEmpty(unknown) }

        val sameStation = openQuery("北京", "北京")  // error_code 10002
        waitFor("empty state on error_code") { shownEmpty(sameStation) }

        // Nothing listens on port 1 of localhost, so the request fails as a network error.
        api.pointAppAt("http://127.0.0.1:1/")
        val offline = openQuery("北京", "上海")
        waitFor("empty state on network error") { shownEmpty(offline) }
        // The list stays empty; no data from another query is shown.
        assertTrue(offline.ticketNumberAdapter.data.isEmpty())
    }

    @Test
    fun dateStripAndCalendarQueryAgain() {
        val query = openQuery("北京", "上海")
        waitFor("trains") { query.ticketNumberAdapter.data.isNotEmpty() }
        // Z281 runs on weekends and D701 on weekdays: pick a strip day of the other kind than today.
        val days = query.dateTicketAdapter!!.data
        // Parses a yyyy-MM-dd date and counts Saturday and Sunday as the weekend.
        fun weekend(date: String) = Calendar.getInstance().apply { time = ymd.parse(date)!! }
            .get(Calendar.DAY_OF_WEEK).let { it == Calendar.SATURDAY || it == Calendar.SUNDAY }
        // days[0] is the first day on the strip and is taken to be today.
        val todayWeekend = weekend(days[0].date!!)
        // The index of the first strip day whose kind, weekend or weekday, differs from today's.
        val other = days.indexOfFirst { weekend(it.date!!) != todayWeekend }
        // D701 appears today exactly when today is a weekday.
        assertEquals(!todayWeekend, "D701" in trains(query))

        // Scrolls first so that a holder exists at that position, because
        // findViewHolderForAdapterPosition only finds rows that are laid out.
        query.binding.firstList.scrollToPosition(other)
        idle()
        query.binding.firstList.findViewHolderForAdapterPosition(other)!!.itemView.performClick()
        // After the pick, Z281 appears only when the picked day is a weekend and D701 only when it
        // is a weekday.
        waitFor("trains of the picked day") { ("Z281" in trains(query)) == todayWeekend.not() && ("D701" in trains(query)) == todayWeekend }
        // The picked date shows in thirdText and is marked selected on the strip.
        assertEquals(days[other].date, query.binding.thirdText.text.toString())
        assertTrue(days[other].isSelected)

        // The calendar: pick today again and confirm.
        query.binding.thirdText.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val grid = dialog.findViewById<GridView>(R.id.grid_month1)!!
        // The today cell is found by its item's isToday flag rather than by a fixed index.
        val todayCell = (0 until grid.adapter.count).first {
            val item = grid.adapter.getItem(it) as com.jalrotia.hcgpc.entry.DateItem
            item.isToday
        }
        // getView builds a new cell view; clicking it selects that day before confirm is pressed.
        grid.adapter.getView(todayCell, null, grid).performClick()
        dialog.findViewById<View>(R.id.btn_confirm)!!.performClick()
        waitFor("trains of today again") { ("D701" in trains(query)) == !todayWeekend }
        // Confirming today sets query.date back to the first strip day and moves the strip
        // selection there.
        assertEquals(days[0].date, query.date)
        assertTrue(days[0].isSelected && !days[other].isSelected)
    }

    @Test
    fun trainOpensTripRemindWhereSeatsToggleAndLeavingSavesTheTrainBesideOthersOfThatDay() {
        val today = ymd.format(java.util.Date())
        val query = openQuery("北京", "上海", today)
        waitFor("trains") { query.ticketNumberAdapter.data.isNotEmpty() }
        // Another train already saved for this date stays.
        val other = query.ticketNumberAdapter.data.first { it.train_no == "G3" }
        // Seeds trip_add with G3 already added for today, so the later save must put G1 beside it.
        AppDownloadUtils.saveListAsJson("trip_add", listOf(AddAndRemindBean(today, listOf(other.copy(prices = other.prices.map { it.copy(isSelectAdd = true) })))))

        val row = query.ticketNumberAdapter.data.indexOfFirst { it.train_no == "G1" }
        // Clicking G1's row opens TripRemindActivity and passes the query date in the time extra.
        query.binding.secondList.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        idle()
        val next = shadowOf(query).nextStartedActivity
        assertEquals(TripRemindActivity::class.java.name, next.component?.className)
        assertEquals(today, next.getStringExtra("time"))

        val remind = Robolectric.buildActivity(TripRemindActivity::class.java, next).setup().get()
        idle()
        assertEquals("G1", remind.binding.stationText.text.toString())
        // One price row for each of G1's three seats.
        assertEquals(3, remind.priceAdapter.itemCount)
        // iv_sign toggles adding a seat and iv_remind_swich toggles a reminder; both show their
        // state through isSelected.
        fun icon(pos: Int, id: Int) = remind.binding.remindList.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(id)

        icon(0, R.id.iv_sign).performClick(); idle()
        assertTrue(icon(0, R.id.iv_sign).isSelected)
        icon(1, R.id.iv_sign).performClick(); idle()
        assertTrue(icon(1, R.id.iv_sign).isSelected)
        icon(1, R.id.iv_sign).performClick(); idle()  // off at once
        assertFalse(icon(1, R.id.iv_sign).isSelected)
        icon(2, R.id.iv_remind_swich).performClick(); idle()
        assertTrue(icon(2, R.id.iv_remind_swich).isSelected)

        // firstImage leaves the screen, which finishes it and writes trip_add.
        remind.binding.firstImage.performClick()
        assertTrue(remind.isFinishing)
        val saved = GsonHolder.fromJsonList(AddAndRemindBean::class.java, AppDownloadUtils.getSharedString("trip_add"))
        // There is one entry for the date, not two, because G1 joins the list already saved for
        // today.
        assertEquals(listOf(today), saved.map { it.data })
        val byNo = saved[0].list.associateBy { it.train_no }
        assertEquals(setOf("G1", "G3"), byNo.keys)
        // Only seat 0 stays added, since seat 1 was switched on and then off, and only seat 2 has
        // a reminder.
        assertEquals(listOf(true, false, false), byNo["G1"]!!.prices.map { it.isSelectAdd })
        assertEquals(listOf(false, false, true), byNo["G1"]!!.prices.map { it.isSelectRemind })
    }

    @Test
    fun statusCallReportsSuccessAndErrorThroughTheViewModel() {
        // success and error are separate observable values, and each case polls the one it
        // expects.
        val vm = MainViewModel()
        vm.getUserId()
        waitFor("success") { vm.success.value != null }
        assertTrue(vm.success.value!!.startsWith("trains:"))

        // A new view model is used for the offline case, so the success value of the first one
        // cannot satisfy the wait.
        api.pointAppAt("http://127.0.0.1:1/")
        val offline = MainViewModel()
        offline.getUserId()
        waitFor("error") { offline.error.value != null }
        assertTrue(offline.error.value!!.startsWith("用户信息加载失败"))
    }
}
