/*
 * permissions must be called before request, otherwise the empty default list is what PermissionX
 * receives.
 */
package permission

import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/** Thin builder over PermissionX: `PermissionRequester(act).permissions(list).request(listener)`. */
class PermissionRequester(private val activity: FragmentActivity) {
    private var permissions: List<String> = emptyList()

    fun permissions(list: List<String>): PermissionRequester {
        permissions = list
        return this
    }

    fun request(listener: PermissionResultListener) {
        // The granted and denied lists are copied into new ArrayLists before the listener sees
        // them, so the listener may keep or change them freely.
        PermissionX.init(activity).permissions(permissions).request { allGranted, grantedList, deniedList ->
            listener.onPermissionsResult(ArrayList(grantedList), ArrayList(deniedList), allGranted)
        }
    }
}
