/*
 * Observes a stream of values and shows a half-screen ad through AdManager when the value equals
 * the activity name that its kind stands for. Kinds 0 to 8 and the fallback branch each pair one
 * activity name with one ad id. The held activity is cast to that activity's class and passed
 * along.
 */
package com.jalrotia.hcgpc.ui.activity

import android.app.Activity
import androidx.lifecycle.Observer
import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager

class AdShowObserver( val activity: BaseActivity<*>, val kind:Int) : Observer<Any?>{
    override fun onChanged(plh: Any?) {
        when(kind){
            0->{
                // The activity cast sits in the argument list, so it runs only after the name
                // matches. A non-null value that is not a String throws ClassCastException at the
                // comparison.
                if (plh as String? == "ChooseLocateActivity") activityShowAd("choose_city_plaque",activity as ChooseLocateActivity)
            }
            1->{
                if (plh as String? == "CompassActivity") activityShowAd("interstitial_ad_on_tab_3",activity as CompassActivity)
            }
            2->{
                if (plh as String? == "CompassDescriptionActivity") activityShowAd("interstitial_ad_on_tab_3",activity as CompassDescriptionActivity)
            }
            3->{
                if (plh as String? == "CountActivity") activityShowAd("interstitial_ad_on_tab_3",activity as CountActivity)
            }
            4->{
                if (plh as String? == "FlashlightActivity") activityShowAd("interstitial_ad_on_tab_3",activity as FlashlightActivity)
            }
            5->{
                if (plh as String? == "LevelActivity") activityShowAd("interstitial_ad_on_tab_3",activity as LevelActivity)
            }
            6->{
                if (plh as String? == "StableCompassActivity") activityShowAd("interstitial_ad_on_tab_3",activity as StableCompassActivity)
            }
            7->{
                if (plh as String? == "TicketQueryActivity") activityShowAd("train_number_query_plaque",activity as TicketQueryActivity)
            }
            8->{
                if (plh as String? == "TripContentActivity") activityShowAd("ticket_content_plaque",activity as TripContentActivity)
            }
            else->{
                if (plh as String? == "TripRemindActivity") activityShowAd("ticket_information_plaque",activity as TripRemindActivity)
            }
        }
    }
    private fun activityShowAd(id: String,ac: Activity){
        AdManager.showHalfScreenAd(id,ac)
    }

}
