// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package permission;

/** Result of a permission request. */
public interface PermissionCallback {
    void onGranted();

    void onDenied(String permission);
}
