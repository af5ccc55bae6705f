/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: the request flow behind
   XXPermissions.request. Steps run one after another: the runtime dialog for the foreground runtime
   permissions, then (separately, as Android requires) background location, then the settings screen of
   each special permission; afterwards every permission is checked again and the callback is told.
   A ComponentActivity is driven through its ActivityResultRegistry, any other Activity through a
   headless platform Fragment. */
package com.hjq.permissions;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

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

    private final Activity activity;
    private final List<IPermission> permissions;
    private final OnPermissionCallback callback;
    private final Deque<Runnable> steps = new ArrayDeque<>();
    private HeadlessFragment fragment;

    PermissionRequest(Activity activity, List<IPermission> permissions, OnPermissionCallback callback) {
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
        if (fragment != null) {
            HeadlessFragment f = fragment;
            fragment = null;
            f.owner = null;
            try {
                activity.getFragmentManager().beginTransaction().remove(f).commitAllowingStateLoss();
            } catch (RuntimeException ignored) {
            }
        }
        report(activity, activity, permissions, callback);
    }

    private void requestRuntime(String[] names) {
        if (activity instanceof ComponentActivity) {
            ActivityResultRegistry registry = ((ComponentActivity) activity).getActivityResultRegistry();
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
        } else {
            fragment().requestRuntime(names);
        }
    }

    private void openSettings(Intent intent) {
        if (intent == null) {
            next();
            return;
        }
        try {
            if (activity instanceof ComponentActivity) {
                ActivityResultRegistry registry = ((ComponentActivity) activity).getActivityResultRegistry();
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
            } else {
                fragment().openSettings(intent);
            }
        } catch (ActivityNotFoundException e) {
            next();
        }
    }

    private HeadlessFragment fragment() {
        if (fragment == null) {
            fragment = new HeadlessFragment();
            fragment.owner = this;
            FragmentManager fm = activity.getFragmentManager();
            fm.beginTransaction().add(fragment, "com.hjq.permissions.request#" + SEQ.incrementAndGet())
                    .commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        return fragment;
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

    /** Headless fragment for Activities without an ActivityResultRegistry. */
    @SuppressWarnings("deprecation")
    public static final class HeadlessFragment extends android.app.Fragment {
        private static final int REQUEST_RUNTIME = 0x4A1;
        private static final int REQUEST_SETTINGS = 0x4A2;
        PermissionRequest owner;

        public HeadlessFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (owner == null) {
                // Re-created by the system after the request that added it is gone.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        void requestRuntime(String[] names) {
            requestPermissions(names, REQUEST_RUNTIME);
        }

        void openSettings(Intent intent) {
            startActivityForResult(intent, REQUEST_SETTINGS);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == REQUEST_RUNTIME && owner != null) owner.next();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_SETTINGS && owner != null) owner.next();
        }
    }
}
