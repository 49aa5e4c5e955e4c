package com.jalvozo.smarttalent.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.CourseSortTypeBean

/**
 * First-level types drawn as a tab column by oneType: 2 the selected item (white), 0 the item
 * above it (bottom-right corner rounded), 1 the item below it (top-right corner rounded), 3 others.
 */
class CourseSortTypeAdapter :
    BaseQuickAdapter<CourseSortTypeBean.DataBean.ContentBean, BaseViewHolder>(R.layout.item_course_one_type) {
    override fun convert(helper: BaseViewHolder, item: CourseSortTypeBean.DataBean.ContentBean) {
        val selected = item.oneType == 2
        val radius = 10 * helper.itemView.resources.displayMetrics.density
        val bg = GradientDrawable()
        bg.setColor(if (selected) Color.WHITE else Color.parseColor("#F2F2F2"))
        when (item.oneType) {
            0 -> bg.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, 0f, 0f)
            1 -> bg.cornerRadii = floatArrayOf(0f, 0f, radius, radius, 0f, 0f, 0f, 0f)
        }
        helper.getView<View>(R.id.tv_name).background = bg
        helper.setText(R.id.tv_name, item.name)
            .setTextColor(R.id.tv_name, Color.parseColor(if (selected) "#1E88E5" else "#333333"))
    }
}
