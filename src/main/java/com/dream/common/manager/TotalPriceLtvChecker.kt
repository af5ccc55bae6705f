/*
 * Adds up the ad revenue and purchase revenue totals from key-value storage and stores the sum.
 * When the sum reaches the target from the behavior track of type TOTAL_LTV, it sends a TOTAL_LTV
 * behavior report. A mutex makes checks run one at a time. A committed flag, kept in memory and in
 * storage, ends all later checks once a report returns a non-null result.
 */
package com.dream.common.manager

import app.download.util.AppDownloadUtils as AppLogger
import com.dream.baselib.utils.KvStore
import com.dream.common.api.model.BehaviorRequest
import com.dream.common.api.model.obtain
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object TotalPriceLtvChecker {
    /**
     * Makes checks run one after another, so two callers cannot both send the report before either
     * sets the committed flag.
     */
    private val checkMutex = Mutex()
    private var ltvTargetValue: Int? = null
    private var ltvCommitted = false

    suspend fun checkTotalPrice() {
        // This check runs without the lock, which makes it cheap once the report is committed; the
        // flag is read again from storage under the lock.
        if (ltvCommitted) return
        checkMutex.withLock {
            try {
                ltvCommitted = KvStore.getBoolean("IS_COMMIT_TOTAL_LTV", false)
                if (ltvCommitted) return

                // If mmkv is null, the !! throws, and the outer catch logs the error.
                val adRevenue = KvStore.mmkv!!.decodeDouble("ad_price_count_total", 0.0)
                val iapRevenue = KvStore.mmkv!!.decodeDouble("pay_price_count_total", 0.0)
                val totalPrice = adRevenue + iapRevenue

                KvStore.put("total_price_count", totalPrice)

                AppLogger.logDebugTagged(
                    "AdPriceTotalCountManager",
                    "总价格累计检查: 广告价格 = $adRevenue, 支付价格 = $iapRevenue," +
                            " 总价格 = $totalPrice   目标${ltvTargetValue ?: 0.0}"
                )

                // The LTV target is looked up once from the behavior tracks and then cached
                if (ltvTargetValue == null) {
                    val behaviorTracks = EcpmReporter.instance.behaviorResponse?.tracks
                    val ltvTrack = behaviorTracks?.find { it.mapType == "TOTAL_LTV" }
                    // If no matching track exists, the target stays null and the lookup runs again
                    // on the next call.
                    ltvTargetValue = ltvTrack?.opValue
                }


                // A null or zero target skips sending. For example, with a target of 50, an ad
                // total of 30.5 plus a purchase total of 20.0 gives 50.5, which sends.
                ltvTargetValue?.takeIf { it != 0 }?.let { targetValue ->
                    if (totalPrice >= targetValue) {
                        AppLogger.logDebugTagged(
                            "AdPriceTotalCountManager",
                            "总价格累计达到LTV目标:$totalPrice"
                        )

                        try {
                            val request = BehaviorRequest().obtain(
                                mapType = "TOTAL_LTV",
                                opValue = targetValue,
                            )
                            val result = BehaviorManager.sendBehavior(request)
                            // A null result leaves both flags false, so a later call tries again.
                            if (result != null) {
                                ltvCommitted = true
                                KvStore.put("IS_COMMIT_TOTAL_LTV", true)
                            }
                        } catch (e: Exception) {
                            AppLogger.logErrorTagged(
                                "AdPriceTotalCountManager",
                                "网络请求失败: ${e.message}"
                            )
                            return
                        }
                    }
                }
            } catch (e: Exception) {
                AppLogger.logErrorTaggedThrowable(
                    "AdPriceTotalCountManager",
                    "检查总价格累计失败: ${e.message ?: "未知错误"}",
                    e
                )
            }
        }
    }
}
