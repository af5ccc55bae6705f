/*
 * Tests the mine tab and the pages it opens under Robolectric, with the common API served by a
 * TrainServer through the LocalApi class rule. Before each test, the stored values, the cached
 * policy JSON and the in-memory policy links are cleared, and the clients are pointed at the
 * server again. That way a test that switches to an unreachable address does not affect the next
 * one. Submits and policy fetches finish on other threads, so waitFor runs the looper until a
 * condition holds. Taps on debounced buttons go through tap, which sleeps first.
 */
package com.jalrotia.hcgpc

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.download.util.AppDownloadUtils
import com.dream.baselib.utils.KvStore
import com.dream.common.api.NetDataManager
import com.dream.common.privacy.PolicyLinkSpan
import com.dream.common.privacy.PrivacyManager
import com.dream.common.ui.activity.CommonPrivacyListActivity
import com.dream.common.ui.activity.ContactUsActivity
import com.dream.common.ui.activity.WebActivity
import com.jalrotia.hcgpc.ui.SplashActivity
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** The mine tab and what it opens: contact us (feedback to the common API's stand-in) and the agreements. */
@RunWith(RobolectricTestRunner::class)
class MineTest {

    companion object {
        @ClassRule @JvmField
        val api = LocalApi()
    }

    @Before
    fun freshInstall() {
        KvStore.mmkv?.clearAll()
        AppDownloadUtils.clearSharedString("PRIVACY_POLICY")
        PrivacyManager.policyLinks = null
        api.pointAppAt()
    }

    /** A tap after a pause (setOnSafeClickListener drops a view's taps within 500 ms of wall time). */
    private fun tap(v: View) {
        // Sleeps past the 500 ms window so the tap is not dropped as a repeat.
        Thread.sleep(600)
        v.performClick()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, cond: () -> Boolean) {
        // At most 200 rounds of idle plus a 25 ms sleep, about 5 s. Returns as soon as the
        // condition holds, else fails with the given label.
        repeat(200) { idle(); if (cond()) return; Thread.sleep(25) }
        throw AssertionError("timed out waiting for $what")
    }

    /** The main screen with the mine tab open (consent already given). */
    private fun mineTab(): MainActivity {
        KvStore.putBoolean("privacy_agreed", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.binding.bottomNavigation.findViewById<View>(R.id.MineFragment).performClick()
        idle()
        return main
    }

    /**
     * Pops the next started activity and checks its class, so each call uses up one start.
     */
    private fun started(from: android.app.Activity, cls: Class<*>): Intent =
        shadowOf(from).nextStartedActivity.also { assertEquals(cls.name, it.component?.className) }

    @Test
    fun mineTabShowsIdAndVersionCopiesTheAddressAndHasNoUpdate() {
        // Set before the screen opens, since the ID line is built from this value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2-c3d4e5f6")
        val main = mineTab()
        assertEquals("ID:08861293", main.findViewById<TextView>(R.id.tv5e7_phone).text.toString())
        assertEquals("1.0.0", main.findViewById<TextView>(R.id.tv5e8_mine163).text.toString())

        // The contact row copies the address to the clipboard and confirms it in a toast.
        main.findViewById<View>(R.id.rl4d6_mine3).performClick()
        val clip = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("service@mail.example", clip.getItemAt(0).text.toString())
        assertEquals("邮箱已复制: service@mail.example", ShadowToast.getTextOfLatestToast())

        // The update row reports that there is no new version.
        main.findViewById<View>(R.id.rl4df_mine_layout3).performClick()
        assertEquals("暂无新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun contactUsRefusesEmptyFeedbackAndSubmitsFilledOneToTheServer() {
        val main = mineTab()
        main.findViewById<View>(R.id.rl4db_mine4).performClick()
        val page = Robolectric.buildActivity(ContactUsActivity::class.java, started(main, ContactUsActivity::class.java)).setup().get()
        val b = page.binding
        // Counted before submitting, since the server keeps feedback from earlier tests in this
        // class.
        val stored = api.server.feedback().size

        // Empty text is refused with a prompt.
        tap(b.btnSubmit)
        assertEquals("请输入您的反馈内容", ShadowToast.getTextOfLatestToast())
        b.etFeedback.setText("12345")
        tap(b.btnSubmit)
        assertEquals("至少输入五个字", ShadowToast.getTextOfLatestToast())
        // The button's background color depends on the text: this short text gives one color, and
        // the longer text below gives another.
        assertEquals(0xFFC8C8C9.toInt(), (b.btnSubmit.background as GradientDrawable).color!!.defaultColor)

        b.etFeedback.setText("查询结果不准确，请修正")
        assertEquals(0xFF4285F4.toInt(), (b.btnSubmit.background as GradientDrawable).color!!.defaultColor)
        b.etContact.setText("13800000000")
        tap(b.btnSubmit)
        // The page finishes only after the server has accepted the feedback.
        waitFor("the submit") { page.isFinishing }
        assertEquals("反馈提交成功，我们会尽快处理！", ShadowToast.getTextOfLatestToast())
        val last = api.server.feedback().also { assertEquals(stored + 1, it.size) }.last()
        // The record's first field is skipped; the rest are the feedback text, then the contact.
        assertEquals(listOf("查询结果不准确，请修正", "13800000000"), last.drop(1))
    }

    @Test
    fun submitThatCannotReachTheServerTellsTheFailureAndKeepsTheText() {
        val page = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        // Switched after the page is built, so only the submit goes to the unreachable address;
        // @Before points the clients back at the server for the next test.
        api.pointAppAt("http://127.0.0.1:1/")
        page.binding.etFeedback.setText("查询结果不准确，请修正")
        tap(page.binding.btnSubmit)
        waitFor("the failure toast") { ShadowToast.getTextOfLatestToast()?.startsWith("提交失败: ") == true }
        // On failure the page stays open and keeps the typed text.
        assertFalse(page.isFinishing)
        assertEquals("查询结果不准确，请修正", page.binding.etFeedback.text.toString())
    }

    @Test
    fun agreementsFromTheListAndFromTheConsentPopupOpenTheServedPages() {
        // The expected page URL for each title, under the server's policy path.
        val pages = mapOf("用户协议" to api.server.baseUrl() + "policy/user_agreement.html", "隐私政策" to api.server.baseUrl() + "policy/privacy_policy.html")
        val main = mineTab()
        main.findViewById<View>(R.id.rl4dc_mine_layout2).performClick()
        val list = Robolectric.buildActivity(CommonPrivacyListActivity::class.java, started(main, CommonPrivacyListActivity::class.java)).setup().get()
        // The list fetches its links asynchronously; rows are tapped only once the links are
        // loaded.
        waitFor("the policy links") { PrivacyManager.policyLinks != null }
        for ((row, title) in listOf(com.dream.common.R.id.tv_user_agreement to "用户协议", com.dream.common.R.id.tv_privacy_policy to "隐私政策")) {
            list.findViewById<View>(row).performClick()
            val intent = started(list, WebActivity::class.java)
            val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
            assertEquals(title, web.title)
            val view = web.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
            assertEquals(pages[title], shadowOf(view).lastLoadedUrl)
            // Reads the page straight from the server to check that it serves the heading for that
            // title.
            assertTrue(URL(pages[title]).readText().contains("<h1>$title</h1>"))
        }

        // Consent is withdrawn so the splash shows the consent popup with its policy links.
        KvStore.putBoolean("privacy_agreed", false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        val text = splash.findViewById<TextView>(com.dream.common.R.id.tv_privacy_text)
        val spans = (text.text as Spanned).getSpans(0, text.text.length, PolicyLinkSpan::class.java)
        assertEquals(2, spans.size)
        for (span in spans) {
            span.onClick(text)
            val intent = started(splash, WebActivity::class.java)
            assertEquals(pages[intent.getStringExtra("title")], intent.getStringExtra("url"))
            // Each span covers the title plus one character on each side, so trimming both ends
            // gives the title carried in the intent.
            assertEquals(intent.getStringExtra("title"), (text.text as Spanned).let { it.subSequence(it.getSpanStart(span) + 1, it.getSpanEnd(span) - 1).toString() })
        }
    }

    @Test
    fun policyLinksAreCachedAndTheCacheServesWhenTheApiFails() {
        // A fetch from the server fills the in-memory links and stores the raw answer under
        // PRIVACY_POLICY.
        runBlocking { NetDataManager.getPolicyLinks() }
        val fetched = PrivacyManager.policyLinks!!
        assertTrue(AppDownloadUtils.getSharedString("PRIVACY_POLICY").contains(fetched.privacyPolicy!!))

        PrivacyManager.policyLinks = null
        // With memory cleared and the API unreachable, the next fetch must rebuild equal links
        // from the stored copy.
        api.pointAppAt("http://127.0.0.1:1/")
        runBlocking { NetDataManager.getPolicyLinks() }
        assertEquals(fetched, PrivacyManager.policyLinks)
    }
}
