/*
 * Runs the first start the way a user meets it, under Robolectric with native graphics. The splash
 * shows a consent popup; agreeing stores privacy_agreed in KvStore and leads to MainActivity,
 * whose bottom bar switches among five destinations. LocalApi runs once for the whole class as a
 * class rule, and freshInstall() clears KvStore before each test, so every test begins as a first
 * launch. Each step is drawn to a PNG file under target/screens as it is reached.
 */
package com.jalrotia.hcgpc

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.dream.baselib.utils.KvStore
import com.jalrotia.hcgpc.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The start as a user meets it: App → consent → splash → main screen and its five tabs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    companion object {
        @ClassRule @JvmField
        val api = LocalApi()
    }

    @Before
    fun freshInstall() {
        // The safe call skips the clear when mmkv is null.
        KvStore.mmkv?.clearAll()
    }

    /**
     * Runs only the tasks already due on the main looper and does not move the clock, so delayed
     * work needs idleForSplash().
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The first launch waits up to 3 s for the splash ad before the main screen. */
    private fun idleForSplash() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    /** Saves what the activity shows under target/screens/ (the README's start command). */
    private fun shot(activity: Activity, name: String) {
        val root = activity.window.decorView
        // coerceAtLeast gives at least a 320 x 480 bitmap when the decor view has no laid-out
        // size, because createBitmap rejects a zero width or height.
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(320), root.height.coerceAtLeast(480), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun agreeSavesConsentAndOpensTheMainScreenWhoseTabsSwitch() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        val agree = splash.findViewById<View>(com.dream.common.R.id.btn_agree)
        assertNotNull("consent popup shows on first launch", agree)
        shot(splash, "1-consent")

        agree.performClick()
        // The main screen starts only after the splash wait, so a plain idle() would leave
        // nextStartedActivity empty.
        idleForSplash()
        assertTrue(KvStore.getBoolean("privacy_agreed", false))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)

        // The recorded intent is replayed into a new MainActivity, because Robolectric records
        // activity starts instead of performing them.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        shot(main, "2-main-home")
        val bar = main.binding.bottomNavigation
        assertEquals(5, bar.menu.size())
        // Home, which the main screen shows first, comes last in the list, so every click in the
        // loop is a real switch.
        val tabs = listOf(R.id.TripPromptFragment, R.id.OutMethodFragment, R.id.AuxiliaryToolFragment, R.id.MineFragment, R.id.HomeFragment)
        for (tab in tabs) {
            bar.findViewById<View>(tab).performClick()
            idle()
            val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            assertEquals(tab, host.navController.currentDestination?.id)
            shot(main, "3-tab-" + main.resources.getResourceEntryName(tab))
        }
    }

    @Test
    fun disagreeLeavesAndSecondLaunchShowsNoPopup() {
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        // Disagreeing finishes the splash at once, without any idling, and stores no consent.
        first.findViewById<View>(com.dream.common.R.id.btn_disagree).performClick()
        assertTrue(first.isFinishing)
        assertFalse(KvStore.getBoolean("privacy_agreed", false))

        // Writing the flag directly acts as an earlier agreement, so the second splash shows no
        // popup and goes on to the main screen after the wait.
        KvStore.putBoolean("privacy_agreed", true)
        val second = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleForSplash()
        assertNull(second.findViewById<View>(com.dream.common.R.id.btn_agree))
        assertEquals(MainActivity::class.java.name, shadowOf(second).nextStartedActivity.component?.className)
    }
}
