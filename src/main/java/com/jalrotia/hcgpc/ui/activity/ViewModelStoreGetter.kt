/*
 * Returns the activity's ViewModelStore, looked up on each call instead of when this object is
 * built.
 */
package com.jalrotia.hcgpc.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
