/*
 * Bridges the app's PermissionType values and the permission library's IPermission objects, and
 * limits repeated location requests with a one-day window stored in MMKV. toPermission resolves a
 * type through PermissionRegistry, creating and caching an instance when none is registered.
 * toPermissionType maps back by checking the deniedTimes map and then comparing against each
 * type's resolved permission. Denial times are written by recordPermissionDeniedTime, cleared by
 * resetPermissionTime and read by isPermissionTimedOut, all under the key from buildPermissionKey,
 * so a caller must use the same context class for all three to share one record.
 * requestLocationPermission uses that window to choose between the request popup, the settings
 * dialog and an immediate callback, while requestPermissions shows the popup on every call.
 */
package com.dream.baselib.utils

import android.app.Dialog
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.format.DateUtils
import android.util.Log
import app.download.util.AppDownloadUtils.Companion.logDebugTagged
import animation.PopupEnterAnimator
import animation.PopupExitAnimator
import com.dream.baselib.permission.PermissionCenterDialog
import com.hjq.permissions.permission.base.IPermission
import com.hjq.permissions.permission.common.StandardDangerousPermission
import com.hjq.permissions.permission.dangerous.AccessBackgroundLocationPermission
import com.hjq.permissions.permission.dangerous.AccessMediaLocationPermission
import com.hjq.permissions.permission.dangerous.BluetoothAdvertisePermission
import com.hjq.permissions.permission.dangerous.BluetoothConnectPermission
import com.hjq.permissions.permission.dangerous.BluetoothScanPermission
import com.hjq.permissions.permission.dangerous.BodySensorsBackgroundPermission
import com.hjq.permissions.permission.dangerous.GetInstalledAppsPermission
import com.hjq.permissions.permission.dangerous.NearbyWifiDevicesPermission
import com.hjq.permissions.permission.dangerous.PostNotificationsPermission
import com.hjq.permissions.permission.dangerous.ReadPhoneNumbersPermission
import com.hjq.permissions.permission.special.AccessNotificationPolicyPermission
import com.hjq.permissions.permission.special.BindVpnServicePermission
import com.hjq.permissions.permission.special.PackageUsageStatsPermission
import com.hjq.permissions.permission.special.PictureInPicturePermission
import com.hjq.permissions.permission.special.RequestIgnoreBatteryOptimizationsPermission
import com.hjq.permissions.permission.special.RequestInstallPackagesPermission
import com.hjq.permissions.permission.special.ScheduleExactAlarmPermission
import com.hjq.permissions.permission.special.SystemAlertWindowPermission
import com.hjq.permissions.permission.special.UseFullScreenIntentPermission
import com.hjq.permissions.permission.special.WriteSettingsPermission
import com.lxj.xpopup.core.BasePopupView
import com.jalrotia.hcgpc.ui.activity.AgreeCallback
import com.tencent.mmkv.MMKV
import permissionlist.PermissionRegistry
import popupbuilder.PopupBuilder
import toolkit.PermissionPopup

/**
 * 权限请求工具类
 * 权限请求频繁拒绝1天内不再发起权限请求,超过1天自动发起二次申请权限
 */
object PermissionUtils {
    // 权限与权限类型的对应缓存
    @JvmField
    val deniedTimes = LinkedHashMap<IPermission, PermissionType>()

    // 定位权限说明弹窗（CompassClickHandler 设置，权限结果回调中关闭）
    var permissionCallbackHolder: Dialog? = null

    // 按权限类型判断权限授予状态
    fun isPermissionGranted(context: Context, permission: PermissionType): Boolean {
        // This returns the granted state: true means the permission is currently
        // granted.
        return toPermission(permission).isGrantedPermission(context)
    }

    /**
     * 记录权限拒绝时间
     */
    fun recordPermissionDeniedTime(
        context: Context,
        permission: IPermission,
    ) {
        // Stores the current wall-clock time in milliseconds under the key for this context class
        // and permission. This starts the one-day window that isPermissionTimedOut checks, and
        // calling it again restarts the window from the new time.
        logDebugTagged("PermissionUtils", "recordPermissionDeniedTime:  ")
        val currentTimeMillis = System.currentTimeMillis()
        KvStore.putLong(buildPermissionKey(context, permission, null), currentTimeMillis)
    }

    /**
     * 重置权限拒绝时间
     */
    fun resetPermissionTime(context: Context, permission: IPermission) {
        // Writing 0 rather than removing the entry makes isPermissionTimedOut see an elapsed time
        // equal to the whole current epoch time, far above one day. The next check therefore
        // reports a timeout, just as for a permission that was never recorded.
        KvStore.putLong(buildPermissionKey(context, permission, null), 0L)
        logDebugTagged("PermissionUtils", "resetPermissionTime:  ")
    }

    /**
     * Shows PermissionCenterDialog with either the caller's text or a default message that points
     * the user to the app's permission settings; onAgree is passed to the dialog unchanged.
     */
    fun showPermissionDialog(
        context: Context,
        content: String? = null,
        onAgree: () -> Unit,
    ) {
        // 弹窗不可通过返回键、点击外部关闭
        val builder = PopupBuilder(context)
        val config = builder.config
        // These flags turn off closing by the back key, by outside touches and by auto-dismiss.
        // They are set on the builder's config and only reach the dialog once that config is
        // assigned as its popupInfo further down.
        config.dismissOnBackPressed = false
        config.dismissOnTouchOutside = false
        config.autoDismiss = false

        var text = content
        if (text == null) {
            // The app name is looked up through AppUtils.context, not through the passed context,
            // so the label comes from the application package whatever screen calls this.
            val appContext = AppUtils.context
            var appName: CharSequence = ""
            // Any exception from the label lookup, such as PackageManager.NameNotFoundException,
            // is swallowed. The default message is still built, only without the app name.
            try {
                val pm: PackageManager = appContext.packageManager
                val info: ApplicationInfo = pm.getApplicationInfo(appContext.packageName, 0)
                appName = pm.getApplicationLabel(info)
            } catch (_: Exception) {
            }
            text = "请前往设置-应用-$appName-权限管理，开启权限"
        }

        // 构建要显示的内容
        val dialog: BasePopupView = PermissionCenterDialog(context, text, onAgree, null)
        // Assigning the builder's config here is what applies the non-dismissable settings from
        // above, and show() comes after it so the dialog is displayed with them.
        dialog.popupInfo = builder.config
        // 正式展示弹窗
        dialog.show()
    }

    // 权限转权限类型，未匹配时返回 null
    fun toPermissionType(permission: IPermission): PermissionType? {
        // A hit in deniedTimes returns at once and skips the comparisons below. Nothing in this
        // method writes to that map, so a result found by the when is not cached there.
        val cached = deniedTimes[permission]
        if (cached != null) {
            return cached
        }
        // Each branch resolves a type with toPermission and compares it to the argument with
        // equals, from top to bottom, and the first match wins. Resolving may register new
        // instances in PermissionRegistry as a side effect. A permission that matches none of the
        // 31 types yields null.
        return when (permission) {
            // For example, the CAMERA permission returned by toPermission(CameraPermissionType)
            // matches this first branch and yields CameraPermissionType without evaluating the
            // other 30 comparisons.
            toPermission(CameraPermissionType) -> CameraPermissionType
            toPermission(RecordAudioPermissionType) -> RecordAudioPermissionType
            toPermission(ReadPhoneStatePermissionType) -> ReadPhoneStatePermissionType
            toPermission(ReadExternalStoragePermissionType) -> ReadExternalStoragePermissionType
            toPermission(RequestInstallPackagesPermissionType) -> RequestInstallPackagesPermissionType
            toPermission(WriteSettingsPermissionType) -> WriteSettingsPermissionType
            toPermission(SystemAlertWindowPermissionType) -> SystemAlertWindowPermissionType
            toPermission(PackageUsageStatsPermissionType) -> PackageUsageStatsPermissionType
            toPermission(RequestIgnoreBatteryOptimizationsPermissionType) -> RequestIgnoreBatteryOptimizationsPermissionType
            toPermission(BindVpnServicePermissionType) -> BindVpnServicePermissionType
            toPermission(AccessNotificationPolicyPermissionType) -> AccessNotificationPolicyPermissionType
            toPermission(PictureInPicturePermissionType) -> PictureInPicturePermissionType
            toPermission(ScheduleExactAlarmPermissionType) -> ScheduleExactAlarmPermissionType
            toPermission(UseFullScreenIntentPermissionType) -> UseFullScreenIntentPermissionType
            toPermission(GetInstalledAppsPermissionType) -> GetInstalledAppsPermissionType
            toPermission(PostNotificationsPermissionType) -> PostNotificationsPermissionType
            toPermission(BluetoothScanPermissionType) -> BluetoothScanPermissionType
            toPermission(BluetoothConnectPermissionType) -> BluetoothConnectPermissionType
            toPermission(BluetoothAdvertisePermissionType) -> BluetoothAdvertisePermissionType
            toPermission(NearbyWifiDevicesPermissionType) -> NearbyWifiDevicesPermissionType
            toPermission(ReadMediaImagesPermissionType) -> ReadMediaImagesPermissionType
            toPermission(ReadMediaVideoPermissionType) -> ReadMediaVideoPermissionType
            toPermission(ReadMediaAudioPermissionType) -> ReadMediaAudioPermissionType
            toPermission(ActivityRecognitionPermissionType) -> ActivityRecognitionPermissionType
            toPermission(AccessCoarseLocationPermissionType) -> AccessCoarseLocationPermissionType
            toPermission(AccessFineLocationPermissionType) -> AccessFineLocationPermissionType
            toPermission(AccessBackgroundLocationPermissionType) -> AccessBackgroundLocationPermissionType
            toPermission(AccessMediaLocationPermissionType) -> AccessMediaLocationPermissionType
            toPermission(BodySensorsPermissionType) -> BodySensorsPermissionType
            toPermission(BodySensorsBackgroundPermissionType) -> BodySensorsBackgroundPermissionType
            toPermission(ReadPhoneNumbersPermissionType) -> ReadPhoneNumbersPermissionType
            else -> null
        }
    }

    // 权限类型转权限
    fun toPermission(type: PermissionType): IPermission {
        // The when is an expression with no else branch, so it compiles only while every
        // PermissionType subtype has a branch. A new subtype needs a case here and a matching line
        // in toPermissionType, or the reverse lookup returns null for it.
        return when (type) {
            is CameraPermissionType -> {
                // Find-or-create branches look the permission up by name first. On a miss they
                // construct a new instance and store it in permissionCache. This camera branch
                // keys the cache with the instance's own permissionName, while the others use the
                // same literal they looked up.
                PermissionRegistry.findPermission("android.permission.CAMERA")
                    ?: StandardDangerousPermission("android.permission.CAMERA", null, 23)
                        .also { PermissionRegistry.permissionCache[it.permissionName] = it }
            }

            is RecordAudioPermissionType -> {
                // Record audio, read phone state, read external storage, the three media types,
                // activity recognition, coarse and fine location, and body sensors are handed to
                // dedicated PermissionRegistry getters instead of the find-or-create pattern.
                PermissionRegistry.getRecordAudioPermission()
            }

            is ReadPhoneStatePermissionType -> {
                PermissionRegistry.getReadPhoneStatePermission()
            }

            is ReadExternalStoragePermissionType -> {
                PermissionRegistry.getReadExternalStoragePermission()
            }

            is RequestInstallPackagesPermissionType -> {
                // Each find-or-create branch below uses one literal both for the lookup and for
                // the cache key, so the stored entry sits under the name that later lookups ask
                // for.
                PermissionRegistry.findPermission("android.permission.REQUEST_INSTALL_PACKAGES")
                    ?: RequestInstallPackagesPermission()
                        .also { PermissionRegistry.permissionCache["android.permission.REQUEST_INSTALL_PACKAGES"] = it }
            }

            is WriteSettingsPermissionType -> {
                PermissionRegistry.findPermission("android.permission.WRITE_SETTINGS")
                    ?: WriteSettingsPermission()
                        .also { PermissionRegistry.permissionCache["android.permission.WRITE_SETTINGS"] = it }
            }

            is SystemAlertWindowPermissionType -> {
                PermissionRegistry.findPermission("android.permission.SYSTEM_ALERT_WINDOW")
                    ?: SystemAlertWindowPermission()
                        .also { PermissionRegistry.permissionCache["android.permission.SYSTEM_ALERT_WINDOW"] = it }
            }

            is PackageUsageStatsPermissionType -> {
                PermissionRegistry.findPermission("android.permission.PACKAGE_USAGE_STATS")
                    ?: PackageUsageStatsPermission()
                        .also { PermissionRegistry.permissionCache["android.permission.PACKAGE_USAGE_STATS"] = it }
            }

            is RequestIgnoreBatteryOptimizationsPermissionType -> {
                PermissionRegistry.findPermission("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
                    ?: RequestIgnoreBatteryOptimizationsPermission()
                        .also {
                            PermissionRegistry.permissionCache["android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"] =
                                it
                        }
            }

            is BindVpnServicePermissionType -> {
                PermissionRegistry.findPermission("android.permission.BIND_VPN_SERVICE")
                    ?: BindVpnServicePermission()
                        .also { PermissionRegistry.permissionCache["android.permission.BIND_VPN_SERVICE"] = it }
            }

            is AccessNotificationPolicyPermissionType -> {
                PermissionRegistry.findPermission("android.permission.ACCESS_NOTIFICATION_POLICY")
                    ?: AccessNotificationPolicyPermission()
                        .also { PermissionRegistry.permissionCache["android.permission.ACCESS_NOTIFICATION_POLICY"] = it }
            }

            is PictureInPicturePermissionType -> {
                PermissionRegistry.findPermission("android.permission.PICTURE_IN_PICTURE")
                    ?: PictureInPicturePermission()
                        .also { PermissionRegistry.permissionCache["android.permission.PICTURE_IN_PICTURE"] = it }
            }

            is ScheduleExactAlarmPermissionType -> {
                PermissionRegistry.findPermission("android.permission.SCHEDULE_EXACT_ALARM")
                    ?: ScheduleExactAlarmPermission()
                        .also { PermissionRegistry.permissionCache["android.permission.SCHEDULE_EXACT_ALARM"] = it }
            }

            is UseFullScreenIntentPermissionType -> {
                PermissionRegistry.findPermission("android.permission.USE_FULL_SCREEN_INTENT")
                    ?: UseFullScreenIntentPermission()
                        .also { PermissionRegistry.permissionCache["android.permission.USE_FULL_SCREEN_INTENT"] = it }
            }

            is GetInstalledAppsPermissionType -> {
                // Unlike the other names, this one uses the com.android.permission prefix rather
                // than android.permission, and that prefix is used both for the lookup and for the
                // cache key.
                PermissionRegistry.findPermission("com.android.permission.GET_INSTALLED_APPS")
                    ?: GetInstalledAppsPermission()
                        .also { PermissionRegistry.permissionCache["com.android.permission.GET_INSTALLED_APPS"] = it }
            }

            is PostNotificationsPermissionType -> {
                PermissionRegistry.findPermission("android.permission.POST_NOTIFICATIONS")
                    ?: PostNotificationsPermission()
                        .also { PermissionRegistry.permissionCache["android.permission.POST_NOTIFICATIONS"] = it }
            }

            is BluetoothScanPermissionType -> {
                PermissionRegistry.findPermission("android.permission.BLUETOOTH_SCAN")
                    ?: BluetoothScanPermission()
                        .also { PermissionRegistry.permissionCache["android.permission.BLUETOOTH_SCAN"] = it }
            }

            is BluetoothConnectPermissionType -> {
                PermissionRegistry.findPermission("android.permission.BLUETOOTH_CONNECT")
                    ?: BluetoothConnectPermission()
                        .also { PermissionRegistry.permissionCache["android.permission.BLUETOOTH_CONNECT"] = it }
            }

            is BluetoothAdvertisePermissionType -> {
                PermissionRegistry.findPermission("android.permission.BLUETOOTH_ADVERTISE")
                    ?: BluetoothAdvertisePermission()
                        .also { PermissionRegistry.permissionCache["android.permission.BLUETOOTH_ADVERTISE"] = it }
            }

            is NearbyWifiDevicesPermissionType -> {
                PermissionRegistry.findPermission("android.permission.NEARBY_WIFI_DEVICES")
                    ?: NearbyWifiDevicesPermission()
                        .also { PermissionRegistry.permissionCache["android.permission.NEARBY_WIFI_DEVICES"] = it }
            }


            is ReadMediaImagesPermissionType -> {
                PermissionRegistry.getReadMediaImagesPermission()
            }

            is ReadMediaVideoPermissionType -> {
                PermissionRegistry.getReadMediaVideoPermission()
            }

            is ReadMediaAudioPermissionType -> {
                PermissionRegistry.getReadMediaAudioPermission()
            }

            is ActivityRecognitionPermissionType -> {
                PermissionRegistry.getActivityRecognitionPermission()
            }

            is AccessCoarseLocationPermissionType -> {
                PermissionRegistry.getAccessCoarseLocationPermission()
            }

            is AccessFineLocationPermissionType -> {
                PermissionRegistry.getAccessFineLocationPermission()
            }

            is AccessBackgroundLocationPermissionType -> {
                // Background location, media location, background body sensors and read phone
                // numbers go back to the find-or-create pattern, unlike the getter-based
                // foreground location and body sensors branches.
                PermissionRegistry.findPermission("android.permission.ACCESS_BACKGROUND_LOCATION")
                    ?: AccessBackgroundLocationPermission()
                        .also { PermissionRegistry.permissionCache["android.permission.ACCESS_BACKGROUND_LOCATION"] = it }
            }

            is AccessMediaLocationPermissionType -> {
                PermissionRegistry.findPermission("android.permission.ACCESS_MEDIA_LOCATION")
                    ?: AccessMediaLocationPermission()
                        .also { PermissionRegistry.permissionCache["android.permission.ACCESS_MEDIA_LOCATION"] = it }
            }

            is BodySensorsPermissionType -> {
                PermissionRegistry.getBodySensorsPermission()
            }

            is BodySensorsBackgroundPermissionType -> {
                PermissionRegistry.findPermission("android.permission.BODY_SENSORS_BACKGROUND")
                    ?: BodySensorsBackgroundPermission()
                        .also { PermissionRegistry.permissionCache["android.permission.BODY_SENSORS_BACKGROUND"] = it }
            }

            is ReadPhoneNumbersPermissionType -> {
                PermissionRegistry.findPermission("android.permission.READ_PHONE_NUMBERS")
                    ?: ReadPhoneNumbersPermission()
                        .also { PermissionRegistry.permissionCache["android.permission.READ_PHONE_NUMBERS"] = it }
            }
        }
    }

    /**
     * Builds the MMKV key from the context's runtime class name, a hyphen, and then either the
     * permission name or, when key is given, that key in its place. For example, an activity class
     * a.b.HomeActivity asking for fine location gives
     * a.b.HomeActivity-android.permission.ACCESS_FINE_LOCATION. The same permission asked from
     * another activity class, or from the application context, therefore has its own record and
     * window.
     */
    fun buildPermissionKey(context: Context, permission: IPermission, key: String? = null): String =
        if (key == null) {
            "${context.javaClass.name}-${permission.permissionName}"
        } else {
            "${context.javaClass.name}-$key"
        }

    // 距上次记录的拒绝时间是否已超过1天
    fun isPermissionTimedOut(context: Context, permission: IPermission): Boolean {
        val key = buildPermissionKey(context, permission, null)
        logDebugTagged(
            "PermissionUtils",
            "requestPermission: $key requestPermission context 实际类型: ${context.javaClass.name}"
        )
        // Reads straight from KvStore.mmkv rather than through KvStore. The !! throws
        // NullPointerException if that instance is still null, so the store must be set up before
        // any timeout check.
        val mmkv: MMKV = KvStore.mmkv!!
        // A missing key decodes as 0, so a permission that was never recorded, or was reset to 0,
        // reads as timed out. For example, a time recorded at T and checked at T plus two hours
        // gives an elapsed 7,200,000 ms, below the 86,400,000 ms of DateUtils.DAY_IN_MILLIS, so
        // the result is false.
        val savedTime = mmkv.decodeLong(key, 0L)
        // If the device clock is set back before the saved time, elapsed is negative and the check
        // stays false until the clock passes a full day beyond the saved time.
        val elapsed = System.currentTimeMillis() - savedTime
        Log.d("PermissionUtils", "checkPermissionTimeout $elapsed")
        // The check is strict, so exactly one day after the recorded time still counts as inside
        // the window.
        return elapsed > DateUtils.DAY_IN_MILLIS
    }

    /**
     * 定位权限请求方法
     */
    fun requestLocationPermission(
        context: Context,
        onAgree: AgreeCallback
    ) {
        // The fine location permission is the one whose key holds the window and the one passed to
        // every callback below, even though the popup asks for coarse and fine together.
        val permission = PermissionRegistry.getAccessFineLocationPermission()
        isPermissionGranted(context, AccessCoarseLocationPermissionType)
        val isFineLocationGranted = isPermissionGranted(context, AccessFineLocationPermissionType)

        // A timeout, which includes the never-recorded case, shows the request popup whether or
        // not fine location is already granted. A context class with no recorded time therefore
        // always goes through the popup.
        if (isPermissionTimedOut(context, permission)) {
            // 超过1天，重新发起定位权限申请
            val permissionList = mutableListOf<IPermission>()
            // Coarse is added before fine, and this list, not the single permission above, is what
            // the popup requests.
            permissionList.add(PermissionRegistry.getAccessCoarseLocationPermission())
            permissionList.add(PermissionRegistry.getAccessFineLocationPermission())
            val onPermissionGranted = PermissionGrantedCallback(onAgree, context, permission)
            // onAgree is handed only to the granted callback. The denied callback gets the context
            // and the fine location permission but no reference to onAgree.
            val onPermissionDenied = PermissionDeniedCallback(0, context, permission)
            val permissionPopup = PermissionPopup(context)
            permissionPopup.setPermissions(permissionList)
            permissionPopup.enterAnimator = PopupEnterAnimator()
            permissionPopup.exitAnimator = PopupExitAnimator()
            // The adapter joins both callbacks into the single callback the popup accepts. The
            // popup is fully configured with permissions, animators and callback before show() is
            // called.
            val callback = PermissionCallbackAdapter(onPermissionGranted, onPermissionDenied)
            permissionPopup.setCallback(callback)
            permissionPopup.show()
        } else if (!isPermissionTimedOut(context, permission) && !isFineLocationGranted) {
            // 未超过1天且未授予精确定位 → 提示前往设置开启权限
            val key: String = buildPermissionKey(context, permission)
            // The else-if above repeats the timeout check that the first branch already answered,
            // so in effect this branch depends on fine location not being granted. The settings
            // dialog receives a PermissionRequestTask built from the fine location key and from
            // onAgree wrapped in AgreeResultCallback.
            val agreeCallback = AgreeResultCallback(onAgree)
            logDebugTagged("PermissionUtils", "wrapsShowPermissionRejectDialog:  ")
            // This branch runs only inside the one-day window with fine location not granted.
            // Inside the window with fine location granted, onAgree is told so below.
            showPermissionDialog(context, onAgree = PermissionRequestTask(context, permission, key, agreeCallback))
        } else {
            // Here onAgree runs at once with true, before this method returns. The other two
            // branches only pass it on to a popup or a dialog.
            onAgree.invoke(true)
        }
    }

    // 多权限弹窗请求
    fun requestPermissions(
        context: Context,
        types: List<PermissionType>,
        onAgree: (grantedList: List<PermissionType>, isAllGranted: Boolean) -> Unit
    ) {
        // 把所有传入的权限类型转换为对应的权限接口，构建权限列表
        val permissionList = mutableListOf<IPermission>()
        // Types are converted in the order given, duplicates included, and each conversion may
        // register a new instance in PermissionRegistry. An empty list still reaches the popup.
        for (answer in types) {
            permissionList.add(toPermission(answer))
        }

        // Unlike requestLocationPermission, this path checks no denial time, so the popup is shown
        // on every call. onAgree receives the list of granted types and a flag for whether all of
        // them were granted.
        val permissionPopup = PermissionPopup(context)

        // 权限请求回调
        val callback = PermissionListCallback(onAgree)

        permissionPopup.setPermissions(permissionList)
        permissionPopup.enterAnimator = PopupEnterAnimator()
        permissionPopup.exitAnimator = PopupExitAnimator()
        permissionPopup.setCallback(callback)
        permissionPopup.show()
    }

}
