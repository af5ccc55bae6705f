// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package permission;

import android.app.Activity;
import android.content.Context;

/** Permission checks and requests. */
public interface PermissionHandler {
    boolean hasPermission(Context context, String permission);

    void requestPermission(Activity activity, String[] permission, PermissionCallback callback);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permission, int[] grantResult);
}
