package com.dream.baselib.utils

/**
 * Adds no members to UtilityBase; the object is the shared instance (INSTANCE from Java).
 * PermissionType for SCHEDULE_EXACT_ALARM.
 */
object ScheduleExactAlarmPermissionType : PermissionType()
