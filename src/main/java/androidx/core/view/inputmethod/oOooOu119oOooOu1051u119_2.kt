package androidx.core.view.inputmethod

import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.os.CancellationSignal
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.utils.KvStore
import com.dream.baselib.utils.PermissionUtils
import com.dream.common.adn.AdManager
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.jalrotia.hcgpc.MainActivity
import com.jalrotia.hcgpc.R
import com.jalrotia.hcgpc.entry.Price
import com.jalrotia.hcgpc.ui.OutMethodFragment
import com.jalrotia.hcgpc.ui.activity.AdWatchCallback
import com.jalrotia.hcgpc.ui.activity.CompassActivity
import com.jalrotia.hcgpc.ui.activity.TicketQueryActivity
import com.jalrotia.hcgpc.ui.activity.TripContentActivity
import com.jalrotia.hcgpc.ui.activity.TripRemindActivity

import java.lang.reflect.Constructor
import java.util.ArrayList

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal._UtilJvmKt

import permission.PermissionResultListener

import app.download.util.AppDownloadUtils

/**
 * Shared listener whose behaviour is selected by [kind]; [target] is the object the selected callback acts on.
 */
class oOooOu119oOooOu1051u119_2(
    val target: Any,
    val kind: Int,
) : FragmentResultListener, AccessibilityViewCommand, CancellationSignal.OnCancelListener, NavigationBarView.OnItemSelectedListener, InputConnectionCompat.OnCommitContentListener, OnApplyWindowInsetsListener, CanvasCompat.CanvasOperation, ObjectConstructor<Any>, OnItemClickListener, PermissionResultListener, OnItemChildClickListener, EventListener.Factory {

    /**
     * The kind value chosen at construction decides which cast each callback applies to target, so
     * a target of the wrong type for that kind throws ClassCastException on the first callback.
     * Kind 9 treats target as a Class; every other kind treats it as a Constructor.
     */
    override fun construct(): Any {
        when (kind) {
            9 -> {
                return ConstructorConstructor.`O0o00ŬO0o00̹Ŭ`(target as Class<*>)
            }
            else -> {
                return ConstructorConstructor.OOOoźOOOoօź(target as Constructor<*>)
            }
        }
    }

    override fun onPermissionsResult(
        grantedList: ArrayList<*>,
        deniedList: ArrayList<*>,
        granted: Boolean
    ) {
        // Both branches end by dismissing the pending permission holder. The null-safe call skips
        // this when no holder is set.
        val activity = target as CompassActivity

        if (granted) {
            activity.locationService.locationClient?.startLocation()
        } else {
            val currentTime = System.currentTimeMillis()
            // Only a denial records the current time in milliseconds under this key. A grant
            // leaves any earlier value in place.
            KvStore.put("KEY_PERMISSION_DENIED_TIME", currentTime)
            val holder = PermissionUtils.permissionCallbackHolder
            holder?.dismiss()
        }

        val holder = PermissionUtils.permissionCallbackHolder
        holder?.dismiss()
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Kind 4 reads the tag from a BaseActivity target, and every other kind reads it from a
        // BaseFragment. The padding step below is the same for both.
        val fragmentName: String
        val sb = StringBuilder()

        when (kind) {
            4 -> {
                val activity = target as BaseActivity
                fragmentName = activity.className
                val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                sb.append("setOnApplyWindowInsetsListener: $statusBars ")
                AppDownloadUtils.logDebugTagged(fragmentName, sb.toString())
            }
            else -> {
                val fragment = target as BaseFragment
                fragmentName = fragment.className
                val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                sb.append("setOnApplyWindowInsetsListener: $statusBars ")
                AppDownloadUtils.logDebugTagged(fragmentName, sb.toString())
            }
        }

        val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        // The status-bar insets become padding on all four sides, so the view's content starts
        // below the status bar. If the bar is absent, every side is 0 and any earlier padding is
        // cleared.
        v.setPadding(statusBars.left, statusBars.top, statusBars.right, statusBars.bottom)
        // The insets are passed on unchanged rather than consumed, so child views still receive
        // them.
        return insets
    }

    override fun onCancel() {
        SpecialEffectsController.Operation.oOooOęoOooOၑę(target as SpecialEffectsController.Operation)
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat?,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        return InputConnectionCompat.oOooOęoOooOၑę(
            target as View?,
            inputContentInfo,
            flags,
            opts
        )
    }

    override fun onFragmentResult(
        str: String,
        bundle: Bundle
    ) {
        FragmentKt.oOooOęoOooOၑę(target as Function2<*, *, *>, str, bundle)
    }

    override fun perform(
        source: View?,
        arguments: AccessibilityViewCommand.CommandArguments?
    ): Boolean {
        return BottomSheetDragHandleView.oOooOęoOooOၑę(
            target as BottomSheetDragHandleView?,
            source,
            arguments
        )
    }

    override fun run(canvas: Canvas?) {
        when (kind) {
            7 -> {
                MaskableFrameLayout.oOooOęoOooOၑę(target as MaskableFrameLayout?, canvas)
            }
            else -> {
                NavigationView.oOooOęoOooOၑę(target as NavigationView?, canvas)
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        when (kind) {
            12 -> {
                val out = target as OutMethodFragment

                val intent = Intent(out.requireContext(), TripContentActivity::class.java)
                val extras: Bundle = Bundle()
                // The extra is one-based, so the first row (i = 0) sends index 1.
                extras.putInt("index", i + 1)
                intent.putExtras(extras)
                out.requireActivity().startActivity(intent)
                // The flag is set only after the new activity has been started, and only on this
                // path.
                out.needShowAd = true
            }
            else -> {
                val queryActivity = target as TicketQueryActivity

                // Here the click does not act on the row directly. Row i is handed to the reward
                // callback, which runs once the video ad ends.
                val watchCall = AdWatchCallback(queryActivity, i, 2)
                AdManager.showMotivationalVideoAd(
                    "train_number_query_incentive",
                    queryActivity,
                    watchCall
                )
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (kind) {
            3 -> {
                return NavigationUI.`O000oŠO000o͗Š`(target as NavController?, item)
            }
            else -> {
                val activity = target as MainActivity

                // Only the listed ids navigate, and a null navController skips navigation
                // silently.
                when (item.itemId) {
                    R.id.home -> {
                        activity.navController?.navigate(R.id.home)
                    }
                    R.id.planing -> {
                        val arg = Bundle()
                        // Of these destinations, only planing receives an argument: type = 1.
                        arg.putInt("type", 1)
                        activity.navController?.navigate(R.id.planing, arg)
                    }
                    R.id.compassFragment -> {
                        activity.navController?.navigate(R.id.compassFragment)
                    }
                    R.id.mapFragment -> {
                        activity.navController?.navigate(R.id.mapFragment)
                    }
                    R.id.travelFragment -> {
                        activity.navController?.navigate(R.id.travelFragment)
                    }
                }

                // This returns true for every item, including ids not listed, so the bar always
                // marks the tapped item as selected.
                return true
            }
        }
    }

    override fun create(call: Call): EventListener {
        return _UtilJvmKt.oOoooĚoOoooюĚ(target as EventListener, call)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val remindActivity = target as TripRemindActivity

        // Tapping the addTime view toggles isSelectAdd, and any other child view toggles
        // isSelectRemind. Turning a flag off is immediate and refreshes only that row. Turning it
        // on goes through a rewarded video, with the row position passed to the callback.
        if (view.id == R.id.addTime) {
            // The position must be a valid index into the adapter data, or get throws.
            if ((remindActivity.priceAdapter.getData().get(position) as Price).isSelectAdd) {
                remindActivity.priceAdapter.getData().get(position).isSelectAdd = false
                remindActivity.priceAdapter.notifyItemChanged(position)
                AppDownloadUtils.toast("已移除行程", remindActivity)
            } else {
                val watchCall = AdWatchCallback(remindActivity, position, 0)
                AdManager.showMotivationalVideoAd(
                    "ticket_information_incentive_video",
                    remindActivity,
                    watchCall
                )
            }
        } else if ((remindActivity.priceAdapter.getData().get(position) as Price).isSelectRemind) {
            remindActivity.priceAdapter.getData().get(position).isSelectRemind = false
            remindActivity.priceAdapter.notifyItemChanged(position)
            AppDownloadUtils.toast("已关闭提醒", remindActivity)
        } else {
            val watchCall = AdWatchCallback(remindActivity, position, 1)
            AdManager.showMotivationalVideoAd(
                "ticket_information_incentive_video",
                remindActivity,
                watchCall
            )
        }
    }
}
