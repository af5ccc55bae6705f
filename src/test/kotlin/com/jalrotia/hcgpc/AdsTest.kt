/*
 * Drives the app's ad flows under Robolectric against a TrainServer that the LocalApi rule shares
 * across the whole class. Results are checked by counting what the server recorded (behaviors,
 * earnings) and what AdShowTracker counted. Before each test, the stored values and the static
 * flags of the privacy and ad managers are reset, and the network clients are pointed at the
 * server again, because this state outlives single tests in one JVM. Tests open activities with
 * Robolectric controllers and tap views. They then run the paused main looper with idle or
 * idleUntil, so posted work and network answers land before the asserts.
 */
package com.jalrotia.hcgpc

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.lifecycle.AppLifecycleCallbacks
import app.lifecycle.AppStateHolder
import com.dream.baselib.utils.KvStore
import com.dream.common.adn.AdManager
import com.dream.common.adn.gromore.AdConstants
import com.dream.common.adn.gromore.GromoreAdnManager
import com.dream.common.manager.AdShowTracker
import com.dream.common.manager.BehaviorManager
import com.dream.common.manager.TotalPriceLtvChecker
import com.dream.common.privacy.PrivacyManager
import com.jalrotia.hcgpc.ui.HomeFragment
import com.jalrotia.hcgpc.ui.SplashActivity
import com.jalrotia.hcgpc.ui.activity.TicketQueryActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Ads as the user meets them: splash ad after consent, foreground splash, tab interstitials, rewarded query. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    companion object {
        /**
         * As a class rule, the server starts once before the first test here and stops after the
         * last. Server-side records therefore pile up across tests, and each test compares against
         * a count it takes at its start.
         */
        @ClassRule @JvmField
        val api = LocalApi()
    }

    /** A fresh install in a fresh process: nothing stored, SDKs not yet started, the common API on the stand-in. */
    @Before
    fun freshInstall() {
        KvStore.mmkv?.clearAll()
        // The private static flag is cleared by reflection so that consent handling can start the
        // SDKs again in this test; setBoolean with a null receiver works only because the field is
        // static.
        PrivacyManager::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
        GromoreAdnManager.getInstance().isInit = false
        api.pointAppAt()
    }

    /**
     * Runs only the tasks already due on the paused main looper; delayed ones wait until the
     * looper clock is moved on.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (the app's network answers come back on it). */
    private fun idleUntil(done: () -> Boolean) {
        // A wall-clock deadline of 10 s, because network answers come over real sockets and
        // threads. Each pass runs the due looper tasks, then sleeps 20 ms. The final assert fails
        // the test if the deadline came first.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            idle(); Thread.sleep(20)
        }
        assertTrue(done())
    }

    /**
     * Zero when no interstitial was ever recorded, so before/after differences still work for the
     * very first show.
     */
    private fun interstitials() = AdShowTracker.shows[AdConstants.AdType.INTERSTITIAL] ?: 0

    private fun openMain(): MainActivity {
        // Consent is stored before the activity is built, so MainActivity starts as after an
        // earlier agreement.
        KvStore.putBoolean("privacy_agreed", true)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    private fun tab(main: MainActivity, id: Int) {
        // Clicks the bottom-navigation item with that destination id, then idles so the tab switch
        // and any ad it triggers have run.
        main.binding.bottomNavigation.findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun consentStartsTheSdksAndTheSplashAdThenOpensMain() {
        // Counted first because the server keeps activations from earlier tests in this class; the
        // wait below looks for at least one more.
        val activations = api.server.behaviors().count { it["action"] == "ACTIVATION" }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        // Before the agree tap, the ad SDK must not be started.
        assertFalse(GromoreAdnManager.getInstance().isInit)
        splash.findViewById<View>(com.dream.common.R.id.btn_agree).performClick()
        idle()
        // SDK init after consent: the ad SDK started and the activation reported.
        idleUntil { api.server.behaviors().count { it["action"] == "ACTIVATION" } > activations }
        assertTrue(GromoreAdnManager.getInstance().isInit)
        assertTrue("progress job started", splash.progressJob.isActive)
        assertNull("the first launch waits for the splash ad", shadowOf(splash).nextStartedActivity)

        // Moves the looper clock on by 3 s and runs the delayed steps due in that span. Only after
        // this is MainActivity started and FirstLaunch stored as false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertFalse(KvStore.getBoolean("FirstLaunch", true))
        idleUntil { api.server.earnings().any { it["adType"] == "Splash" } }
    }

    @Test
    fun laterLaunchWithoutAnAdGoesOnAtOnce() {
        KvStore.putBoolean("privacy_agreed", true)
        KvStore.putBoolean("FirstLaunch", false)
        // The slot id is static shared state, so it is saved here and put back in finally for the
        // tests that follow.
        val slot = GromoreAdnManager.adFullScreenId
        GromoreAdnManager.adFullScreenId = "" // a slot the SDK doesn't know: the load fails
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            idle()
            // With no ad to wait for, MainActivity is already started after setup plus one idle,
            // and the splash finishes itself.
            assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
            assertTrue(splash.isFinishing)
        } finally {
            GromoreAdnManager.adFullScreenId = slot
        }
    }

    @Test
    fun backFromTheBackgroundShowsTheSplashThenTheScreensInterstitial() {
        val main = openMain()
        // Set after opening the main screen, so the return to the foreground counts as a later
        // launch.
        KvStore.putBoolean("FirstLaunch", false)
        // The Mine tab is selected so that the interstitial expected after the splash belongs to
        // that tab.
        tab(main, R.id.MineFragment)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drops the activities started so far, so the asserts below see only what the foreground
        // events start.
        app.clearNextStartedActivities()

        // The same foreground event is posted twice. With the bg_splash_ad switch off, nothing
        // starts; with it on, the splash starts with type Foreground.
        AdManager.setKeyState("bg_splash_ad", false)
        LiveEventBus.get<Boolean>("app_foreground").post(true)
        idle()
        assertNull("bg_splash_ad off: no splash", app.nextStartedActivity)

        AdManager.setKeyState("bg_splash_ad", true)
        LiveEventBus.get<Boolean>("app_foreground").post(true)
        idle()
        val intent = app.nextStartedActivity
        assertEquals(SplashActivity::class.java.name, intent.component?.className)
        assertEquals("Foreground", intent.getStringExtra("type"))

        val before = interstitials()
        // The splash is built from the very intent the foreground event produced, so it carries
        // the Foreground type.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        idle()
        assertTrue(splash.isFinishing)
        assertNull("closes back: no new main screen", shadowOf(splash).nextStartedActivity)
        assertTrue("the Mine tab's interstitial", interstitials() > before)
    }

    @Test
    fun rotatingTheMainScreenIsNoReturnFromTheBackground() {
        // App registers these once per process; this test's Application is a new one, with only the main screen started.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(AppLifecycleCallbacks())
        // Both counters are static and may hold values from earlier tests, so they are zeroed
        // before this Application's first screen.
        AppStateHolder.count = 0
        AppStateHolder.inBackground = false
        KvStore.putBoolean("privacy_agreed", true)
        AdManager.setKeyState("bg_splash_ad", true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        // recreate destroys and rebuilds the activity as a rotation would; the lifecycle counting
        // must not treat this as leaving and coming back.
        controller.recreate()
        idle()
        assertNull("no foreground splash", app.nextStartedActivity)
    }

    @Test
    fun eachTabShowsItsInterstitialOncePerOpening() {
        // Built before consent is stored; onCreate only runs at setup on the next lines, so it
        // still sees the consent.
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        KvStore.putBoolean("privacy_agreed", true)
        val main = controller.setup().get()
        idle()
        // Taken after the home tab's own ad on opening, so the counts that follow are relative.
        // The Trip tab gives start+1. Pause, stop, start and resume of the same screen add
        // nothing. The Tool and Home tabs then bring it to start+3.
        val start = interstitials()
        tab(main, R.id.TripPromptFragment)
        assertEquals(start + 1, interstitials())
        controller.pause().stop().start().resume()
        idle()
        assertEquals("no second ad on the same opening", start + 1, interstitials())
        tab(main, R.id.AuxiliaryToolFragment)
        tab(main, R.id.HomeFragment)
        assertEquals(start + 3, interstitials())
    }

    @Test
    fun rewardedVideoLetsTheQueryGoOn() {
        val main = openMain()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Right after opening, the home tab is the nav host's primary navigation fragment.
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        val videos = AdShowTracker.shows[AdConstants.AdType.VIDEO] ?: 0
        // This tap must first show a rewarded video; only then is TicketQueryActivity started.
        home.binding.textView254.performClick()
        idle()
        assertEquals("the video was shown, not skipped by a load error", videos + 1, AdShowTracker.shows[AdConstants.AdType.VIDEO])
        val next = shadowOf(main).nextStartedActivity
        assertEquals(TicketQueryActivity::class.java.name, next.component?.className)
    }

    @Test
    fun adRevenueSendsTheTotalLtvReportOnceTheTargetIsMet() {
        // Cleared in finally so the setting does not carry into later tests in the same JVM.
        System.setProperty("openadsdk.ecpm", "600") // an interstitial earns 0.6 against the stand-in's target of 1
        try {
            // a fresh process: the checker has not looked up a target nor committed a report
            for ((name, value) in listOf("ltvTargetValue" to null, "ltvCommitted" to false)) {
                // Sets both private static fields by reflection with a null receiver, so the
                // checker looks up its target again and is free to report again.
                TotalPriceLtvChecker::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
            }
            // Loads the behavior settings before the main screen opens; runBlocking waits for the
            // suspend call to finish.
            runBlocking { BehaviorManager.refreshBehavior() }
            // A local function, so each call reads the server's current list of TOTAL_LTV reports.
            fun ltvReports() = api.server.behaviors().count { it["mapType"] == "TOTAL_LTV" }
            val main = openMain()
            // Trace: the home tab's interstitial brings the total to 0.6, below the target of 1,
            // so no report. The Trip tab makes it 1.2, which reaches 1, so one report. The Tool
            // tab makes it 1.8, but the committed flag stops a second report.
            idleUntil { KvStore.mmkv!!.decodeDouble("total_price_count", 0.0) == 0.6 } // the home tab's interstitial
            assertEquals("0.6 is below the target", 0, ltvReports())
            tab(main, R.id.TripPromptFragment)
            idleUntil { ltvReports() == 1 }
            tab(main, R.id.AuxiliaryToolFragment)
            // The looper runs on both sides of a half-second sleep, so a late second report would
            // reach the server before the count is taken.
            idle(); Thread.sleep(500); idle()
            assertEquals("reported once", 1, ltvReports())
        } finally {
            System.clearProperty("openadsdk.ecpm")
        }
    }
}
