/*
 * Deferred permission request: invoke opens the permission screen for a single permission and
 * routes the result to a PermissionResultListener, which records a grant under permissionTag and
 * reports true or false to the callback. Invoke needs the stored context to be an Activity, or no
 * request is made.
 */
package com.dream.baselib.utils;

import android.app.Activity;
import android.content.Context;

import app.download.util.AppDownloadUtils;
import apputil.PermissionLauncher;

import com.hjq.permissions.permission.base.IPermission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PermissionRequestTask implements Function0<Unit> {
    public final Function1 callback;
    public final Context context;
    public final IPermission permission;
    public final String permissionTag;

    /**
     * The AgreeResultCallback is stored in a Function1 field, so it must be a Function1 that takes
     * the Boolean result.
     */
    public PermissionRequestTask(Context context, IPermission iPermission, String str, AgreeResultCallback callback) {
        this.context = context;
        this.permission = iPermission;
        this.permissionTag = str;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Context context = this.context;
        // A non-Activity context skips the request entirely, so the callback is never invoked in
        // that case.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            PermissionResultListener listener = new PermissionResultListener(this.permissionTag, this.callback);
            // The single permission is wrapped in a one-element array and turned into the list
            // that the launcher expects.
            PermissionLauncher.startPermissionActivity(activity,
                    app.util.MiscUtils.permissionList(new IPermission[]{this.permission}),
                    listener);
        }
        // This log line runs whether or not a request was actually started.
        AppDownloadUtils.logTagged("PermissionUtils", "requestPermission: startPermissionActivity ");
        return Unit.INSTANCE;
    }
}
