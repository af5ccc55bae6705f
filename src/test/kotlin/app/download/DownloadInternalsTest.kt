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
import fendatix.FendaTixChecker
import fendatix.PauseConfirmListener
import fendatix.PauseDeleteListener
import fendatix.PauseDownloadChecker
import fendatix.PauseManager
import mimeTro.MarketInstallCheckTask
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The app-download internals (issue 9) run on the download-SDK stand-ins: pause prompts, Wi-Fi reservation, install events, AppUtils and the download half of AppDownloadUtils. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class DownloadInternalsTest {
    private fun ctx() = RuntimeEnvironment.getApplication() as android.content.Context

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
        assertTrue(FendaTixChecker(0).check(info, 7, action))
        assertTrue(info.percentPromptShown)
        assertNotNull(FendaTixChecker.percentPauseAction)
        FendaTixChecker.percentPauseAction.onCancel()   // -> handleWifiPause
        assertNull(FendaTixChecker.percentPauseAction)
        assertTrue(info.pauseTime > 0)
        assertEquals(7, task.resumedId)
        info.lastClickTime = System.currentTimeMillis()
        assertTrue(FendaTixChecker(2).check(info, 7, action))
        PauseConfirmListener(null, 7, 1, info, action).cancel()
        assertEquals("cancel", PauseManager.lastChoice)
        PauseDeleteListener(null, 7, 1, info, DeleteActionListener(task)).delete()
        assertEquals("delete", PauseManager.lastChoice)
        assertTrue(task.cancelled)
    }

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

    @Test fun installEvents() {
        DownloadEnv.setContext(ctx())
        val ev = event.Event()
        MarketInstallCheckTask(ev, 0).processEvent()
        assertTrue(ev.checked); assertTrue(hub.InstallEventHub.instance.events.contains(ev))
        MarketInstallCheckTask(ev, 1).processEvent(); assertTrue(ev.rebootFlag.get())
        MarketInstallCheckTask(ev, 1).rollbackEvent(); assertFalse(ev.rebootFlag.get()); assertFalse(ev.checked)
        InstallNotifyTask(DownloadTask(), 1).run()
        assertEquals("13 已恢复下载", (DownloadEnv.getListeners() as impl.DefaultListenerRegistry).lastEvent)
    }

    @Test fun appUtils() {
        val t = RuntimeException("outer", IllegalStateException("inner"))
        val s = AppUtils.getStackTraceString(t)
        assertTrue(s, s.contains("outer") && s.contains("Caused by") && s.contains("inner"))
        val m = AppUtils.mergeJson(JSONObject().put("a", 1), JSONObject().put("b", 2))
        assertEquals(2, m.length())
        val dir = File(ctx().cacheDir, "h3t"); dir.mkdirs()
        val path = AppUtils.buildCrashReportFile(dir, "c.npth", JSONObject().put("x", 1))
        val rep = AppUtils.parseCrashReport(path)
        assertNotNull(rep)
        AppUtils.writeStringToFile("hello", File(dir, "f.txt"), false)
        assertEquals("hello", AppUtils.readFileToString(File(dir, "f.txt").path))
        assertTrue(AppUtils.getDirectorySize(dir) > 0)
        AppUtils.deleteRecursively(dir.path)
        assertFalse(dir.exists())
        AppUtils.appendCrashHistory(ctx(), "java", "main")
        assertNotNull(AppUtils.getSettingsIntent())
        println("rom=" + AppUtils.getRomVersion() + " q=" + AppUtils.isAndroidQOrLater())
    }

    @Test fun downloadHalf() {
        assertEquals("1.5 KB", AppDownloadUtils.formatFileSize(1536, true))
        AppDownloadUtils.initAmapNavigation()
        AppDownloadUtils.initHuaweiNavigation()
        assertTrue(AppDownloadUtils.resolveFileName("http://h/x/game", "", "application/vnd.android.package-archive", true).endsWith(".apk"))
        AppDownloadUtils.createNotificationChannel2(ctx())
    }
}
