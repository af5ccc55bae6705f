/*
 * A loading dialog that shows the message text and ignores repeated show or dismiss calls.
 */
package com.dream.baselib.widget

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.dream.baselib.R
import com.dream.baselib.databinding.DialogLoadingBinding

class LoadingDialog(context: Context) : AppCompatDialog(context) {

    var messageView: TextView? = null

    var message: String = ""

    /**
     * Dismissing a dialog that is not showing does nothing.
     */
    override fun dismiss() {
        if (isShowing) {
            super.dismiss()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(DialogLoadingBinding.inflate(layoutInflater).root)
        messageView = findViewById(R.id.tv5c3_message)
        // The message is read only when the dialog is created, so a later change to message does
        // not reach the view; set messageView's text instead.
        val text = message
        messageView?.text = text
    }

    override fun show() {
        // A second show while already visible does nothing.
        if (!isShowing) {
            super.show()
        }
    }
}
