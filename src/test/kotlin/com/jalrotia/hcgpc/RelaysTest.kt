/*
 * Drives the ad-event relays, the landing-page allow-list, the click-event lookup, the crash
 * report writer and the kllk jump activity under Robolectric, and checks what each one hands on.
 * Relay tests set sink as the callback of a loader or wrapper, fire listener methods, and read the
 * recorded SparseArray events through code(), which returns the entry at key -99999987 of the
 * newest event or of a given event. The allow-list and jump tests read their configuration from
 * settings(), which replaces DownloadEnv.taskParams. fresh() and leaveTheSdkUnset() reset this
 * shared static state around every test, so no test sees another test's context, settings, click
 * listener or crash assembly.
 */
package com.jalrotia.hcgpc

import AdEventData.NativeExpressAdState
import ads.mediation.nativead.DownloadEnv
import ads.mediation.nativead.NativeAdListener
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.util.SparseArray
import app.ads.event.AdEventHandler
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import com.ss.android.downloadlib.activity.JumpKllkActivity
import downloadmodel.DownloadModel
import downloadmodel.RetryPolicy
import config.TaskParams
import downloadpause.DownloadThreadPool
import gdtads.GdtAdError
import gdtads.GdtNativeAd
import gdtads.GdtNativeListLoader
import gdtads.GdtNativeLoader
import adclick.AdClickListener
import manager.CrashContext
import mediation.MediationAd
import mediation.RewardAd
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.function.Function

/** Issue 10: the GDT/GroMore ad-event relays, the landing-page allow-list, the click-event lookup, the Java crash report writer and the kllk market jump. */
@RunWith(RobolectricTestRunner::class)
class RelaysTest {
    /**
     * Read through RuntimeEnvironment on each access, so every test gets the application of its
     * own Robolectric run.
     */
    private val ctx: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Holds every event passed to sink, in arrival order; the indexes used in the tests count from
     * the first event of that test.
     */
    private val events = mutableListOf<SparseArray<Any>>()
    /**
     * Records the event and returns null, so the relays never receive a reply value.
     */
    private val sink = Function<SparseArray<Any>, Any?> { events.add(it); null }
    /**
     * An empty anonymous implementation; the tests only check that it is passed through by
     * identity.
     */
    private val ad: NativeUnifiedADData = object : NativeUnifiedADData {}
    /**
     * Defaults to the newest event, so code() after one call reads that call's code, while code(1)
     * reads the second event recorded.
     */
    private fun code(i: Int = events.lastIndex) = events[i][-99999987]

    @Before
    fun fresh() {
        // Clearing context before setContext means the set starts from an empty field rather than
        // one left by an earlier test.
        DownloadEnv.context = null
        DownloadEnv.setContext(ctx)
        DownloadEnv.taskParams = null
        // Dropping the singleton makes getInstance() in the click tests build a new one, with its
        // own database.
        AdClickListener.sInstance = null
        // Without an assembly, handleCrash throws, so the crash tests call sdkReady() before
        // writing a report.
        CrashContext.assembly = null
    }

    @After
    fun leaveTheSdkUnset() {
        // Leaves the static SDK context and settings empty, so tests in other classes do not pick
        // them up.
        DownloadEnv.context = null; DownloadEnv.taskParams = null
    }

    private fun settings(vararg kv: Pair<String, Any>) {
        // Builds the JSON object that the TaskParams lambda returns; a later call replaces
        // taskParams completely, so keys from an earlier call are gone.
        val json = JSONObject(); kv.forEach { json.put(it.first, it.second) }
        DownloadEnv.taskParams = TaskParams { json }
    }

    @Test
    fun loadedNativeAdReachesTheAdapterAndItsVideoAndClickEventsFollow() {
        val loader = GdtNativeLoader(); loader.callback = sink
        // A one-ad list produces one event with code 60000, and its key 50005 holds a GdtNativeAd
        // wrapping that same ad.
        NativeAdListener(loader, 1).onADLoaded(mutableListOf(ad))
        assertEquals(60000, code())
        val wrapper = events[0][50005] as GdtNativeAd
        assertEquals(ad, wrapper.adData)
        // The wrapper's callback is set only after the load, so its video, click and exposure
        // events land in the same list as events 1 to 3.
        wrapper.callback = sink
        val relay = wrapper.clickListener as AdClickListener
        // The order of these calls fixes the order of the codes checked below: start, click,
        // exposure.
        relay.onVideoStart(); relay.onADClicked(); relay.onADExposed()
        assertEquals(listOf(60018, 60004, 60009), (1..3).map { code(it) })
    }

    @Test
    fun listLoadsWrapEveryAdWithItsOwnRelay() {
        val loader = gdt.NativeAdLoader(); loader.callback = sink
        // Two ads produce one load event whose key 50015 holds a list of two items; each item is a
        // NativeExpressAdState with its own relay in threadPool.
        AdEventHandler(loader, 5).onADLoaded(listOf(ad, ad))
        val items = events[0][50015] as List<*>
        assertEquals(2, items.size)
        val item = items[0] as NativeExpressAdState
        item.callback = sink
        item.threadPool.onVideoPause(); item.threadPool.onVideoClicked()
        assertEquals(listOf(60019, 60004), listOf(code(1), code(2)))
        // a single-ad load of nothing reports nothing, a list load reports an empty list
        val single = GdtNativeLoader(); single.callback = sink
        val list = GdtNativeListLoader(); list.callback = sink
        // Three events exist before this line; an empty single-ad load adds none, so the count
        // stays at 3.
        NativeAdListener(single, 1).onADLoaded(mutableListOf()); assertEquals(3, events.size)
        // An empty list load does add an event, at index 3, and that event carries an empty list.
        NativeAdListener(list, 2).onADLoaded(mutableListOf()); assertEquals(0, (events[3][50015] as List<*>).size)
    }

    @Test
    fun failuresRewardsAndBidsReachTheBridgeOnce() {
        val loader = GdtNativeLoader(); loader.callback = sink
        // A no-fill error reaches the bridge as code 60001, with the SDK error wrapped in a
        // GdtAdError under key 50006.
        NativeAdListener(loader, 1).onNoAD(AdError(5004, "no fill"))
        assertEquals(60001, code()); assertEquals(5004, (events[0][50006] as GdtAdError).error.errorCode)

        // mGMAd is the callback on the reward path; the amount and name set here come back under
        // keys 8018 and 8019, with true under 8017.
        val reward = RewardAd(); reward.mGMAd = sink; reward.rewardAmount = 2f; reward.rewardName = "coin"
        AdEventHandler(reward, 0).onReward(mapOf())
        assertEquals(listOf(1018, true, 2f, "coin"), listOf(code(), events[1][8017], events[1][8018], events[1][8019]))

        val inter = MediationAd(); inter.task = MediationAd.Task(); inter.task.threadPool = MediationAd.Loader()
        // With client bidding on and a negative ecpm, the test expects cpm to read 0 after the
        // receive.
        inter.ad = UnifiedInterstitialAD(); inter.ad.ecpm = -3; inter.task.threadPool.clientBidding = true
        val relay = AdEventHandler(inter, 0)
        // A failure that follows a receive on the same ad leaves the success recorded and
        // failedMsg null, so the failure is not passed on.
        relay.onADReceive(); relay.onNoAD(null)
        assertEquals(0, inter.cpm); assertEquals(inter, inter.task.threadPool.succeeded)
        assertNull("failure after receive is not passed on", inter.task.threadPool.failedMsg)
        val failed = MediationAd(); failed.task = MediationAd.Task(); failed.task.threadPool = MediationAd.Loader()
        // onNoAD(null) with no earlier receive still reports, using code -1 and a fixed message in
        // place of SDK details.
        AdEventHandler(failed, 0).onNoAD(null)
        assertEquals(-1, failed.task.threadPool.failedCode); assertEquals("位置错误", failed.task.threadPool.failedMsg)
    }

    private fun page(url: String?, verbose: Boolean = true): DownloadModel {
        // The allow-list reads two inputs, verbose and the savePath of retryPolicy; the url is
        // stored in savePath.
        val m = DownloadModel(); m.verbose = verbose; m.retryPolicy = RetryPolicy(); m.retryPolicy.savePath = url; return m
    }

    @Test
    fun landingPageAllowListLetsOnlyKnownPagesThrough() {
        // With only the switch set, the built-in pattern applies: the known page passes and an
        // unknown host is blocked.
        settings("ad_lp_show_app_dialog" to 1)
        assertFalse(DownloadThreadPool.isWebUrlBlocked(page("https://www.toutiaopage.com/tetris/page/1/")))
        assertTrue(DownloadThreadPool.isWebUrlBlocked(page("https://evil.example/page")))
    }

    @Test
    fun allowListRuleNeedsVerboseSwitchAndUrlAndTakesTheRemotePattern() {
        // With no settings at all the rule is off, and nothing is blocked.
        assertFalse("switch off", DownloadThreadPool.isWebUrlBlocked(page("https://evil.example/page")))
        settings("ad_lp_show_app_dialog" to 1, "ad_allow_web_url_regex" to "https://ok\\.example/.*")
        // Each of these false results shows one precondition: verbose must be on and the URL must
        // be non-empty before any matching happens.
        assertFalse("not verbose", DownloadThreadPool.isWebUrlBlocked(page("https://evil.example/", false)))
        assertFalse("no url", DownloadThreadPool.isWebUrlBlocked(page("")))
        assertFalse(DownloadThreadPool.isWebUrlBlocked(page("https://ok.example/a")))
        // A remote pattern replaces the built-in one rather than adding to it, so the page allowed
        // before is now blocked.
        assertTrue(DownloadThreadPool.isWebUrlBlocked(page("https://www.toutiaopage.com/tetris/page/1/")))
    }

    /**
     * ago is subtracted from the current time, so a row inserted with ago of 15 days carries a
     * time 15 days in the past.
     */
    private fun click(db: SQLiteDatabase, adId: Long, reqId: String, ago: Long = 0) =
        db.insert("click_event", null, ContentValues().apply {
            put("time", System.currentTimeMillis() - ago); put("ad_id", adId); put("req_id", reqId)
        })

    @Test
    fun clickEventLookupAnswersFromTheTable() {
        val listener = AdClickListener.getInstance()
        // target is the listener's SQLiteDatabase; writing straight into its click_event table
        // sets up the rows that hasClickEvent reads.
        click(listener.target as SQLiteDatabase, 42, "r1")
        // The second argument is a JSON string, and its req_id must match the req_id of the stored
        // row.
        assertTrue(listener.hasClickEvent(42, """{"req_id":"r1"}"""))
        assertFalse(listener.hasClickEvent(42, """{"req_id":"r2"}"""))
    }

    @Test
    fun clickEventRuleCountsOnlyTheLastFourteenDaysOfThatAdAndRequest() {
        val listener = AdClickListener.getInstance()
        val db = listener.target as SQLiteDatabase
        // Adds two rows for ad 7: one 15 days old, outside a fourteen-day window, and one 13 days
        // old, inside it.
        click(db, 7, "old", 15L * 86_400_000); click(db, 7, "new", 13L * 86_400_000)
        assertFalse(listener.hasClickEvent(7, """{"req_id":"old"}"""))
        assertTrue(listener.hasClickEvent(7, """{"req_id":"new"}"""))
        // Ad 8 has no rows and ad 0 is refused; a JSON without req_id and text that is not JSON
        // both answer false instead of throwing.
        assertFalse(listener.hasClickEvent(8, """{"req_id":"new"}"""))
        assertFalse(listener.hasClickEvent(0, """{"req_id":"new"}"""))
        assertFalse(listener.hasClickEvent(7, """{"other":1}"""))
        assertFalse(listener.hasClickEvent(7, "not json"))
    }

    /**
     * The directory under filesDir where the crash writer puts its CrashLogJava folder and its
     * crash_history file.
     */
    private fun npth() = File(ctx.filesDir, "npth")
    private fun sdkReady() {
        // The assembly adds aid = 1 to every report body, and the tests read that value back to
        // show the assembly ran.
        CrashContext.assembly = CrashContext.Assembly { _, body -> body.put("aid", 1) }
        // A second CrashContext singleton also needs the context set before any handleCrash call.
        com.bytedance.d.hc.h.CrashContext.getInstance().context = ctx
    }
    /**
     * single() fails unless exactly one report file exists; body is the part of that report the
     * assertions read.
     */
    private fun report() = JSONObject(File(npth(), "CrashLogJava").listFiles()!!.single().readText()).getJSONObject("body")

    @Test
    fun javaCrashReportIsWrittenAsItsFile() {
        sdkReady()
        // The first argument is the crash time; the thread and the exception fill
        // crash_thread_name and data.
        DownloadThreadPool(ctx, 8).handleCrash(0, Thread.currentThread(), IllegalStateException("boom"))
        val body = report()
        assertEquals("java_crash", body.getString("event_type"))
        assertTrue(body.getString("data").contains("boom"))
        assertEquals(Thread.currentThread().name, body.getString("crash_thread_name"))
        assertFalse(body.getBoolean("isOOM")); assertEquals(1, body.getInt("aid"))
        // crash_history gains one line per crash, and each line contains the word java between
        // spaces.
        assertTrue(File(npth(), "crash_history").readText().contains(" java "))
    }

    @Test
    fun crashReportFlagsOomCausesAndNeedsTheAssembly() {
        sdkReady()
        // The OutOfMemoryError is only the cause, not the thrown exception, yet isOOM is true; 123
        // comes back as crash_time.
        DownloadThreadPool(ctx, 8).handleCrash(123, Thread.currentThread(), RuntimeException(OutOfMemoryError()))
        assertTrue(report().getBoolean("isOOM")); assertEquals(123, report().getLong("crash_time"))
        CrashContext.assembly = null
        // Without an assembly the call throws this message; crash_history still gains a second
        // line, but no second report file appears.
        val error = runCatching { DownloadThreadPool(ctx, 8).handleCrash(0, null, RuntimeException()) }.exceptionOrNull()
        assertEquals("CrashContextAssembly not init", error?.message)
        assertEquals(1, File(npth(), "CrashLogJava").listFiles()!!.size)
        assertEquals(2, File(npth(), "crash_history").readLines().size)
    }

    private fun jump(vararg extras: Pair<String, Any>): JumpKllkActivity {
        val intent = Intent(ctx, JumpKllkActivity::class.java)
        // Only Long, Boolean and String extras are used; any other value is put as a String, and
        // the cast would fail.
        extras.forEach { (k, v) -> if (v is Long) intent.putExtra(k, v) else if (v is Boolean) intent.putExtra(k, v) else intent.putExtra(k, v as String) }
        // Only create() runs, so the jump decision happens in onCreate and can be checked without
        // resuming the activity.
        return Robolectric.buildActivity(JumpKllkActivity::class.java, intent).create().get()
    }

    @Test
    fun kllkJumpOpensTheMarketPageBuiltFromExtrasAndConfig() {
        // aa is a format with three %s slots, filled in order with the p extra, af and ac, as the
        // expected URI shows.
        settings("aa" to "market://details?id=%s&caller=%s&m=%s", "af" to "kllk", "ac" to "com.heytap.market")
        val activity = jump("p" to "com.demo.app", "id" to 9L)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("market://details?id=com.demo.app&caller=kllk&m=com.heytap.market", started.dataString)
        // The market intent must carry this exact flags value and the start_only_for_android
        // extra, and the jump activity finishes itself.
        assertEquals(335544320, started.flags)
        assertTrue(started.getBooleanExtra("start_only_for_android", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun kllkJumpRefusesAMissingPackageOrId() {
        settings("aa" to "market://details?id=%s%s%s")
        // A missing p extra and an id of 0 are both refused: the activity finishes without
        // starting anything.
        for (a in listOf(jump("id" to 9L), jump("p" to "com.demo.app", "id" to 0L))) {
            assertTrue(a.isFinishing)
            assertNull(shadowOf(a).nextStartedActivity)
        }
    }

    @Test
    fun kllkJumpBranchesBrowserDelayAndSuffix() {
        // br and bs_1 build the browser URL; oppo_browser_jump_delay is the delay in milliseconds
        // before the start is posted.
        settings("br" to "browser.example/", "bs_1" to "open?", "oppo_browser_jump_delay" to 500)
        val viaBrowser = jump("p" to "com.demo.app", "id" to 9L, "dl" to true, "bk" to "com.heytap.browser")
        assertTrue(viaBrowser.isFinishing)
        // The start is posted to the main looper, so nothing starts until 500 ms of looper time
        // have passed.
        assertNull("posted, not yet started", shadowOf(viaBrowser).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val started = shadowOf(viaBrowser).nextStartedActivity
        assertEquals("https://browser.example/open?pkg=com.demo.app&dl=true", started.dataString)
        assertEquals("com.heytap.browser", started.`package`)

        // With ab = 1 the suffix ae follows the package, and the expected URI shows the remaining
        // slot filled with nothing.
        settings("aa" to "market://details?id=%s%s%s", "ab" to 1, "ae" to "&th=1")
        val withSuffix = jump("p" to "com.demo.app", "id" to 9L)
        val intent = shadowOf(withSuffix).nextStartedActivity
        assertEquals("market://details?id=com.demo.app&th=1", intent.dataString)
        // This branch starts the market intent with no flags and leaves the jump activity open.
        assertEquals(0, intent.flags)
        assertFalse(withSuffix.isFinishing)
    }
}
