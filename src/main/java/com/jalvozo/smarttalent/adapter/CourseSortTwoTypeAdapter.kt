/*
 * Binds second-level course categories and shows only each item's name in item_course_two_type.
 * The constructor takes no list, so the data is given to the base adapter afterwards.
 */
package com.jalvozo.smarttalent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.CourseSortTypeBean

class CourseSortTwoTypeAdapter :
    BaseQuickAdapter<CourseSortTypeBean.DataBean.ContentBean, BaseViewHolder>(R.layout.item_course_two_type) {
    override fun convert(
        helper: BaseViewHolder,
        item: CourseSortTypeBean.DataBean.ContentBean
    ) {
        helper.setText(R.id.tv_course_two_type, item.name)
    }
}
