/*
 * Fills the compass screen's location fields for one fix. Latitude and longitude are formatted
 * through CoordinateFormatter, and altitude is formatted with two decimals plus a unit; these are
 * posted to the views before a street address is looked up through Geocoder and posted last. Every
 * view write goes through runOnUiThread, while formatting and the lookup run on whatever thread
 * calls run(). The values are fixed at construction, so each fix needs a new task.
 */
package com.jalrotia.hcgpc.ui.activity

import android.location.Geocoder
import com.jalrotia.hcgpc.databinding.ActivityCompssBinding
import format.UnitFormatter
import app.download.delegate.CoordinateFormatter
import java.io.IOException
import java.util.Locale

/**
 * 处理地址转换的异步任务: run on a worker thread; the geocoder lookup stays there and the views are
 * set on the main thread.
 */
internal class LocationAddressTask(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val binding: ActivityCompssBinding,
    @JvmField val altitude: Double,
    @JvmField val activity: CompassActivity
) : Runnable {
    /**
     * Coordinates and altitude are posted before the lookup, so they appear even while the
     * geocoder blocks or fails.
     */
    override fun run() {
        val formattedLatitude = CoordinateFormatter.formatCoordinate(false, latitude)
        val formattedLongitude = CoordinateFormatter.formatCoordinate(true, longitude)

        activity.runOnUiThread {
            binding.tvSpeed.setText(formattedLatitude)
            binding.tvTime.setText(formattedLongitude)
        }

        // Formatting uses the default locale, so 123.4 becomes 123.40, and some locales use a
        // comma as the decimal mark.
        var formattedAltitude = String.format("%.2f", altitude)
        formattedAltitude = UnitFormatter.withUnit(formattedAltitude, "米")
        activity.runOnUiThread { binding.tvGradienterLatitude.setText(formattedAltitude) }

        // 执行地址转换操作
        val address = if (!Geocoder.isPresent()) {
            "Geocoder服务不可用"
        } else {
            // Lookup failures become text for the same view instead of propagating, so a failed
            // lookup still ends with a message shown.
            try {
                val geocoder = Geocoder(activity, Locale.getDefault())
                // getFromLocation does blocking I/O, which is why it must stay off the main
                // thread. At most one result is asked for.
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)

                // A null or empty result makes let yield null, so address is null and the view
                // text is set from null.
                addresses?.firstOrNull()?.let { addr ->
                    val addrComponents = mutableListOf<String>()
                    addr.locality?.let { addrComponents.add(it) }
                    addr.thoroughfare?.let { addrComponents.add(it) }
                    addr.subThoroughfare?.let { addrComponents.add(it) }

                    if (addrComponents.isEmpty()) {
                        addr.getAddressLine(0) ?: "未知地址"
                    } else {
                        // Parts are joined with no separator: locality X, thoroughfare Y and
                        // number 12 give XY12. When none of the three is present, the first
                        // address line is used instead.
                        addrComponents.joinToString("")
                    }
                }
            } catch (e: IOException) {
                "网络错误: ${e.message}"
            } catch (e: IllegalArgumentException) {
                "非法坐标: ${e.message}"
            } catch (e: Exception) {
                "获取地址失败: ${e.message}"
            }
        }

        // The address line is the locate text; tvState shows the city.
        activity.runOnUiThread { binding.tvGradienterLongitude.setText(address) }
    }
}
