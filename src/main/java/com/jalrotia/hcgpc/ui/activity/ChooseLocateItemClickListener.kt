/*
 * Handles a tapped row in the city chooser. It stores the row's toString() as the selected city
 * and then finishes the selection. Kind 1 also logs the chosen city. Kind 0 and all other kinds do
 * the same thing without logging.
 */
package com.jalrotia.hcgpc.ui.activity

import android.view.View
import app.download.util.AppDownloadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class ChooseLocateItemClickListener(val activity: ChooseLocateActivity, val kind:Int) : OnItemClickListener{
    override fun onItemClick(adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        when(kind){
            0->{
                // position indexes adapter.data directly, so it must lie within the data list.
                activity.selectedCity = adapter.data[position].toString()
                activity.finishWithSelection()
            }
            1->{
                val str = adapter.data[position].toString()
                activity.selectedCity = str
                AppDownloadUtils.logError("当前选择城市$str")
                activity.finishWithSelection()
            }
            else->{
                activity.selectedCity = adapter.data[position].toString()
                activity.finishWithSelection()
            }
        }
    }
}
