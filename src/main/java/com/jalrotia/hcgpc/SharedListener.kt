/*
 * One listener object serves five callback interfaces, and kind chooses the branch. target is cast
 * to the screen that branch expects, so a wrong pairing of target and kind throws
 * ClassCastException when the callback fires. Permission results act on a CompassActivity, and
 * inset changes log and pad for a BaseActivity (kind 4) or a BaseFragment. Item clicks either open
 * a guide (kind 12) or gate a train row behind a rewarded video. Bottom-bar selections navigate
 * MainActivity's navController, and child clicks toggle a TripRemindActivity row's flags. The
 * rewarded paths hand the row index to AdActionHandler instead of changing any state themselves.
 */
package com.jalrotia.hcgpc

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.utils.KvStore
import com.dream.baselib.utils.PermissionUtils
import com.dream.common.adn.AdManager
import com.google.android.material.navigation.NavigationBarView
import com.jalrotia.hcgpc.MainActivity
import com.jalrotia.hcgpc.R
import com.jalrotia.hcgpc.ui.OutMethodFragment
import com.jalrotia.hcgpc.ui.activity.AdActionHandler
import com.jalrotia.hcgpc.ui.activity.CompassActivity
import com.jalrotia.hcgpc.ui.activity.TicketQueryActivity
import com.jalrotia.hcgpc.ui.activity.TripContentActivity
import com.jalrotia.hcgpc.ui.activity.TripRemindActivity

import java.util.ArrayList


import permission.PermissionResultListener

import app.download.util.AppDownloadUtils
import app.download.util.AppDownloadUtils.Companion.showToast

/**
 * Shared listener whose behaviour is selected by [kind]; [target] is the object the selected callback acts on.
 */
class SharedListener(
    val target: Any,
    val kind: Int,
) : NavigationBarView.OnItemSelectedListener, OnApplyWindowInsetsListener, OnItemClickListener, PermissionResultListener, OnItemChildClickListener {

    /**
     * Valid only for a CompassActivity target, and kind is not consulted here.
     */
    override fun onPermissionsResult(
        grantedList: ArrayList<*>,
        deniedList: ArrayList<*>,
        granted: Boolean
    ) {
        // Both branches end by dismissing the pending permission holder. The null-safe call skips
        // this when no holder is set.
        val activity = target as CompassActivity

        if (granted) {
            // A null locationClient means a grant starts nothing.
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

    /**
     * Runs each time insets are dispatched to v, so the padding is recomputed on every dispatch.
     */
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Kind 4 reads the tag from a BaseActivity target, and every other kind reads it from a
        // BaseFragment. The padding step below is the same for both.
        val fragmentName: String
        // The builder is created fresh on each call, so each log line carries only this dispatch's
        // insets.
        val sb = StringBuilder()

        // The two branches differ only in the class the log tag comes from. The logged text is a
        // fixed prefix followed by the status-bar Insets' toString.
        when (kind) {
            4 -> {
                val activity = target as BaseActivity<*>
                fragmentName = activity.javaClass.simpleName
                val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                sb.append("setOnApplyWindowInsetsListener: $statusBars ")
                AppDownloadUtils.logDebugTagged(fragmentName, sb.toString())
            }
            else -> {
                val fragment = target as BaseFragment<*>
                fragmentName = fragment.javaClass.simpleName
                val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                sb.append("setOnApplyWindowInsetsListener: $statusBars ")
                AppDownloadUtils.logDebugTagged(fragmentName, sb.toString())
            }
        }

        // Read again here because the per-branch values are scoped inside the when.
        val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        // The status-bar insets become padding on all four sides, so the view's content starts
        // below the status bar. If the bar is absent, every side is 0 and any earlier padding is
        // cleared.
        v.setPadding(statusBars.left, statusBars.top, statusBars.right, statusBars.bottom)
        // The insets are passed on unchanged rather than consumed, so child views still receive
        // them.
        return insets
    }

    /**
     * i is the adapter position of the tapped row. Kind 12 expects an OutMethodFragment, and every
     * other kind expects a TicketQueryActivity, which registers this listener with kind 0.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        when (kind) {
            12 -> {
                val out = target as OutMethodFragment

                // requireContext and requireActivity throw if the fragment is detached when the
                // click arrives.
                val intent = Intent(out.requireContext(), TripContentActivity::class.java)
                val extras: Bundle = Bundle()
                // The extra is one-based, so the first row (i = 0) sends index 1.
                extras.putInt("index", i + 1)
                intent.putExtras(extras)
                // The host activity starts the guide screen, which subtracts 1 from index to get
                // back a zero-based row.
                out.requireActivity().startActivity(intent)
                // The flag is set only after the new activity has been started, and only on this
                // path.
                out.needShowAd = true
            }
            else -> {
                val queryActivity = target as TicketQueryActivity

                // Here the click does not act on the row directly. Row i is handed to the reward
                // callback, which runs once the video ad ends.
                val watchCall = AdActionHandler(queryActivity, i, 2)
                // The click returns at once. Any effect on row i comes later, through
                // AdActionHandler kind 2.
                AdManager.showMotivationalVideoAd(
                    "train_number_query_incentive",
                    queryActivity,
                    watchCall
                )
            }
        }
    }

    /**
     * kind has only an else branch, so every instance casts target to MainActivity here.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (kind) {
            else -> {
                val activity = target as MainActivity

                // Only the listed ids navigate, and a null navController skips navigation
                // silently.
                when (item.itemId) {
                    R.id.HomeFragment -> {
                        // navigate is called even when the tapped item is already the current
                        // destination.
                        activity.navController?.navigate(R.id.HomeFragment)
                    }
                    R.id.TripPromptFragment -> {
                        val arg = Bundle()
                        // Of these destinations, only TripPromptFragment receives an argument: type = 1.
                        arg.putInt("type", 1)
                        activity.navController?.navigate(R.id.TripPromptFragment, arg)
                    }
                    R.id.OutMethodFragment -> {
                        activity.navController?.navigate(R.id.OutMethodFragment)
                    }
                    R.id.AuxiliaryToolFragment -> {
                        activity.navController?.navigate(R.id.AuxiliaryToolFragment)
                    }
                    R.id.MineFragment -> {
                        activity.navController?.navigate(R.id.MineFragment)
                    }
                }

                // This returns true for every item, including ids not listed, so the bar always
                // marks the tapped item as selected.
                return true
            }
        }
    }

    /**
     * position indexes priceAdapter.data, and target must be a TripRemindActivity whatever the
     * kind.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Every branch reads the row at position from priceAdapter.data, so a stale position after
        // a data change lands on a different row or throws.
        val remindActivity = target as TripRemindActivity

        // Tapping the iv_sign view toggles isSelectAdd, and any other child view toggles
        // isSelectRemind. Turning a flag off is immediate and refreshes only that row. Turning it
        // on goes through a rewarded video, with the row position passed to the callback.
        if (view.id == R.id.iv_sign) {
            // The position must be a valid index into the adapter data, or get throws.
            if (remindActivity.priceAdapter.data.get(position).isSelectAdd) {
                remindActivity.priceAdapter.data.get(position).isSelectAdd = false
                // Rebinds only the changed row, not the whole list.
                remindActivity.priceAdapter.notifyItemChanged(position)
                "已移除行程".showToast(remindActivity)
            } else {
                // The handler kinds follow the flag: 0 for isSelectAdd here and 1 for
                // isSelectRemind below.
                val watchCall = AdActionHandler(remindActivity, position, 0)
                AdManager.showMotivationalVideoAd(
                    "ticket_information_incentive_video",
                    remindActivity,
                    watchCall
                )
            }
        } else if (remindActivity.priceAdapter.data.get(position).isSelectRemind) {
            remindActivity.priceAdapter.data.get(position).isSelectRemind = false
            remindActivity.priceAdapter.notifyItemChanged(position)
            "已关闭提醒".showToast(remindActivity)
        } else {
            val watchCall = AdActionHandler(remindActivity, position, 1)
            AdManager.showMotivationalVideoAd(
                "ticket_information_incentive_video",
                remindActivity,
                watchCall
            )
        }
    }
}
