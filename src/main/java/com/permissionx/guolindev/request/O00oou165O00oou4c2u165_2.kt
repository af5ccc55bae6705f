package com.permissionx.guolindev.request

import android.Manifest
import android.os.Build
import androidx.constraintlayout.core.state.oOooou11aoOooou44eu11a

class O00oou165O00oou4c2u165_2(private val fragment: InvisibleFragment) : () -> Unit {

    override fun invoke() {
        // canRequestPackageInstalls exists only from API 26; older versions skip the check and
        // continue.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (fragment.requireActivity().packageManager.canRequestPackageInstalls()) {
                fragment.task.`oOooOęoOooOၑę`()
            } else {
                // If denied and O0oOoųO0oOoৈų is null, nothing further is called.
                if (fragment.pb.`O0oOoųO0oOoৈų` != null) {
                    val deniedList = listOf(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                    fragment.pb.`O0oOoųO0oOoৈų`!!.let {
                        oOooou11aoOooou44eu11a.`oOooOęoOooOၑę`(fragment.task.`oOoOŞoOoO๓Ş`, deniedList)
                    }
                }
            }
        } else {
            fragment.task.`oOooOęoOooOၑę`()
        }
    }
}
