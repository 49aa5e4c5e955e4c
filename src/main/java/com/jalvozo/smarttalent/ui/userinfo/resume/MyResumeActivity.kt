/*
 * Shows the user's résumé screen: basic profile, personal-advantage text, job intentions, work and
 * education history, and certificates. processLogic registers with EventBus, binds the four lists
 * to their adapters and fires five view-model queries. observe turns each LiveData reply into
 * adapter data and switches between each list and its empty-state tip. Click handlers open editor
 * screens, passing profile fields cached from the last successful basics reply. Changes come back
 * either through onActivityResult with request code 100 or as EventBus string codes that re-query
 * one section, and the registration made in processLogic is paired with the unregister in
 * onDestroy.
 */
package com.jalvozo.smarttalent.ui.userinfo.resume

import android.content.Intent

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.EducateExperienceAdapter
import com.jalvozo.smarttalent.adapter.ResumeCertificateListAdapter
import com.jalvozo.smarttalent.adapter.ResumeIntentionAdapterList
import com.jalvozo.smarttalent.adapter.ResumeWorkExperienceAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.common.loadApplyImage
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.gone
import com.jalvozo.smarttalent.common.visible
import com.jalvozo.smarttalent.databinding.ActivityMyResumeBinding
import com.jalvozo.smarttalent.ui.userinfo.UserInfoVM
import unnamed.logE

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的简历
 */
class MyResumeActivity : BaseActivity<UserInfoVM, ActivityMyResumeBinding>() {
    /**
     * The fields from here through degreeEducation cache the basics reply. They stay empty until a
     * reply with code 0 and a non-empty id arrives, and are forwarded as extras to the basic-info
     * and advantage editors.
     */
    private var name = ""
    private var sex = ""
    private var identity = ""
    private var icon = ""
    private var workTime = ""
    private var birthTime = ""
    private var about = ""
    private var id = ""
    private var phone = ""
    private var signature = ""
    private var degreeEducation = ""
    private val resumeIntentionAdapterList = ResumeIntentionAdapterList()
    private val educateExperienceAdapter = EducateExperienceAdapter()
    private val resumeWorkExperienceAdapter = ResumeWorkExperienceAdapter()
    /**
     * Unlike the other three adapters, this one is not private.
     */
    val resumeCertificateListAdapter = ResumeCertificateListAdapter()

    override fun processLogic() {
        // Without this registration refreshList would never receive the section codes posted while
        // editors are open.
        EventBus.getDefault().register(this)
        // The adapters are attached before the queries are issued, so every reply has a bound list
        // to fill.
        initRecyclerView()
        viewModel.resumeBasicsQuery()
        viewModel.resumeQueryIntention()
        viewModel.queryEducate()
        viewModel.queryWorkExperience()
        viewModel.resumeCertificate()
    }

    private fun initRecyclerView() {
        bindView.rvIntention.layoutManager = LinearLayoutManager(this)
        bindView.rvIntention.adapter = resumeIntentionAdapterList
        bindView.rcvWork.layoutManager = LinearLayoutManager(this)
        bindView.rcvWork.adapter = resumeWorkExperienceAdapter
        bindView.rvEducate.layoutManager = LinearLayoutManager(this)
        bindView.rvEducate.adapter = educateExperienceAdapter
        bindView.rvCertificate.layoutManager = LinearLayoutManager(this)
        bindView.rvCertificate.adapter = resumeCertificateListAdapter
    }

    override fun setListener() {
        setNoRepeatClick(
            bindView.tvReName,
            bindView.ivEditAdvantage,
            bindView.tvEditIntention,
            bindView.tvEditWork,
            bindView.tvEditEducate,
            bindView.tvEditCertificate
        ) {
            // Each listed view's id picks its editor; any other id falls through with no action.
            when (it.id) {
                R.id.tv_re_name -> {
                    val intent = Intent(this, ResumeBasicsActivity::class.java)
                    // The extras are only added once a basics reply has filled the name view.
                    // Before that, ResumeBasicsActivity opens with no extras at all.
                    if (bindView.tvReName.text.isNotEmpty()) {
                        intent.putExtra("id", id)
                        intent.putExtra("name", name)
                        intent.putExtra("sex", sex)
                        intent.putExtra("identity", identity)
                        intent.putExtra("icon", icon)
                        intent.putExtra("workTime", workTime)
                        intent.putExtra("birthTime", birthTime)
                        intent.putExtra("phone", phone)
                        intent.putExtra("education", degreeEducation)//学历
                    }
                    // Request code 100 is shared with the advantage editor; onActivityResult tells
                    // the two apart by result code.
                    startActivityForResult(intent, 100)
                }
                R.id.iv_edit_advantage -> {
                    val intent = Intent(this, PersonalAdvantageActivity::class.java)
                    intent.putExtra("id", id)
                    // This passes the text currently shown, which may come from a 200 result,
                    // rather than the cached about field.
                    intent.putExtra("about", bindView.tvAdvantageContent.text)
                    startActivityForResult(intent, 100)
                }
                R.id.tv_edit_intention -> {
                    val intent = Intent(this, ResumeIntentionActivity::class.java)
                    intent.putExtra("signature", signature)
                    // No result is awaited here; the intention list is refreshed when code "300"
                    // arrives through EventBus.
                    startActivity(intent)
                }
                R.id.tv_edit_work -> {
                    ActivityUtils.startActivity(WorkExperienceActivity::class.java)
                }
                R.id.tv_edit_educate -> {
                    startActivity(Intent(this, EducateExperienceActivity::class.java))
                }
                R.id.tv_edit_certificate -> {
                    ActivityUtils.startActivity(ResumeCertificateActivity::class.java)
                }
            }
        }
        //跳过去移步编辑
        resumeIntentionAdapterList.setOnItemClickListener { _, _, p ->
            val data = resumeIntentionAdapterList.data[p]
            // The tapped record goes out as the "data" extra, so the editor receives an existing
            // entry rather than a blank form.
            val intent = Intent(this, ResumeIntentionEditActivity::class.java)
            intent.putExtra("data", data)
            startActivity(intent)
        }
        //编辑教育
        educateExperienceAdapter.setOnItemClickListener { _, _, position ->
            val data = educateExperienceAdapter.data[position]
            val intent = Intent(this, EducateExperienceActivity::class.java)
            intent.putExtra("data", data)
            startActivity(intent)
        }
        //编辑工作
        resumeWorkExperienceAdapter.setOnItemClickListener { _, _, position ->
            val data = resumeWorkExperienceAdapter.data[position]
            val intent = Intent(this, WorkExperienceActivity::class.java)
            intent.putExtra("data", data)
            startActivity(intent)
        }
        //删除证书
        resumeCertificateListAdapter.setOnItemClickListener { _, _, position ->
            val data = resumeCertificateListAdapter.data[position]
            // This local id shadows the profile id field and holds the certificate's own id.
            val id = data.id
            // The negative button, labelled 确定, runs the delete; the positive one, labelled 取消,
            // only dismisses.
            AlertDialog.Builder(this).setTitle("提示")
                .setMessage("是否删除?").setNegativeButton("确定", { dialog, _ ->
                    viewModel.resumeCertificateDelete(id)
                    dialog.dismiss()
                })
                .setPositiveButton("取消", { dialog, _ ->
                    dialog.dismiss()
                }).create().show()
        }
    }

    /**
     * MAIN thread mode delivers each code on the main thread, whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(code: String) {
        // "300" reloads intentions, "400" work, "500" education and "600" certificates; any other
        // string is ignored.
        when (code) {
            "300" -> viewModel.resumeQueryIntention() //编辑意向
            "400" -> viewModel.queryWorkExperience()
            "500" -> viewModel.queryEducate()
            "600" -> viewModel.resumeCertificate()
        }
    }

    override fun observe() {
        //查询基本信息
        viewModel.basicsLiveData.observe(this, {
            // A non-zero basics reply is dropped silently, while the list observers below show its
            // message as a toast.
            if (it.code == 0) {
                // An empty or null id leaves the views and cached fields as they were.
                if (!it.data.id.isNullOrEmpty()) {
                    bindView.tvReName.text = it.data.realName
                    bindView.tvAdvantageContent.text = it.data.about
                    bindView.tvBasics.text =
                        "${it.data.gender} ${it.data.age} ${it.data.degreeEducation}"
                    bindView.ivReIcon.loadApplyImage(
                        this,
                        it.data.headPortrait,
                        R.drawable.photo_station
                    )
                    name = it.data.realName
                    sex = it.data.gender
                    phone = it.data.phone
                    identity = it.data.identity
                    icon = it.data.headPortrait
                    about = it.data.about
                    workTime = it.data.workingTime
                    birthTime = it.data.birthday
                    id = it.data.id
                    signature = it.data.signature
                    degreeEducation = it.data.degreeEducation//学历
                }
            }
        })
        //查询意向
        viewModel.resumeIntentionQueryLiveData.observe(this, {
            if (it.code == 0) {
                // setNewData replaces the whole list, so records removed on the server disappear
                // here too.
                resumeIntentionAdapterList.setNewData(it.data.records)
                // For example, zero records shows tvIntentionTips and hides rvIntention; one or
                // more does the reverse.
                if (it.data.records.size > 0) {
                    bindView.tvIntentionTips.gone()
                    bindView.rvIntention.visible()
                } else {
                    bindView.tvIntentionTips.visible()
                    bindView.rvIntention.gone()
                }
            } else {
                toast(it.msg)
            }
        })
        //查询教育
        viewModel.resumeEducateListLiveData.observe(this, {
            if (it.code == 0) {
                educateExperienceAdapter.setNewData(it.data.records)
                // The education section uses the same rule: its tip shows only when the reply has
                // no records.
                if (it.data.records.size > 0) {
                    bindView.rvEducate.visible()
                    bindView.tvEducateTips.gone()
                } else {
                    bindView.rvEducate.gone()
                    bindView.tvEducateTips.visible()
                }
            } else {
                toast(it.msg)
            }
        })
        //返回工作经历
        viewModel.queryWorkExperienceLiveData.observe(this, {
            if (it.code == 0) {
                // The visibility is toggled before the adapter is filled, and setList is used here
                // instead of setNewData.
                if (it.data.records.size > 0) {
                    bindView.tvWorkTips.gone()
                    bindView.rcvWork.visible()
                } else {
                    bindView.tvWorkTips.visible()
                    bindView.rcvWork.gone()
                }
                resumeWorkExperienceAdapter.setList(it.data.records)
            } else {
                toast(it.msg)
            }
        })
        //查询证书列表
        viewModel.queryResumeCertificateLiveData.observe(this, {
            if (it.code == 0) {
                resumeCertificateListAdapter.setList(it.data.records)
                // An empty certificate list, for example after deleting the last one, brings back
                // tvCertificateTips.
                if (it.data.records.size > 0) {
                    bindView.tvCertificateTips.gone()
                    bindView.rvCertificate.visible()
                } else {
                    bindView.tvCertificateTips.visible()
                    bindView.rvCertificate.gone()
                }
            } else {
                toast(it.msg)
            }
        })
        viewModel.deleteResumeCertificateLiveData.observe(this, {
            // Only a success reply is handled; a failed delete gets no toast here.
            if (it.code == 0) {
                toast("删除成功")
                // This calls refreshList directly rather than through EventBus, which re-runs the
                // certificate query.
                refreshList("600")
            }
        })
        viewModel.errorLiveData.observe(
            this,
            {
                // Errors are only logged and nothing is shown to the user.
                logE(it.errorMessage)
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result 100 re-queries the whole basics record. Result 200 copies the returned "about"
        // text straight into the view without any query. Other result codes are ignored.
        if (requestCode == 100) {
            when(resultCode){
                100 ->{
                    viewModel.resumeBasicsQuery()
                }
                200 ->{
                    // If data is null the advantage text becomes null, which clears the view.
                    bindView.tvAdvantageContent.text = data?.getStringExtra("about")
                }
                else ->{}
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in processLogic, so no events are delivered after
        // destruction.
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        // This supplies the layout inflated into ActivityMyResumeBinding.
        return R.layout.activity_my_resume
    }
}
