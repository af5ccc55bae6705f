/*
 * Robolectric tests that open MainActivity, tap a bottom-navigation tab and check the fragment it
 * shows. Each trip-tab test first stores AddAndRemindBean days under "trip_add", then opens the
 * tab. It checks that recyclerView10 lists the add-flagged seats and recyclerView11 the
 * remind-flagged ones, that a row tap starts TripRemindActivity, and that the delete icon rewrites
 * the stored list. The guide-tab test clicks each row and builds TripContentActivity from the
 * intent it captured.
 */
package com.jalrotia.hcgpc

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.download.util.AppDownloadUtils
import app.viewext.ensureViewId
import com.dream.baselib.utils.GsonHolder
import com.dream.baselib.utils.KvStore
import com.jalrotia.hcgpc.entry.AddAndRemindBean
import com.jalrotia.hcgpc.entry.Price
import com.jalrotia.hcgpc.entry.TrainResult
import com.jalrotia.hcgpc.ui.TripPromptFragment
import com.jalrotia.hcgpc.ui.activity.TripContentActivity
import com.jalrotia.hcgpc.ui.activity.TripRemindActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The trip tab (saved seats and reminders) and the guide tab (guides → their pages), opened from the main screen. */
@RunWith(RobolectricTestRunner::class)
class TripTabsTest {

    @Before
    fun freshInstall() {
        // Wipes the key-value store before each test so that values written by an earlier test are
        // not seen; when mmkv is null the safe call skips this and nothing is cleared.
        KvStore.mmkv?.clearAll()
    }

    /**
     * Runs every task queued on the main looper; it is called after each launch or click so that
     * posted work, such as a fragment transaction or a list refresh, has run before the next
     * assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The last two arguments end up in isSelectAdd and isSelectRemind, as the printout in the
     * delete test shows; every other field is fixed.
     */
    private fun seat(name: String, add: Boolean, remind: Boolean) = Price(null, "有", 553, name, "O", add, remind)
    private fun train(no: String, vararg seats: Price) =
        TrainResult("上海虹桥", "AOH", "12:30", "北京南", "VNP", "08:00", "04:30", "1", seats.toList(), emptyList(), no)

    /** Opens the main screen and taps the bottom-bar tab; returns the activity and the tab's fragment. */
    private fun openTab(tab: Int): Pair<MainActivity, Fragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.binding.bottomNavigation.findViewById<View>(tab).performClick()
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The current destination is the first fragment of the nav host's child manager; first()
        // throws if the tab put none there.
        return main to host.childFragmentManager.fragments.first()
    }

    /**
     * Reads only the attached row views, not the adapter's items, joining each row's number and
     * seat name, e.g. "G1 二等座"; rows that are not laid out are missed.
     */
    private fun rows(rv: RecyclerView): List<String> = (0 until rv.childCount).map {
        rv.getChildAt(it).run { findViewById<TextView>(R.id.tv_num_18).text.toString() + " " + findViewById<TextView>(R.id.tv_seat_name_18).text }
    }

    private fun saved() = GsonHolder.fromJsonList(AddAndRemindBean::class.java, AppDownloadUtils.getSharedString("trip_add"))

    @Test
    fun myTripsAndTicketTipsListTheSavedSeatsSwitchAndOpenTheTrain() {
        AppDownloadUtils.saveListAsJson("trip_add", listOf(
            AddAndRemindBean("2025-06-01", listOf(train("G1", seat("二等座", true, false), seat("一等座", false, true))))))
        val (main, f) = openTab(R.id.TripPromptFragment)
        val b = (f as TripPromptFragment).binding
        assertEquals(View.VISIBLE, b.recyclerView10.visibility)
        assertEquals(View.GONE, b.recyclerView11.visibility)
        assertEquals(listOf("G1 二等座"), rows(b.recyclerView10))

        b.textView345.performClick()
        idle()
        assertEquals(View.GONE, b.recyclerView10.visibility)
        assertEquals(View.VISIBLE, b.recyclerView11.visibility)
        assertEquals(listOf("G1 一等座"), rows(b.recyclerView11))

        b.recyclerView11.getChildAt(0).performClick()
        // nextStartedActivity takes, from the shadow's queue, the intent the row click started;
        // the day string goes in "time" and the whole TrainResult in "date".
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(TripRemindActivity::class.java.name, opened.component?.className)
        assertEquals("2025-06-01", opened.getStringExtra("time"))
        assertEquals("G1", opened.getParcelableExtra("date", TrainResult::class.java)?.train_no)

        b.textView344.performClick()
        idle()
        assertEquals(View.VISIBLE, b.recyclerView10.visibility)
        assertEquals(View.GONE, b.recyclerView11.visibility)
    }

    @Test
    fun deleteClearsTheFlagDropsEmptyTrainsAndDaysSavesAndStaysGoneAfterRelaunch() {
        AppDownloadUtils.saveListAsJson("trip_add", listOf(
            AddAndRemindBean("2025-06-01", listOf(train("G1", seat("二等座", true, false), seat("一等座", false, true)))),
            AddAndRemindBean("2025-06-02", listOf(train("G2", seat("二等座", true, false)), train("G3", seat("二等座", true, false))))))
        val b = (openTab(R.id.TripPromptFragment).second as TripPromptFragment).binding
        val afterEachDelete = listOf(
            // the seat's add flag is cleared; G1 stays for its reminder
            "[2025-06-01 G1 二等座=false/false 一等座=false/true, 2025-06-02 G2 二等座=true/false G3 二等座=true/false]",
            "[2025-06-01 G1 二等座=false/false 一等座=false/true, 2025-06-02 G3 二等座=true/false]", // empty train dropped
            "[2025-06-01 G1 二等座=false/false 一等座=false/true]") // empty day dropped
        // Each pass deletes the first row of recyclerView10, which after the previous delete is
        // the next add-flagged seat: G1, then G2, then G3.
        for (expected in afterEachDelete) {
            // All three toasts have the same text, so the shadow's record is reset; otherwise a
            // missing toast on a later pass would still find the earlier one.
            ShadowToast.reset()
            b.recyclerView10.getChildAt(0).findViewById<View>(R.id.iv_sign_white).performClick()
            idle()
            assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
            // Prints each stored day as its date, then " no" for each train and " name=add/remind"
            // for each seat, inside the list's brackets and joined by ", ".
            assertEquals(expected, saved().map { d ->
                d.data + d.list.joinToString("") { t -> " " + t.train_no + t.prices.joinToString("") { " ${it.seat_name}=${it.isSelectAdd}/${it.isSelectRemind}" } }
            }.toString())
        }
        assertEquals(0, b.recyclerView10.adapter!!.itemCount)
        assertEquals(View.VISIBLE, b.imageView.visibility)

        // Opening the tab again builds a new MainActivity, so what it shows comes from the stored
        // list, which proves the deletes were saved.
        val again = (openTab(R.id.TripPromptFragment).second as TripPromptFragment).binding
        assertEquals(View.VISIBLE, again.imageView.visibility)
        assertEquals(0, again.recyclerView10.adapter!!.itemCount)
        again.textView345.performClick()
        idle()
        assertEquals(listOf("G1 一等座"), rows(again.recyclerView11))
        again.recyclerView11.getChildAt(0).findViewById<View>(R.id.iv_sign_white).performClick()
        idle()
        // Clearing the last remind flag empties G1 and then its day, so the stored value becomes
        // an empty JSON array rather than a missing key.
        assertEquals("[]", AppDownloadUtils.getSharedString("trip_add"))
        assertEquals(View.VISIBLE, again.imageView.visibility)

        // the delete tap's id check: a view without an id keeps the one it is given
        val bare = View(again.root.context)
        val id = bare.ensureViewId()
        assertEquals(id, bare.id)
        assertEquals(id, bare.ensureViewId())
    }

    @Test
    fun deletingOneDaysSeatKeepsTheSameTrainAndSeatOfAnotherDay() {
        AppDownloadUtils.saveListAsJson("trip_add", listOf(
            AddAndRemindBean("2025-06-01", listOf(train("G1", seat("二等座", true, false)))),
            AddAndRemindBean("2025-06-02", listOf(train("G1", seat("二等座", true, false))))))
        val b = (openTab(R.id.TripPromptFragment).second as TripPromptFragment).binding
        // Row 1 is the second day's G1 seat, and the first day has the same train and seat; the
        // delete has to match the day as well, so the first day is left untouched.
        b.recyclerView10.getChildAt(1).findViewById<View>(R.id.iv_sign_white).performClick()
        idle()
        assertEquals(listOf("2025-06-01"), saved().map { it.data })
        // single() throws unless exactly one train with one seat remains, and that seat must still
        // have its add flag.
        assertTrue(saved().single().list.single().prices.single().isSelectAdd)
    }

    @Test
    fun guideTabListsTheGuidesAndEachOpensItsOwnPage() {
        val (main, f) = openTab(R.id.OutMethodFragment)
        val list = f.requireView().findViewById<RecyclerView>(R.id.rv4f5_list)
        assertEquals(6, list.adapter!!.itemCount)
        // childCount counts only rows the RecyclerView has laid out, so the list is measured and
        // laid out at exactly 1080 by 9000 pixels before its rows are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 9000) // room for every row, as if scrolled through
        val pages = (0 until list.childCount).map { row ->
            val title = list.getChildAt(row).findViewById<TextView>(R.id.tv_item_title).text.toString()
            list.getChildAt(row).performClick()
            val intent = shadowOf(main).nextStartedActivity
            // The intent carries the row position plus one as "index"; because the default is 0, a
            // missing extra fails.
            assertEquals(row + 1, intent.getIntExtra("index", 0))
            val page = Robolectric.buildActivity(TripContentActivity::class.java, intent).setup().get()
            assertEquals(title.removePrefix("#"), page.binding.textView3.text.toString())
            page.binding.textView.text.toString()
        }
        assertEquals(6, pages.size)
        // Six distinct texts show that no two rows open the same page body.
        assertEquals(6, pages.toSet().size)
        assertTrue(pages.all { it.length > 50 })
    }
}
