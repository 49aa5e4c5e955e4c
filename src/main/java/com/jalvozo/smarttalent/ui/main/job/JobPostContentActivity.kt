/*
 * Shows one job post and lets a logged-in user send a resume to it. The "id" intent extra drives
 * the content query and, only when logged in, a check on whether a resume was already sent. Three
 * observers fill the detail views, report the delivery result and grey out the button. A delivery
 * click sends a logged-out user to LoginActivity. Otherwise it shows loading and posts a request
 * body, and the delivery and error observers both clear that loading state.
 */
package com.jalvozo.smarttalent.ui.main.job

import com.blankj.utilcode.util.ActivityUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.common.loadUrl
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toBody
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityJobContentBinding
import com.jalvozo.smarttalent.ui.login.LoginActivity
import com.jalvozo.smarttalent.ui.main.MainVM
import com.jalvozo.smarttalent.util.CacheUtil
import unnamed.logE

class JobPostContentActivity : BaseActivity<MainVM, ActivityJobContentBinding>() {

    private lateinit var id: String
    override fun processLogic() {
        // The !! throws if the starter omitted the "id" extra, so callers must always supply it.
        id = intent.getStringExtra("id")!!
        viewModel.queryPostContent(id)
        // Logged-out users skip the sent-check, so the button keeps its default look.
        if (CacheUtil.isLogin()) viewModel.resumeIsSend(id)
    }

    override fun observe() {
        viewModel.apply {
            jobPostContentLiveData.observe(this@JobPostContentActivity) {
                if (it.code == 0) {
                    bindView.tvJobPostName.text = it.data.positionName
                    bindView.tvJobSalary.text =
                        "${it.data.startSalaryRange} - ${it.data.endSalaryRange}K"
                    bindView.tvExperience.text = it.data.experienceRequirements

                    bindView.tvJobPostEdu.text = it.data.minimumEducation
                    bindView.tvRecruiter.text = it.data.publisher
                    bindView.tvJobPostWorkName.text = it.data.affiliatedCompany

                    // The label view receives a one-element list holding only occupationType.
                    bindView.labelsPostType.setLabels(arrayListOf<String>().apply {
                        add(it.data.occupationType)
                    })
                    bindView.tvJobPostDuty.text = "岗位职责:\n" + it.data.positionDescribe
                    bindView.tvJobPostRequirement.text = "任职要求:\n" + it.data.qualifications
                    bindView.tvJobWorkName.text = it.data.affiliatedCompany
                    bindView.ivJobLocation.loadUrl(
                        this@JobPostContentActivity,
                        it.data.staticMapAddress
                    )
                    bindView.tvAddress.text = it.data.workingAddressCity
                } else {
                    toast(it.msg)
                }
            }
            // Both branches only toast the server message. A successful delivery does not restyle
            // the button here.
            jobPostDeliveryLiveData.observe(this@JobPostContentActivity) {
                hideLoading()
                if (it.code == 0) {
                    toast(it.msg)
                }
                else{
                    toast(it.msg)
                }
            }
            isSendResumeLiveData.observe(this@JobPostContentActivity) {
                if (it.code == 0) {
                    // Only the value "1" marks the resume as already sent. Any other value leaves
                    // the button unchanged.
                    if(it.data == "1"){
                        bindView.btnDelivery.setBackgroundResource(R.drawable.submit_btn999_bg)
                        bindView.btnDelivery.text = "已投递,请等待反馈"
                    }
                }
            }
            // Hiding loading here also clears the spinner when a delivery request fails.
            errorLiveData.observe(this@JobPostContentActivity) {
                hideLoading()
                it.message.logE()
            }
        }
    }

    override fun setListener() {
        setNoRepeatClick(
            bindView.btnDelivery,
        ) {
            when (it.id) {
                R.id.btn_delivery -> {
                   // A logged-out user returns early, before showLoading, so no spinner is left
                   // showing.
                   if(!CacheUtil.isLogin()){
                       ActivityUtils.startActivity(LoginActivity::class.java)
                       return@setNoRepeatClick
                   }
                    showLoading()
                    // The map is converted with toBody before being passed to jobPostDelivery.
                    viewModel.jobPostDelivery(hashMapOf<String, Any>().apply {
                        put("erecruitmentId", id)
                        // The post name is read from the screen. If the content response has not
                        // arrived yet, this is whatever text the layout starts with.
                        put("deliveryPost", bindView.tvJobPostName.text)
                        put("userId", CacheUtil.getAccountId())
                    }.toBody())
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_job_content
    }
}
