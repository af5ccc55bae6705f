/*
 * Runs a deferred action chosen by kind; only kind 9 does anything, sending an attribution body
 * and handing it back to its sender when the send does not succeed.
 */
package app.attribution

import app.attribution.AttributionSender
import app.download.util.AppDownloadUtils
import org.json.JSONObject

/**
 * Runnable picked by [kind]. Kind 9: posts the attribution body ([arg], a JSONObject) and, when the
 * request fails or its answer is not a JSON object with content, asks the [target] AttributionSender
 * to send it again (it allows at most 2 tries).
 */
class AttributionSendTask(private val kind: Int, private val arg: Any?, private val target: Any?) : Runnable {
  override fun run() {
    when (kind) {
      9 -> {
        val body = arg as JSONObject
        val ok = try {
          val bytes = AppDownloadUtils.sendAttribution(body.toString().toByteArray(Charsets.UTF_8))
          // Only a parsed result with code 0 counts as success.
          AppDownloadUtils.parseAttributionResult(bytes).code == 0
        } catch (th: Throwable) {
          AppDownloadUtils.logError("attribution send failed: $th")
          false
        }
        if (!ok) {
          (target as AttributionSender).send(body)
        }
      }
    }
  }
}
