/*
 * Exercises the home tab under Robolectric. Each test builds MainActivity, takes the HomeFragment
 * binding from the nav host, taps its views and checks texts, visibility and stored values. City
 * fields open ChooseLocateActivity for a result. pickCity builds that picker from the recorded
 * intent, lets the test act in it, then returns its result code and data to MainActivity with
 * receiveResult, as the system would. History and trips live in KvStore and AppDownloadUtils
 * shared preferences, which are cleared before each test; some tests store data in them before the
 * screen opens. Location tests use Robolectric's permission and LocationManager shadows plus a
 * shadow geocoder.
 */
package com.jalrotia.hcgpc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.download.util.AppDownloadUtils
import com.dream.baselib.utils.KvStore
import com.jalrotia.hcgpc.databinding.FragmentHomeBinding
import com.jalrotia.hcgpc.entry.AddAndRemindBean
import com.jalrotia.hcgpc.entry.Price
import com.jalrotia.hcgpc.entry.TrainHistoryEntry
import com.jalrotia.hcgpc.entry.TrainResult
import com.jalrotia.hcgpc.ui.HomeFragment
import com.jalrotia.hcgpc.ui.activity.ChooseLocateActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/** The home tab as a user runs it from the main screen: cities, locate, date, history, previews. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /** The device's geocoder answers every position with Guangzhou. */
    @Implements(Geocoder::class)
    class GuangzhouGeocoder {
        /**
         * Ignores the coordinates and the max count, and always returns one address whose locality
         * becomes the picker's city title.
         */
        @Implementation
        fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> =
            listOf(Address(Locale.CHINA).apply { locality = "广州市" })

        companion object {
            // Static like Geocoder.isPresent, and true so the app treats a geocoder as available.
            @JvmStatic @Implementation
            fun isPresent() = true
        }
    }

    @Before
    fun freshInstall() {
        // Both stores are cleared, since picked cities, history, trips and permission-denial times
        // persist in them between tests.
        KvStore.mmkv?.clearAll()
        // commit writes synchronously, so the clear is done before the test starts.
        AppDownloadUtils.sharedPreferences.edit().clear().commit()
    }

    /**
     * Unlike a plain idle, this also moves the clock on by one second, so short delayed tasks run
     * as well.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun main(): Pair<MainActivity, FragmentHomeBinding> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The home tab is the start destination, so it is the nav host's first child fragment
        // right after opening.
        return main to (nav(main).childFragmentManager.fragments.first() as HomeFragment).binding
    }

    private fun nav(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * The item must already be laid out; a null holder fails the test at the non-null assertion.
     */
    private fun row(rv: RecyclerView, i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView

    /** Taps a city field, runs the picker with [pick] and hands its result back to the home screen. */
    private fun pickCity(main: MainActivity, field: View, pick: (ChooseLocateActivity) -> Unit) {
        field.performClick()
        // The tap must start the picker for a result; the recorded intent is reused so the picker
        // sees the same extras.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(ChooseLocateActivity::class.java.name, request.component?.className)
        val controller = Robolectric.buildActivity(ChooseLocateActivity::class.java, request).setup()
        val picker = controller.get()
        idle()
        pick(picker)
        idle()
        // The picker must finish itself after a choice or a back press, or there is no result to
        // hand back.
        assertTrue(picker.isFinishing)
        // Passes the picker's result code and data to MainActivity, which routes them to the home
        // fragment that asked.
        shadowOf(main).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Tearing the picker down ends its location work; the locate test checks this.
        controller.pause().stop().destroy()
        idle()
    }

    @Test
    fun pickFromBySearchAndToByLetterThenSwap() {
        val (main, home) = main()
        // The default departure city before any pick.
        assertEquals("北京", home.textView237.text.toString())
        // A one-character search narrows the town list to a single match, shown in the search
        // layout; tapping it picks the departure city.
        pickCity(main, home.textView237) { p ->
            p.binding.editTextText.setText("苏")
            idle()
            assertEquals(View.VISIBLE, p.binding.llCompssLayout.visibility)
            assertEquals(1, p.binding.rvTown.adapter!!.itemCount)
            row(p.binding.rvTown, 0).performClick()
        }
        // The earlier pick shows up as the first history row. The back icon clears that history;
        // then the index letter S is tapped.
        pickCity(main, home.textView238) { p ->
            assertEquals("苏州", row(p.binding.rvCity, 0).findViewById<TextView>(R.id.tv_city_name).text)
            p.binding.ivBack.performClick() // clear the picked-city history
            assertEquals(View.GONE, p.binding.choiceFrame.visibility)
            // After the letter tap, the list's first visible row is the S header, and the row
            // below it is the first city under S.
            val bar = p.findViewById<android.view.ViewGroup>(R.id.pinyinContainer)
            (0 until bar.childCount).map { bar.getChildAt(it) as TextView }.first { it.text == "S" }.performClick()
            idle()
            val list = p.binding.rvProvince
            val top = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            assertEquals("S", row(list, top).findViewById<TextView>(R.id.tv_letter).text)
            row(list, top + 1).performClick()
        }
        assertEquals("苏州", home.textView237.text.toString())
        assertEquals("上海", home.textView238.text.toString())
        // Only the second pick is in the history, because the first was cleared by the back-icon
        // tap; the history is stored as a JSON array.
        assertEquals("[\"上海\"]", AppDownloadUtils.getSharedString("history_city"))

        // The swap icon exchanges the two fields.
        home.imageView15.performClick()
        idle()
        assertEquals("上海", home.textView237.text.toString())
        assertEquals("苏州", home.textView238.text.toString())
    }

    @Test
    fun searchForACityThatIsNotThereSaysSo() {
        val (main, home) = main()
        pickCity(main, home.textView237) { p ->
            p.binding.editTextText.setText("火星")
            // An unknown name shows the no-result text and hides the town list.
            assertEquals(View.VISIBLE, p.binding.tvno.visibility)
            assertEquals(View.GONE, p.binding.rvTown.visibility)
            // Backing out returns no city, so the field keeps its default.
            p.onBackPressed()
        }
        assertEquals("北京", home.textView237.text.toString())
    }

    @Test
    @Config(shadows = [GuangzhouGeocoder::class])
    fun locateWithPermissionGivesTheCurrentCity() {
        val app = RuntimeEnvironment.getApplication()
        // Both permissions are granted up front so the picker locates without asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        // A last known GPS position gives the picker a location at once; the shadow geocoder maps
        // it to a city.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 23.13; longitude = 113.26 })
        val (main, home) = main()
        // In the picker, the title shows the geocoder's locality without its final character, and
        // tapping the located city picks it.
        pickCity(main, home.textView237) { p ->
            assertEquals("广州", p.binding.tvTitle.text.toString())
            assertEquals("已定位", p.binding.tvYes.text.toString())
            p.binding.rlCity.performClick()
        }
        assertEquals("广州", home.textView237.text.toString())
        // pickCity has destroyed the picker, and no location listener may remain registered after
        // that.
        assertTrue("the closed picker no longer asks for fixes", shadowOf(lm).locationUpdateListeners.isEmpty())
    }

    @Test
    fun denialIsRememberedForADayAndThenTheSettingsDialogOpensSettings() {
        val (main, home) = main()
        home.textView237.performClick()
        // Built by hand instead of through pickCity, because the test stays in the picker through
        // several steps.
        val picker = Robolectric.buildActivity(ChooseLocateActivity::class.java,
            shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        idle()
        // the note popup is up and the system dialog asks for location; the user denies
        assertEquals("定位权限申请", picker.findViewById<TextView>(R.id.tv5e1_title).text)
        val ask = shadowOf(picker).lastRequestedPermission
        assertTrue(ask.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // The activity's hidden dispatch method is called by reflection. It gets an Intent
        // carrying the requested permission names and one PERMISSION_DENIED per name, in the shape
        // of the system's answer.
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, picker, "dispatchRequestPermissionsResult",
            ClassParameter.from(Int::class.java, ask.requestCode), ClassParameter.from(Intent::class.java, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", ask.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })))
        idle()
        // The explanatory popup closes with the answer, and the locate button switches to its
        // open-settings label.
        assertNull(picker.findViewById<View>(R.id.tv5e1_title))
        assertEquals("去开启", picker.binding.tvYes.text.toString())

        // within the day: the locate button opens the settings dialog, whose confirm opens app settings
        picker.binding.rlCity.performClick()
        idle()
        picker.findViewById<View>(R.id.btn_permission_center_confirm).performClick()
        idle()
        // The confirm button must start the app's details settings page for a result and close the
        // dialog.
        val settings = shadowOf(picker).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertNull(picker.findViewById<View>(R.id.btn_permission_center_confirm))

        // location turned on there, a tap within the day starts locating
        val app = RuntimeEnvironment.getApplication()
        // As if the user had turned location on in settings.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Thread.sleep(600) // the button ignores a second tap within 500 ms
        picker.binding.rlCity.performClick()
        idle()
        assertTrue(shadowOf(app.getSystemService(LocationManager::class.java)).locationUpdateListeners.isNotEmpty())
        // Denied again, so the last step tests the re-ask after a day rather than locating.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        // a day later (the denial stored 25 h back) the permission is asked for again instead
        val key = "${ChooseLocateActivity::class.java.name}-${Manifest.permission.ACCESS_FINE_LOCATION}"
        // The denial time is stored under a key made of the activity class name and the
        // permission.
        val denied = KvStore.mmkv!!.decodeLong(key, 0L)
        // The stored time must come from this run, within the last minute.
        assertTrue(System.currentTimeMillis() - denied < 60_000)
        // Moved 25 h back, so more than a day has passed since the denial.
        KvStore.putLong(key, denied - Duration.ofHours(25).toMillis())
        Thread.sleep(600) // the button ignores a second tap within 500 ms
        picker.binding.rlCity.performClick()
        idle()
        // After a day, the settings dialog is skipped and the popup with the system request shows
        // again.
        assertNull(picker.findViewById<View>(R.id.btn_permission_center_confirm))
        assertNotNull(picker.findViewById<View>(R.id.tv5e1_title))
    }

    @Test
    fun calendarPickShowsDateAndWeekday() {
        val (_, home) = main()
        // The date shown before any pick, compared later after closing without confirming.
        val today = home.textView239.text.toString()
        /** Opens the calendar and taps the day [ahead] days from now; the dialog and that day's item. */
        fun pick(ahead: Int): Pair<BottomSheetDialog, com.jalrotia.hcgpc.entry.DateItem> {
            Thread.sleep(510) // the field ignores a tap within 500 ms of the last
            home.textView239.performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, ahead) }
            val first = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
            // The dialog shows two month grids. The target day goes in the first when it falls in
            // the current month, else in the second.
            val grid = dialog.findViewById<GridView>(if (day.get(Calendar.MONTH) == first.get(Calendar.MONTH)) R.id.grid_month1 else R.id.grid_month2)!!
            // first is reused: it moves to the 1st of the target's month, whose weekday gives the
            // number of leading blank cells.
            first.time = day.time; first.set(Calendar.DAY_OF_MONTH, 1)
            // Cells run Sunday first, so the 1st sits at DAY_OF_WEEK − 1. For example, a 1st on a
            // Wednesday (4) puts the 10th at 3 + 9 = 12.
            val cell = first.get(Calendar.DAY_OF_WEEK) - 1 + day.get(Calendar.DAY_OF_MONTH) - 1
            // getView with no recycled view builds a fresh cell; clicking its container acts on
            // the item at that position.
            grid.adapter.getView(cell, null, grid).findViewById<View>(R.id.container).performClick()
            return dialog to grid.adapter.getItem(cell) as com.jalrotia.hcgpc.entry.DateItem
        }
        // the last of the fifteen days ahead can be picked; closing keeps the date shown
        val (closed, last) = pick(15)
        // The day 15 ahead must still be selectable, and the tap must have selected it.
        assertTrue(last.isSelectable && last.isSelected)
        // Closing with the return icon drops the pick and keeps the earlier date.
        closed.findViewById<View>(R.id.img_return)!!.performClick()
        idle()
        assertEquals(today, home.textView239.text.toString())
        assertTrue(!closed.isShowing)

        val (dialog, _) = pick(2)
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 2) }
        dialog.findViewById<View>(R.id.btn_confirm)!!.performClick()
        idle()
        // After confirming, the field shows the date as year-month-day. The weekday label is
        // indexed by DAY_OF_WEEK − 1, Sunday first.
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day.time), home.textView239.text.toString())
        assertEquals(arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")[day.get(Calendar.DAY_OF_WEEK) - 1], home.textView253.text.toString())
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun historyShowsNewestFirstAtMostTenTapFillsDeleteClears() {
        // Twelve trips are saved in order 1 to 12 before the screen opens.
        AppDownloadUtils.saveListAsJson("city_history_list", (1..12).map { TrainHistoryEntry("从$it", "到$it") })
        val (_, home) = main()
        val list = home.recyclerView5
        assertEquals(View.VISIBLE, home.constraintLayout1.visibility)
        // Only ten rows, newest first: row 0 is the twelfth entry and row 1 the eleventh.
        assertEquals(10, list.adapter!!.itemCount)
        assertEquals("从12-到12", row(list, 0).findViewById<TextView>(R.id.tv_path).text)
        // Tapping a row fills both city fields with its from and to.
        row(list, 1).performClick()
        idle()
        assertEquals("从11", home.textView237.text.toString())
        assertEquals("到11", home.textView238.text.toString())

        // The delete icon hides the section and leaves the stored list empty.
        home.imageView16.performClick()
        idle()
        assertEquals(View.GONE, home.constraintLayout1.visibility)
        assertEquals("", AppDownloadUtils.getSharedString("city_history_list"))
    }

    @Test
    fun previewsShowStoredTripsAndGuidesAndOpenTheirTabs() {
        fun train(no: String, seats: Int) = TrainResult("上海", "SHH", "12:30", "北京", "BJP", "08:00", "04:30", "1",
            (1..seats).map { Price(null, "有", 500, "二等座$it", "O", isSelectAdd = true) }, emptyList(), no)
        // One stored day with two trains gives two preview rows; each train's price list has seats
        // entries.
        AppDownloadUtils.saveListAsJson("trip_add", listOf(AddAndRemindBean("2030-05-01", listOf(train("G1", 2), train("G3", 1)))))
        val (main, home) = main()
        val trips = home.recyclerView3
        assertEquals(View.VISIBLE, home.constraintLayout2.visibility)
        assertEquals(2, trips.adapter!!.itemCount)
        assertEquals("G1", row(trips, 0).findViewById<TextView>(R.id.tv_num_18).text)
        // The date is shown as month-day, two spaces, then the weekday.
        assertEquals("05-01  周三", row(trips, 0).findViewById<TextView>(R.id.tv_date_18).text)
        val guides = home.recyclerView6
        assertEquals(2, guides.adapter!!.itemCount)
        assertEquals(HomeFragment.TRAVEL_GUIDES[0].title, row(guides, 0).findViewById<TextView>(R.id.tv_item_title).text)

        row(trips, 1).performClick()
        idle()
        // A trip row opens the trip tab.
        assertEquals(R.id.TripPromptFragment, nav(main).navController.currentDestination?.id)
        main.binding.bottomNavigation.findViewById<View>(R.id.HomeFragment).performClick()
        idle()
        // Read again because the home tab was left and rebuilt, so the earlier binding may belong
        // to an old view.
        val home2 = (nav(main).childFragmentManager.fragments.first() as HomeFragment).binding
        // The second guide row opens the OutMethodFragment destination.
        row(home2.recyclerView6, 1).performClick()
        idle()
        assertEquals(R.id.OutMethodFragment, nav(main).navController.currentDestination?.id)
    }
}
