/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this
   app calls. ReadPhoneNumbersPermission wraps the runtime permission "android.permission.READ_PHONE_NUMBERS" (Android API 26+). */
package com.hjq.permissions.permission.dangerous;

import android.content.Context;

import com.hjq.permissions.permission.common.DangerousPermission;

public class ReadPhoneNumbersPermission extends DangerousPermission {
    public static final String PERMISSION_NAME = "android.permission.READ_PHONE_NUMBERS";

    public ReadPhoneNumbersPermission() {
        super(PERMISSION_NAME, 26);
    }

    /** Before Android 8 phone numbers come with READ_PHONE_STATE. */
    @Override
    protected boolean isGrantedBeforeSupported(Context context) {
        return checkGranted(context, "android.permission.READ_PHONE_STATE");
    }
}
