/*
 * Binds each school agreement record to a row showing the supplier and class names and whether the
 * agreement has been uploaded.
 */
package com.jalvozo.smarttalent.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.SchoolAgreementBean

class TrainAgreementAdapter(data:MutableList<SchoolAgreementBean.DataBean>) :
    BaseQuickAdapter<SchoolAgreementBean.DataBean, BaseViewHolder>(R.layout.item_rcv_agreement_school,data){

    override fun convert(helper: BaseViewHolder, item: SchoolAgreementBean.DataBean) {
          // isLearnership 0 shows 未上传 in color_tip; any other value, not just 1, shows 已上传 in
          // bg_color_green.
          helper.setText(R.id.tv_agre_school,item.supplierName)
              .setText(R.id.tv_agre_class,item.className)
              .setText(R.id.tv_agre_state,if(item.isLearnership == 0) "未上传" else "已上传")
              .setTextColor(R.id.tv_agre_state, ContextCompat.getColor(helper.itemView.context,if(item.isLearnership == 0) R.color.color_tip else R.color.bg_color_green))
    }
}
