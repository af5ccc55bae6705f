package com.permissionx.guolindev.request

import android.Manifest
import androidx.constraintlayout.core.state.oOooou11aoOooou44eu11a

class O000ou160O000ou357u160_2(
    private val granted: Boolean,
    private val fragment: InvisibleFragment
) : () -> Unit {

    override fun invoke() {
        // On grant the permission goes into the first set and leaves the other two before the task
        // continues.
        if (granted) {
            fragment.pb.`O0Oo0ũO0Oo0ಒũ`.add(Manifest.permission.BODY_SENSORS_BACKGROUND)
            fragment.pb.`O0OooūO0Oooېū`.remove(Manifest.permission.BODY_SENSORS_BACKGROUND)
            fragment.pb.`O0o00ŬO0o00̹Ŭ`.remove(Manifest.permission.BODY_SENSORS_BACKGROUND)
            fragment.task.`oOooOęoOooOၑę`()
        } else {
            // A rationale routes to the O0oOoųO0oOoৈų branch, no rationale to O0oo0ŴO0oo0ဉŴ; each
            // gets a one-item list.
            val shouldShowRequestPermissionRationale =
                fragment.shouldShowRequestPermissionRationale(Manifest.permission.BODY_SENSORS_BACKGROUND)
            if (fragment.pb.`O0oOoųO0oOoৈų` != null &&
                shouldShowRequestPermissionRationale
            ) {
                val deniedList = arrayListOf(Manifest.permission.BODY_SENSORS_BACKGROUND)
                fragment.pb.`O0oOoųO0oOoৈų`!!.let {
                    oOooou11aoOooou44eu11a.`oOooOęoOooOၑę`(fragment.task.`oOoOŞoOoO๓Ş`, deniedList)
                }
                // With O0O0oŦO0O0oࢼŦ set, stop here; otherwise, or if neither branch ran, fall
                // through and continue the task.
                if (fragment.pb.`O0O0oŦO0O0oࢼŦ`) {
                    return
                }
            } else if (fragment.pb.`O0oo0ŴO0oo0ဉŴ` != null &&
                !shouldShowRequestPermissionRationale
            ) {
                val permanentDeniedList = arrayListOf(Manifest.permission.BODY_SENSORS_BACKGROUND)
                fragment.pb.`O0oo0ŴO0oo0ဉŴ`!!.let {
                    oOooou11aoOooou44eu11a.`oOoooĚoOoooюĚ`(fragment.task.`oOOooşoOOooವş`, permanentDeniedList)
                }
                if (fragment.pb.`O0O0oŦO0O0oࢼŦ`) {
                    return
                }
            }
            fragment.task.`oOooOęoOooOၑę`()
        }
    }
}
