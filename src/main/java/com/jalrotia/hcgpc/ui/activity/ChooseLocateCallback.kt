/*
 * A callback for the city chooser. For kind 0 it stores the received string as the selected city,
 * then finishes the selection. Other kinds only finish.
 */
package com.jalrotia.hcgpc.ui.activity

class ChooseLocateCallback(val activity: ChooseLocateActivity, val kind:Int) : (Any?) -> Unit{
    override fun invoke(plh: Any?) {
        when(kind){
            0->{
                val str = plh as String
                activity.selectedCity = str
                activity.finishWithSelection()
            }
            else->{
                activity.finishWithSelection()
            }
        }
    }
}
