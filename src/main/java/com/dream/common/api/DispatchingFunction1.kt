/*
 * Bundles five callback bodies into one function object, and the integer kind picks which body
 * runs. Each body casts its single argument, performs a side effect and returns Unit. Kind 3
 * configures a NetworkConfig, kind 4 ignores a Boolean, and kind 5 logs a string. Kinds 6 and 7
 * share PrivacyManager.policyLinks: kind 6 stores fresh links and writes them as JSON to the
 * "PRIVACY_POLICY" shared string, while kind 7 reloads them from CoordinateFormatter's cache.
 */
package com.dream.common.api

import com.dream.baselib.network.NetworkConfig
import com.dream.baselib.utils.GsonHolder
import com.dream.common.api.model.PolicyLinksResponse
import com.dream.common.privacy.PrivacyManager
import com.google.gson.GsonBuilder

import app.network.HeaderInterceptor
import app.download.delegate.CoordinateFormatter
import app.download.util.AppDownloadUtils

/**
 * Selector picks the branch, and p1 is cast to that branch's type, so a wrong argument throws
 * ClassCastException. Selectors other than 3 to 6 take the kind-7 branch.
 */
class DispatchingFunction1(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when(kind) {
        3 -> Unit.apply {
                        val config = p1 as NetworkConfig
                        // CoordinateFormatter.isDebug picks a plain-HTTP host on port 9999 for
                        // debug builds; otherwise the HTTPS API host is used.
                        config.baseUrl = if (CoordinateFormatter.isDebug) {
                            "http://203.0.113.18:9999/"
                        } else {
                            "https://api.example/"
                        }
                        // The += appends to the list, so invoking kind 3 twice on the same config
                        // adds two HeaderInterceptors.
                        config.okHttpInterceptors += HeaderInterceptor()
                    }

        // Both branches yield Unit, so the cast only makes a non-Boolean argument throw.
        4 -> when(p1 as Boolean) {
            false -> {
                            // 空实现（无操作）
                            Unit // 显式返回单例
                        }

            true -> Unit // 显式返回Unit单例
        }

        5 -> Unit.apply {
                        val earningsInfo = p1 as String
                        AppDownloadUtils.logErrorTagged("NetDataManager", "earningsInfo: " + earningsInfo)
                    }

        6 -> Unit.apply {
                        val links = p1 as PolicyLinksResponse
                        // The in-memory copy is replaced before the cache check, so it updates
                        // even when nothing is persisted.
                        PrivacyManager.policyLinks = links
                        val cachedLinks = CoordinateFormatter.getCachedPolicyLinks()
                        // Writes happen only when the cache is empty or differs by equals; if the
                        // cached links equal the new ones, the write is skipped and only the debug
                        // log runs.
                        if (cachedLinks == null) {
                            // The shared Gson is created lazily on first use, here and in the
                            // branch below.
                            if (GsonHolder.gson == null) {
                                GsonHolder.gson = GsonBuilder().create()
                            }
                            val gson = GsonHolder.gson.toJson(links)
                            AppDownloadUtils.putSharedString("PRIVACY_POLICY", gson)
                        } else if (cachedLinks != links) {
                            if (GsonHolder.gson == null) {
                                GsonHolder.gson = GsonBuilder().create()
                            }
                            val gson = GsonHolder.gson.toJson(links)
                            AppDownloadUtils.putSharedString("PRIVACY_POLICY", gson)
                        }
                        AppDownloadUtils.logDebugTagged("NetDataManager", "getPolicyLinks: " + links + " ")
                    }

        else /* 7 */ -> Unit.apply {
                            val msg = p1 as String
                            // The message is only cast, never read; the cached links, possibly
                            // null, overwrite the in-memory copy.
                            PrivacyManager.policyLinks = CoordinateFormatter.getCachedPolicyLinks()
                        }
    }
}
