/*
 * Shows the user's job intentions in a list alongside their current availability status, and lets
 * them pick a new status or open the edit screen to add or change an intention. Intentions are
 * queried from the view model on every resume, so returning from the edit screen reloads the list.
 * The observer fills the adapter, shows the count out of three, and hides the add button once
 * three exist. Picking a status updates the label at once and sends the chosen text with the
 * account id to the view model.
 */
package com.jalvozo.smarttalent.ui.userinfo.resume

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.blankj.utilcode.util.ActivityUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.ResumeIntentionAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toBody
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.visible
import com.jalvozo.smarttalent.databinding.ActivityResumeIntentionBinding
import com.jalvozo.smarttalent.ui.userinfo.UserInfoVM
import com.jalvozo.smarttalent.util.CacheUtil
import unnamed.logE

/**
 *  求职意向
 */
class ResumeIntentionActivity : BaseActivity<UserInfoVM, ActivityResumeIntentionBinding>() {
    private lateinit var resumeIntentionAdapter: ResumeIntentionAdapter
    /**
     * The picker's selected index maps straight into this list, and the chosen text itself is sent
     * as the signature.
     */
    private val occupationType =
        arrayListOf("离职-随时到岗", "在职-月内到岗", "在职-考虑机会", "在职-暂不考虑")

    override fun processLogic() {
        // The caller's status is shown as-is; if the extra is absent, the label gets null.
        val signature = intent.getStringExtra("signature")
        bindView.tvSelectOccupationType.text = signature
        // The field is lateinit, so any access before this assignment throws.
        resumeIntentionAdapter = ResumeIntentionAdapter()
        bindView.rvIntention.layoutManager = LinearLayoutManager(this)
        bindView.rvIntention.adapter = resumeIntentionAdapter
    }

    override fun onResume() {
        super.onResume()
        // Querying here rather than once means the list is refreshed each time the screen returns
        // to the foreground.
        viewModel.resumeQueryIntention()
    }

    override fun setListener() {
        setNoRepeatClick(bindView.btnAddIntention, bindView.tvSelectOccupationType) {
            when (it.id) {
                R.id.btn_add_intention -> {
                    ActivityUtils.startActivity(ResumeIntentionEditActivity::class.java)
                }
                R.id.tv_select_occupation_type -> showSelectOccupationType()
            }
        }
        resumeIntentionAdapter.setOnItemClickListener { _, _, position ->
            val data =
                resumeIntentionAdapter.data[position]
            val intent = Intent(this, ResumeIntentionEditActivity::class.java)
            intent.putExtra("data", data)
            startActivityForResult(intent, 100)
        }
    }

    override fun observe() {
        viewModel.resumeIntentionQueryLiveData.observe(this, {
            if (it.code == 0) {
                resumeIntentionAdapter.setNewData(it.data.records)
                // For example, two records show "2/3" and keep the add button visible, while three
                // hide it.
                bindView.tvIntentionQuantity.text = "${it.data.records.size}/3"
                if (it.data.records.size < 3) {
                    bindView.btnAddIntention.visible()
                } else {
                    bindView.btnAddIntention.visibility = View.GONE
                }
            } else {
                // On a nonzero code only the message is shown and the list keeps its previous
                // contents.
                toast(it.msg)
            }
        })
        viewModel.errorLiveData.observe(this, {
            logE(it.errorMessage)
        })
    }

    private fun showSelectOccupationType() {
        // Only one picker level is set, so only options1, an index into occupationType, is used.
        val pvOptions = OptionsPickerBuilder(this) { options1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            bindView.tvSelectOccupationType.text = occupationType[options1]
            val hashMap = hashMapOf<String, Any>()
            hashMap["signature"] = occupationType[options1]
            hashMap["userId"] = CacheUtil.getAccountId()
            // The label has already changed before this request is sent, and the result is not
            // checked here.
            viewModel.resumeBasicsAdd(hashMap.toBody())
        }.build<String>()
        pvOptions.setPicker(occupationType)//一级选择器
        pvOptions.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_resume_intention
    }
}
