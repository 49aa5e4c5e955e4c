/*
 * Lets the user pick one of four text scale factors (0.8, 1, 1.2 or 1.4) and save it as the
 * app-wide setting. The saved value is read from SPUtils under "all_text_size" and pushed into the
 * tuner once it reports completion. The tuner's label callback and the four row clicks both
 * overwrite the pending textSize and swap the example image. Nothing is stored until the title
 * bar's right text is tapped, which saves, posts a "refresh" string on the default EventBus and
 * closes; the left image closes without saving.
 */
package com.jalvozo.smarttalent.ui.setting

import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.base.NoViewModel
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.databinding.ActivitySettingTextSizeBinding
import com.jalvozo.smarttalent.widget.TunerView
import org.greenrobot.eventbus.EventBus

class SettingTextSizeActivity : BaseActivity<NoViewModel, ActivitySettingTextSizeBinding>() {
    override fun getLayoutId(): Int =
        R.layout.activity_setting_text_size

    /**
     * Pending scale factor, set by the tuner or a row click and written to preferences only on
     * save; it holds 0f until one of those paths assigns it.
     */
    private var textSize: Float = 0f


    override fun processLogic() {
        // Read once, defaulting to 1f when nothing was saved; the completion listener captures
        // this value instead of re-reading preferences.
        val allTextSize = SPUtils.getInstance().getFloat("all_text_size", 1f)
        bindView.tvSelectSize.setOnCompleteListener(object : TunerView.tunerViewOnCompleteListener {
            override fun completeListener() {
                // Float equality matches only the exact four values this screen writes, e.g. a
                // stored 1.2f sets textSize to 1.2f and moves the tuner to index 2, while any
                // other stored value leaves both untouched.
                when (allTextSize) {
                    0.8f -> {
                        textSize=0.8f
                        bindView.tvSelectSize.setData(0)
                    }
                    1f -> {
                        textSize=1f
                        bindView.tvSelectSize.setData(1)
                    }
                    1.2f -> {
                        textSize=1.2f
                        bindView.tvSelectSize.setData(2)
                    }
                    1.4f -> {
                        textSize=1.4f
                        bindView.tvSelectSize.setData(3)
                    }
                }
            }

        })

        bindView.tvSelectSize.setListener(object : TunerView.tunerViewListener {
            override fun listener(choose: String?) {
                // The four label strings map in order to 0.8, 1, 1.2 and 1.4 plus a preview image;
                // a null or unknown label changes nothing.
                when (choose) {
                    "小" -> {
                        textSize = 0.8f
                        bindView.ivExample.setImageResource(R.drawable.ic_small)
                    }
                    "标准" -> {
                        textSize = 1f
                        bindView.ivExample.setImageResource(R.drawable.ic_standard)
                    }
                    "大" -> {
                        textSize = 1.2f
                        bindView.ivExample.setImageResource(R.drawable.ic_big)
                    }
                    "超大" -> {
                        textSize = 1.4f
                        bindView.ivExample.setImageResource(R.drawable.ic_oversized)
                    }
                }

            }

        })


    }

    override fun setListener() {
        // All four rows share one handler that switches on the clicked view's id.
        setNoRepeatClick(
            bindView.rlMinText,
            bindView.rlStandardText,
            bindView.rlMaxText,
            bindView.rlSupperText,
        ) {
            when (it.id) {
                // Each branch sets its scale, shows only its own check icon and hides the other
                // three with INVISIBLE, so they keep their layout space, then shows the matching
                // preview.
                R.id.rl_min_text -> {
                    textSize = 0.8f
                    bindView.ivMinText.visibility = View.VISIBLE
                    bindView.ivStandardText.visibility = View.INVISIBLE
                    bindView.ivMaxText.visibility = View.INVISIBLE
                    bindView.ivSupperText.visibility = View.INVISIBLE

                    bindView.ivExample.setImageResource(R.drawable.ic_small)
                }
                R.id.rl_standard_text -> {
                    textSize = 1f
                    bindView.ivMinText.visibility = View.INVISIBLE
                    bindView.ivStandardText.visibility = View.VISIBLE
                    bindView.ivMaxText.visibility = View.INVISIBLE
                    bindView.ivSupperText.visibility = View.INVISIBLE
                    bindView.ivExample.setImageResource(R.drawable.ic_standard)
                }
                R.id.rl_max_text -> {
                    textSize = 1.2f
                    bindView.ivMinText.visibility = View.INVISIBLE
                    bindView.ivStandardText.visibility = View.INVISIBLE
                    bindView.ivMaxText.visibility = View.VISIBLE
                    bindView.ivSupperText.visibility = View.INVISIBLE
                    bindView.ivExample.setImageResource(R.drawable.ic_big)
                }
                R.id.rl_supper_text -> {
                    textSize = 1.4f
                    bindView.ivMinText.visibility = View.INVISIBLE
                    bindView.ivStandardText.visibility = View.INVISIBLE
                    bindView.ivMaxText.visibility = View.INVISIBLE
                    bindView.ivSupperText.visibility = View.VISIBLE
                    bindView.ivExample.setImageResource(R.drawable.ic_oversized)
                }
            }

        }

        bindView.titleBar.setLeftImageClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        bindView.titleBar.setRightTextClick(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The value is stored before "refresh" is posted, so a subscriber that reads
                // all_text_size while handling the event gets the new factor.
                SPUtils.getInstance().put("all_text_size", textSize)
                EventBus.getDefault().post("refresh")
                finish()
            }
        })

    }


}
