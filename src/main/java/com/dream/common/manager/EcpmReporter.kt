/*
 * Adds each impression's revenue to a running total in the key-value store, then launches the
 * total-LTV check. behaviorResponse is a shared holder that stays null until something assigns it.
 */
package com.dream.common.manager

import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.KvStore
import com.dream.common.adn.gromore.AdConstants
import com.dream.common.api.model.BehaviorBean

/** Keeps the behaviour config and adds each shown ad's revenue to "ad_price_count_total", then checks the total LTV. */
class EcpmReporter {
    var behaviorResponse: BehaviorBean? = null

    companion object {
        val instance = EcpmReporter()

        /** ecpm is the price of a thousand shows, so one show earns ecpm / 1000. */
        fun logEcpm(type: AdConstants.AdType, ecpm: Double) {
            // A null mmkv makes the stored total read as 0.0.
            val total = KvStore.mmkv?.decodeDouble("ad_price_count_total", 0.0) ?: 0.0
            // Example: an ecpm of 25.0 adds 25.0 / 1000 = 0.025 to the total.
            KvStore.put("ad_price_count_total", total + ecpm / 1000)
            AppUtils.launchTask { TotalPriceLtvChecker.checkTotalPrice() }
        }
    }
}
