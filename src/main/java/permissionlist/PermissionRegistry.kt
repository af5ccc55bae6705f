/*
 * Every getter goes through dangerous, which returns the cached object for a name or builds a
 * StandardDangerousPermission with the given group and the Android version it applies from, then
 * caches it. The cache is a LinkedHashMap, so iterating it follows the order in which names were
 * first requested.
 */
package permissionlist

import com.hjq.permissions.permission.base.IPermission
import com.hjq.permissions.permission.common.StandardDangerousPermission

/**
 * The app's list of XXPermissions permission objects: each permission is created once and cached under
 * its name, so the same name always yields the same object.
 * The getters below the two location ones give runtime permissions that the app does not ask for.
 */
object PermissionRegistry {
    @JvmField
    val permissionCache: MutableMap<String, IPermission> = LinkedHashMap()

    /**
     * Returns null for a name no getter has asked for yet.
     */
    fun findPermission(name: String): IPermission? = permissionCache[name]

    /**
     * Group and version count only the first time a name is seen; later calls return that same
     * object whatever they pass. E.g. two calls to getRecordAudioPermission yield one object,
     * built with group null and version 23.
     */
    private fun dangerous(name: String, group: String?, fromAndroidVersion: Int): IPermission =
        findPermission(name)
            ?: StandardDangerousPermission(name, group, fromAndroidVersion).also { permissionCache[name] = it }

    fun getAccessCoarseLocationPermission(): IPermission =
        dangerous("android.permission.ACCESS_COARSE_LOCATION", "android.permission-group.LOCATION", 23)

    fun getAccessFineLocationPermission(): IPermission =
        dangerous("android.permission.ACCESS_FINE_LOCATION", "android.permission-group.LOCATION", 23)

    fun getRecordAudioPermission(): IPermission = dangerous("android.permission.RECORD_AUDIO", null, 23)

    fun getReadPhoneStatePermission(): IPermission = dangerous("android.permission.READ_PHONE_STATE", null, 23)

    fun getReadExternalStoragePermission(): IPermission = dangerous("android.permission.READ_EXTERNAL_STORAGE", null, 23)

    /**
     * The three media permissions apply from version 33, activity recognition from 29, the rest
     * from 23.
     */
    fun getReadMediaImagesPermission(): IPermission = dangerous("android.permission.READ_MEDIA_IMAGES", null, 33)

    fun getReadMediaVideoPermission(): IPermission = dangerous("android.permission.READ_MEDIA_VIDEO", null, 33)

    fun getReadMediaAudioPermission(): IPermission = dangerous("android.permission.READ_MEDIA_AUDIO", null, 33)

    fun getActivityRecognitionPermission(): IPermission = dangerous("android.permission.ACTIVITY_RECOGNITION", null, 29)

    fun getBodySensorsPermission(): IPermission = dangerous("android.permission.BODY_SENSORS", null, 23)
}
