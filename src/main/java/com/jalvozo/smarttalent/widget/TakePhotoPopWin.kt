package com.jalvozo.smarttalent.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.jalvozo.smarttalent.R

/**
 * Bottom popup offering camera (tv_camera) or gallery (tv_image); those clicks go to listener,
 * cancel closes it.
 */
class TakePhotoPopWin(context: Context, listener: View.OnClickListener) :
    PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    companion object {
        /** Measured height of the last popup built, for placing it at the bottom of a screen. */
        var height = 0
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_select_photo, null, false)
        view.findViewById<View>(R.id.tv_camera)!!.setOnClickListener(listener)
        view.findViewById<View>(R.id.tv_image)!!.setOnClickListener(listener)
        view.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener { dismiss() }
        contentView = view
        isOutsideTouchable = true
        animationStyle = R.style.take_photo_anim
        view.measure(0, 0)
        Companion.height = view.measuredHeight
    }

    fun mDismiss() {
        dismiss()
    }
}
