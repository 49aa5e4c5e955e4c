/*
 * Binds each company record into a company card with the company name, a hiring-count line, city
 * and area from supplierDTO, and the logo image; no state is kept between rows.
 */
package com.jalvozo.smarttalent.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.JobCompanyListBean
import com.jalvozo.smarttalent.common.loadUrl

class JobCompanyPostAdapter : BaseQuickAdapter<JobCompanyListBean.DataBean.RecordsBean,BaseViewHolder>(R.layout.item_rcv_company){
    override fun convert(holder: BaseViewHolder, item: JobCompanyListBean.DataBean.RecordsBean) {
        // The info view is always set to an empty string, so a recycled card shows no leftover
        // text. The hiring line wraps heatPosition, e.g. 5 gives 热招5个职位正在招聘.
        holder.setText(R.id.tv_job_company_name,item.affiliatedCompany)
                .setText(R.id.tv_job_company_info,"")
                .setText(R.id.tv_hot_post,"热招"+item.heatPosition+"个职位正在招聘")
                .setText(R.id.tv_job_company_address, item.supplierDTO.city+" "+item.supplierDTO.area)
        holder.getView<ImageView>(R.id.iv_company)
            .loadUrl(context, item.supplierDTO.logo)
    }



}
