/*
 * Uses the same record type and row layout as ResumeIntentionAdapter but orders the fields
 * differently. Position and salary come first, then the bracketed city and the industry.
 */
package com.jalvozo.smarttalent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.ResumeIntentionQueryBean

class ResumeIntentionAdapterList :
        BaseQuickAdapter<ResumeIntentionQueryBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.item_rcv_resume_intention) {

    override fun convert(helper: BaseViewHolder, item: ResumeIntentionQueryBean.DataBean.RecordsBean) {
        // Runs of spaces are the only separators between the fields.
        helper.setText(R.id.tv_address_job, "${item.expectedPosition}   ${item.salaryRequirements}")
                .setText(R.id.tv_salarys, "【${item.workingCity}】    ${item.expectedIndustry}")

    }
}
