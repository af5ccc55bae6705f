/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only the members this
   app calls. ScheduleExactAlarmPermission is the special permission "android.permission.SCHEDULE_EXACT_ALARM" (Android API 31+), checked with the
   system API below and granted on the settings screen from getSettingIntent. */
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.content.Intent;
import android.app.AlarmManager;
import android.provider.Settings;

import com.hjq.permissions.permission.common.SpecialPermission;

public class ScheduleExactAlarmPermission extends SpecialPermission {
    public static final String PERMISSION_NAME = "android.permission.SCHEDULE_EXACT_ALARM";

    public ScheduleExactAlarmPermission() {
        super(PERMISSION_NAME, 31);
    }

    @Override
    protected boolean checkGranted(Context context) {
        AlarmManager am = context.getSystemService(AlarmManager.class);
        return am != null && am.canScheduleExactAlarms();
    }

    @Override
    public Intent getSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        intent.setData(packageUri(context));
        return intent;
    }
}
