/*
 * setPermissions and setCallback must be called before the popup is shown, because onCreate reads
 * the list to build its text and then requests it. Back and outside touches cannot close the note,
 * so only the permission result does. The enter and exit animators are optional; each is pointed
 * at the popup's target view when used, and a missing one leaves that phase unanimated.
 */
package toolkit

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dream.baselib.databinding.DialogPermissionPromptBinding
import com.dream.baselib.utils.PermissionHelper
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BasePopupView

/**
 * Note at the top of the screen saying which permission is asked for and why. Once shown it asks for
 * the permissions through XXPermissions (the system dialog appears below the note), closes itself when
 * the result is in and hands the result to the callback.
 */
class PermissionPopup(context: Context) : BasePopupView(context) {
    private var permissions: List<IPermission> = emptyList()
    private var callback: PermissionHelper.PermissionResultListener? = null
    var enterAnimator: PopupAnimator? = null
    var exitAnimator: PopupAnimator? = null

    /**
     * With back and outside touch disabled, only request's callbacks close the note; no shadow
     * background means the screen behind stays undimmed.
     */
    init {
        popupInfo.dismissOnBackPressed = false
        popupInfo.dismissOnTouchOutside = false
        popupInfo.hasShadowBg = false
    }

    fun setPermissions(list: List<IPermission>) {
        permissions = list
    }

    fun setCallback(listener: PermissionHelper.PermissionResultListener) {
        callback = listener
    }

    override fun getPopupGravity(): Int = Gravity.TOP or Gravity.CENTER_HORIZONTAL

    /**
     * The wrapper copies its targetView onto the chosen animator before every call, so one
     * animator object can serve any popup; a null animator turns the phase into a no-op.
     */
    override fun getPopupAnimator(): PopupAnimator = object : PopupAnimator() {
        override fun initAnimator() {
            enterAnimator?.let { it.targetView = targetView; it.initAnimator() }
        }

        override fun animateShow() {
            enterAnimator?.let { it.targetView = targetView; it.animateShow() }
        }

        // Dismissal uses only exitAnimator, so a popup given only an enter animator hides without
        // animation.
        override fun animateDismiss() {
            exitAnimator?.let { it.targetView = targetView; it.animateDismiss() }
        }
    }

    override fun onCreate() {
        val density = resources.displayMetrics.density
        // Sizes follow screen density: at 3.0 the 24 dp margin is 72 px on the left, top and
        // right, with none at the bottom.
        val margin = (24 * density).toInt()
        popupContentContainer.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, getPopupGravity()
        ).apply { setMargins(margin, margin, margin, 0) }
        // attachToParent true adds the inflated layout straight into popupContentContainer, so the
        // binding root is the container's child.
        val binding = DialogPermissionPromptBinding.inflate(LayoutInflater.from(context), popupContentContainer, true)
        binding.root.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            // At density 3.0 the 12 dp corner radius is 36 px, and the 16 dp padding below is 48
            // px.
            cornerRadius = 12 * density
        }
        val padding = (16 * density).toInt()
        binding.root.setPadding(padding, padding, padding, padding)
        // A single name containing LOCATION switches both title and body to the location wording,
        // e.g. fine location plus record audio still shows location text; otherwise the body lists
        // the part of each name after its last dot, such as RECORD_AUDIO、CAMERA.
        val isLocation = permissions.any { it.permissionName.contains("LOCATION") }
        binding.root.findViewById<TextView>(2131232225)!!.text = if (isLocation) "定位权限申请" else "权限申请"
        binding.root.findViewById<TextView>(2131232195)!!.text = if (isLocation) {
            "用于获取当前定位展示位置信息"
        } else {
            "用于正常使用相关功能：" + permissions.joinToString("、") { it.permissionName.substringAfterLast('.') }
        }
        // Asked once the popup is on screen, so a result reported at once still finds it showing.
        post { request() }
    }

    /**
     * Inside the callback, the parameter named permissions shadows the popup's own list and holds
     * only the permissions that result covers.
     */
    private fun request() {
        XXPermissions.with(context).permissions(permissions).request(object : OnPermissionCallback {
            // A partial grant leaves the note up and still reports to the callback with allGranted
            // false; only a full grant closes it here.
            override fun onGranted(permissions: List<IPermission>, allGranted: Boolean) {
                if (allGranted) dismiss()
                callback?.onGranted(permissions, allGranted)
            }

            override fun onDenied(permissions: List<IPermission>, doNotAskAgain: Boolean) {
                // Any denial closes the note before the callback runs, and the callback receives
                // the denied list copied into an ArrayList.
                dismiss()
                callback?.onDenied(ArrayList(permissions), doNotAskAgain)
            }
        })
    }
}
