/*
 * Shows work-experience records, one row each: the company name, then the start and leave dates
 * with the position type, then the work content.
 */
package com.jalvozo.smarttalent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.ResumeWorkExperienceList

class ResumeWorkExperienceAdapter :
    BaseQuickAdapter<ResumeWorkExperienceList.DataBean.RecordsBean, BaseViewHolder>(R.layout.item_rcv_work_experience){

    override fun convert(holder: BaseViewHolder, item: ResumeWorkExperienceList.DataBean.RecordsBean) {
        // A start of A and a leave of B give "A--B", then two spaces and the position type.
        holder.setText(R.id.tv_work_name,item.corporateName)
            .setText(R.id.tv_work_info,"${item.staypostDate}--${item.leavepostDate}  ${item.positionType}")
            .setText(R.id.tv_work_content,item.workContent)
    }
}
