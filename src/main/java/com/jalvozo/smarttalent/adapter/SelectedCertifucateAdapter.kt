package com.jalvozo.smarttalent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.bean.HomeCourseBean

/**
 * Certificate courses of the selected page. The items carry no display fields, so each row shows the
 * layout only.
 */
class SelectedCertifucateAdapter(data: MutableList<HomeCourseBean>) :
    BaseQuickAdapter<HomeCourseBean, BaseViewHolder>(android.R.layout.simple_list_item_1, data) {
    override fun convert(helper: BaseViewHolder, item: HomeCourseBean) {
    }
}
