/*
 * Shows each course sort type as a checkbox labelled with its name. The checked state is copied
 * from item.isChecked on every bind.
 */
package com.jalvozo.smarttalent.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.CourseSortTypeBean

class SelectIndustryAdapter :
        BaseQuickAdapter<CourseSortTypeBean.DataBean.ContentBean, BaseViewHolder>(R.layout.item_rcv_industry) {

    override fun convert(helper: BaseViewHolder, item: CourseSortTypeBean.DataBean.ContentBean) {
        helper.setText(R.id.checkbox, item.name)
        // Setting the state on each bind keeps a recycled checkbox from showing another row's
        // state. Nothing here writes a tap back to item.isChecked.
        helper.getView<CheckBox>(R.id.checkbox).isChecked = item.isChecked
    }
}
