/*
 * Renders company-listing records as job post rows with a title, a salary range, the publisher and
 * up to three requirement tags. Each bind builds a fresh tag list from that record alone.
 */
package com.jalvozo.smarttalent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.donkingliang.labels.LabelsView
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.JobCompanyListBean

class JobCompanyPostListAdapter  : BaseQuickAdapter<JobCompanyListBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.item_rcv_job_post){
    override fun convert(holder: BaseViewHolder, item: JobCompanyListBean.DataBean.RecordsBean) {
        // Salary bounds are shown in thousands with a K suffix, e.g. 8 and 15 become 8K - 15K.
        holder.setText(R.id.tv_post_name,item.positionName)
                .setText(R.id.tv_post_salary, item.startSalaryRange.toString() +"K - "+ item.endSalaryRange.toString() +"K")
                .setText(R.id.tv_post_contacts, item.publisher.toString())
        val labelsView = holder.getView<LabelsView>(R.id.labelsView_job)
        val arrayList = mutableListOf<String>()
        // Only non-empty fields become tags, in the order experience, education, benefits. A
        // record with all three empty gives the LabelsView an empty list.
        if (item.experienceRequirements.isNotEmpty()){
            arrayList.add(item.experienceRequirements)
        }
        if (item.minimumEducation.isNotEmpty()){
            arrayList.add(item.minimumEducation)
        }
        if (item.positionBenefits.isNotEmpty()){
            arrayList.add(item.positionBenefits)
        }
        labelsView.setLabels(arrayList)

    }
}
