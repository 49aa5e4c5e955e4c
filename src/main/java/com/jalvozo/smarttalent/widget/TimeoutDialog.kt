/*
 * Builds the dialog's layout and button handlers in init. The two buttons go to a listener
 * supplied later through setDialogListener.
 */
package com.jalvozo.smarttalent.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import com.jalvozo.smarttalent.R

/**
 * Shown when face liveness detection times out: collect again or return.
 */
class TimeoutDialog(context: Context) : Dialog(context, R.style.DefaultDialog) {
    interface OnTimeoutDialogClickListener {
        fun onRecollect()
        fun onReturn()
    }

    private var listener: OnTimeoutDialogClickListener? = null

    init {
        setContentView(R.layout.dialog_face_timeout)
        // listener is read at click time, so it can be set after construction. Clicks before it is
        // set do nothing. The dialog never dismisses itself.
        findViewById<View>(R.id.btn_recollect)?.setOnClickListener { listener?.onRecollect() }
        findViewById<View>(R.id.btn_return)?.setOnClickListener { listener?.onReturn() }
    }

    fun setDialogListener(listener: OnTimeoutDialogClickListener) {
        this.listener = listener
    }
}
