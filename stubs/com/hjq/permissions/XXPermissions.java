/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this
   app calls, doing the real work: runtime permissions go through the system permission dialog
   (ActivityCompat / the Activity's ActivityResultRegistry), special ones through their settings screens,
   and the callback gets what is granted and denied afterwards. */
package com.hjq.permissions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.hjq.permissions.permission.base.BasePermission;
import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<IPermission> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(IPermission permission) {
        if (permission != null && !permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public XXPermissions permissions(List<? extends IPermission> list) {
        if (list != null) for (IPermission p : list) permission(p);
        return this;
    }

    /**
     * Asks for every permission not granted yet and reports to callback on the main thread. Without an
     * Activity behind the context nothing can be asked, and the current state is reported at once.
     */
    public void request(OnPermissionCallback callback) {
        List<IPermission> list = new ArrayList<>(permissions);
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || getDeniedPermissions(context, list).isEmpty()) {
            PermissionRequest.report(context, activity, list, callback);
            return;
        }
        new PermissionRequest((ComponentActivity) activity, list, callback).start();
    }

    /** True when every permission in the list is granted (also for an empty list). */
    public static boolean isGrantedPermissions(Context context, List<? extends IPermission> list) {
        return getDeniedPermissions(context, list).isEmpty();
    }

    public static List<IPermission> getGrantedPermissions(Context context, List<? extends IPermission> list) {
        List<IPermission> out = new ArrayList<>();
        for (IPermission p : list) if (p.isGrantedPermission(context)) out.add(p);
        return out;
    }

    public static List<IPermission> getDeniedPermissions(Context context, List<? extends IPermission> list) {
        List<IPermission> out = new ArrayList<>();
        for (IPermission p : list) if (!p.isGrantedPermission(context)) out.add(p);
        return out;
    }

    /** Opens the settings screen for the first permission (or the app details page). */
    public static void startPermissionActivity(Context context, List<? extends IPermission> list) {
        Intent intent = list == null || list.isEmpty() || list.get(0) == null
                ? BasePermission.appDetailsIntent(context)
                : list.get(0).getSettingIntent(context);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent details = BasePermission.appDetailsIntent(context);
            if (!(context instanceof Activity)) details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(details);
        }
    }

    static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) return (Activity) context;
            if (!(context instanceof ContextWrapper)) return null;
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) return null;
            context = base;
        }
        return null;
    }
}
