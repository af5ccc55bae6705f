/*
 * Every observer passed to observe is wrapped in a new ActionFunction that holds this LiveData, so
 * all observers check the one pending flag that setValue raises.
 */
package com.dream.baselib.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that hands each value to its observer once: [setValue] marks a value pending, and the
 * observer wrapper (ActionFunction case 0) delivers it only while it is still pending.
 */
class SingleLiveData<T> : MutableLiveData<T>() {
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { ActionFunction(0, this, observer).invoke(it) }
    }

    override fun setValue(value: T?) {
        // The flag is raised before super.setValue dispatches, so the wrappers already see the
        // value as pending.
        pending.set(true)
        super.setValue(value)
    }
}
