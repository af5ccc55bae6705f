/*
 * Returns the activity's default ViewModel factory, reading it each time it is invoked rather than
 * at construction.
 */
package com.jalrotia.hcgpc.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
