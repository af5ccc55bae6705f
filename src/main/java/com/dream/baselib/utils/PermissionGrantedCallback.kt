/*
 * Both arguments are ignored: the reset always comes before onAgree is called, and onAgree always
 * gets true, however many types were granted and whether the grant was complete.
 */
package com.dream.baselib.utils

import android.content.Context
import com.hjq.permissions.permission.base.IPermission
import com.jalrotia.hcgpc.ui.activity.AgreeCallback

/**
 * Granted branch of the location request: clears the stored denial time of the permission, so the next
 * request asks again at once, and reports true to the caller.
 */
class PermissionGrantedCallback(
    private val onAgree: AgreeCallback,
    private val context: Context,
    private val permission: IPermission
) : (List<PermissionType>, Boolean) -> Unit {
    override fun invoke(types: List<PermissionType>, isPermanent: Boolean) {
        PermissionUtils.resetPermissionTime(context, permission)
        onAgree.invoke(true)
    }
}
