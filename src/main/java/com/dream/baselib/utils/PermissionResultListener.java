/*
 * Permission result callback that passes the outcome as a Boolean to a Function1 and, on grant
 * only, first writes 0 to KvStore under permissionTag.
 */
package com.dream.baselib.utils;

import android.util.Log;

import kotlin.jvm.functions.Function1;

import permission.PermissionResultCallback;

public final class PermissionResultListener implements PermissionResultCallback {
    public final Function1 callback;
    public final String permissionTag;

    public PermissionResultListener(String str, Function1 callback) {
        this.permissionTag = str;
        this.callback = callback;
    }

    @Override // permission.PermissionResultCallback
    public final void onDenied() {
        Log.d("PermissionUtils", "onDenied: startPermissionActivity onDenied");
        // A denial leaves KvStore unchanged and reports false.
        this.callback.invoke(Boolean.FALSE);
    }

    @Override // permission.PermissionResultCallback
    public final void onGranted() {
        Log.d("PermissionUtils", "onGranted: startPermissionActivity onGranted");
        Integer integer = 0;
        // The store write comes before the callback, so the callback sees the tag already set to
        // 0.
        KvStore.put(this.permissionTag, integer);
        this.callback.invoke(Boolean.TRUE);
    }
}
