/*
 * LiveData observer that runs a stored no-argument action on each change, for either kind value.
 */
package com.dream.baselib.utils;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;

public final class ChangeObserver implements Observer {
    public final Function0 action;
    public final int kind;

    public ChangeObserver(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The value must be a Boolean (or null), or the cast throws ClassCastException before the
        // action runs.
        Boolean bool = (Boolean) obj;
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }
}
