/*
 * Binds education records into rows that show the school name, plus one line made of the start
 * date, end date and major.
 */
package com.jalvozo.smarttalent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.EducateListBean

class EducateExperienceAdapter :
    BaseQuickAdapter<EducateListBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.item_rcv_educate) {
    override fun convert(helper: BaseViewHolder, item: EducateListBean.DataBean.RecordsBean) {
        // Dates are shown exactly as received. For example, "2018-09", "2022-06" and "Math" become
        // "2018-09 --- 2022-06   Math".
        helper.setText(R.id.tv_school_name, item.school)
                .setText(R.id.tv_educate_info, "${item.startDate} --- ${item.endDate}   ${item.major}")
    }
}
