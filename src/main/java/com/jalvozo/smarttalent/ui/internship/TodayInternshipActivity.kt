/*
 * Shows today's date and a ticking clock, loads today's classes, and submits a sign-in carrying
 * the current location for the selected class. processLogic sets the date, starts the clock timer
 * and requests the classes. The class observer makes the first class the default selection. The
 * picker and the sign-in dialog share classId, so the class sent is the last one chosen, or an
 * empty string if no class arrived. A successful upload opens ShowInternshipActivity with the
 * returned id.
 */
package com.jalvozo.smarttalent.ui.internship

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.TimeUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.DayInternClassBean
import com.jalvozo.smarttalent.bean.UpInternShipBean
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.databinding.ActivityTodayInternshipBinding
import com.jalvozo.smarttalent.service.LocationService
import com.jalvozo.smarttalent.util.CacheUtil
import unnamed.logE
import java.util.Timer
import java.util.TimerTask

class TodayInternshipActivity : BaseActivity<InternShipVM, ActivityTodayInternshipBinding>() {
    /**
     * Assigned only when a non-empty class list arrives, so every read must first check
     * isInitialized.
     */
    private lateinit var classData: List<DayInternClassBean.DataBean>
    private var classId = ""

    override fun processLogic() {

        bindView.tvDate.text = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")

        startGetTime()

        viewModel.getDayInternClass()

    }

    override fun observe() {
        viewModel.upInternShipLiveData.observe(this, Observer {

            it?.run {
                // Code 0 opens the record by its returned id; any other code only toasts the
                // server message.
                if (code == 0) {
                    var int = Intent(this@TodayInternshipActivity, ShowInternshipActivity::class.java)

                    int.putExtra("id", data.id)
                    int.putExtra("states", 10)
                    startActivity(int)
                } else {
                    toast(it.msg)
                }
            }


        })

        viewModel.dayInternClassLiveData.observe(this, Observer {
            if (it.code == 0) {
                // An empty list leaves the label, classId and classData unchanged, so tapping the
                // class field does nothing.
                if (it.data.isNotEmpty()) {
                    bindView.tvSelectClass.text = it.data[0].className
                    classId = it.data[0].classId
                    classData = it.data
                }
            } else {
                logE(it.msg)
            }
        })
        viewModel.errorLiveData.observe(this, Observer {

            logE(it.errorMessage)
        })
    }

    private fun showSelectClass(data: List<DayInternClassBean.DataBean>) {
        // The listener's first index is the chosen position in data; the other two indexes go
        // unused for this single list.
        var pickerView = OptionsPickerBuilder(this, OnOptionsSelectListener { i, i2, i3, view ->
            bindView.tvSelectClass.text = data.get(i).className
            classId = data.get(i).classId
        }).build<DayInternClassBean.DataBean>()
        pickerView.setPicker(data)
        pickerView.show()
    }

    // Single timer instance so the clock task can be cancelled in onDestroy
    private val timer = Timer()

    private fun startGetTime() {
        // The first tick comes after one second, then once per second. The string is built on the
        // timer thread, but the text is set through runOnUiThread because views may only change on
        // the UI thread.
        timer.schedule(object : TimerTask() {
            override fun run() {
                var currentTime = TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm:ss")
                runOnUiThread {
                    bindView.tvCurrentTime.text = currentTime
                }
            }
        }, 1000, 1000)
    }

    override fun setListener() {
        arrayOf<View>(bindView.tvSignIn, bindView.tvSelectClass).setNoRepeatClick {

            when (it.id) {
                R.id.tv_SignIn -> showsignInDialog()
                // The isInitialized check is needed because reading an unassigned lateinit
                // property throws.
                R.id.tv_select_class -> if (::classData.isInitialized) showSelectClass(classData)
            }

        }
    }

    private fun showsignInDialog() {

        val dialog = Dialog(this, R.style.dialog)
        dialog.setContentView(R.layout.dialog_sign_in)
        dialog.findViewById<Button>(R.id.btn_close).setOnClickListener {
            dialog.dismiss()
        }

        dialog.findViewById<Button>(R.id.btn_sign).setOnClickListener {

            // Location and account values are read when the button is tapped, not when the dialog
            // opens.
            val map = mutableMapOf<String, Any>()

            map["accountId"] = CacheUtil.getAccountId()
            map["signInLatitude"] = LocationService.getLatitude()
            map["signInLongitude"] = LocationService.getLongitude()
            map["signInPoint"] = LocationService.getAddress()
            map["state"] = "签到"
            map["classId"] = classId
            viewModel.upInternShipList(map)

            // The dialog closes without waiting for the reply; the upInternShipLiveData observer
            // handles the result.
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from posting to this destroyed activity's views.
        timer.cancel()
    }

    override fun getLayoutId(): Int = R.layout.activity_today_internship

}
