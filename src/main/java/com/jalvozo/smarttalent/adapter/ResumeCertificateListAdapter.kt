/*
 * Shows each certificate record as one row whose tv_child_name text is the record's name.
 */
package com.jalvozo.smarttalent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.QueryResumeCertificateBean

/**
 * Starts with no data; rows appear once the caller supplies records.
 */
class ResumeCertificateListAdapter :
        BaseQuickAdapter<QueryResumeCertificateBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.item_epb_child) {
    override fun convert(holder: BaseViewHolder, item: QueryResumeCertificateBean.DataBean.RecordsBean) {
        holder.setText(R.id.tv_child_name, item.name)
    }

}
