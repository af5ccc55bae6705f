/*
 * One call delivers both lists and whether every requested permission was granted.
 */
package permission

/** Result of a [PermissionRequester] request. */
interface PermissionResultListener {
    fun onPermissionsResult(grantedList: ArrayList<*>, deniedList: ArrayList<*>, granted: Boolean)
}
