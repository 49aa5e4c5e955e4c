/*
 * A themed loading dialog that is set up through the static show helper. That helper sets the
 * layout, fills in the message, applies the cancel settings and shows the dialog before returning
 * it. Callers keep the reference so they can dismiss it.
 */
package com.jalvozo.smarttalent.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import com.jalvozo.smarttalent.R

/**
 * Loading dialog: a spinner with a message.
 */
class CustomProgress(context: Context) : Dialog(context, R.style.Custom_Progress) {
    companion object {
        /**
         * Builds the dialog, shows it at once and returns it.
         */
        @JvmStatic
        fun show(
            context: Context,
            message: CharSequence?,
            cancelable: Boolean,
            cancelListener: DialogInterface.OnCancelListener?
        ): CustomProgress {
            val dialog = CustomProgress(context)
            dialog.setContentView(R.layout.dialog_custom_progress)
            // If the layout lacks tv_progress_msg, the message is skipped instead of throwing.
            dialog.findViewById<TextView>(R.id.tv_progress_msg)?.text = message
            dialog.setCancelable(cancelable)
            // Outside touches never cancel the dialog. When cancelable is true, only the back key
            // can, and then cancelListener runs.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnCancelListener(cancelListener)
            dialog.show()
            return dialog
        }
    }
}
