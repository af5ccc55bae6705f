package androidx.room

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.lifecycle.lifecycleScope
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

import com.dream.baselib.utils.KvStore
import com.dream.common.adn.AdManager
import com.jalrotia.hcgpc.App
import com.jalrotia.hcgpc.ui.SplashAdCallback
import com.jalrotia.hcgpc.ui.SplashActivity
import com.jalrotia.hcgpc.ui.activity.CompassActivity

import java.security.cert.Certificate
import java.util.concurrent.Callable

import kotlin.time.AbstractLongTimeSource

import kotlinx.coroutines.launch
import kotlinx.coroutines.oOO0u1dboOO0u11du1db_2

import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter

import okio.internal.ResourceFileSystem

/**
 * Selector picks the branch, and the target is cast to that branch's type, so a mismatched pair
 * throws ClassCastException. Selectors outside 0..13 fall to the ResourceFileSystem branch.
 */
class O00oou165O00oou4c2u165_2(@JvmField val oOOooşoOOooವş: Any?, @JvmField val oOoOŞoOoO๓Ş: Int) : () -> Any? {
    override fun invoke(): Any? = when(oOoOŞoOoO๓Ş) {
        0 -> RoomDatabase.oOoOŞoOoO๓Ş(oOOooşoOOooವş as Callable<*>)
        1 -> RoomDatabase.`O000oŠO000o͗Š`(oOOooşoOOooವş as Runnable)
        2 -> SharedSQLiteStatement.oOooOęoOooOၑę(oOOooşoOOooವş as SharedSQLiteStatement)
        3 -> AndroidSQLiteDriverConnectionPool.oOooOęoOooOၑę(oOOooşoOOooವş as AndroidSQLiteDriverConnectionPool)
        4 -> FrameworkSQLiteOpenHelper.oOooOęoOooOၑę(oOOooşoOOooವş as FrameworkSQLiteOpenHelper)
        5 -> Unit.apply {
                        val app = oOOooşoOOooವş as App
                        // The default is false, so with no stored consent the splash is never
                        // started.
                        if (KvStore.getBoolean("privacy_agreed", false)) {
                            if (AdManager.queryKeyState("bg_splash_ad")) {
                                val splashIntent = Intent(app, SplashActivity::class.java)
                                val extras = Bundle()
                                val keyType = "type"
                                val valueType = "Foreground"
                                extras?.putString(keyType, valueType)
                                splashIntent?.putExtras(extras)
                                // The app context is not an activity, so startActivity needs
                                // FLAG_ACTIVITY_NEW_TASK here.
                                splashIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                app?.startActivity(splashIntent)
                            }
                        }
                    }

        6 -> Unit.apply {
                            val activity = oOOooşoOOooವş as SplashActivity
                            (activity.progressJob as oOO0u1dboOO0u11du1db_2).o00O0ƥo00O0υƥ()
                            // FirstLaunch defaults to true, so an unset key takes the coroutine
                            // path, where the ad call is tied to lifecycleScope and cancelled if
                            // the activity is destroyed first. Otherwise the ad is requested at
                            // once on the calling thread.
                            if (KvStore.getBoolean("FirstLaunch", true)) {
                                activity?.lifecycleScope?.launch {
                                    val adAvailable = AdManager.showFullScreenAd("splash_ad", activity, SplashAdCallback(activity))
                                    // A false result means no ad was shown, so the main screen
                                    // opens directly.
                                    if (!adAvailable) {
                                        activity.navigateToMain()
                                    }
                                }
                            } else {
                                val adAvailable = AdManager.showFullScreenAd("splash_ad", activity, SplashAdCallback(activity))
                                if (!adAvailable) {
                                    activity.navigateToMain()
                                }
                            }
                        }

        7 -> Unit.apply {
                            val activity = oOOooşoOOooವş as CompassActivity
                            val settingsIntent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            ).apply {
                                // A "package" URI with this app's package name opens its own
                                // details page.
                                data = Uri.fromParts("package", activity?.packageName, null)
                            }
                            activity?.startActivity(settingsIntent)
                        }

        8 -> AbstractLongTimeSource.oOooOęoOooOၑę(oOOooşoOOooವş as AbstractLongTimeSource)
        9 -> Handshake.oOooOęoOooOၑę(oOOooşoOOooವş as Function0<List<Certificate>>)
        10 -> ConnectPlan.oOooOęoOooOၑę(oOOooşoOOooವş as Handshake?)
        11 -> Http2Connection.`O000oŠO000o͗Š`(oOOooşoOOooವş as Http2Connection)
        12 -> RealWebSocket.oOoOŞoOoO๓Ş(oOOooşoOOooವş as RealWebSocket)
        13 -> RealWebSocket.oOoooĚoOoooюĚ(oOOooşoOOooವş as WebSocketWriter?)
        else -> ResourceFileSystem.oOooOęoOooOၑę(oOOooşoOOooವş as ResourceFileSystem)
    }
}
