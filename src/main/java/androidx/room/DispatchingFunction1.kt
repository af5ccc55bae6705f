package androidx.room

import androidx.sqlite.SQLiteStatement

import com.dream.baselib.network.NetworkConfig
import com.dream.baselib.utils.GsonHolder
import com.dream.common.api.model.PolicyLinksResponse
import com.dream.common.privacy.PrivacyManager
import com.google.gson.GsonBuilder

import app.network.HeaderInterceptor
import app.download.delegate.CoordinateFormatter
import tools.AppUtils

import kotlin.time.InstantKt

import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry
import okio.internal.ZipFilesKt

/**
 * Selector picks the branch, and p1 is cast to that branch's type, so a wrong argument throws
 * ClassCastException. Selectors above 14 fall to ZipFilesKt.
 */
class O0OOou168O0OOoua9au168_2(@JvmField val oOoOŞoOoO๓Ş: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when(oOoOŞoOoO๓Ş) {
        0 -> RoomRawQuery.oOooOęoOooOၑę(p1 as SQLiteStatement, )
        1 -> TransactorKt.oOooOęoOooOၑę(p1 as SQLiteStatement, )
        2 -> TriggerBasedInvalidationTracker.oOooOęoOooOၑę(p1 as SQLiteStatement, )
        3 -> Unit.apply {
                        val config = p1 as NetworkConfig
                        // isDebug is read each time this runs, so each config gets the address
                        // matching the flag at that moment.
                        config.baseUrl = if (CoordinateFormatter.isDebug) {
                            "http://203.0.113.18:9999/"
                        } else {
                            "https://api.example/"
                        }
                        // Appends rather than replaces, so running twice on one config adds two
                        // interceptors.
                        config.okHttpInterceptors += HeaderInterceptor()
                    }

        // Both values return Unit, so the flag has no effect.
        4 -> when(p1 as Boolean) {
            false -> {
                            // 空实现（无操作）
                            Unit // 显式返回单例
                        }

            true -> Unit // 显式返回Unit单例
        }

        5 -> Unit.apply {
                        val earningsInfo = p1 as String
                        AppUtils.logError("NetDataManager", "earningsInfo: " + earningsInfo)
                    }

        6 -> Unit.apply {
                        val links = p1 as PolicyLinksResponse
                        // The in-memory links are updated even when the stored copy is left
                        // unchanged.
                        PrivacyManager.policyLinks = links
                        val cachedLinks = CoordinateFormatter.getCachedPolicyLinks()
                        // JSON is written only when nothing is cached or the cached links are not
                        // equal, so unchanged links are not rewritten.
                        if (cachedLinks == null) {
                            if (GsonHolder.gson == null) {
                                GsonHolder.gson = GsonBuilder().create()
                            }
                            val gson = GsonHolder.gson.toJson(links)
                            AppUtils.`o0000Ơo0000ୋƠ`("PRIVACY_POLICY", gson)
                        } else if (cachedLinks != links) {
                            if (GsonHolder.gson == null) {
                                GsonHolder.gson = GsonBuilder().create()
                            }
                            val gson = GsonHolder.gson.toJson(links)
                            AppUtils.`o0000Ơo0000ୋƠ`("PRIVACY_POLICY", gson)
                        }
                        AppUtils.logDebug("NetDataManager", "getPolicyLinks: " + links + " ")
                    }

        7 -> Unit.apply {
                            val msg = p1 as String
                            // Falls back to the cached links, which may be null when none were
                            // stored.
                            PrivacyManager.policyLinks = CoordinateFormatter.getCachedPolicyLinks()
                        }

        8 -> InstantKt.O00ooťO00ooӂť(p1 as Char)
        9 -> InstantKt.oOooOęoOooOၑę(p1 as Char)
        10 -> InstantKt.oOoooĚoOoooюĚ(p1 as Char)
        11 -> InstantKt.oOOooşoOOooವş(p1 as Char)
        12 -> InstantKt.oOoOŞoOoO๓Ş(p1 as Char)
        13 -> InstantKt.`O000oŠO000o͗Š`(p1 as Char)
        14 -> ResourceFileSystem.oOoooĚoOoooюĚ(p1 as ZipEntry)
        else -> ZipFilesKt.oOooOęoOooOၑę(p1 as ZipEntry)
    }
}
