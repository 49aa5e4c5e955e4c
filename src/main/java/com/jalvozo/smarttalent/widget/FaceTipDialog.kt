package com.jalvozo.smarttalent.widget

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.Gravity
import android.widget.TextView
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.baiduface.FaceLivenessExpActivity

/**
 * Tells the learner a face check is due; showTiming counts 3 seconds down, then opens the
 * liveness screen for result with request code 1. The caller dismisses the dialog on the result.
 */
class FaceTipDialog(private val activity: Activity) : Dialog(activity, R.style.DefaultDialog) {
    private val tvTip = TextView(activity)

    init {
        val padding = (24 * activity.resources.displayMetrics.density).toInt()
        tvTip.setPadding(padding, padding, padding, padding)
        tvTip.setBackgroundColor(Color.WHITE)
        tvTip.setTextColor(Color.parseColor("#222222"))
        tvTip.textSize = 16f
        tvTip.gravity = Gravity.CENTER
        setContentView(tvTip)
    }

    fun showTiming() {
        object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tvTip.text = "即将进行人脸验证，请正对屏幕\n${millisUntilFinished / 1000 + 1}"
            }

            override fun onFinish() {
                if (isShowing) {
                    activity.startActivityForResult(Intent(activity, FaceLivenessExpActivity::class.java), 1)
                }
            }
        }.start()
    }
}
