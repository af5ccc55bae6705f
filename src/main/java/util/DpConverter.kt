/*
 * Stateless helpers apart from the ADSparkInited flag. All manifest lookups go through
 * getMetaData, and the date helpers use the pattern yyyy-MM-dd in the device locale. Weekday names
 * come from one Chinese table indexed by Calendar's day of week.
 */
package util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.TypedValue
import android.view.ViewGroup
import com.dream.baselib.utils.KvStore
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The app's converters: units, manifest meta-data, channel, dates and durations. */
object DpConverter {
    /** Set once the AppLog ("AdSpark") SDK has been initialised in this process. */
    var ADSparkInited = false

    /**
     * Index 0 is Sunday, matching Calendar.DAY_OF_WEEK minus one, since SUNDAY is 1 and SATURDAY
     * 7.
     */
    private val WEEKDAYS = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /** A `<meta-data>` value of the application, "" when absent. */
    fun getMetaData(context: Context, key: String): String = try {
        // A missing meta-data bundle and a missing key both end as "" through the safe calls; a
        // numeric meta-data value comes back as its toString text.
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString() ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    fun getManifestValue(context: Context, key: String): String = getMetaData(context, key)

    fun getChannel(context: Context): String = getMetaData(context, "UMENG_CHANNEL")

    /** The channel as the ad SDK's segment expects it: never empty. */
    fun toChannel(channel: String): String = channel.ifEmpty { "official" }

    fun getRootContainer(activity: Activity): ViewGroup = activity.findViewById(android.R.id.content)

    /** "05:30" → "5时30分". */
    fun formatDuration(duration: String?): String {
        // Traces: null gives ""; "05:30" gives 5 and 30, so "5时30分"; "00:45" gives "45分"; "1:2:3"
        // or "ab:30" comes back unchanged.
        val parts = duration?.split(":") ?: return ""
        if (parts.size != 2) return duration
        val hours = parts[0].toIntOrNull() ?: return duration
        val minutes = parts[1].toIntOrNull() ?: return duration
        return if (hours > 0) "${hours}时${minutes}分" else "${minutes}分"
    }

    fun formatWeekday(date: Date): String {
        // Calendar.getInstance uses the default time zone, so the weekday is the one the date
        // falls on in that zone.
        val calendar = Calendar.getInstance().apply { time = date }
        return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }

    /** The weekday of a "yyyy-MM-dd" date. */
    fun dayOfWeekName(date: String): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)?.let { formatWeekday(it) } ?: ""

    fun saveSelectedDate(date: Date) {
        // Stored under selected_date in the same yyyy-MM-dd form that dayOfWeekName parses.
        KvStore.putString("selected_date", SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date))
    }
}
