/*
 * Edits one education entry of a user's resume. An optional serialized record in the intent
 * pre-fills the form and sets id, which decides what later actions do. Picker dialogs fill the
 * degree and date fields. The save button collects the fields into a map and sends it to the add
 * or modify call, depending on whether id is empty. Delete is offered only for an existing record.
 * Both result observers hide the loading view; on code 0 they post "500" to EventBus and close the
 * screen, and otherwise they show the server message.
 */
package com.jalvozo.smarttalent.ui.userinfo.resume

import android.app.AlertDialog
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.EducateListBean
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toBody
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.visible
import com.jalvozo.smarttalent.databinding.ActivityEducateExperienceBinding
import com.jalvozo.smarttalent.ui.userinfo.UserInfoVM
import com.jalvozo.smarttalent.util.CacheUtil
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import unnamed.logE

class EducateExperienceActivity : BaseActivity<UserInfoVM, ActivityEducateExperienceBinding>() {

    /**
     * Degree options in the order the picker lists them; the picker's selected index maps straight
     * back into this list.
     */
    private val education = arrayListOf("小学", "初中", "高中", "大专", "本科", "硕士", "博士")
    /**
     * Stays empty for a new entry. A non-empty value, taken from the intent record, switches
     * saving to modify and is the key passed to delete.
     */
    var id = ""

    override fun processLogic() {
        if (intent.getSerializableExtra("data") != null) {
            val data = intent.getSerializableExtra("data") as EducateListBean.DataBean.RecordsBean
            bindView.etSchoolName.setText(data.school)
            bindView.tvEducation.setText(data.education)
            bindView.etMajorName.setText(data.major)
            bindView.tvWorkTimeStart.setText(data.startDate)
            bindView.tvWorkTimeEnd.setText(data.endDate)
            bindView.etSchoolExperience.setText(data.associationActivity)
            id = data.id
            // The delete button is revealed only here, so deletion is reachable only when id came
            // from an existing record.
            bindView.btnDeleteEducateExperience.visible()
        }

    }

    override fun observe() {
        viewModel.resumeEducateLiveData.observe(this, Observer {
            hideLoading()
            if (it.code == 0) {
                toast("保存成功")
                EventBus.getDefault().post("500")
                finish()
            } else {
                toast(it.msg)
            }
        })

        viewModel.resumeDeleteEducateLiveData.observe(this, Observer {
            hideLoading()
            if (it.code == 0) {
                toast("删除成功")
                EventBus.getDefault().post("500")
                finish()
            } else {
                toast(it.msg)
            }
        })

        // Errors are only logged after hiding the loading view; the screen stays open and the user
        // sees no message.
        viewModel.errorLiveData.observe(this, Observer {
            hideLoading()
            it.errorMessage.logE()
        })
    }

    override fun setListener() {
        setNoRepeatClick(
            bindView.tvEducation,
            bindView.tvWorkTimeStart,
            bindView.tvWorkTimeEnd,
            bindView.btnSaveEducateExperience,
            bindView.btnDeleteEducateExperience
        ) {
            // One handler serves all five views and dispatches on the clicked view's id.
            when (it.id) {
                R.id.tv_education -> {//学历
                    selectEducation()
                }
                R.id.tv_work_time_start -> {
                    // 0 targets the start-date field; any other value targets the end date.
                    showSelectWorkTime(0)
                }
                R.id.tv_work_time_end -> {
                    showSelectWorkTime(1)
                }
                R.id.btn_save_educate_experience -> {
                    showLoading()
                    val data = HashMap<String, Any>()
                    data["school"] = getStringByUI(bindView.etSchoolName)
                    data["education"] = getStringByUI(bindView.tvEducation)
                    data["major"] = getStringByUI(bindView.etMajorName)
                    data["startDate"] = getStringByUI(bindView.tvWorkTimeStart)
                    data["endDate"] = getStringByUI(bindView.tvWorkTimeEnd)
                    data["associationActivity"] = getStringByUI(bindView.etSchoolExperience)
                    // userId comes from the cached account, not from the form.
                    data["userId"] = CacheUtil.accountId

                    if (id.isEmpty()) {
                        viewModel.addEducate(data.toBody())
                    } else {
                        // The id key is added only for edits, so the add request never carries it.
                        data["id"] = id
                        viewModel.modifyEducate(data.toBody())
                    }
                }
                R.id.btn_delete_educate_experience -> {
                    // The negative-slot button carries the confirm label and performs the delete;
                    // the positive slot only dismisses the dialog.
                    AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("是否删除该条信息?")
                        .setNegativeButton("确定") { _, _ ->
                            showLoading()
                            viewModel.deleteModifyEducate(id)
                        }
                        .setPositiveButton("取消") { dialog, _ ->
                            dialog.dismiss()
                        }.create()
                        .show()
                }
            }
        }
    }

    /**
     * 选择学历
     */
    fun selectEducation() {
        // options1 is the selected row index, so picking index 3 writes the fourth entry of
        // education into the field.
        val pv = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, option2, _, _ ->
                bindView.tvEducation.text = education[options1]
            }).build<String>()
        pv.setPicker(education)
        pv.show()
    }

    /**
     * 选择开始或结束时间
     */
    fun showSelectWorkTime(type: Int) {
        // 时间选择器
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        // Calendar months are zero-based, so the range starts on 1 February 1960 and ends at the
        // current moment, and the picker opens on 1 February 2005.
        startDate[1960, 1] = 1
        selectedDate[2005, 1] = 1
        val pvTime = TimePickerBuilder(
            this,
            OnTimeSelectListener { date, _ ->
                val calendar = Calendar.getInstance()
                calendar.time = date
                val year = calendar[Calendar.YEAR]
                // MONTH is zero-based, hence the +1; a pick of 5 March 2010 becomes "2010-3-5",
                // without zero padding.
                val month = calendar[Calendar.MONTH] + 1
                val day = calendar[Calendar.DAY_OF_MONTH]
                if (type == 0) {
                    bindView.tvWorkTimeStart.text = "$year-$month-$day"
                } else {
                    bindView.tvWorkTimeEnd.text = "$year-$month-$day"
                }
            })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "", "", "")
            .build()
        pvTime.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_educate_experience
    }
}
