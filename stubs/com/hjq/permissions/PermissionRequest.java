/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: the request flow behind
   XXPermissions.request. Steps run one after another: the runtime dialog for the foreground runtime
   permissions, then (separately, as Android requires) background location, then the settings screen of
   each special permission; afterwards every permission is checked again and the callback is told.
   The Activity (a ComponentActivity, as every host of this app's permission popup is) is driven through
   its ActivityResultRegistry. */
package com.hjq.permissions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import com.hjq.permissions.permission.base.IPermission;
import com.hjq.permissions.permission.common.DangerousPermission;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

final class PermissionRequest {
    private static final String BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    private static final AtomicInteger SEQ = new AtomicInteger();

    private final ComponentActivity activity;
    private final List<IPermission> permissions;
    private final OnPermissionCallback callback;
    private final Deque<Runnable> steps = new ArrayDeque<>();

    PermissionRequest(ComponentActivity activity, List<IPermission> permissions, OnPermissionCallback callback) {
        this.activity = activity;
        this.permissions = permissions;
        this.callback = callback;
    }

    void start() {
        List<String> foreground = new ArrayList<>();
        List<String> background = new ArrayList<>();
        List<IPermission> special = new ArrayList<>();
        for (IPermission p : permissions) {
            if (p.isGrantedPermission(activity)) continue;
            if (p.isSpecialPermission()) {
                special.add(p);
            } else if (!(p instanceof DangerousPermission) || ((DangerousPermission) p).isRequestable(activity)) {
                if (BACKGROUND_LOCATION.equals(p.getPermissionName())) background.add(p.getPermissionName());
                else foreground.add(p.getPermissionName());
            }
        }
        if (!foreground.isEmpty()) {
            String[] names = foreground.toArray(new String[0]);
            steps.add(() -> requestRuntime(names));
        }
        if (!background.isEmpty()) {
            String[] names = background.toArray(new String[0]);
            steps.add(() -> requestRuntime(names));
        }
        for (IPermission p : special) {
            steps.add(() -> {
                if (p.isGrantedPermission(activity)) next();
                else openSettings(p.getSettingIntent(activity));
            });
        }
        next();
    }

    private void next() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            finish();
            return;
        }
        Runnable step = steps.poll();
        if (step == null) finish();
        else step.run();
    }

    private void finish() {
        steps.clear();
        report(activity, activity, permissions, callback);
    }

    private void requestRuntime(String[] names) {
        ActivityResultRegistry registry = activity.getActivityResultRegistry();
        final ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> launcher = registry.register(
                "com.hjq.permissions.runtime#" + SEQ.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    holder[0].unregister();
                    next();
                });
        holder[0] = launcher;
        launcher.launch(names);
    }

    private void openSettings(Intent intent) {
        if (intent == null) {
            next();
            return;
        }
        try {
            ActivityResultRegistry registry = activity.getActivityResultRegistry();
            final ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<Intent> launcher = registry.register(
                    "com.hjq.permissions.settings#" + SEQ.incrementAndGet(),
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        holder[0].unregister();
                        next();
                    });
            holder[0] = launcher;
            try {
                launcher.launch(intent);
            } catch (RuntimeException e) {
                launcher.unregister();
                throw e;
            }
        } catch (ActivityNotFoundException e) {
            next();
        }
    }

    /** Tells the callback the current state; askedActivity is non-null once the dialog has been shown. */
    static void report(Context context, Activity askedActivity, List<IPermission> list, OnPermissionCallback callback) {
        if (callback == null) return;
        List<IPermission> granted = XXPermissions.getGrantedPermissions(context, list);
        List<IPermission> denied = XXPermissions.getDeniedPermissions(context, list);
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) callback.onGranted(granted, false);
        callback.onDenied(denied, askedActivity != null && doNotAskAgain(askedActivity, denied));
    }

    static boolean doNotAskAgain(Activity activity, List<? extends IPermission> list) {
        for (IPermission p : list) {
            if (p.isSpecialPermission() || p.isGrantedPermission(activity)) continue;
            if (p instanceof DangerousPermission && !((DangerousPermission) p).isRequestable(activity)) continue;
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p.getPermissionName())) return true;
        }
        return false;
    }
}
