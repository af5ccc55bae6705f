/*
 * Robolectric tests that drive the download internals through shared process state: the infos map
 * of h.hc(ctx()), the context and listeners of DownloadEnv, the d.global settings and static
 * fields of PausePromptChecker, WifiReserveHelper, AppUtils, AppDownloadUtils and CrashHandler.
 * Because that state outlives one test, each test sets DownloadEnv's context first and removes
 * what it changes, such as settings keys in finally blocks, the records it added and the default
 * uncaught-exception handler. Expected values are worked out from each test's own inputs, so a
 * changed threshold, format or return code surfaces as a failed assertion.
 */
package app.download

import ads.mediation.nativead.DeleteActionListener
import ads.mediation.nativead.DownloadEnv
import ads.mediation.nativead.DownloadTask
import ads.mediation.nativead.InstallNotifyTask
import ads.mediation.nativead.PauseResumeTask
import ads.mediation.nativead.WifiReserveHelper
import org.robolectric.RuntimeEnvironment
import app.download.util.AppDownloadUtils
import app.util.AppUtils
import com.ss.android.socialbase.downloader.downloader.h
import com.ss.android.socialbase.downloader.h.b
import downloadpause.PausePromptChecker
import downloadpause.PauseConfirmListener
import downloadpause.PauseDeleteListener
import downloadpause.PauseDownloadChecker
import downloadpause.PauseManager
import installevent.MarketInstallCheckTask
import org.json.JSONObject
import org.junit.Assert.*
import android.app.NotificationManager
import android.net.Uri
import android.provider.Settings
import app.download.core.InstallQueueHolder
import app.monitor.CrashHandler
import com.ss.android.socialbase.downloader.c.sy
import com.ss.android.socialbase.downloader.uo.d
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowSystemProperties
import java.net.InetSocketAddress
import java.util.zip.GZIPInputStream
import apm.DownloadContext as apmContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The app-download internals (issue 9) run on the download-SDK stand-ins: pause prompts, Wi-Fi reservation, install events, AppUtils and the download half of AppDownloadUtils. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class DownloadInternalsTest {
    private fun ctx() = RuntimeEnvironment.getApplication() as android.content.Context
    /**
     * The APK MIME type, given to records and to resolveFileName so they count as APK downloads.
     */
    private val APK = "application/vnd.android.package-archive"

    /**
     * Record 7 is 60 of 100 bytes done with the percent and mistake-click switches on, so the
     * checker built with 0 is expected to show the percent prompt and leave a pending
     * percentPauseAction.
     */
    @Test fun pausePrompts() {
        DownloadEnv.setContext(ctx())
        val info = model.DownloadInfo()
        info.url = "http://x/a.apk"; info.pausable = true
        info.downloadSetting = JSONObject().put("pause_optimise_download_percent_switch", 1)
            .put("pause_optimise_mistake_click_interval_switch", 1)
        val rec = b(); rec.id = 7; rec.url = info.url; rec.curBytes = 60; rec.totalBytes = 100
        h.hc(ctx()).infos[7] = rec
        val task = DownloadTask()
        val action = PauseResumeTask(task, 7, true, info, 3, 0)
        assertTrue(PausePromptChecker(0).check(info, 7, action))
        assertTrue(info.percentPromptShown)
        assertNotNull(PausePromptChecker.percentPauseAction)
        // Cancelling the pending action is expected to clear it, stamp pauseTime and resume task
        // 7, seen as resumedId.
        PausePromptChecker.percentPauseAction.onCancel()   // -> handleWifiPause
        assertNull(PausePromptChecker.percentPauseAction)
        assertTrue(info.pauseTime > 0)
        assertEquals(7, task.resumedId)
        // With lastClickTime set to now, the checker built with 2 is expected to return true as
        // well.
        info.lastClickTime = System.currentTimeMillis()
        assertTrue(PausePromptChecker(2).check(info, 7, action))
        // Each listener records the user's choice in PauseManager.lastChoice; the delete path also
        // cancels the task through DeleteActionListener.
        PauseConfirmListener(null, 7, 1, info, action).cancel()
        assertEquals("cancel", PauseManager.lastChoice)
        PauseDeleteListener(null, 7, 1, info, DeleteActionListener(task)).delete()
        assertEquals("delete", PauseManager.lastChoice)
        assertTrue(task.cancelled)
        // a small download paused with 3 of its 4 MB to come: the size prompt names what is left
        val small = model.DownloadInfo(); small.url = "http://x/s.apk"; small.pausable = true
        small.downloadSetting = JSONObject().put("pause_optimise_apk_size_switch", 1)
        // 1L shl 20 bytes is 1 MB and 4L shl 20 is 4 MB.
        h.hc(ctx()).infos[8] = b().apply { id = 8; url = small.url; curBytes = 1L shl 20; totalBytes = 4L shl 20 }
        // Clearing the static context field by reflection is what lets the following setContext
        // take effect again.
        DownloadEnv::class.java.getDeclaredField("context").apply { isAccessible = true }.set(null, null) // set once per process
        DownloadEnv.setContext(ctx())
        // The shadow application records started activities, and the size prompt is read back as
        // the message extra of the next one.
        val screens = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(PausePromptChecker(1).check(small, 8, PauseResumeTask(task, 8, true, small, 3, 0)))
        val prompt = screens.nextStartedActivity.getStringExtra("message")!!
        assertTrue(prompt, "3 MB" in prompt && "1 MB" !in prompt)
    }

    /**
     * Record 9 with pause_reserve_on_wifi on: PauseDownloadChecker accepts, tryReserveWifiPause
     * returns false at this point, and only the later onSuccess puts task.record into
     * WifiReserveHelper.reserved.
     */
    @Test fun wifiReserve() {
        DownloadEnv.setContext(ctx())
        val info = model.DownloadInfo(); info.url = "http://y/b.apk"; info.flag = true
        info.downloadSetting = JSONObject().put("pause_reserve_on_wifi", 1)
        val rec = b(); rec.id = 9; rec.url = info.url
        h.hc(ctx()).infos[9] = rec
        val task = DownloadTask()
        val action = PauseResumeTask(task, 9, true, info, 1, 1)
        assertTrue(PauseDownloadChecker().check(info, 2, action))
        assertFalse(AppUtils.tryReserveWifiPause(info, rec, 0, action, false, null))
        action.onSuccess(info)
        assertTrue(WifiReserveHelper.reserved.contains(task.record))
    }

    /**
     * One Event goes through MarketInstallCheckTask: built with 0 it marks the event checked and
     * adds it to InstallEventHub; built with 1 it sets rebootFlag, and rollbackEvent clears both
     * rebootFlag and checked.
     */
    @Test fun installEvents() {
        DownloadEnv.setContext(ctx())
        val ev = event.Event()
        MarketInstallCheckTask(ev, 0).processEvent()
        assertTrue(ev.checked); assertTrue(hub.InstallEventHub.instance.events.contains(ev))
        MarketInstallCheckTask(ev, 1).processEvent(); assertTrue(ev.rebootFlag.get())
        MarketInstallCheckTask(ev, 1).rollbackEvent(); assertFalse(ev.rebootFlag.get()); assertFalse(ev.checked)
        // The resumed-download notice is expected to reach the DefaultListenerRegistry, whose
        // lastEvent holds its text.
        InstallNotifyTask(DownloadTask(), 1).run()
        assertEquals("13 已恢复下载", (DownloadEnv.getListeners() as impl.DefaultListenerRegistry).lastEvent)
    }

    @Test fun appUtils() {
        // The stack trace string must carry the cause chain, shown by the Caused by line and the
        // inner message.
        val s = AppUtils.getStackTraceString(RuntimeException("outer", IllegalStateException("inner")))
        assertTrue(s, s.contains("outer") && s.contains("Caused by") && s.contains("inner"))
        // mergeJson skips the null and lets later objects win: a goes from 1 to 3, b comes from
        // the third, giving {"a":3,"b":2}.
        val m = AppUtils.mergeJson(JSONObject().put("a", 1), null, JSONObject().put("a", 3).put("b", 2))
        assertEquals("{\"a\":3,\"b\":2}", m.toString())
        val dir = File(ctx().cacheDir, "h3t"); dir.mkdirs()
        // The crash report survives a round trip through a file, body x still 1, and comes back
        // flagged encrypt.
        val rep = AppUtils.parseCrashReport(AppUtils.buildCrashReportFile(dir, "c.npth", JSONObject().put("x", 1)))!!
        assertEquals(1, rep.body.getInt("x")); assertTrue(rep.encrypt)
        // The second write appends, so the file reads hello!; its sub directory is never made
        // beforehand, so writeStringToFile has to create it.
        AppUtils.writeStringToFile("hello", File(dir, "sub/f.txt"), false)
        AppUtils.writeStringToFile("!", File(dir, "sub/f.txt"), true)
        assertEquals("hello!", AppUtils.readFileToString(File(dir, "sub/f.txt").path))
        // The size covers nested files: 6 bytes of hello! in sub plus the crash report file.
        assertEquals(6 + File(dir, "c.npth").length(), AppUtils.getDirectorySize(dir))
        // APK clean-up: expired after download_file_expire_hours; completed ones older than 7 days
        DownloadEnv.setContext(ctx())
        val eng = h.hc(ctx())
        // apk writes a 2-byte file whose modified time is ageH hours back and registers a matching
        // APK record under id.
        fun apk(id: Int, name: String, ageH: Long) = File(dir, name).also {
            it.writeText("pk"); it.setLastModified(System.currentTimeMillis() - ageH * 3600000L)
            eng.infos[id] = b().apply { this.id = id; mimeType = APK; savePath = dir.path; this.name = name }
        }
        val old = apk(31, "old.apk", 2); val young = apk(32, "new.apk", 0)
        // With a 1-hour expiry, old.apk at 2 hours and its record 31 go while new.apk at 0 hours
        // stays; the key is removed in finally so later code sees the default.
        d.global.put("download_file_expire_hours", 1)
        try { AppUtils.cleanExpiredApkFiles() } finally { d.global.remove("download_file_expire_hours") }
        assertFalse(old.exists()); assertFalse(eng.infos.containsKey(31)); assertTrue(young.exists())
        // 8 × 24 = 192 hours, eight days, past the limit for completed files.
        val done = apk(33, "done.apk", 8 * 24)
        AppUtils.cleanCompletedApkFiles()
        assertFalse(done.exists()); assertTrue(young.exists())   // young one does not parse as an installed APK: kept
        // Records 32 and 33 are dropped from the shared infos map before the directory is deleted,
        // so later tests do not meet them.
        eng.infos.remove(32); eng.infos.remove(33)
        AppUtils.deleteRecursively(dir.path)
        assertFalse(dir.exists())
        // Each call appends one line of timestamp, type and thread, with nulls written as the text
        // null.
        AppUtils.appendCrashHistory(ctx(), "java", "main"); AppUtils.appendCrashHistory(ctx(), null, null)
        assertTrue(Regex("\\d+ java main\n\\d+ null null\n").matches(File(ctx().filesDir, "npth/crash_history").readText()))
        assertEquals(Settings.ACTION_SETTINGS, AppUtils.getSettingsIntent().action)
        val details = AppUtils.getPermissionSettingsIntents(ctx())[0]
        // The first permission intent opens this app's details page, its data being package:
        // followed by the package name.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS + " package:" + ctx().packageName, details.action + " " + details.dataString)
        // The first brand with its version property yields the text after the underscore, 10.1.0;
        // the second brand yields null even with its own property set.
        ShadowBuild.setBrand("HUAWEI"); ShadowSystemProperties.override("ro.build.version.emui", "EmotionUI_10.1.0")
        assertEquals("10.1.0", AppUtils.getRomVersion())
        ShadowBuild.setBrand("Xiaomi"); ShadowSystemProperties.override("ro.mi.os.version.incremental", "V12")
        assertNull(AppUtils.getRomVersion())
        assertTrue(AppUtils.isAndroidQOrLater() && AppUtils.isAndroidUOrLater())   // robolectric sdk=35
        // headerCache is cleared so buildLaunchLog builds the header afresh from the given map and
        // appContext.
        apmContext.appContext = ctx(); AppUtils.headerCache = null
        val log = AppUtils.buildLaunchLog(mapOf("aid" to 42, "version_code" to 7))
        val hdr = log.getJSONObject("header")
        // aid comes back as the string "42", while version_code appears as the integer
        // manifest_version_code 7.
        assertEquals("42", hdr.getString("aid")); assertEquals(7, hdr.getInt("manifest_version_code"))
        assertEquals(ctx().packageName, hdr.getString("package")); assertEquals(1, log.getJSONArray("launch").length())
        val mf = AppUtils.parseAndroidManifest(ctx(), 2)   // cookie 2 = the app's own package on Robolectric
        // The manifest parsed for this package is expected to list 7 permissions, min SDK 24 and a
        // .MainActivity.
        assertEquals(ctx().packageName, mf.packageName); assertEquals(7, mf.permissions.size); assertTrue(mf.activities.isNotEmpty())
        assertEquals(24, mf.usesSdk.minSdkVersion)
        assertTrue(mf.activities.any { it.name == ".MainActivity" })
    }

    @Test fun downloadHalf() {
        // 1536 bytes is 1.5 × 1024, shown as "1.5 KB".
        assertEquals("1.5 KB", AppDownloadUtils.formatFileSize(1536, true))
        AppDownloadUtils.initAmapNavigation()   // the two fallbacks no longer call each other forever
        // A URL path with no extension gets .apk from the APK MIME type.
        assertTrue(AppDownloadUtils.resolveFileName("http://h/x/game", "", APK, true).endsWith(".apk"))
        // notificationChannel is reset so createNotificationChannel2 creates channel 111111 again;
        // it must allow badges and bypass Do Not Disturb.
        AppDownloadUtils.notificationChannel = null
        AppDownloadUtils.createNotificationChannel2(ctx())
        val ch = ctx().getSystemService(NotificationManager::class.java).getNotificationChannel("111111")
        assertTrue(ch.canShowBadge() && ch.canBypassDnd())
        // gzip / "encrypted" POST against a local server
        val got = mutableListOf<String>()
        // Port 0 lets the system pick a free port; the handler records each request's
        // Content-Encoding and body, unzipping the body when the header says gzip.
        val srv = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        srv.createContext("/") { ex ->
            val body = ex.requestBody.readBytes()
            val text = if (ex.requestHeaders.getFirst("Content-Encoding") == "gzip") GZIPInputStream(body.inputStream()).readBytes() else body
            got.add("${ex.requestHeaders.getFirst("Content-Encoding")} ${String(text)}")
            // /empty answers {} and /fail answers status 500; every other path answers {"ok":1}
            // with 200.
            val out = if (ex.requestURI.path == "/empty") "{}" else "{\"ok\":1}"
            ex.sendResponseHeaders(if (ex.requestURI.path == "/fail") 500 else 200, out.length.toLong()); ex.responseBody.use { it.write(out.toByteArray()) }
        }
        srv.start()
        try {
            val url = "http://127.0.0.1:${srv.address.port}"
            val big = "x".repeat(200)
            // Traces: the 200-character body goes gzipped whether the last argument is false or
            // true, and both calls give 0; the 5-character body goes plain, so its encoding
            // records as null, and gives 204 on the empty answer and 206 on the 500.
            assertEquals(0, AppDownloadUtils.postData("$url/ok", big, false).code)
            assertEquals(0, AppDownloadUtils.postData("$url/ok", big, true).code)
            assertEquals(204, AppDownloadUtils.postData("$url/empty", "small", false).code)
            assertEquals(206, AppDownloadUtils.postData("$url/fail", "small", false).code)
            // The recorded list must match the four calls in order.
            assertEquals(listOf("gzip $big", "gzip $big", "null small", "null small"), got)
        } finally { srv.stop(0) }
        // file URIs, install / queue
        val apkFile = File(ctx().cacheDir, "i.apk").also { it.writeText("pk") }
        // With no provider, getFileUri gives the plain file Uri; with an sy provider it returns
        // whatever the provider supplies.
        assertEquals(Uri.fromFile(apkFile), AppDownloadUtils.getFileUri(5, null, ctx(), null, apkFile))
        val custom = Uri.parse("content://p/i.apk")
        assertEquals(custom, AppDownloadUtils.getFileUri(5, sy { _, _ -> custom }, ctx(), null, apkFile))
        h.hc(ctx()).infos[41] = b().apply { id = 41; mimeType = APK; savePath = apkFile.parent; name = "i.apk" }
        // Id 40 has no record and returns 2; id 41 points at an existing APK, returns 1 and starts
        // a VIEW intent for its file.
        assertEquals(2, AppDownloadUtils.installDownloadedApk(ctx(), 40, false))
        assertEquals(1, AppDownloadUtils.installDownloadedApk(ctx(), 41, false))
        // The install activity starts asynchronously, so the next started activity is polled up to
        // 51 times with 40 ms sleeps, about 2 seconds in all.
        val started = (0..50).firstNotNullOf { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: null.also { Thread.sleep(40) } }
        assertEquals("${android.content.Intent.ACTION_VIEW} ${Uri.fromFile(apkFile)}", "${started.action} ${started.data}")
        // With install_queue_enable on, the same call still returns 1 and appends 41 to the end of
        // InstallQueueHolder's queue; the key is removed in finally.
        d.global.put("install_queue_enable", 1)
        try { assertEquals(1, AppDownloadUtils.installDownloadedApk(ctx(), 41, false)) } finally { d.global.remove("install_queue_enable") }
        assertEquals(41, InstallQueueHolder.instance.queue.last)
        // crash-handler init keeps the previous default handler
        val prev = Thread.getDefaultUncaughtExceptionHandler()
        // Clearing initialized and CrashHandler.instance makes init run again and install a new
        // handler.
        AppDownloadUtils.initialized = false; CrashHandler.instance = null
        try {
            AppDownloadUtils.init(ctx(), null, false, true, false)
            assertSame(CrashHandler.instance, Thread.getDefaultUncaughtExceptionHandler())
            // The new handler keeps the previous default as its defaultHandler, and the finally
            // block puts that previous one back for later tests.
            assertSame(prev, CrashHandler.instance.defaultHandler)
        } finally { Thread.setDefaultUncaughtExceptionHandler(prev) }
    }
}
