/*
 * Reports the outcome through a one-off ActivityResultRegistry entry, whose key seq makes unique.
 * The entry is unregistered when the result arrives or when no page can be launched.
 */
package apputil

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.BasePermission
import com.hjq.permissions.permission.base.IPermission
import java.util.concurrent.atomic.AtomicInteger
import permission.PermissionResultCallback

/**
 * Opens the settings page where the user can grant the permissions (the app's details page for runtime
 * permissions) and, once the user is back, tells the callback whether all of them are granted now.
 */
object PermissionLauncher {
    private val seq = AtomicInteger()

    @JvmStatic
    fun startPermissionActivity(
        activity: Activity,
        permissions: List<IPermission>,
        callback: PermissionResultCallback
    ) {
        // The first permission's own settings page, or the app details page when the list is empty
        // or no intent comes back.
        val intent = permissions.firstOrNull()?.getSettingIntent(activity)
            ?: BasePermission.appDetailsIntent(activity)
        if (activity !is ComponentActivity) {
            // No result registry to hear the return from: only open the page.
            XXPermissions.startPermissionActivity(activity, permissions)
            return
        }
        lateinit var launcher: ActivityResultLauncher<Intent>
        // Registered without a lifecycle owner, so the entry stays until unregister() is called;
        // the sequence number keeps keys unique across calls.
        launcher = activity.activityResultRegistry.register(
            "apputil.PermissionLauncher#" + seq.incrementAndGet(),
            ActivityResultContracts.StartActivityForResult()
        ) {
            // launcher is set by the time this runs, since the result arrives after register
            // returns. The result code is ignored, and the grant state is checked again instead.
            launcher.unregister()
            if (XXPermissions.isGrantedPermissions(activity, permissions)) {
                callback.onGranted()
            } else {
                callback.onDenied()
            }
        }
        try {
            launcher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            // Falls back to the app details page; if that can't be opened either, the entry is
            // released and the callback is told of a denial.
            try {
                launcher.launch(BasePermission.appDetailsIntent(activity))
            } catch (e2: ActivityNotFoundException) {
                launcher.unregister()
                callback.onDenied()
            }
        }
    }
}
