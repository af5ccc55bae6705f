/*
 * Wraps one of three actions as a no-argument function bound to a target object, and kind selects
 * the action. Kind 5 starts SplashActivity from the App with a "Foreground" type extra, but only
 * when privacy consent is stored and the "bg_splash_ad" ad key is active. Kind 6 drives the splash
 * screen: it starts the progress job, then runs the splash-ad coroutine on first launch, or
 * otherwise shows the "splash_ad" full-screen ad and falls back to the main screen. Kind 7 opens
 * this app's system details settings from CompassActivity.
 */
package com.jalrotia.hcgpc

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.lifecycle.lifecycleScope

import com.dream.baselib.utils.KvStore
import com.dream.common.adn.AdManager
import com.jalrotia.hcgpc.App
import com.jalrotia.hcgpc.ui.SplashAdCallback
import com.jalrotia.hcgpc.ui.SplashActivity
import com.jalrotia.hcgpc.ui.runSplashAd
import com.jalrotia.hcgpc.ui.activity.CompassActivity

import kotlinx.coroutines.launch

/**
 * Selector picks the branch, and the target is cast to that branch's type, so a mismatched pair
 * throws ClassCastException. Selectors other than 5 and 6 take the kind-7 branch.
 */
class DispatchingFunction0(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when(kind) {
        5 -> Unit.apply {
                        val app = target as App
                        // A missing "privacy_agreed" key counts as not agreed, so nothing launches
                        // until consent is stored.
                        if (KvStore.getBoolean("privacy_agreed", false)) {
                            if (AdManager.queryKeyState("bg_splash_ad")) {
                                val splashIntent = Intent(app, SplashActivity::class.java)
                                val extras = Bundle()
                                extras.putString("type", "Foreground")
                                splashIntent.putExtras(extras)
                                // Android requires NEW_TASK when an activity is started from a
                                // non-Activity context such as the Application.
                                splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                app.startActivity(splashIntent)
                            }
                        }
                    }

        6 -> Unit.apply {
                            val activity = target as SplashActivity
                            // The progress job starts before branching, so it runs on both the
                            // first-launch and the later-launch paths.
                            activity.progressJob.start()
                            // The default of true treats a missing "FirstLaunch" key as a first
                            // launch.
                            if (KvStore.getBoolean("FirstLaunch", true)) {
                                activity.lifecycleScope.launch {
                                    // SplashAdCoroutine: after 3 s, the same request; no ad opens
                                    // the main screen directly, and FirstLaunch becomes false.
                                    activity.runSplashAd()
                                }
                            } else {
                                // A false result means no ad was shown, so the activity moves
                                // straight to the main screen; a true result leaves navigation to
                                // the ad flow.
                                val adAvailable = AdManager.showFullScreenAd("splash_ad", activity, SplashAdCallback(activity))
                                if (!adAvailable) {
                                    activity.navigateToMain()
                                }
                            }
                        }

        else /* 7 */ -> Unit.apply {
                            val activity = target as CompassActivity
                            val settingsIntent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            ).apply {
                                // A "package" URI naming this app's package makes the settings
                                // screen open this app's own details page.
                                data = Uri.fromParts("package", activity.packageName, null)
                            }
                            activity.startActivity(settingsIntent)
                        }

    }
}
