/*
 * Fills each progress row of a subsidy application with the step message, the handler's name after
 * 办理人, and the step time, taken straight from the item without formatting.
 */
package com.jalvozo.smarttalent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.SubsidyApplyProgressBean

class SubsidyProgressAdapter :
    BaseQuickAdapter<SubsidyApplyProgressBean.DataBean, BaseViewHolder>(R.layout.item_rcv_subsidy_progress){

    override fun convert(holder: BaseViewHolder, item: SubsidyApplyProgressBean.DataBean) {
        holder.setText(R.id.tv_progress,item.message)
            .setText(R.id.tv_transactor,"办理人:${item.userName}")
            .setText(R.id.tv_transactor_time,item.time)
    }

}
