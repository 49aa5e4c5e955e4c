/*
 * Renders job post records into the same row layout as the company job list, and also fills in the
 * work city and company name. Text fields are set in one chain, then the tag row is rebuilt from
 * the record.
 */
package com.jalvozo.smarttalent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.donkingliang.labels.LabelsView
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.JobPostBean

class JobPostListAdapter  : BaseQuickAdapter<JobPostBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.item_rcv_job_post){
    override fun convert(holder: BaseViewHolder, item: JobPostBean.DataBean.RecordsBean) {
        holder.setText(R.id.tv_post_name,item.positionName)
                .setText(R.id.tv_post_salary, item.startSalaryRange.toString() +"K - "+ item.endSalaryRange.toString() +"K")
                .setText(R.id.tv_post_contacts, item.publisher.toString())
                .setText(R.id.tv_post_location, item.workingAddressCity)
                .setText(R.id.tv_company_info, item.affiliatedCompany)
        val labelsView = holder.getView<LabelsView>(R.id.labelsView_job)
        val arrayList = mutableListOf<String>()
        // Empty strings are skipped so no blank tag appears, e.g. a post with only a benefits
        // value shows one tag.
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
