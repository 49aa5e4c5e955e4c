/*
 * Dismisses the held dialog on any click of the view this listener is set on.
 */
package com.jalvozo.smarttalent.ui.internship

import android.app.Dialog
import android.view.View

/**
 * 学习Dialog点击关闭监听
 */
internal class ShowStudyDismissListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
