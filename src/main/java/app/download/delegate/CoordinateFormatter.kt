/*
 * Collects static helpers used across the download code: reflective class loading, a lazily made
 * main-thread Handler, the MIUI version read from system properties, download settings and byte
 * counts, JSON beans read from shared strings, and a degrees-minutes-seconds formatter. The
 * reflective BuildConfig fields and miuiVersion are plain static slots that other code fills or
 * reads; miuiVersion stays null until load() runs.
 */
package app.download.delegate

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.download.util.AppDownloadUtils
import com.dream.baselib.utils.GsonHolder
import com.dream.common.api.model.BehaviorBean
import com.dream.common.api.model.PolicyLinksResponse
import com.google.gson.GsonBuilder
import com.ss.android.socialbase.downloader.uo.d
import commonlib.CommonConfig
import app.util.MiscUtils
import org.json.JSONObject
import java.lang.reflect.Field
import java.util.Locale
import kotlin.math.abs

/** The app's grab-bag of small helpers: class loading, settings look-ups, cached JSON beans, coordinates. */
object CoordinateFormatter {
    /** Cached BuildConfig fields read by DelayedActionHandler.getVersionInfo. */
    @JvmField
    var versionNameField: Field? = null

    @JvmField
    var versionCodeField: Field? = null

    /** The MIUI version name ("V10", "V11", ...) once load() ran; "" when not MIUI. */
    @JvmField
    var miuiVersion: String? = null

    /**
     * Created on the first mainHandler call and reused after that.
     */
    private var handler: Handler? = null

    /** The build's debug flag. */
    @JvmStatic
    val isDebug: Boolean
        get() = CommonConfig.isDebug

    /** The class of that name, or null when it isn't there. */
    @JvmStatic
    fun loadClass(name: String): Class<*>? = try {
        // Class.forName also runs static initialisers; any Throwable from them or from the lookup
        // ends in null.
        Class.forName(name)
    } catch (t: Throwable) {
        null
    }

    @JvmStatic
    fun mainHandler(): Handler {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        return handler!!
    }

    /** The host's BuildConfig class, or null. */
    @JvmStatic
    fun loadVersionClass(context: Context?): Class<*>? {
        if (context == null) return null
        // For package com.example.app this looks up com.example.app.BuildConfig.
        return loadClass(context.packageName + ".BuildConfig")
    }

    /** The download settings of a download model: its own settings JSON over the global one. */
    @JvmStatic
    fun getSettings(model: Any?): d {
        // Models of other types, and null, pass null settings to d.d.
        val settings = when (model) {
            is model.DownloadInfo -> model.downloadSetting
            is app.download.model.NativeModel -> model.downloadSetting
            else -> null
        }
        return d.d(settings)
    }

    /** The progress percent of a download, kept within 0..100. */
    @JvmStatic
    fun getProgressPercent(downloadId: Int, rawPercent: Int): Int = rawPercent.coerceIn(0, 100)

    /** Bytes still to download; 0 when the current size reached the total. */
    @JvmStatic
    fun computeRemainingBytes(downloadId: Int, currentBytes: Long, totalBytes: Long): Long =
        if (totalBytes > currentBytes) totalBytes - currentBytes else 0L

    /** Reads the MIUI version name into miuiVersion. */
    @JvmStatic
    fun load() {
        // getSystemProperty returns "" when the property is missing, so after load() miuiVersion
        // is empty rather than null on other systems.
        miuiVersion = MiscUtils.getSystemProperty("ro.miui.ui.version.name")
    }

    /** Puts a click record's URL and package into an event's JSON. */
    @JvmStatic
    fun putClickInfo(json: JSONObject, record: model.ClickInfo?) {
        if (record == null) return
        // putOpt skips null values, so a missing URL or package leaves its key out; JSON errors
        // are swallowed.
        try {
            json.putOpt("download_url", record.url)
            json.putOpt("package_name", record.packageName)
        } catch (e: Exception) {
        }
    }

    /** The policy links stored under "PRIVACY_POLICY", or null. */
    @JvmStatic
    fun getCachedPolicyLinks(): PolicyLinksResponse? = readJson("PRIVACY_POLICY", PolicyLinksResponse::class.java)

    /** The behaviour bean stored under "BEHAVIOR" (AppDownloadUtils.logValue), or null. */
    @JvmStatic
    fun getBehavior(): BehaviorBean? = readJson("BEHAVIOR", BehaviorBean::class.java)

    private fun <T> readJson(key: String, clazz: Class<T>): T? {
        // An empty stored string means nothing is cached and yields null without parsing.
        val json = AppDownloadUtils.getSharedString(key)
        if (json.isEmpty()) return null
        // Shares GsonHolder's instance, creating it here if none exists yet.
        if (GsonHolder.gson == null) {
            GsonHolder.gson = GsonBuilder().create()
        }
        // Malformed or mismatched JSON yields null instead of throwing.
        return try {
            GsonHolder.gson!!.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    /** A coordinate as degrees, minutes and seconds with its hemisphere, e.g. "N 23°7'12\"". */
    @JvmStatic
    fun formatCoordinate(isLongitude: Boolean, value: Double): String {
        // Zero and negative zero both count as non-negative, giving E or N.
        val hemisphere = if (isLongitude) {
            if (value >= 0) "E" else "W"
        } else {
            if (value >= 0) "N" else "S"
        }
        val total = abs(value)
        // Parts are truncated, not rounded: 23.12 gives 23 degrees, 0.12*60 = 7.2 so 7 minutes,
        // then 0.2*60 = 12 seconds.
        val degrees = total.toInt()
        val minutesFull = (total - degrees) * 60
        val minutes = minutesFull.toInt()
        val seconds = ((minutesFull - minutes) * 60).toInt()
        // The default locale picks the digit characters.
        return String.format(Locale.getDefault(), "%s %d°%d'%d\"", hemisphere, degrees, minutes, seconds)
    }
}
