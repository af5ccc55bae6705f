package com.dream.baselib.widget

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.dream.baselib.R

class LoadingDialog protected constructor() : AppCompatDialog(null) {

    var messageView: TextView? = null

    lateinit var message: String

    /**
     * Guarded so extra dismiss calls on a hidden dialog do nothing.
     */
    override fun dismiss() {
        if (isShowing) {
            super.dismiss()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_loading_dialog)
        messageView = findViewById(R.id.loading_message)
        // message must be assigned before onCreate runs, or reading the lateinit throws
        // UninitializedPropertyAccessException.
        val text = message
        messageView?.text = text
    }

    /**
     * Guarded so repeated show calls while visible do nothing.
     */
    override fun show() {
        if (!isShowing) {
            super.show()
        }
    }
}
