/*
 * Queues an attribution upload on the supplied executor, handing itself to each
 * AttributionSendTask, which can call send again to retry.
 */
package app.attribution

import logger.DefaultLogger
import org.json.JSONObject
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

// 归因数据发送，最多尝试 2 次
class AttributionSender(private val executor: ExecutorService) {
  private var retryCount = 0

  fun send(body: JSONObject): Unit {
    // Pre-increment: the first two calls see 1 and 2 and queue a task, while the third sees 3 and
    // only logs.
    if (++retryCount < 3) {
      DefaultLogger.getInstance().log("AttributionSend retry count: $retryCount")
      executor.execute(AttributionSendTask(9, body, this))
    } else {
      DefaultLogger.getInstance().log("AttributionSend cloud not retry, count: $retryCount")
    }
  }

  private companion object {
    val sharedExecutor: ExecutorService = Executors.newCachedThreadPool()
  }
}
