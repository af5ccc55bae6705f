/*
 * Gathers static helpers used by the download and crash-reporting code: writing, reading and
 * deleting files, formatting throwables, building JSON launch and event payloads, choosing system
 * settings intents, reading build properties and parsing a manifest from assets. Crash data is
 * written by buildCrashReportFile through writeStringToFile and read back by parseCrashReport
 * through readFileToString, using the same url, body and encrypt keys. Stack text flows from
 * getStackTraceString into printThrowableTrace and the recursive printCauseChain.
 * tryReserveWifiPause fills pendingPauseCallback and pendingDeleteCallback just before it shows a
 * dialog, so they hold the state for that dialog. headerCache and processNameCache memoize values
 * that take effort to gather: buildLaunchLog fills the first under a lock, while getProcessName
 * fills the second without one.
 */
package app.util

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import apm.DownloadContext
import app.download.util.AppDownloadUtils
import apm.PrefUtils
import application.ApplicationInfoData
import callback.DeleteActionCallback
import callback.DeleteCallback
import cleanup.CleanupManager
import com.bytedance.d.hc.h.NetworkType
import com.bytedance.sdk.component.utils.mq
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.hjq.permissions.permission.base.IPermission
import com.ss.android.downloadlib.activity.TTDelegateActivity
import com.ss.android.socialbase.downloader.downloader.h
import com.ss.android.socialbase.downloader.e.an
import com.ss.android.socialbase.downloader.h.b
import com.ss.android.socialbase.downloader.uo.d
import component.ActivityInfo
import component.PermissionInfo
import component.ReceiverInfo
import component.ServiceInfo
import crash.CrashReport
import ads.mediation.nativead.DeleteActionListener
import download.DeleteTask
import ads.mediation.nativead.DownloadEnv
import ads.mediation.nativead.NativeAdListener
import ads.mediation.nativead.PauseResumeTask
import app.download.event.AdEventLog as AdEventLogger
import sdkcommon.SdkLogHolder
import live.EnterRoomInfo
import manifest.ManifestInfo
import model.DownloadInfo as DownloadTaskInfo
import pause.PauseParams
import sdk.SdkInfo
import app.download.delegate.CoordinateFormatter as DownloadSettings
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.IdentityHashMap
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * 应用运维工具:
 * 承接日志写入、权限/系统属性判断、事件指标适配等场景封装。
 */
object AppUtils {

    /**
     * Set only by tryReserveWifiPause, and only in the delete case when a delete listener was
     * passed. Nothing in this object clears it, so an older value stays until the next such call
     * overwrites it.
     */
    @JvmField
    var pendingDeleteCallback: DeleteCallback? = null

    /**
     * Overwritten with a fresh PauseParams every time tryReserveWifiPause gets past all its
     * checks. Nothing in this object reads or clears it.
     */
    @JvmField
    var pendingPauseCallback: DeleteActionCallback? = null

    /**
     * Volatile, so a thread outside buildLaunchLog's lock sees the latest reference. Once it is
     * non-null this object never rebuilds it, and later values in extra are ignored.
     */
    @Volatile
    @JvmField
    var headerCache: JSONObject? = null

    /**
     * Null or empty means no name has been found yet, so getProcessName runs its whole lookup
     * chain again on the next call. A non-empty value is returned at once from then on.
     */
    @JvmField
    var processNameCache: String? = null

    /**
     * Each brand array holds lowercase substrings that containsAnyBrand looks for in the
     * lowercased Build.BRAND and Build.MANUFACTURER. New entries must be lowercase too, or they
     * can never match.
     */
    @JvmField
    val HUAWEI_BRANDS = arrayOf("huawei")
    @JvmField
    val VIVO_BRANDS = arrayOf("vivo")
    @JvmField
    val XIAOMI_BRANDS = arrayOf("xiaomi")
    @JvmField
    val OPPO_BRANDS = arrayOf("oppo")
    @JvmField
    val LETV_BRANDS = arrayOf("leeco", "letv")
    /**
     * The numeric entry is matched as a plain substring like the others, so any brand or
     * manufacturer string that contains those digits falls into this group.
     */
    @JvmField
    val QIKU_BRANDS = arrayOf("360", "qiku")
    @JvmField
    val ZTE_BRANDS = arrayOf("zte")
    @JvmField
    val ONEPLUS_BRANDS = arrayOf("oneplus")
    @JvmField
    val NUBIA_BRANDS = arrayOf("nubia")
    @JvmField
    val HONOR_BRANDS = arrayOf("honor")
    /**
     * Property keys tried in order by firstPropertyValue. The first non-empty value wins, so put
     * the preferred key first.
     */
    @JvmField
    val MIUI_VERSION_PROPS = arrayOf(
        "ro.mi.os.version.incremental",
        "ro.build.version.incremental",
    )
    /**
     * Also read by getAppDetailsIntent: if any of these properties is non-empty there, the
     * permission extras are attached to the intent.
     */
    @JvmField
    val OPPO_VERSION_PROPS = arrayOf(
        "ro.build.version.opporom",
        "ro.build.version.oplusrom.display",
    )
    @JvmField
    val MAGIC_VERSION_PROPS = arrayOf(
        "msc.config.magic.version",
        "ro.build.version.magic",
    )

    /**
     * Wraps crashJson in an envelope with a fixed url, the body, an empty dump_file and
     * encrypt=true, then writes it to crashDir/crashFileName. The absolute path is returned even
     * when the JSON or the write failed, so the return value does not show success.
     */
    @JvmStatic
    fun buildCrashReportFile(
        crashDir: File,
        crashFileName: String,
        crashJson: JSONObject,
    ): String {
        // The result of mkdirs is not checked. writeStringToFile makes the parent directories
        // again before it opens the file.
        if (!crashDir.exists()) {
            crashDir.mkdirs()
        }
        val crashTarget = File(crashDir, crashFileName)
        try {
            val payload = JSONObject().apply {
                put("url", "https://apmplus.volces.com/apm/collect/crash")
                put("body", crashJson)
                put("dump_file", "")
                put("encrypt", true)
            }
            // append=false, so an existing file with the same name is replaced, not extended.
            writeStringToFile(payload.toString(), crashTarget, false)
        } catch (t: JSONException) {
            mq.d(t)
        } catch (t: IOException) {
            mq.d(t)
        }
        return crashTarget.absolutePath
    }

    /**
     * Walks the cause chain to choose a printer. A StackOverflowError anywhere in the chain
     * switches to printThrowableTrace, which caps the frames; a chain longer than 21 links uses
     * the standard printStackTrace. Any exception while formatting gives "". With a null t the
     * loop does not run, t!! throws, and the catch returns "".
     */
    @JvmStatic
    fun getStackTraceString(t: Throwable?): String {
        var sw: StringWriter? = null
        var pw: PrintWriter? = null
        var stackTraceString: String
        var depth = 0
        try {
            sw = StringWriter()
            pw = PrintWriter(sw)
            var now: Throwable? = t
            while (now != null) {
                if (now is StackOverflowError) {
                    printThrowableTrace(t, pw)
                    break
                }
                // depth counts the links already passed. At the 22nd throwable depth is 21, the
                // full trace is printed and the loop breaks with now still non-null.
                if (depth > 20) {
                    t!!.printStackTrace(pw)
                    break
                }
                now = now.cause
                depth++
            }
            // Both break paths leave now non-null, so the trace is printed here only when the loop
            // reached the end of the chain. This keeps it from being printed twice.
            if (now == null) {
                t!!.printStackTrace(pw)
            }
            stackTraceString = sw.toString()
        } catch (e: Exception) {
            stackTraceString = ""
        } finally {
            pw?.close()
        }
        return stackTraceString
    }

    /**
     * A candidate counts when it is neither null nor "". Whitespace such as " " is returned as it
     * is. No arguments, or all empty, gives "".
     */
    @JvmStatic
    fun firstNonEmpty(vararg candidates: String?): String {
        for (candidate in candidates) {
            if (!TextUtils.isEmpty(candidate)) {
                return candidate!!
            }
        }
        return ""
    }

    /**
     * Can be called from any thread: it snapshots the main thread's current stack. Each frame
     * becomes "  at Class.method(File:line)\n". A missing file name prints as "null", and
     * thread_number is always 1.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun getMainThreadStackJson(): JSONObject {
        val mainThreadStack = Looper.getMainLooper().thread.stackTrace
        val mainStackJson = JSONObject()
        mainStackJson.put("thread_number", 1)
        val mainStack = StringBuilder()
        for (stackTraceElement in mainThreadStack) {
            val name = stackTraceElement.className
            mainStack.append("  at ").append(name).append(".")
                .append(stackTraceElement.methodName)
                .append("(").append(stackTraceElement.fileName).append(":")
                .append(stackTraceElement.lineNumber).append(")\n")
        }
        mainStackJson.put("mainStackFromTrace", mainStack.toString())
        return mainStackJson
    }

    /**
     * The header is built once and cached in headerCache, so extra is read only on the first
     * successful build and ignored on later calls. headerCache is assigned before its fields are
     * filled. If a put throws, the partly filled header stays cached and is reused. Calls run one at
     * a time, so no caller reads the header while another fills it.
     */
    @JvmStatic
    @Synchronized
    @Throws(JSONException::class)
    fun buildLaunchLog(extra: Map<*, *>): JSONObject {
        // The outer object, timestamps and session are new on every call; only the header object
        // is shared between calls.
        val json = JSONObject()
        json.put("magic_tag", "ss_app_log")
        if (headerCache == null) {
            val context = DownloadContext.appContext
            try {
                val header = JSONObject()
                headerCache = header
                header.put("os", "Android")
                header.put("platform", "Android")
                header.put("sdk_lib", "Android")
                // A release without a dot gets ".0" appended, so "14" becomes "14.0", while
                // "4.4.2" is kept as it is.
                var osVersion = Build.VERSION.RELEASE
                if (!osVersion.contains(".")) {
                    osVersion = "$osVersion.0"
                }
                header.put("os_version", osVersion)
                header.put("os_api", Build.VERSION.SDK_INT)
                header.put("use_apm_sdk", "1")
                header.put("sdk_version", 137)
                header.put("sdk_version_code", 137)
                header.put("sdk_version_name", "0.0.1-alpha.17-cloud")
                // The brand is prefixed only when the model does not already contain it, and the
                // check is case-sensitive. With brand "Foo": model "X1" gives "Foo X1", and model
                // "Foo X1" stays the same. A null model becomes the brand.
                var model = Build.MODEL
                var brand = Build.BRAND
                if (model == null) {
                    model = brand
                } else if (brand != null && !model.contains(brand)) {
                    model = "$brand $model"
                }
                header.put("device_model", model)
                header.put("device_brand", brand)
                header.put("device_manufacturer", Build.MANUFACTURER)
                // Kotlin's toString on a missing key gives the text "null". The puts below pass
                // the raw value, and a null value makes JSONObject.put remove the key instead of
                // storing it.
                header.put("aid", extra["aid"].toString())
                header.put("app_version", extra["app_version"])
                header.put("version_code", extra["version_code"])
                header.put("update_version_code", extra["update_version_code"])
                // Fills manifest_version_code from the same version_code entry of extra.
                header.put("manifest_version_code", extra["version_code"])
                header.put("channel", extra["channel"])
                header.put(
                    "bd_did",
                    DownloadContext.getDeviceInfo().deviceId,
                )
                header.put("package", context.packageName)
                header.put("display_name", context.applicationInfo.name)
                // Adds a "custom" object from the host configuration when one exists. An exception
                // here is swallowed like the ones from the puts above.
                addCustomParams(header)
            } catch (ignore: Exception) {
            }
        }
        // local_time is in seconds. local_time_ms below comes from a second clock read, so the two
        // can differ by a few milliseconds.
        val localTime = System.currentTimeMillis() / 1000
        json.put("header", headerCache)
        json.put("local_time", localTime)
        val launch = JSONArray()
        val startEvent = JSONObject()
        val now = System.currentTimeMillis()
        startEvent.put("local_time_ms", now)
        startEvent.put("tea_event_index", 10001)
        // A new random session_id on every call, so each launch log starts its own session.
        startEvent.put("session_id", UUID.randomUUID().toString())
        // Formatted in the device's default time zone. Locale.US keeps the digits ASCII.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        startEvent.put("datetime", dateFormat.format(Date(now)))
        launch.put(startEvent)
        json.put("launch", launch)
        return json
    }

    /**
     * Copies the fields of each non-null argument in order, so a later object's key overwrites an
     * earlier one. The copy is shallow: nested JSONObject or JSONArray values end up shared with
     * the source.
     */
    @JvmStatic
    fun mergeJson(vararg jsonObjects: JSONObject?): JSONObject {
        val merged = JSONObject()
        if (jsonObjects.isEmpty()) {
            return merged
        }
        for (json in jsonObjects) {
            if (json != null) {
                copyJsonFields(json, merged)
            }
        }
        return merged
    }

    /**
     * For each task that h.hc(...).b returns for the APK mime type, builds the file from mq() and
     * uo(). A regular file that is at least the expiry age old is truncated and deleted, and then
     * tc is called with the task's h().
     */
    @JvmStatic
    fun cleanExpiredApkFiles() {
        CleanupManager.getInstance()
        val downloadEngine = h.hc(DownloadEnv.getContext())
        val downloadedTasks: List<b>? = downloadEngine.b("application/vnd.android.package-archive")
        if (downloadedTasks != null && downloadedTasks.size > 0) {
            val size = downloadedTasks.size
            for (i in 0 until size) {
                val taskInfo = downloadedTasks[i]
                val filePath =
                    File(taskInfo.mq(), taskInfo.uo())
                val fileLastModifyTime = filePath.lastModified()
                // The per-task hour setting is multiplied by a Long, so large hour counts do not
                // overflow Int. Example: 48 hours gives 172,800,000 ms.
                val apkExpireTime =
                    d.d(taskInfo.h())
                        .d("download_file_expire_hours", 0) * 3600000L
                var diffMs = apkExpireTime
                // A setting of 0 or below falls back to 604,800,000 ms, which is seven days.
                if (diffMs <= 0) {
                    diffMs = 24 * 7 * 60 * 60 * 1000L
                }
                // Age is now minus lastModified. Example: a file last modified 8 days ago, checked
                // with the 7-day default, is removed.
                if (filePath.isFile && filePath.exists() && System.currentTimeMillis() - fileLastModifyTime >= diffMs) {
                    truncateAndDelete(filePath)
                    h.hc(DownloadEnv.getContext())
                        .tc(taskInfo.h())
                }
            }
        }
    }

    /**
     * Appends one line of the form "<millis> <action> <reason>\n" to crash_history in
     * MiscUtils.crashDir. For example, millis 123, action "kill" and a null reason give "123 kill
     * null". An IOException is logged and dropped.
     */
    @JvmStatic
    fun appendCrashHistory(context: Context, action: String?, reason: String?) {
        try {
            val builder = StringBuilder()
            builder.append(System.currentTimeMillis())
            builder.append(" ")
            builder.append(action ?: "null")
            builder.append(" ")
            builder.append(reason ?: "null")
            builder.append("\n")
            val historyFile = File(MiscUtils.crashDir(context), "crash_history")
            writeStringToFile(builder.toString(), historyFile, true)
        } catch (e: IOException) {
            mq.d(e)
        }
    }

    /**
     * Opening the stream without append truncates the file, and the single byte "1" is written
     * before delete. delete runs even if the write failed, and its result is ignored.
     */
    @JvmStatic
    fun truncateAndDelete(file: File) {
        var os: FileOutputStream? = null
        try {
            os = FileOutputStream(file)
            os.write("1".toByteArray())
            // The stream is closed here, and the finally block closes it again; a second close on
            // a FileOutputStream has no effect.
            os.close()
        } catch (e: Exception) {
            mq.d(e)
        } finally {
            try {
                os?.close()
            } catch (e1: Exception) {
                mq.d(e1)
            }
        }
        file.delete()
    }

    /**
     * Deletes depth first: files directly, subdirectories by recursion, and the directory itself
     * last. Failed deletes are ignored. If list() returns null the directory is left alone.
     */
    @JvmStatic
    fun deleteRecursively(filePath: String) {
        val target = File(filePath)
        if (!target.exists()) {
            return
        }
        if (target.isFile) {
            target.delete()
            return
        }
        val files = target.list() ?: return
        for (file in files) {
            if (file != null) {
                // Joins names without doubling the separator: "/a/" with "b" gives "/a/b", and so
                // does "/a" with "b".
                val curPath = if (filePath.endsWith(
                        File.separator
                    )
                ) "$filePath$file" else filePath + File.separator + file
                val curFile = File(curPath)
                if (curFile.isFile) {
                    curFile.delete()
                }
                if (curFile.isDirectory) {
                    deleteRecursively(curPath)
                }
            }
        }
        target.delete()
    }

    /**
     * Null or empty content returns before the file is touched, so with append=false an existing
     * file is not truncated. Errors from opening or writing propagate; the stream is closed
     * quietly either way.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeStringToFile(content: String?, file: File, append: Boolean) {
        if (TextUtils.isEmpty(content)) {
            return
        }
        file.parentFile.mkdirs()
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file, append)
            // Kotlin's toByteArray encodes as UTF-8 by default.
            fos.write(content!!.toByteArray())
            fos.flush()
        } finally {
            MiscUtils.closeQuietly(fos)
        }
    }

    /**
     * Prints like the standard stack trace but caps the top-level frames. Indices 0 to 256 are
     * printed (257 frames), and the rest are counted: a 300-frame trace prints 257 frames and then
     * "\t... skip 43 lines". dejaVu compares by identity, so a cycle in the cause graph ends
     * instead of looping.
     */
    @JvmStatic
    fun printThrowableTrace(t: Throwable?, pw: PrintWriter?) {
        if (t == null) {
            return
        }
        val printWriter = NativeAdListener(pw, 8)
        val dejaVu = Collections.newSetFromMap(
            IdentityHashMap<Throwable, Boolean>()
        )
        dejaVu.add(t)
        // The lock on the wrapper's target is held for the whole print, so output from other
        // threads using the same target does not interleave with these lines.
        synchronized(printWriter.target!!) {
            printWriter.println(t)
            val trace = t.stackTrace
            for (i in trace.indices) {
                if (i > 256) {
                    val dropped = arrayOfNulls<StackTraceElement>(trace.size - i)
                    System.arraycopy(trace, i, dropped, 0, dropped.size)
                    printWriter.println("\t... skip " + dropped.size + " lines")
                    break
                }
                printWriter.println("\tat ${trace[i]}")
            }
            // Suppressed throwables are printed before the cause, the same order the standard
            // printStackTrace uses.
            for (throwable in t.suppressed) {
                printCauseChain(
                    throwable,
                    printWriter,
                    trace,
                    "Suppressed: ",
                    "\t",
                    dejaVu
                )
            }
            val ourCause = t.cause
            if (ourCause != null) {
                printCauseChain(
                    ourCause,
                    printWriter,
                    trace,
                    "Caused by: ",
                    "",
                    dejaVu
                )
            }
        }
    }

    /**
     * Prints one nested throwable and leaves out the trailing frames it shares with the enclosing
     * trace, comparing only the first 256 frames of each. Example: 10 frames against 12, with the
     * last 7 equal: m stops at 2, framesInCommon = 10-1-2 = 7, frames 0 to 2 are printed and then
     * "... 7 more".
     */
    @JvmStatic
    fun printCauseChain(
        throwable: Throwable,
        printWriter: NativeAdListener,
        causedTrace: Array<StackTraceElement>,
        prefix: String,
        indent: String,
        dejaVu: MutableSet<Throwable>
    ) {
        // A throwable already printed anywhere in this call tree prints a marker and stops, which
        // ends recursion on cyclic causes.
        if (dejaVu.contains(throwable)) {
            printWriter.println("\t[CIRCULAR REFERENCE:$throwable]")
            return
        }
        dejaVu.add(throwable)
        val trace = throwable.stackTrace
        // 只比较前 256 帧，跳过与外层堆栈相同的尾部帧
        val limit = minOf(trace.size, 256)
        val causedLimit = minOf(causedTrace.size, 256)
        var m: Int = limit - 1
        var n = causedLimit - 1
        while (m >= 0 && n >= 0 && trace[m] == causedTrace[n]) {
            m--
            n--
        }
        val framesInCommon = limit - 1 - m
        printWriter.println(indent + prefix + throwable)
        for (i in 0..m) {
            printWriter.println("$indent\tat ${trace[i]}")
        }
        // Frames past 256 were never compared, so they are reported as skipped before the "more"
        // line.
        if (limit < trace.size) {
            printWriter.println("\t... skip " + (trace.size - limit) + " lines")
        }
        if (framesInCommon != 0) {
            printWriter.println("$indent\t... $framesInCommon more")
        }
        // Suppressed entries get one more tab of indent, causes keep the current indent, and both
        // are compared against this throwable's full trace.
        for (throwable2 in throwable.suppressed) {
            printCauseChain(
                throwable2,
                printWriter,
                trace,
                "Suppressed: ",
                "$indent\t",
                dejaVu
            )
        }
        val cause = throwable.cause
        if (cause != null) {
            printCauseChain(
                cause,
                printWriter,
                trace,
                "Caused by: ",
                indent,
                dejaVu
            )
        }
    }

    /**
     * A null source changes nothing. A JSONException stops the loop midway, and the keys copied so
     * far stay in target.
     */
    @JvmStatic
    fun copyJsonFields(source: JSONObject?, target: JSONObject) {
        if (source != null) {
            try {
                val it = source.keys()
                while (it.hasNext()) {
                    val key = it.next()
                    target.put(key, source[key])
                }
            } catch (t: JSONException) {
                mq.d(t)
            }
        }
    }

    /**
     * Returns without change when either the host config or the header is null. On the first call
     * the payload is loaded with getAll from a target that must be a PrefUtils, or the cast throws
     * outside the try. The snapshot is kept in hostConfig.payload and this method never refreshes
     * it.
     */
    @JvmStatic
    fun addCustomParams(header: JSONObject?) {
        val hostConfig = DownloadContext.hostConfig ?: return
        if (header == null) {
            return
        }
        if (hostConfig.payload == null) {
            val legacyConfig =
                hostConfig.target as PrefUtils
            hostConfig.payload = legacyConfig.getAll()
        }
        @Suppress("UNCHECKED_CAST")
        val customParams = hostConfig.payload as Map<String?, Any?>?
        if (customParams != null) {
            try {
                val customJson = JSONObject()
                // Null or empty keys and null values are skipped. Because the header gets "custom"
                // only after the loop, any exception drops the whole custom object.
                for (key in customParams.keys) {
                    if (!TextUtils.isEmpty(key)) {
                        val value = customParams[key]
                        if (value != null) {
                            customJson.put(key, value)
                        }
                    }
                }
                header.put("custom", customJson)
            } catch (ignore: Exception) {
            }
        }
    }

    /**
     * True only for statuses 1, 2, 3, 4, 5, 7 and 8. 0, 6, negatives and any other value give
     * false.
     */
    @JvmStatic
    fun isActiveDownloadStatus(status: Int): Boolean {
        return (status == 1 || status == 2 || status == 3 || status == 4
                || status == 5 || status == 7 || status == 8)
    }

    /**
     * Null options give false. The switch defaults to 1 when absent, and mimeType must equal
     * "application/ttpatch" exactly.
     */
    @JvmStatic
    fun isPatchUpdateEnabled(mimeType: String?, options: d?): Boolean {
        return if (options != null && options.d("apk_update_handler_enable", 1) == 1) {
            "application/ttpatch" == mimeType
        } else false
    }

    /**
     * Decides whether a pause, or with isDeleteCase a delete, should wait for a dialog instead of
     * running now. A false result means the caller goes ahead normally. The switch-status event is
     * logged before most checks. On true, PauseParams is stored in pendingPauseCallback, the
     * delete callback is stored when there is a listener, and the dialog is shown.
     */
    @JvmStatic
    fun tryReserveWifiPause(
        delayed: DownloadTaskInfo?,
        info: b?,
        downloadStatus: Int,
        taskListener: PauseResumeTask?,
        isDeleteCase: Boolean,
        deleteListener: DeleteActionListener?
    ): Boolean {
        val logger = SdkLogHolder.logger
        var needReserveWifi = false
        if (info == null) {
            logger.logWarning(true, "tryReverseWifi info null")
            return false
        }
        val downloadId = info.h()
        if (isDeleteCase) {
            // delayed!! is evaluated only after the setting reads 1, because && short-circuits. A
            // null delayed is therefore tolerated while the switch is off.
            if (DownloadSettings.getSettings(delayed).d("cancel_pause_optimise_wifi_retain_switch", 0) == 1 && delayed!!.flag) {
                needReserveWifi = true
            }
        } else if (DownloadSettings.getSettings(delayed).d("pause_reserve_on_wifi", 0) == 1 && delayed!!.flag) {
            needReserveWifi = true
        }
        val wifiStatusLog = JSONObject()
        try {
            wifiStatusLog.putOpt("switch_status", if (needReserveWifi) 1 else 0)
        } catch (e: Exception) {
            mq.d(e)
        }

        // Logged before the status, an.hc and to() checks, so the event is sent even when the
        // method then returns false.
        if (isDeleteCase) {
            AdEventLogger.logEvent(
                "cancel_pause_reserve_wifi_switch_status",
                wifiStatusLog,
                delayed
            )
        } else {
            AdEventLogger.logEvent(
                "pause_reserve_wifi_switch_status",
                wifiStatusLog,
                delayed
            )
        }
        if (!needReserveWifi) {
            return false
        }
        // Only statuses accepted by isActiveDownloadStatus go on. For example, status 6 returns
        // false here.
        if (!isActiveDownloadStatus(downloadStatus)) {
            return false
        }
        if (an.hc(DownloadEnv.getContext())) {
            return false
        }
        // The to() check applies only to pause; the delete path skips it.
        if (!isDeleteCase && info.to()) {
            return false
        }
        val delayedHandler = PauseParams()
        delayedHandler.taskId = downloadId
        // reserve mirrors isDeleteCase, so whatever later reads pendingPauseCallback can tell a
        // delete from a pause.
        delayedHandler.reserve = isDeleteCase
        delayedHandler.info = delayed
        delayedHandler.listener = taskListener
        pendingPauseCallback = delayedHandler
        if (isDeleteCase && deleteListener != null) {
            pendingDeleteCallback = DeleteTask(delayed, deleteListener)
        }
        if (isDeleteCase) {
            // The delete dialog uses type 19 with "删除" as its last text; the pause dialog uses
            // type 5 with all texts empty.
            TTDelegateActivity.showDialog(
                delayed,
                19,
                "",
                "",
                "",
                "删除"
            )
        } else {
            TTDelegateActivity.showDialog(delayed, 5, "", "", "", "")
        }
        return true
    }

    /**
     * Reduces the active network to a label. No connectivity service, no active network, or an
     * unavailable one gives NONE and so "". Wi-Fi gives "wifi". Other non-cellular types, and any
     * throwable, give "mobile".
     */
    @JvmStatic
    fun getNetworkType2(context: Context): String {
        var networkType: NetworkType
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (cm == null) {
                networkType = NetworkType.NONE
            } else {
                val info = cm.activeNetworkInfo
                if (info == null || !info.isAvailable) {
                    networkType = NetworkType.NONE
                } else if (info.type == ConnectivityManager.TYPE_WIFI) {
                    networkType = NetworkType.WIFI
                } else if (info.type == ConnectivityManager.TYPE_MOBILE) {
                    val mTelephonyManager =
                        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    when (mTelephonyManager.networkType) {
                        TelephonyManager.NETWORK_TYPE_UMTS,
                        TelephonyManager.NETWORK_TYPE_EVDO_0,
                        TelephonyManager.NETWORK_TYPE_EVDO_A,
                        TelephonyManager.NETWORK_TYPE_EVDO_B,
                        TelephonyManager.NETWORK_TYPE_HSDPA,
                        TelephonyManager.NETWORK_TYPE_HSPA,
                        TelephonyManager.NETWORK_TYPE_HSUPA,
                        TelephonyManager.NETWORK_TYPE_EHRPD,
                        TelephonyManager.NETWORK_TYPE_HSPAP -> networkType = NetworkType.MOBILE_3G
                        // Cellular subtypes not listed, such as GPRS, EDGE or NR, fall to MOBILE
                        // and are reported as "mobile".
                        TelephonyManager.NETWORK_TYPE_LTE -> networkType = NetworkType.MOBILE_4G
                        else -> networkType = NetworkType.MOBILE
                    }
                } else {
                    networkType = NetworkType.MOBILE
                }
            }
        } catch (e: Throwable) {
            networkType = NetworkType.MOBILE
        }

        when (networkType) {
            NetworkType.WIFI -> return "wifi"
            NetworkType.MOBILE -> return "mobile"
            NetworkType.MOBILE_2G -> return "2g"
            NetworkType.MOBILE_3G -> return "3g"
            NetworkType.MOBILE_4G -> return "4g"
            else -> return ""
        }
    }

    /**
     * Writes fixed keys into the caller's map, overwriting any entries with the same names, so the
     * map is changed as a side effect. Every entry is then copied into a new JSONObject. A null
     * value is dropped by put, and an exception returns the entries copied so far.
     */
    @JvmStatic
    fun buildEnterEventJson(
        info: EnterRoomInfo,
        params: MutableMap<String, Any?>
    ): JSONObject {
        // roomId and duration are turned into strings by concatenation, so a number 42 is sent as
        // "42".
        params["room_id"] = "" + info.roomId
        params["anchor_id"] = info.anchorId
        params["enter_from_merge"] = info.enterFromMerge.lowerName()
        params["enter_method"] = info.enterMethod.lowerName()
        params["action_type"] = info.actionType.lowerName()
        params["request_id"] = info.requestId
        params["duration"] = "" + info.duration
        params["is_other_channel"] = "union_ad"
        var objParams = JSONObject()
        try {
            for ((key, value) in params) {
                objParams.put(key, value)
            }
        } catch (ex: Exception) {
            mq.d(ex)
        }
      return  objParams
    }

    @JvmStatic
    fun getSettingsIntent(): Intent {
        return Intent(Settings.ACTION_SETTINGS)
    }

    /**
     * Opens this app's details screen. Extras are added only when permissions are passed and one
     * of OPPO_VERSION_PROPS is non-empty: permissionList holds the permission names and
     * isGetPermission is true. An empty argument list gives the plain intent.
     */
    @JvmStatic
    fun getAppDetailsIntent(context: Context, vararg permissions: IPermission): Intent {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = MiscUtils.packageUri(context)
        if (permissions != null && permissions.isNotEmpty()) {
            for (it in OPPO_VERSION_PROPS) {
                val miuiVersion = MiscUtils.getSystemProperty(it)
                if (!TextUtils.isEmpty(miuiVersion)) {
                    val bundle = Bundle()
                    val permissionList = ArrayList<String>()
                    for (permission1 in permissions) {
                        permissionList.add(permission1.getPermissionName())
                    }
                    bundle.putStringArrayList("permissionList", permissionList)
                    intent.putExtras(bundle)
                    intent.putExtra("isGetPermission", true)
                    return intent
                }
            }
        }
        return intent
    }

    @JvmStatic
    fun getAppSettingsIntent(): Intent {
        return Intent(Settings.ACTION_APPLICATION_SETTINGS)
    }

    /**
     * Tests the brand groups in a fixed order; the first match picks the property keys to read. An
     * empty value returns null. Otherwise the first dotted number is extracted: "abc 12.0.3 beta"
     * gives "12.0.3", while "12" alone gives null.
     */
    @JvmStatic
    fun getRomVersion(): String? {
        val brand: String = Build.BRAND.lowercase(Locale.ROOT)
        val manufacturer: String = Build.MANUFACTURER.lowercase(Locale.ROOT)
        var result: String? = ""
        if (containsAnyBrand(brand, manufacturer, *HUAWEI_BRANDS)) {
            var version = MiscUtils.getSystemProperty("ro.build.version.emui")
            // dropLastWhile removes trailing empty pieces, and index 1 is the text after the first
            // underscore. "X_9.1.0" gives "9.1.0"; a value without "_" takes the prefix-stripping
            // branch.
            val split = version.split("_").dropLastWhile { it.isEmpty() }
            result = if (split.size > 1) {
                split[1]
            } else {

                version.replaceFirst(Regex("EmotionUI\\s*"), "")
            }
        } else if (containsAnyBrand(brand, manufacturer, *VIVO_BRANDS)) {
            result = MiscUtils.getSystemProperty("ro.vivo.os.build.display.id")
        } else if (containsAnyBrand(brand, manufacturer, *XIAOMI_BRANDS)) {
            result = firstPropertyValue(MIUI_VERSION_PROPS)
        } else if (containsAnyBrand(brand, manufacturer, *OPPO_BRANDS)) {
            result = firstPropertyValue(OPPO_VERSION_PROPS)
        } else if (containsAnyBrand(brand, manufacturer, *LETV_BRANDS)) {
            result = MiscUtils.getSystemProperty("ro.letv.release.version")
        } else if (containsAnyBrand(brand, manufacturer, *QIKU_BRANDS)) {
            result = MiscUtils.getSystemProperty("ro.build.uiversion")
        } else if (containsAnyBrand(brand, manufacturer, *ZTE_BRANDS)) {
            result = MiscUtils.getSystemProperty("ro.build.MiFavor_version")
        } else if (containsAnyBrand(brand, manufacturer, *ONEPLUS_BRANDS)) {
            result = MiscUtils.getSystemProperty("ro.rom.version")
        } else if (containsAnyBrand(brand, manufacturer, *NUBIA_BRANDS)) {
            result = MiscUtils.getSystemProperty("ro.build.rom.id")
        } else if (containsAnyBrand(brand, manufacturer, *HONOR_BRANDS)) {
            result = firstPropertyValue(MAGIC_VERSION_PROPS)
        } else {
            result = MiscUtils.getSystemProperty("")
        }
        if (TextUtils.isEmpty(result)) {
            return null
        }

        // At least one ".digits" group is required after the first number, so plain integers never
        // match.
        val p = Pattern.compile("(\\d+(?:\\.\\d+)+)")
        val m = p.matcher(result)
        if (m.find()) {
            return m.group(1)
        }
        return null
    }

    /**
     * Returns the first non-empty property among keys, in array order, or "" when all are empty.
     */
    private fun firstPropertyValue(keys: Array<String>): String {
        for (key in keys) {
            val miuiVersion = MiscUtils.getSystemProperty(key)
            if (!TextUtils.isEmpty(miuiVersion)) {
                return miuiVersion
            }
        }
        return ""
    }

    @JvmStatic
    fun getManageAppsIntent(): Intent {
        return Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
    }

    /**
     * Four intents, ordered from most to least specific: app details without permission extras,
     * manage applications, application settings, then general settings.
     */
    @JvmStatic
    fun getPermissionSettingsIntents(context: Context): ArrayList<Intent> {
        val intents: ArrayList<Intent> =
            ArrayList<Intent>(4)
        intents.add(getAppDetailsIntent(context))
        intents.add(getManageAppsIntent())
        intents.add(getAppSettingsIntent())
        intents.add(getSettingsIntent())
        return intents
    }

    /**
     * Carries the package name in "extra_pkgname". Nothing here checks that any activity can
     * handle this action.
     */
    @JvmStatic
    fun getMiuiPermissionEditorIntent(context: Context): Intent {
        return Intent("miui.intent.action.APP_PERM_EDITOR").putExtra(
            "extra_pkgname",
            context.packageName
        )
    }

    /**
     * Looks at each non-null task that h.hc(...).hc returns for the APK mime type. An existing
     * file at least the expiry age old is truncated and deleted. A younger file is deleted only
     * when the archive parses, its package is installed, and the archive's versionCode is not
     * above the installed one. Example: a 2-day-old file under the 7-day default, archive at 10
     * and installed at 10, is deleted; an archive at 11 is kept.
     */
    @JvmStatic
    fun cleanCompletedApkFiles() {
        val tasks: List<b?>? =
            h.hc(DownloadEnv.getContext())
                .hc("application/vnd.android.package-archive")
        if (tasks == null || tasks.isEmpty()) {
            return
        }
        for (i in tasks.indices) {
            val info = tasks[i] ?: continue
            val appFilePath = info.mk() + File.separator + info.gb()
            val filePath = File(appFilePath)
            if (filePath.exists()) {
                val fileLastModifyTime = filePath.lastModified()
                // Despite its name, this value is the file's age in milliseconds, the same age
                // measure used by cleanExpiredApkFiles.
                var installedAppLastUpdateTime = System.currentTimeMillis() - fileLastModifyTime
                val apkExpireTime =
                    d.d(info.h())
                        .d("download_complete_file_expire_hours", 0) * 3600000L
                var diffMs = apkExpireTime
                if (diffMs <= 0) {
                    // As in cleanExpiredApkFiles, a setting of 0 or below falls back to seven
                    // days.
                    diffMs = 24 * 7 * 60 * 60 * 1000L
                }
                if (installedAppLastUpdateTime < diffMs) {
                    // 删除了已安装但未删除的历史残留安装包
                    val context = DownloadEnv.getContext()
                    if (context == null || TextUtils.isEmpty(appFilePath)) {
                        continue
                    }
                    try {
                        val apkFile = File(appFilePath)
                        if (!apkFile.exists()) {
                            continue
                        }
                        val archiveInfo = context.packageManager
                            .getPackageArchiveInfo(apkFile.absolutePath, 0) ?: continue
                        val packageName = archiveInfo.packageName
                        val versionCode = archiveInfo.versionCode
                        var installedInfo: PackageInfo? = null
                        try {
                            installedInfo = context.packageManager.getPackageInfo(packageName, 0)
                        } catch (e: PackageManager.NameNotFoundException) {
                        }
                        if (installedInfo == null) {
                            continue
                        }
                        if (versionCode > installedInfo.versionCode) {
                            continue
                        }
                    } catch (e: Exception) {
                        mq.d(e)
                        continue
                    }
                }
                truncateAndDelete(filePath)
            }
        }
    }

    @JvmStatic
    fun isAndroidQOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    /**
     * Lines are joined without separators, so a file holding "a\nb" gives "ab". A null or empty
     * path gives null without touching the disk. A missing file throws FileNotFoundException,
     * which is an IOException.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readFileToString(filePath: String?): String? {
        var result: String? = null
        if (!TextUtils.isEmpty(filePath)) {
            val targetFile = File(filePath)
            var br: BufferedReader? = null
            val builder = StringBuilder()
            try {
                br = BufferedReader(FileReader(targetFile))
                var line: String?
                while (br.readLine().also { line = it } != null) {
                    builder.append(line)
                }
                result = builder.toString()
            } finally {
                MiscUtils.closeQuietly(br)
            }
        }
        return result
    }

    @JvmStatic
    fun isAndroidROrLater(): Boolean {
        // The raw levels here and below, 30, 31, 33 and 34, are the API levels of R, S, Tiramisu
        // and U.
        return Build.VERSION.SDK_INT >= 30
    }

    @JvmStatic
    fun isAndroidSOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= 31
    }

    @JvmStatic
    fun isAndroidTiramisuOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= 33
    }

    @JvmStatic
    fun isAndroidUOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= 34
    }

    @JvmStatic
    fun isAndroidOOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    /**
     *
     * @return true 是鸿蒙系统，false 不是
     */
    @JvmStatic
    fun isHarmonyOs(): Boolean {
        // Below Q this returns false without reflection. A missing class gives false quietly; any
        // other throwable is printed and also gives false. The brand text is compared with the
        // literal ignoring case.
        if (!isAndroidQOrLater()) return false
        try {
            var clz = Class.forName("com.huawei.system.BuildEx")
            val harmonyOsValue = clz.getMethod("getOsBrand").invoke(clz).toString()
            return "Harmony".equals(harmonyOsValue, ignoreCase = true)
        } catch (e: ClassNotFoundException) {
        } catch (e: Throwable) {
            e.printStackTrace();
        }
        return false;
    }


    @JvmStatic
    fun areAllPermissionsGranted(context: Context, permissions: List<IPermission>): Boolean {
        // An empty list gives false, not true, so callers must pass at least one permission to get
        // true.
        if (permissions.isEmpty()) {
            return false
        }
        for (permission in permissions) {
            if (!permission.isGrantedPermission(context)) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun hasPermission(context: Context, permission: String?): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permission!!
        ) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun isMiuiOsName(): Boolean {
        // True whenever the property has any non-empty value; the value itself is not parsed.
        val miuiNamePropertyValue = MiscUtils.getSystemProperty("ro.mi.os.version.name")
        return !TextUtils.isEmpty(miuiNamePropertyValue)
    }

    /**
     * A plain substring test that is case-sensitive, which is why getRomVersion lowercases both
     * inputs first. No signs gives false.
     */
    @JvmStatic
    fun containsAnyBrand(brand: String, manufacturer: String, vararg signs: String): Boolean {
        for (sign in signs) {
            if (brand.contains(sign) || manufacturer.contains(sign)) {
                return true
            }
        }
        return false
    }

    /**
     * Reads two system properties through reflection. When ro.miui.cts is "1", the default for the
     * optimization flag is false, otherwise true, so an unset flag gives the inverse of that test.
     * Example: cts "1" with the flag unset gives false. The four listed reflection failures give
     * true; other exceptions are not caught.
     */
    @JvmStatic
    fun isMiuiOptimizationEnabled(): Boolean {
        try {
            val clazz = Class.forName("android.os.SystemProperties")
            val ctsValue: String = clazz.getMethod("get", String::class.java, String::class.java)
                .invoke(clazz, "ro.miui.cts", "").toString()
            val getBoolean = clazz.getMethod(
                "getBoolean",
                String::class.java,
                Boolean::class.javaPrimitiveType
            )
            val optimizationValue = getBoolean.invoke(
                clazz,
                "persist.sys.miui_optimization",
                if ("1" == ctsValue) false else true
            ).toString()
            return optimizationValue.toBoolean()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return true
    }

    @JvmStatic
    fun isMiuiByUiVersion(): Boolean {
        if (isMiuiOsName()) {
            return false
        }
        val miuiUiVersionName = MiscUtils.getSystemProperty("ro.miui.ui.version.name")
        return !TextUtils.isEmpty(miuiUiVersionName)
    }

    @JvmStatic
    fun logEcpmInfo(tag: String, info: MediationAdEcpmInfo) {
        val sdkName: String? = info.getSdkName() //获取SDK名称
        val customSdkName: String? = info.getCustomSdkName() //获取自定义XADN名称
        val slotId: String? = info.getSlotId() //获取代码位ID
        val levelTag: String? = info.getLevelTag() //获取多阶底价标签
        val ecpm: String? = info.getEcpm() //获取价格
        val reqBiddingType: Int = info.getReqBiddingType() //获取bidding类型
        val errorMsg: String? = info.getErrorMsg() //获取错误信息
        val requestId: String? = info.getRequestId() //请求标识
        val ritType: String? = info.getRitType() //代码位类型
        val segmentId: String? = info.getSegmentId() //流量分组ID
        val channel: String? = info.getChannel() //渠道
        val subChannel: String? = info.getSubChannel() //子渠道
        val abTestId: String? = info.getAbTestId() //AB测试ID
        val scenarioId: String? = info.getScenarioId() //场景ID
        val customData: Map<*, *>? = info.getCustomData() //自定义参数
        // The text starts with a newline and ends with a blank line. trimIndent drops those blank
        // first and last lines and the common 12-space indent.
        val sb = StringBuilder()
        sb.append("\n            SDK名称(getSdkName): ").append(sdkName)
            .append("\n            自定义XADN名称(getCustomSdkName): ").append(customSdkName)
            .append("\n            代码位ID(getSlotId): ").append(slotId)
            .append("\n            多阶底价标签(getLevelTag): ").append(levelTag)
            .append("\n            价格(getEcpm): ").append(ecpm).append("//单位分")
            .append("\n            bidding类型(getReqBiddingType): ").append(reqBiddingType)
            .append("\n            错误信息(getErrorMsg): ").append(errorMsg)
            .append("\n            请求标识(getRequestId): ").append(requestId)
            .append("\n            代码位类型(getRitType): ").append(ritType)
            .append("\n            流量分组ID(getSegmentId): ").append(segmentId)
            .append("\n            渠道(getChannel): ").append(channel)
            .append("\n            子渠道(getSubChannel): ").append(subChannel)
            .append("\n            AB测试ID(getAbTestId): ").append(abTestId)
            .append("\n            场景ID(getScenarioId): ").append(scenarioId)
            .append("\n            自定义参数(getCustomData): ").append(customData)
            .append("\n        ")
        AppDownloadUtils.logDebugTagged(
            tag,
            "logEcpmInfo:  " + sb.toString().trimIndent()
        )
    }

    /**
     * Walks the binary manifest of the asset cookie's package and collects tags at any depth.
     * uses-sdk and application keep only the last occurrence. Permissions, queries, activities,
     * services and receivers are appended in document order. The parser is closed when the use
     * block ends, also on an exception.
     */
    @JvmStatic
    @Throws(IOException::class, XmlPullParserException::class)
    fun parseAndroidManifest(context: Context, cookie: Int): ManifestInfo {
        val manifestFileName = "AndroidManifest.xml"
        val manifestInfo = ManifestInfo()
        context.assets.openXmlResourceParser(cookie, manifestFileName).use { parser ->
            do {
                // The current event is checked before next() is called, and the loop stops as soon
                // as next() reports END_DOCUMENT.
                if (parser.eventType == XmlPullParser.START_TAG) {
                    val name = parser.name
                    if (MiscUtils.nullSafeEquals("manifest", name)) {
                        manifestInfo.packageName = parser.getAttributeValue(null, "package") ?: ""
                    }
                    if (MiscUtils.nullSafeEquals("uses-sdk", name)) {
                        val usesSdk = SdkInfo(2)
                        // minSdkVersion defaults to 0 when the attribute is absent.
                        usesSdk.minSdkVersion =
                            parser.getAttributeIntValue(
                                "http://schemas.android.com/apk/res/android",
                                "minSdkVersion",
                                0
                            )
                        manifestInfo.usesSdk = usesSdk
                    }
                    if (MiscUtils.nullSafeEquals("uses-permission", name)
                        || MiscUtils.nullSafeEquals("uses-permission-sdk-23", name)
                        || MiscUtils.nullSafeEquals("uses-permission-sdk-m", name)
                    ) {
                        var permission = PermissionInfo()
                        permission.name = parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "name"
                        )
                        // Int.MAX_VALUE stands for no upper bound when maxSdkVersion is absent.
                        permission.maxSdkVersion = parser.getAttributeIntValue(
                            "http://schemas.android.com/apk/res/android",
                            "maxSdkVersion",
                            Int.MAX_VALUE
                        )
                        permission.usesPermissionFlags = parser.getAttributeIntValue(
                            "http://schemas.android.com/apk/res/android",
                            "usesPermissionFlags", 0
                        )
                        manifestInfo.permissions.add(permission)
                    }
                    if (MiscUtils.nullSafeEquals("queries", name)) {
                        // Each queries tag adds one entry taken from an unqualified package
                        // attribute, or "" when that attribute is missing.
                        manifestInfo.queries
                            .add(parser.getAttributeValue(null, "package") ?: "")
                    }
                    if (MiscUtils.nullSafeEquals("application", name)) {
                        val application = ApplicationInfoData(1)
                        application.name =
                            parser.getAttributeValue(
                                "http://schemas.android.com/apk/res/android",
                                "name"
                            ) ?: ""
                        application.requestLegacyExternalStorage = parser.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "requestLegacyExternalStorage", false)
                        manifestInfo.application = application
                    }
                    if (MiscUtils.nullSafeEquals("activity", name)
                        || MiscUtils.nullSafeEquals("activity-alias", name)
                    ) {
                        val activity = ActivityInfo()
                        activity.name = parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "name"
                        )
                        activity.supportsPictureInPicture =
                            parser.getAttributeBooleanValue(
                                "http://schemas.android.com/apk/res/android",
                                "supportsPictureInPicture", false
                            )
                        manifestInfo.activities.add(activity)
                    }
                    if (MiscUtils.nullSafeEquals("service", name)) {
                        val service = ServiceInfo()
                        service.name = ""
                        service.name = parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "name"
                        ) ?: ""
                        service.permission = parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "permission"
                        )
                        manifestInfo.services.add(service)
                    }
                    if (MiscUtils.nullSafeEquals("receiver", name)) {
                        val receiver = ReceiverInfo()
                        receiver.name = ""
                        receiver.name = parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "name"
                        ) ?: ""
                        receiver.permission = parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "permission"
                        )
                        manifestInfo.receivers.add(receiver)
                    }
                }
            } while (parser.next() != XmlPullParser.END_DOCUMENT)
        }
        return manifestInfo
    }


    /**
     * Tries three sources in turn: Application.getProcessName on P and later, then
     * ActivityThread.currentProcessName through reflection, then /proc/<pid>/cmdline. Each result
     * is written to processNameCache, so only a non-empty name ends the retries on later calls.
     * The method is not synchronized, and concurrent callers may each run the chain.
     */
    @JvmStatic
    fun getProcessName(): String? {
        var processName: String? = null
        if (!TextUtils.isEmpty(processNameCache)) {
            return processNameCache
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                processName = Application.getProcessName()
            } catch (throwable: Exception) {
                mq.d(throwable)
            }
        }
        processNameCache = processName
        if (!TextUtils.isEmpty(processName)) {
            return processNameCache
        }
        processName = null
        try {
            val loadedClass = Class.forName(
                "android.app.ActivityThread",
                false,
                Application::class.java.classLoader
            )
            val declaredMethod =
                loadedClass.getDeclaredMethod("currentProcessName")
            declaredMethod.isAccessible = true
            val result = declaredMethod.invoke(null)
            if (result is String) {
                processName = result
            }
        } catch (t: Throwable) {
            mq.d(t)
        }
        processNameCache = processName
        if (!TextUtils.isEmpty(processName)) {
            return processNameCache
        }
        processName = null
        var cmdlineReader: BufferedReader? = null
        try {
            cmdlineReader = BufferedReader(
                InputStreamReader(
                    FileInputStream("/proc/" + android.os.Process.myPid() + "/cmdline"),
                    "iso-8859-1"
                )
            )
            val builder = StringBuilder()
            var ch: Int
            // Reading stops at the first NUL byte or at end of file. cmdline separates arguments
            // with NULs, so only the first argument is kept. ISO-8859-1 maps each byte to exactly
            // one char.
            while (((cmdlineReader.read().also { ch = it }) > 0)) {
                builder.append(ch.toChar())
            }
            processName = builder.toString()
        } catch (t: Throwable) {
            // If opening the file failed, null is cached and returned. If reading failed later,
            // whatever processName held falls through to the close below.
            if (cmdlineReader == null) {
                processNameCache = processName
                return processName
            }
        }
        try {
            cmdlineReader?.close()
        } catch (ignored: IOException) {
        }
        processNameCache = processName
        return processName
    }


    /**
     * A null json gives 0. A missing key gives "" from optString, which fails to parse, so also 0.
     * Text like "12.5" or " 7" gives 0 too; a numeric value 12 is read as "12" and gives 12.
     */
    @JvmStatic
    fun getLongFromJson(str: String?, json: JSONObject?): Long {
        if (json == null) {
            return 0
        }
        val temp = json.optString(str)
        var n: Long = 0
        try {
            n = temp.toLong()
        } catch (e: NumberFormatException) {
        }
        return n
    }

    /**
     * Adds up file lengths recursively; the directory entries themselves add nothing. A regular
     * file or an unreadable directory returns 0, because listFiles gives null for both.
     */
    @JvmStatic
    fun getDirectorySize(file: File): Long {
        val children = file.listFiles() ?: return 0L
        var total: Long = 0
        for (each in children) {
            if (each.isDirectory) {
                total += getDirectorySize(each)
            } else {
                total += each.length()
            }
        }
        return total
    }

    /**
     * Reads the envelope written by buildCrashReportFile. Any failure, including a null path, a
     * missing file or bad JSON, gives null. A missing url gives "", a body that is missing or not
     * an object gives null, and encrypt defaults to false.
     */
    @JvmStatic
    fun parseCrashReport(crashPath: String?): CrashReport? {
        return try {
            val raw = readFileToString(crashPath)
            val root = JSONObject(raw)
            val result = CrashReport()
            result.url = root.optString("url")
            result.body = root.optJSONObject("body")
            root.optString("dump_file")
            result.encrypt = root.optBoolean("encrypt", false)
            result
        } catch (t: Throwable) {
            null
        }
    }

}
