/*
 * Shows each job-intention record as two text lines. The first is the working city in 【】 brackets
 * plus the expected position; the second is the salary requirement and expected industry.
 */
package com.jalvozo.smarttalent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.ResumeIntentionQueryBean

class ResumeIntentionAdapter :
    BaseQuickAdapter<ResumeIntentionQueryBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.item_rcv_resume_intention){

    override fun convert(helper: BaseViewHolder, item: ResumeIntentionQueryBean.DataBean.RecordsBean) {
        // Kotlin string templates print a null field as the text "null", since no fallback is
        // given.
        helper.setText(R.id.tv_address_job,"【${item.workingCity}】 ${item.expectedPosition}")
            .setText(R.id.tv_salarys,"  ${item.salaryRequirements}  ${item.expectedIndustry}")
    }
}
