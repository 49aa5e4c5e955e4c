/*
 * Shows one offline class's evaluation: three star bars for school, course and teacher, plus a
 * text note. startEvaluate passes the title, state, class name and id as extras, and processLogic
 * reads them. When state is 0, processLogic locks the bars and the text, hides the submit button
 * and asks the view model for the saved evaluation, which observe then puts on screen. Otherwise
 * setListener keeps the three rating fields in step with the bars and sends them with the note on
 * submit. The loading dialog is opened only on submit and is closed by the submit or error
 * observer.
 */
package com.jalvozo.smarttalent.ui.online

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.OfflineRatingBean
import com.jalvozo.smarttalent.common.gone
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.visible
import com.jalvozo.smarttalent.databinding.ActivityOfflineEvaluateBinding

class OffLineClassEvaluateActivity :
    BaseActivity<OnLineCourseVM, ActivityOfflineEvaluateBinding>() {
    private lateinit var title: String
    private var state = -1//-1未点 0已点
    /**
     * These are the values sent when a bar is never moved, so an untouched form submits school 1,
     * course 2 and teacher 1.
     */
    private var schoolRating = 1
    private var courseRating = 2
    private var teacherRating = 1
    private lateinit var id: String
    private lateinit var className: String

    companion object {
        /**
         * Puts all four extras that processLogic reads with non-null assertions; starting this
         * activity without any one of the string extras would throw there.
         */
        fun startEvaluate(
            context: Activity, state: Int, title: String, className: String,
            id: String
        ) {
            context.startActivity(
                Intent(context, OffLineClassEvaluateActivity::class.java)
                    .putExtra("title", title)
                    .putExtra("state", state)
                    .putExtra("className", className)
                    .putExtra("id", id)
            )
        }
    }

    override fun getLayoutId() = R.layout.activity_offline_evaluate

    override fun processLogic() {
        title = intent.getStringExtra("title")!!
        state = intent.getIntExtra("state", -1)
        className = intent.getStringExtra("className")!!
        id = intent.getStringExtra("id")!!

        bindView.tvOfflineEvaluateClass.text = className
        bindView.tvOfflineEvaluateSchool.text = title

        // This default title is replaced just below when the class has already been rated.
        bindView.titleBar.setTitle("未评价")
        if (state == 0) {
            bindView.titleBar.setTitle("已评价")
            bindView.tvOfflineEvaluateArb1v.gone()
            bindView.tvOfflineEvaluateArb2v.gone()
            bindView.tvOfflineEvaluateArb3v.gone()
            bindView.btnOfflineEvaluateSubmit.gone()
            bindView.etOfflineEvaluateInfo.setFocusable(false)
            bindView.arbOfflineEvaluateArb1.setIsIndicator(true)
            bindView.arbOfflineEvaluateArb2.setIsIndicator(true)
            bindView.arbOfflineEvaluateArb3.setIsIndicator(true)
            // Only the read-only path fetches, and its reply arrives in
            // offLineClassEvaluateLiveData with no loading dialog shown.
            viewModel.getOfflineEvaluate(id)
        }
    }

    override fun observe() {
        viewModel.offLineClassEvaluateSubmiteLiveData.observe(this) {
            hideLoading()
            if (it.code == 0) {
                toast("评价完成")
                finish()
            } else toast(it.msg)
        }

        viewModel.offLineClassEvaluateLiveData.observe(this) {
            if (it.code == 0) {
                bindView.etOfflineEvaluateInfo.setText(it.data.content)
                // Every double-quote character is removed from scoreAttr before Gson parses it
                // into the three ratings shown on the bars and as star labels.
                GsonUtils.fromJson(
                    it.data.scoreAttr.replace("\"", ""),
                    OfflineRatingBean::class.java
                ).run {
                    bindView.arbOfflineEvaluateArb1.rating = this.schoolRating.toFloat()
                    bindView.arbOfflineEvaluateArb2.rating = this.courseRating.toFloat()
                    bindView.arbOfflineEvaluateArb3.rating = this.teacherRating.toFloat()
                    bindView.tvOfflineRating1.visible()
                    bindView.tvOfflineRating2.visible()
                    bindView.tvOfflineRating3.visible()
                    bindView.tvOfflineRating1.text = "${this.schoolRating}星"
                    bindView.tvOfflineRating2.text = "${this.courseRating}星"
                    bindView.tvOfflineRating3.text = "${this.teacherRating}星"

                }
            } else toast(it.msg)
        }

        // Also closes the loading dialog opened on submit, so a failed request does not leave it
        // showing.
        viewModel.errorLiveData.observe(this) {
            toast(it.errorMessage)
            hideLoading()
        }

    }


    override fun setListener() {
        // toInt truncates, so a bar at 3.5 stores 3; these listeners are the only place the three
        // rating fields change.
        bindView.arbOfflineEvaluateArb1.setOnRatingChangeListener { _, f, _ ->
            schoolRating = f.toInt()
        }

        bindView.arbOfflineEvaluateArb2.setOnRatingChangeListener { _, f, _ ->
            courseRating = f.toInt()
        }

        bindView.arbOfflineEvaluateArb3.setOnRatingChangeListener { _, f, _ ->
            teacherRating = f.toInt()
        }

        // Only the submit button is registered here, so the when branch matches only its id.
        setNoRepeatClick(bindView.btnOfflineEvaluateSubmit) {
            when (it.id) {
                R.id.btn_offline_evaluate_submit -> {
                    // Ratings are sent as strings in the same bean type that observe parses back
                    // for the read-only view.
                    val ratingBean = OfflineRatingBean(
                        schoolRating.toString(),
                        courseRating.toString(),
                        teacherRating.toString(),
                    )
                    // Paired with hideLoading in the submit and error observers.
                    showLoading()
                    viewModel.saveOfflineEvaluate(
                        ratingBean,
                        getStringByUI(bindView.etOfflineEvaluateInfo),
                        id
                    )
                }
            }
        }
    }
}
