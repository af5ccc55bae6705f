/*
 * Centre popup with a message and two buttons. Clicks go to DialogClickListener with index 0 for
 * confirm and 1 for cancel, and closeDialog gives those listeners a way to dismiss the popup.
 */
package com.dream.baselib.permission

import android.content.Context
import android.view.View
import android.widget.TextView
import app.permission.DialogClickListener
import com.jalrotia.hcgpc.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Centred dialog with a text and two buttons: the primary one ("去设置") runs [onPrimaryClick], the
 * other one ("取消") runs [onSecondaryClick] if given; both close the dialog first (DialogClickListener).
 */
class PermissionCenterDialog(
    context: Context,
    private val content: String,
    @JvmField val onPrimaryClick: () -> Unit,
    @JvmField val onSecondaryClick: (() -> Unit)?
) : CenterPopupView(context) {

    /**
     * The layout inflated into popupImplView.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_permission_center

    override fun onCreate() {
        val view = popupImplView
        // !! makes a layout missing any of these ids fail here with an exception.
        view.findViewById<TextView>(R.id.tv_permission_center_content)!!.text = content
        view.findViewById<View>(R.id.btn_permission_center_confirm)!!.setOnClickListener(DialogClickListener(this, 0))
        view.findViewById<View>(R.id.btn_permission_center_cancel)!!.setOnClickListener(DialogClickListener(this, 1))
    }

    fun closeDialog() {
        dismiss()
    }
}
