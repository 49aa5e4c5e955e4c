/*
 * Video player built on StandardGSYVideoPlayer with its own layout, a progress bar that starts
 * disabled, and a quality label. Tapping the label opens a dialog whose choice is only posted as a
 * string on the default EventBus; the player does not change the stream itself, and callers update
 * the label through setSwitchName.
 */
package com.jalvozo.smarttalent.ui.online

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.jalvozo.smarttalent.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.greenrobot.eventbus.EventBus

class CustomVideoPlayer : StandardGSYVideoPlayer {

    override fun getLayoutId(): Int {
        return R.layout.my_video_layout_standard
    }

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag) {}

    constructor(context: Context?) : super(context) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    /**
     * super.init runs first so the layout's views exist before mProgressBar and switchSize are
     * touched; seeking stays off until setBarEnabled(true) is called.
     */
    override fun init(context: Context) {
        super.init(context)
        mProgressBar.isEnabled = false
        val tvSwitch = findViewById<TextView>(R.id.switchSize)
        tvSwitch.setOnClickListener {
            showSwitchDialog()
        }
    }

    fun setSwitchName(switch: String) {
        val tvSwitch = findViewById<TextView>(R.id.switchSize)
        tvSwitch.text = switch
    }

    fun setBarEnabled(enabled: Boolean) {
        mProgressBar.isEnabled = enabled
    }

    // The chosen quality is broadcast over EventBus as "FD", "LD" or "SD"
    private fun showSwitchDialog() {
        val dialog = Dialog(context, R.style.dialog)
        dialog.setContentView(R.layout.video_dialog_switch)
        // A new dialog is built on every tap, and each option dismisses it right after posting its
        // string.
        dialog.findViewById<TextView>(R.id.tv_fluent).setOnClickListener {
            EventBus.getDefault().post("FD")
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tv_standard)
            .setOnClickListener {
                EventBus.getDefault().post("LD")
                dialog.dismiss()
            }
        dialog.findViewById<TextView>(R.id.tv_senior).setOnClickListener {
            EventBus.getDefault().post("SD")
            dialog.dismiss()
        }
        dialog.show()
    }
}
