/*
 * Two no-argument hooks, one for a granted outcome, one for denied.
 */
package permission

/** Result of apputil.PermissionLauncher.startPermissionActivity, told when the user is back from settings. */
interface PermissionResultCallback {
    fun onGranted()

    fun onDenied()
}
