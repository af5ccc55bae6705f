/*
 * Collects companion-object helpers for a download-and-install flow: checking whether a downloaded
 * APK still needs installing, starting the install directly, through a queue or through an
 * interceptor, building download requests from a task, and posting compressed event data over
 * HTTP. Install calls run installWithHandler to installDownloadedApk, then to installDirect or the
 * holder's queue; installDirect reports failed attempts through reportInstallResult. Uploads run
 * postData to compressAndPost, then httpPost, readAllBytes and parseAttributionResult; postData
 * and httpPost catch throwables and return them inside an UploadResult. Shared state lives in
 * companion fields: sharedPreferences must be assigned before any shared-string helper runs, init
 * guards itself with initialized, and isMiui caches its probe in miui and miuiChecked. The rest
 * are logging wrappers gated on loggable, device checks, file-name and size formatting, and
 * notification helpers.
 */
package app.download.util

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Pair
import android.widget.Toast
import androidx.core.content.FileProvider
import app.download.core.AppDownloader
import app.download.core.DownloadRequest
import app.download.core.InstallQueueHolder
import app.download.core.InstallTask
import app.download.delegate.CoordinateFormatter
import app.download.delegate.DelayedActionHandler
import downloadpause.DownloadThreadPool
import app.download.res.ApkResourceUtils
import app.init.AppInitializer
import app.logging.FormattingLogger
import app.monitor.CrashHandler
import app.monitor.EventUploadTask
import app.net.UploadResult
import app.notify.NotificationChannels
import app.ui.ViewFactory
import com.dream.baselib.utils.GsonHolder
import com.google.gson.GsonBuilder
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity
import com.ss.android.socialbase.downloader.c.sy
import com.ss.android.socialbase.downloader.downloader.h
import com.ss.android.socialbase.downloader.h.b
import com.ss.android.socialbase.downloader.hc.an
import com.ss.android.socialbase.downloader.notification.hc
import com.ss.android.socialbase.downloader.uo.d
import kotlin.text.Charsets
import app.util.MiscUtils
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.text.DecimalFormat
import java.util.HashSet
import java.util.LinkedList
import java.util.Locale
import java.util.zip.Deflater
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class AppDownloadUtils {
    companion object {
        /**
         * Nothing in this class assigns it, so getSharedString, putSharedString,
         * clearSharedString, logValue and saveListAsJson throw
         * UninitializedPropertyAccessException until a caller sets it.
         */
        lateinit var sharedPreferences: SharedPreferences
        /**
         * Holds the last toast from showToast so the next call can cancel it before showing a new
         * one.
         */
        var toast: Toast? = null
        /**
         * installWithHandler sets this to 1 before calling the interceptor and returns whatever it
         * holds once intercept returns.
         */
        var installResult: Int = 0
        /**
         * Cached by createNotificationChannel2; once it is non-null, later calls return without
         * building another channel.
         */
        var notificationChannel: NotificationChannel? = null
        /**
         * Holds the result of the class probe in isMiui; miuiChecked records that the probe has
         * run, so later calls return the cached value.
         */
        var miui = false
        var miuiChecked = false
        /**
         * Set near the end of init; any later init call returns at once.
         */
        var initialized = false
        /**
         * Gates every Logger wrapper below; logThreadInfo checks logEnabled instead.
         */
        var loggable: Boolean = true
        var logEnabled: Boolean = false
        /**
         * Exact, case-sensitive match on the APK MIME type; null, empty or differently cased
         * values give false.
         */
        fun isApkMimeType(mimeType: String?): Boolean {
            return !android.text.TextUtils.isEmpty(mimeType) && "application/vnd.android.package-archive" == mimeType
        }

        @JvmStatic
        fun installDownloadedApk(context: Context, downloadId: Int, isSilent: Boolean): Int {
            // When the value read for notification_opt_2 for this download is 1, an extra call
            // runs with the same id before any install work.
            if (d.d(downloadId).hc("notification_opt_2") == 1) {
                hc.d().an(downloadId)
            }
            // Takes any JumpUnknownSourceActivity still referenced by the queue holder, clears the
            // reference, then finishes the activity; finishActivity handles a null or
            // already-finishing activity.
            val instance = InstallQueueHolder.instance
            val ref = instance.jumpActivityRef
            val activity = ref?.get() as JumpUnknownSourceActivity?
            instance.jumpActivityRef = null
            finishActivity(activity)
            // With install_queue_enable missing or not 1 (default 0), the APK installs at once
            // through installDirect, which receives isSilent as allowAgain; only the value 1 sends
            // it to the holder's queue.
            if (d.d(downloadId).d("install_queue_enable", 0) != 1) {
                return installDirect(context, downloadId, isSilent)
            }
            return instance.enqueueInstall(context, downloadId, isSilent)
        }

        /**
         * Loads the navigation manager class and checks it with ViewFactory.requireNull; any
         * Exception from either call, or the one thrown afterwards, leads to initHuaweiNavigation.
         */
        fun initAmapNavigation() {
            try {
                val clazz = CoordinateFormatter.loadClass("com.dream.navigation.amap.AmapNavigationManager")
                ViewFactory.requireNull(clazz)
                // reaching this point always fails over to the other navigation manager
                throw NullPointerException()
            } catch (th: Exception) {
                initHuaweiNavigation()
            }
        }

        /**
         * Final step of the navigation lookup; every Exception is swallowed, so callers get no
         * signal of which step stopped it.
         */
        fun initHuaweiNavigation() {
            try {
                val clazz = CoordinateFormatter.loadClass("com.dream.navigation.huawei.HuaweiNavigationManager")
                ViewFactory.requireNull(clazz)
                // reaching this point always ends the search: no other navigation manager is tried
                throw NullPointerException()
            } catch (ignored: Exception) {
            }
        }

        /**
         * Returns 16384 when package_flag_config is 1 or absent (default 1), otherwise 0; the
         * result is the flags argument for every getPackageInfo call and APK parse here. The value
         * from AppDownloader.getInstance() is discarded.
         */
        fun getPackageFlags(): Int {
            AppDownloader.getInstance()
            if (d.hc().optInt("package_flag_config", 1) == 1) {
                return 16384
            }
            return 0
        }

        /**
         * Maps a status code to an install type: 0 gives 0, -2 gives 2, 1 gives 4, codes accepted
         * by an.hc or equal to 11 give 1, codes accepted by an.d give 3, everything else gives 0.
         * Because 0, -2 and 1 are tested first, they win even if a later predicate would also
         * accept them.
         */
        fun resolveInstallType(statusCode: Int): Int {
            return if (statusCode == 0) {
                0
            } else if (statusCode == -2) {
                2
            } else if (statusCode == 1) {
                4
            } else if (an.hc(statusCode) || statusCode == 11) {
                1
            } else if (an.d(statusCode)) {
                3
            } else {
                0
            }
        }

        /**
         * With an install interceptor set, passes it the task info and an InstallRequest instead
         * of installing here; without one, falls through to installDownloadedApk with jumpToMarket
         * as the isSilent flag.
         */
        fun installWithHandler(c: Context, downloadId: Int, jumpToMarket: Boolean): Int {
            val handler = AppDownloader.getInstance().installInterceptor
            if (handler == null) {
                return installDownloadedApk(c, downloadId, jumpToMarket)
            }
            val info = h.hc(c).gb(downloadId)
            installResult = 1
            handler.intercept(
                info,
                (com.ss.android.socialbase.appdownloader.an.d.InstallRequest(
                    c,
                    downloadId,
                    jumpToMarket
                ))
            )
            return installResult
        }

        @JvmStatic
        fun startActivitySafely(context: Context?, intent: Intent): Int {
            try {
                val mActivityHandler = AppDownloader.getInstance().activityHandler
                if (mActivityHandler != null && mActivityHandler.d(intent)) {
                    return 1
                }
            } catch (th: Throwable) {
            }
            return try {
                context!!.startActivity(intent)
                1
            } catch (th: Throwable) {
                0
            }
        }

        @JvmStatic
        fun postData(url: String?, raw: String?, useEncryption: Boolean): UploadResult {
            return try {
                if (!android.text.TextUtils.isEmpty(raw) && !android.text.TextUtils.isEmpty(url)) {
                    compressAndPost(
                        url,
                        raw!!.toByteArray(),
                        com.bytedance.d.hc.h.CompressType.GZIP,
                        useEncryption
                    )
                } else {
                    UploadResult(201)
                }
            } catch (th: Throwable) {
                UploadResult(th)
            }
        }

        /**
         * Compresses only bodies longer than 128 bytes, optionally encrypts, then posts through
         * httpPost. Example: a 100-byte body with GZIP goes out unchanged with no Content-Encoding
         * header, while a 500-byte body goes out gzipped with Content-Encoding gzip.
         */
        fun compressAndPost(
            url: String?,
            data: ByteArray?,
            level: com.bytedance.d.hc.h.CompressType,
            useEncryption: Boolean
        ): UploadResult {
            var compressed: ByteArray?
            var encoding: String? = null
            var finalUrl: String?
            if (url == null) {
                return UploadResult(201)
            }
            finalUrl = url
            // A null array counts as empty, which never passes the 128-byte threshold, so it is
            // sent as an empty body.
            val raw = data ?: ByteArray(0)
            if (com.bytedance.d.hc.h.CompressType.GZIP != level || raw.size <= 128) {
                // Any compression type other than GZIP or DEFLATER, or a short body, leaves the
                // bytes uncompressed with no encoding header.
                if (com.bytedance.d.hc.h.CompressType.DEFLATER == level && raw.size > 128) {
                    val bos = ByteArrayOutputStream(8192)
                    val deflater = Deflater()
                    deflater.setInput(raw)
                    deflater.finish()
                    val temp = ByteArray(8192)
                    // finish() must come before this loop, or finished() never turns true; each
                    // pass moves up to 8 KB of output into bos.
                    while (!deflater.finished()) {
                        val count = deflater.deflate(temp)
                        bos.write(temp, 0, count)
                    }
                    // end() frees the native zlib memory held by the Deflater.
                    deflater.end()
                    compressed = bos.toByteArray()
                    encoding = "deflate"
                } else {
                    compressed = raw
                }
            } else {
                val bos = ByteArrayOutputStream(8192)
                val gzip = GZIPOutputStream(bos)
                // A write failure is recorded instead of thrown; close still runs in finally, and
                // the false flag becomes UploadResult(202) below.
                val written = try {
                    gzip.write(raw)
                    true
                } catch (th: Throwable) {
                    false
                } finally {
                    gzip.close()
                }
                // toByteArray is read after close so the GZIP trailer is already in bos.
                compressed = if (written) bos.toByteArray() else null
                encoding = "gzip"
            }
            if (compressed == null) {
                return UploadResult(202)
            }
            var payload: ByteArray = compressed
            var contentType = "application/json; charset=utf-8"
            // When encryption returns bytes, the URL gains encrypt=true after ? if it has no query
            // or after & if it does (a query a=1 becomes a=1&encrypt=true), and the content type
            // switches to octet-stream. If encryption returns null, the compressed bytes go out
            // with the JSON type while isE is still true.
            if (useEncryption) {
                val encrypted =
                    com.bytedance.embedapplog.util.TTEncryptUtils.a(compressed, compressed.size)
                if (encrypted != null) {
                    if (android.text.TextUtils.isEmpty(URL(finalUrl).query)) {
                        if (!finalUrl.endsWith("?")) {
                            finalUrl += "?"
                        }
                    } else {
                        if (!finalUrl.endsWith("&")) {
                            finalUrl += "&"
                        }
                    }
                    finalUrl += "encrypt=true"
                    contentType = "application/octet-stream;tt-data=a"
                    payload = encrypted
                }
                return httpPost(finalUrl, payload, contentType, encoding, true)
            } else {
                return httpPost(finalUrl, payload, "application/json; charset=utf-8", encoding, false)
            }
        }

        /**
         * Returns UploadResult(206, 0) for any status other than 200, else parseAttributionResult
         * on the response body. Any throwable becomes UploadResult(th), and finally disconnects
         * the connection and closes the response stream on every path.
         */
        fun httpPost(
            url: String?,
            body: ByteArray?,
            contentType: String?,
            contentEncoding: String?,
            isE: Boolean
        ): UploadResult {
            var conn: HttpURLConnection? = null
            var inputStream: InputStream? = null
            return try {
                val headers = LinkedList<Pair<String?, String?>>()
                conn = URL(url).openConnection() as HttpURLConnection
                if (isE && !headers.isEmpty()) {
                    for (item in headers) {
                        if (item != null) {
                            conn.setRequestProperty(item.first, item.second)
                        }
                    }
                }
                conn.doOutput = true
                if (contentType != null) {
                    conn.setRequestProperty("Content-Type", contentType)
                }
                if (contentEncoding != null) {
                    conn.setRequestProperty("Content-Encoding", contentEncoding)
                }
                // Because the request sets Accept-Encoding itself, the response arrives raw and is
                // gunzipped below whenever contentEncoding says gzip.
                conn.setRequestProperty("Accept-Encoding", "gzip")
                conn.requestMethod = "POST"
                // A null body throws here. The catch turns that into an UploadResult carrying the
                // throwable. An empty body skips the write but still performs the POST.
                if (body!!.isNotEmpty()) {
                    val out = DataOutputStream(conn.getOutputStream())
                    try {
                        out.write(body)
                        out.flush()
                    } finally {
                        MiscUtils.closeQuietly(out)
                    }
                }
                // Reading responseCode sends the request; every status other than 200, including
                // other 2xx codes, maps to 206.
                if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                    return UploadResult(206, 0)
                }
                inputStream = conn.inputStream
                val bytes =
                    if (!"gzip".equals(conn.contentEncoding, ignoreCase = true)) {
                        readAllBytes(inputStream)
                    } else {
                        // readAllBytes closes gzipIn itself; the closeQuietly in finally still
                        // covers a read that throws partway.
                        val gzipIn = GZIPInputStream(inputStream)
                        try {
                            readAllBytes(gzipIn)
                        } finally {
                            MiscUtils.closeQuietly(gzipIn)
                        }
                    }
                // A non-empty JSON object in the body counts as success.
                parseAttributionResult(bytes)
            } catch (th: Throwable) {
                UploadResult(th)
            } finally {
                // Errors from disconnect are ignored so they cannot replace the result already
                // chosen.
                if (conn != null) {
                    try {
                        conn.disconnect()
                    } catch (ignored: Exception) {
                    }
                }
                MiscUtils.closeQuietly(inputStream)
            }
        }

        /**
         * Without a task, the APK file is parsed directly. With a task, task.ji() is used first;
         * only when it returns null is the file parsed and the result, possibly null, passed to
         * task.d.
         */
        fun resolvePackageInfo(task: b?, file: File?): PackageInfo? {
            val resolved = if (task == null) {
                val context = com.ss.android.socialbase.downloader.downloader.b.tr()
                ApkResourceUtils.parseApkPackageInfo(
                    getPackageFlags(),
                    context,
                    file
                )
            } else {
                var info = task.ji()
                if (info == null) {
                    val context = com.ss.android.socialbase.downloader.downloader.b.tr()
                    info = ApkResourceUtils.parseApkPackageInfo(
                        getPackageFlags(),
                        context,
                        file
                    )
                    task.d(info)
                }
                info
            }
            return resolved
        }

        /**
         * The first name is used as the directory and the second as the file inside it. Returns
         * null when either is empty or the file is missing; otherwise logs the path and size and
         * delegates to resolvePackageInfo.
         */
        fun getApkPackageInfo(task: b?, packageName: String?, fileName: String?): PackageInfo? {
            if (android.text.TextUtils.isEmpty(packageName) || android.text.TextUtils.isEmpty(
                    fileName
                )
            )
                return null
            val file = File(packageName!!, fileName!!)
            if (!file.exists()) {
                return null
            }
            com.bytedance.sdk.component.utils.mq.c(
                "AppDownloadUtils",
                "isApkInstalled apkFileSize：fileName:" + file.path + " apkFileSize" + file.length()
            )
            return resolvePackageInfo(task, file)
        }

        /**
         * Runs getprop for the EMUI version property and returns the first line of its output, or
         * null when starting the command or reading fails. After a read failure the reader is kept
         * so closeQuietly below can close it; on success it is already closed.
         */
        fun getEmuiVersion(): String? {
            var bufferedReader: BufferedReader? = null
            var readLine: String? = null
            try {
                val bufferedReader2 = BufferedReader(
                    InputStreamReader(
                        Runtime.getRuntime()
                            .exec("getprop ".plus("ro.build.version.emui")).inputStream,
                    ), 1024
                )
                try {
                    readLine = bufferedReader2.readLine()
                    bufferedReader2.close()
                } catch (th2: Throwable) {
                    bufferedReader = bufferedReader2
                }
            } catch (th3: Throwable) {
                bufferedReader = null
            }
            MiscUtils.closeQuietly(bufferedReader)
            return readLine
        }

        @JvmStatic
        fun getFileUri(
            downloadId: Int,
            fileUriProvider: sy?,
            context: Context,
            authority: String?,
            file: File
        ): Uri? {
            var uri: Uri? = null
            if (fileUriProvider != null) {
                try {
                    // Exceptions from either provider are swallowed so the FileProvider fallback
                    // below still runs.
                    uri = fileUriProvider.d(authority, file.absolutePath)
                } catch (th: Throwable) {
                }
            } else {
                val p = AppDownloader.getInstance().fileUriProvider
                if (p != null) {
                    try {
                        uri = p.d(downloadId, authority, file.absolutePath)
                    } catch (th2: Throwable) {
                    }
                }
            }
            if (uri == null) {
                try {
                    uri = if (!android.text.TextUtils.isEmpty(authority)) {
                        FileProvider.getUriForFile(context, authority!!, file)
                    } else {
                        Uri.fromFile(file)
                    }
                } catch (th3: Throwable) {
                    // A FileProvider failure is logged and the method returns null.
                    com.bytedance.sdk.component.utils.mq.d(th3)
                }
            }
            return uri
        }

        @JvmStatic
        fun formatFileSize(size: Long, ignoreFloatFormat: Boolean): String? {
            val gb: Long = 1073741824
            val tb: Long = 1099511627776L
            val mb: Long = 1048576
            val kb: Long = 1024
            val units = arrayOf("TB", "GB", "MB", "KB", "B")
            val scales = longArrayOf(tb, gb, mb, kb, 1L)

            // Zero and negative sizes report 0 B.
            if (size < 1L) {
                return "0 " + units[4]
            }
            for (i in 0 until scales.size) {
                val scale = scales[i]
                if (size >= scale) {
                    val unit = units[i]
                    var formatted = size.toDouble()
                    // The byte unit is not divided, so 500 gives 500 B.
                    if (scale > 1L) {
                        formatted /= scale
                    }
                    if (!ignoreFloatFormat && "GB" != unit && "TB" != unit) {
                        // DecimalFormat rounds half-even, so 2.5 MB shows as 2 MB and 3.5 MB as 4
                        // MB.
                        return DecimalFormat("#").format(formatted).toString() + " " + unit
                    } else {
                        return DecimalFormat("#.##").format(formatted).toString() + " " + unit
                    }
                }
            }
            return null
        }
        /**
         * Returns empty for an empty URL. With validateApk, the caller's name wins and the URL's
         * last path segment is only a fallback; without it, the segment wins over the caller's
         * name. Segments containing .. are never used, and default.apk is the last resort.
         */
        fun resolveFileName(
            downloadUrl: String?,
            failNameEmpty: String?,
            mimeType: String?,
            validateApk: Boolean
        ): String {
            if (TextUtils.isEmpty(downloadUrl)) {
                return ""
            }
            var name = failNameEmpty
            val uri = Uri.parse(downloadUrl)
            if (validateApk) {
                if (TextUtils.isEmpty(name)) {
                    name = if (!TextUtils.isEmpty(uri.lastPathSegment) && !uri.lastPathSegment!!
                            .contains("..")
                    ) uri.lastPathSegment!! else "default.apk"
                }
            } else {
                val lastSegment =
                    if (!TextUtils.isEmpty(uri.lastPathSegment) && !uri.lastPathSegment!!
                            .contains("..")
                    ) uri.lastPathSegment!! else ""
                if (!TextUtils.isEmpty(lastSegment)) {
                    name = lastSegment
                } else if (TextUtils.isEmpty(name)) {
                    name = "default.apk"
                }
            }
            // An APK MIME type adds .apk when it is missing; for example, a last segment of app
            // gives app.apk.
            return if (isApkMimeType(mimeType) && !name!!.endsWith(".apk")) {
                "$name.apk"
            } else {
                name!!
            }
        }

        @JvmStatic
        fun finishActivity(activity: Activity?) {
            if (activity == null) {
                return
            }
            try {
                if (!activity.isFinishing) {
                    activity.finish()
                }
            } catch (th: Exception) {
                com.bytedance.sdk.component.utils.mq.d(th)
            }
        }

        @JvmStatic
        @Synchronized
        fun init(context: Context?, prefUtils: PrefUtils?, isDebug: Boolean, runInBackground: Boolean, isDownloadSafe: Boolean) {
            if (initialized) {
                return
            }
            if (context == null) {
                throw IllegalArgumentException("context must be not null.")
            }
            val appContext =
                if (context is Application) context else context.applicationContext
            AppContextHolder.startTime = System.currentTimeMillis()
            AppContextHolder.context = appContext
            AppContextHolder.delayedHandler = DelayedActionHandler(appContext, prefUtils)
            AppInitializer.init(appContext)
            // The crash handler is set up when either isDebug or runInBackground is true, and an
            // existing CrashHandler.instance is reused rather than replaced.
            if (isDebug || runInBackground) {
                if (CrashHandler.instance == null) {
                    val crashHandler = CrashHandler()
                    val handlers = HashSet<Thread.UncaughtExceptionHandler?>()
                    crashHandler.handlers = handlers
                    crashHandler.lastCrashTime = -1L
                    val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                    // The previous default handler goes into the new CrashHandler's defaultHandler
                    // when that is still null, otherwise into its handlers set.
                    if (defaultHandler !== crashHandler) {
                        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
                        if (crashHandler.defaultHandler == null) {
                            crashHandler.defaultHandler = defaultHandler
                        } else {
                            handlers.add(defaultHandler)
                        }
                    }
                    CrashHandler.instance = crashHandler
                }
                val handler = CrashHandler.instance
                // Only debug runs attach a DownloadThreadPool, built with the value 8, to the
                // crash handler.
                if (isDebug) {
                    handler.threadPool = DownloadThreadPool(appContext, 8)
                }
            }
            // initialized is set before the task is posted, so the deferred setup runs later on
            // the main thread after init has returned.
            initialized = true
            CoordinateFormatter.mainHandler().post(
                DeferredInitTask(
                    appContext,
                    0,
                    isDownloadSafe
                )
            )
        }

        /**
         * Copies the task's download settings into a DownloadRequest and passes it to
         * AppDownloader. autoInstall and needReuseFirstConnection are always true, and pausable is
         * true when either the task or the caller asks for it.
         */
        fun startDownloadTask(task: b, isPausable: Boolean) {
            val request = DownloadRequest(
                com.ss.android.socialbase.downloader.downloader.b.tr(),
                task.tc()
            )
            request.title = task.tt()
            request.name = task.gb()
            request.savePath = task.mk()
            request.headers = task.ox()
            request.showNotification = task.p()
            request.pausable = task.np() || isPausable
            request.extraData = task.s()
            request.mimeType = task.hg()
            request.retryCount = task.mt()
            request.autoInstall = true
            request.outIp = task.hv()
            request.backUpUrls = task.bc()
            request.needHttpsToHttpRetry = task.uq()
            request.iconUrl = task.vs()
            request.needRetryDelay = task.dr()
            request.needReuseFirstConnection = true
            request.retryDelayTimeArray = task.gu()
            request.packageName = task.us()
            request.md5 = task.fs()
            request.expectFileLength = task.ba()
            request.needChunkDowngradeRetry = task.e()
            request.chunkStrategy = task.qy()
            request.executorGroup = task.nf()
            request.headConnectionAvailable = task.yo()
            request.needSdkMonitor = task.fv()
            request.monitorScene = task.fy()
            request.enqueueType = task.ho()
            request.ignoreDataVerify = task.ic()
            val extra = task.ru()
            var settings: JSONObject? = null
            // The extra settings string is parsed as JSON; an empty or malformed string leaves
            // downloadSetting null rather than failing the download.
            if (!android.text.TextUtils.isEmpty(extra)) {
                try {
                    settings = JSONObject(extra)
                } catch (th: Throwable) {
                    settings = null
                }
            }
            request.downloadSetting = settings
            request.distinctDirectory = task.lv()
            request.throttleNetSpeed = task.zg()
            request.needIndependentProcess = task.hr()
            AppDownloader.getInstance().download(request)
        }

        /**
         * Creates the AttributionUploader singleton lazily with a double check under its class
         * lock, then runs an EventUploadTask for the string on the uploader's executor. A null
         * string or a null executor drops the event without error.
         */
        fun postAttributionRequest(eventString: String?) {
            if (eventString == null) return
            if (com.bytedance.d.b.d.hc.AttributionUploader.instance == null) {
                synchronized(com.bytedance.d.b.d.hc.AttributionUploader::class.java) {
                    if (com.bytedance.d.b.d.hc.AttributionUploader.instance == null) {
                        com.bytedance.d.b.d.hc.AttributionUploader.instance =
                            com.bytedance.d.b.d.hc.AttributionUploader()
                    }
                }
            }
            val request = EventUploadTask(eventString)
            if (com.bytedance.d.b.d.hc.AttributionUploader.executor != null) {
                com.bytedance.d.b.d.hc.AttributionUploader.executor.execute(request)
            }
        }

        @JvmStatic
        fun logDebugTagged(tag: String, msg: String) {
            if (loggable) {
                com.orhanobut.logger.Logger.t(tag).d(msg, *arrayOf<Any>())
            }
        }

        @JvmStatic
        fun logErrorTagged(tag: String, msg: String) {
            if (loggable) {
                com.orhanobut.logger.Logger.t(tag).e(msg)
            }
        }

        /**
         * Compares the app's notification title color with the textColor from the notification
         * title style and returns true only when they match. Failed identifier lookups fall back
         * to 0 and are logged; any other throwable returns false after recycling the TypedArray.
         */
        fun isNotificationTitleStyleSame(context: Context?): Boolean {
            if (context == null) return false
            var typedArray: TypedArray? = null
            return try {
                val valueOf =
                    context.resources.getColor(ApkResourceUtils.getColorId("tt_appdownloader_notification_title_color"))
                var identifier = 0
                val identifier2 = try {
                    com.ss.android.socialbase.downloader.downloader.b.tr().resources
                        .getIdentifier("textColor", "attr", "android")
                } catch (e: Exception) {
                    com.bytedance.sdk.component.utils.mq.d(e)
                    0
                }
                try {
                    identifier = com.ss.android.socialbase.downloader.downloader.b.tr().resources
                        .getIdentifier("textSize", "attr", "android")
                } catch (e2: Exception) {
                    com.bytedance.sdk.component.utils.mq.d(e2)
                }
                val iArr = intArrayOf(identifier2, identifier)
                typedArray = context.obtainStyledAttributes(try {
                    com.ss.android.socialbase.downloader.downloader.b.tr().resources.getIdentifier(
                        "tt_appdownloader_style_notification_title",
                        "style",
                        com.ss.android.socialbase.downloader.downloader.b.tr().packageName
                    )
                } catch (e3: Exception) {
                    com.bytedance.sdk.component.utils.mq.d(e3)
                    0
                }, iArr)
                // Index 0 is textColor because it is first in iArr; the default 0 is used when the
                // style does not set it.
                val valueOf2 = typedArray.getColor(0, 0)
                val z = valueOf == valueOf2
                try {
                    typedArray.recycle()
                } catch (th: Throwable) {
                }
                z
            } catch (th2: Throwable) {
                try {
                    typedArray?.recycle()
                } catch (th3: Throwable) {
                }
                return false
            }

        }

        @Throws(IOException::class)
        fun readAllBytes(inputStream: InputStream): ByteArray {
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            var count: Int
            while (-1 != (inputStream.read(buffer).also { count = it })) {
                out.write(buffer, 0, count)
            }
            inputStream.close()
            return try {
                out.toByteArray()
            } finally {
                MiscUtils.closeQuietly(out)
            }
        }

        @JvmStatic
        fun isEmui(firstEmuiVersion: String?): Boolean {
            var version = firstEmuiVersion
            if (TextUtils.isEmpty(firstEmuiVersion)) {
                version = getEmuiVersion()
            }
            if (!TextUtils.isEmpty(version) && version!!.lowercase(Locale.getDefault())
                    .startsWith("emotionui")
            ) {
                return true
            }
            return try {
                val brand: String = Build.BRAND
                if (!TextUtils.isEmpty(brand) && brand.lowercase(Locale.getDefault())
                        .startsWith("huawei")
                ) {
                    return true
                }
                val manufacturer: String = Build.MANUFACTURER
                if (!TextUtils.isEmpty(manufacturer) && manufacturer.lowercase(
                        Locale.getDefault()
                    ).startsWith("huawei")
                ) {
                    return true
                }
                false
            } catch (th: Throwable) {
                false
            }
        }

        /**
         * When ed is positive or the call does not come from download success, compares the
         * installed package named by task.us() with ed; otherwise parses the downloaded APK at
         * task.mk() and task.gb() and compares its version through isInstalledVersionSufficient. A
         * package that is not installed gives false.
         */
        fun isApkAlreadyInstalled(context: Context?, task: b?, fromDownloadSuccess: Boolean): Boolean {
            if (task == null) return false
            val us = task.us()
            val ed = task.ed()
            if (ed > 0 || !fromDownloadSuccess) {
                val packageInfo = try {
                    context!!.packageManager.getPackageInfo(us, getPackageFlags())
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
                if (packageInfo == null) {
                    return false
                }
                // With install_with_same_version_code at 1, an equal installed version no longer
                // counts: ed 5 against installed 5 gives true by default but false with the
                // setting.
                if (d.d(task.h()).d("install_with_same_version_code", 0) == 1) {
                    if (ed < packageInfo.versionCode) return true
                } else if (ed <= packageInfo.versionCode) {
                    return true
                }
            } else if (context == null || TextUtils.isEmpty(task.mk()) || TextUtils.isEmpty(task.gb())) {
                return false
            } else {
                return isInstalledVersionSufficient(
                    context, task,
                    getApkPackageInfo(task, task.mk(), task.gb())
                )
            }
            return false
        }

        @JvmStatic
        fun logDebug(msg: String) {
            if (loggable) {
                com.orhanobut.logger.Logger.d(msg, *arrayOf<Any>())
            }
        }

        @JvmStatic
        fun logError(msg: String) {
            if (loggable) {
                com.orhanobut.logger.Logger.e(msg)
            }
        }

        fun hasBindApp(rawJson: String?): Boolean {
            if (TextUtils.isEmpty(rawJson)) return false
            try {
                return JSONObject(rawJson).optBoolean("bind_app", false)
            } catch (e: JSONException) {
                com.bytedance.sdk.component.utils.mq.d(e)
            }
            return false
        }

        @JvmStatic
        fun logErrorTaggedThrowable(tag: String, msg: String, throwable: Throwable) {
            if (loggable) {
                com.orhanobut.logger.Logger.t(tag).e(throwable, msg)
            }
        }

        @JvmStatic
        fun logErrorThrowable(msg: String, throwable: Throwable) {
            if (loggable) {
                com.orhanobut.logger.Logger.e(throwable, msg)
            }
        }

        @JvmStatic
        fun getSharedString(key: String): String {
            val value = this.sharedPreferences.getString(key, "")
            if (value != null) {
                return value
            } else {
                return ""
            }
        }

        /**
         * Installs only when the task exists, has the exact APK MIME type and its file at mk() and
         * gb() exists: the work is wrapped in an InstallTask, passed to b.hc, and 1 is returned.
         * Every other case reports result 2 and returns 2; a null task skips the report but still
         * returns 2.
         */
        fun installDirect(context: Context, downloadId: Int, allowAgain: Boolean): Int {
            val task = h.hc(context).gb(downloadId)
            if (task != null && "application/vnd.android.package-archive".equals(task.hg()) && !android.text.TextUtils.isEmpty(
                    task.mk()
                ) && !android.text.TextUtils.isEmpty(task.gb())
            ) {
                val file = File(task.mk(), task.gb())
                if (file.exists()) {
                    val wrapped = InstallTask(
                        context,
                        downloadId, allowAgain, task, file
                    )
                    com.ss.android.socialbase.downloader.downloader.b.hc(wrapped)
                    return 1
                }
            }
            reportInstallResult(task, allowAgain, 2)
            return 2
        }

        /**
         * Builds the app downloader channel with badge and do-not-disturb bypass enabled and
         * registers it with the NotificationManager; any failure is logged instead of thrown.
         */
        fun createNotificationChannel2(context: Context) {
            try {
                if (notificationChannel != null) {
                    return
                }
                NotificationChannels.initChannels()
                notificationChannel = NotificationChannels.createAppDownloaderChannel()
                NotificationChannels.enableBadge(notificationChannel!!)
                NotificationChannels.enableBypassDnd(notificationChannel!!)
                (context.getSystemService(
                    "notification"
                ) as NotificationManager).createNotificationChannel(notificationChannel!!)
            } catch (th: Throwable) {
                com.bytedance.sdk.component.utils.mq.d(th)
            }
        }

        /**
         * Creates the shared Gson on first use, serializes the list and stores it under key
         * through putSharedString, so sharedPreferences must already be set.
         */
        @JvmStatic
        fun saveListAsJson(key: String, list: List<*>) {
            if (GsonHolder.gson == null) {
                GsonHolder.gson = GsonBuilder().create()
            }
            val jsonString = GsonHolder.gson.toJson(list)
            putSharedString(key, jsonString)
        }

        /**
         * True when the package parsed from the APK is installed with a version at least as high,
         * or strictly higher when install_with_same_version_code is 1 for the task. The APK's
         * version code is passed to task.gb before comparing. Example: APK 7 with installed 7
         * gives true by default and false with the setting.
         */
        fun isInstalledVersionSufficient(context: Context, task: b?, pkgInfo: PackageInfo?): Boolean {
            var ed = false
            if (pkgInfo != null) {
                val pkg = pkgInfo.packageName
                val apkVersionCode = pkgInfo.versionCode
                if (task != null) {
                    task.gb(apkVersionCode)
                }
                val installedPackage = try {
                    context.packageManager.getPackageInfo(pkg, getPackageFlags())
                } catch (_: PackageManager.NameNotFoundException) {
                    null
                }
                if (installedPackage != null) {
                    val installedVersionCode = installedPackage.versionCode
                    val withSameVersion =
                        task != null && d.d(task.h()).d("install_with_same_version_code", 0) == 1
                    ed = if (withSameVersion) {
                        apkVersionCode < installedVersionCode
                    } else {
                        apkVersionCode <= installedVersionCode
                    }
                }
            }
            return ed
        }

        /**
         * Sends an install_view_result event for the task with by_user 1 when fromUser is true and
         * 2 otherwise, plus the result code and the task's real package name. A JSON error is
         * logged and the event is still sent with the fields added before it.
         */
        fun reportInstallResult(task: b?, fromUser: Boolean, result: Int) {
            if (task == null) return
            val data = JSONObject()
            try {
                data.put("by_user", if (fromUser) 1 else 2)
                data.put("view_result", result)
                data.put("real_package_name", task.z())
            } catch (e: Exception) {
                com.bytedance.sdk.component.utils.mq.d(e)
            }
            com.ss.android.socialbase.downloader.downloader.b.y().d(task.h(), "install_view_result", data)
        }

        /**
         * apply() updates the in-memory value at once and writes to disk in the background, so a
         * later getSharedString sees the new value immediately.
         */
        @JvmStatic
        fun putSharedString(key: String, value: String) {
            val editor = this.sharedPreferences.edit()
            editor.putString(key, value)
            editor.apply()
        }

        @JvmStatic
        fun logWarn(msg: String) {
            if (loggable) {
                com.orhanobut.logger.Logger.w(msg)
            }
        }

        @JvmStatic
        fun logWarnTagged(tag: String, msg: String) {
            if (loggable) {
                com.orhanobut.logger.Logger.t(tag).w(msg)
            }
        }

        @JvmStatic
        fun logInfo(msg: String) {
            if (loggable) {
                com.orhanobut.logger.Logger.i(msg)
            }
        }

        @JvmStatic
        fun logTagged(tag: String, msg: String) {
            if (loggable) {
                com.orhanobut.logger.Logger.t(tag).i(msg)
            }
        }

        // Stores the JSON under key; CoordinateFormatter.getBehavior reads it back.
        @JvmStatic
        fun logValue(key: String, json: String) {
            putSharedString(key, json)
        }

        @JvmStatic
        fun clearSharedString(key: String) {
            // Removes the key with an asynchronous apply, like putSharedString.
            this.sharedPreferences.edit().remove(key).apply()
        }

        @JvmStatic
        fun String.showToast(context: Context) {
            toast?.cancel()
            toast = Toast.makeText(context, this, Toast.LENGTH_LONG)
            toast?.show()
        }

        /**
         * Detects MIUI by loading miui.os.Build; both success and an Exception set miuiChecked, so
         * later calls return the cached miui without loading the class again.
         */
        fun isMiui(): Boolean {
            if (miuiChecked) {
                return miui
            }
            try {
                Class.forName("miui.os.Build")
                miui = true
                miuiChecked = true
                return true
            } catch (th: Exception) {
                miuiChecked = true
                return miui
            }
        }

        /**
         * Null or empty bytes give 203, a JSON object with at least one key gives a default
         * UploadResult, and an empty object or non-JSON text gives UploadResult(204, 0).
         */
        fun parseAttributionResult(bytes: ByteArray?): UploadResult {
            if (bytes == null || bytes.size == 0) {
                return UploadResult(203)
            }
            val body: JSONObject
            try {
                body = JSONObject(String(bytes, Charset.forName("utf-8")))
                if (body.length() > 0) {
                    return UploadResult()
                } else {
                    return UploadResult(204, 0)
                }
            } catch (e: JSONException) {
                return UploadResult(204, 0)
            }
        }

        @JvmStatic
        fun logThreadInfo(content: String?) {
            if (logEnabled) {
                val threadName = Thread.currentThread().name
                android.util.Log.i("GDT_ADN", "Thread name is：$threadName\nContent is：$content")
            }
        }

        /**
         * Posts body to the attribution endpoint with 60-second connect and read timeouts and
         * returns UTF-8 JSON bytes. Network, IO and JSON errors are not caught here and reach the
         * caller.
         */
        fun sendAttribution(body: ByteArray?): ByteArray? {
            val logger = FormattingLogger.getLogger()
            (logger as FormattingLogger).info(
                "Start attribution request http url: {}",
                "https://attribution.example/service/2/attribution_data"
            )
            val url =
                URL("https://attribution.example/service/2/attribution_data")
            val httpURLConnection = url.openConnection() as HttpURLConnection
            httpURLConnection.doOutput = true
            httpURLConnection.requestMethod = "POST"
            httpURLConnection.connectTimeout = 60000
            httpURLConnection.readTimeout = 60000
            httpURLConnection.setRequestProperty(
                "Accept-Encoding",
                "gzip"
            )
            var result: ByteArray? = null
            if (body != null) {
                // use closes the output stream after the write; with a null body nothing is
                // written before the status is read.
                DataOutputStream(httpURLConnection.outputStream).use { dataOutputStream ->
                    dataOutputStream.write(body)
                    dataOutputStream.flush()
                }
            }
            // Reading responseCode sends the request and waits for the status line.
            val responseCode = httpURLConnection.responseCode
            (FormattingLogger.getLogger() as FormattingLogger).info(
                "attribution http response:{} message:{}",
                responseCode,
                httpURLConnection.responseMessage
            )
            if (responseCode == 200) {
                // Bodies of 10,240 bytes or more return null; an unknown length reads as -1 and
                // still passes this check.
                if (httpURLConnection.contentLength < 10240) {
                    val text = BufferedReader(
                        InputStreamReader(
                            if ("gzip".equals(
                                    httpURLConnection.contentEncoding,
                                    ignoreCase = true
                                )
                            ) GZIPInputStream(
                                httpURLConnection.inputStream
                            )
                            else httpURLConnection.inputStream
                        )
                    ).use { source ->
                        val str: String = source.readText()
                        (FormattingLogger.getLogger() as FormattingLogger).info(
                            "attribution http responseBody: {}",
                            str.length
                        )
                        str
                    }
                    // Parsing with JSONObject and serializing again means a body that is not a
                    // JSON object throws JSONException to the caller.
                    result = JSONObject(text).toString().toByteArray(Charset.forName("UTF-8"))
                } else {
                    (FormattingLogger.getLogger() as FormattingLogger).warn(
                        null,
                        "attribution contentLength large than max",
                        null
                    )
                }
            } else {
                (FormattingLogger.getLogger() as FormattingLogger).log(
                    11,
                    null,
                    "attribution http response:{} message:{}",
                    responseCode,
                    httpURLConnection.responseMessage
                )
                // Non-200 responses become a small JSON object holding ResponseCode and
                // ResponseMsg, so the caller still gets bytes.
                val jSONObject =
                    JSONObject()
                jSONObject.put(
                    "ResponseCode",
                    httpURLConnection.responseCode
                )
                jSONObject.put(
                    "ResponseMsg",
                    httpURLConnection.responseMessage
                )
                result = jSONObject.toString().toByteArray(Charsets.UTF_8)
            }
            return result
        }
    }
}
