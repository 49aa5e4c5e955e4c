/*
 * Binds recommended course entries into cards with a title, short name, school, learner count and
 * a rounded cover image. The state badge is made visible and then hidden again within the same
 * bind, so it never shows for any item.
 */
package com.jalvozo.smarttalent.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.RecommendCourseBean

class AllRecommendCourseAdapter :
    BaseQuickAdapter<RecommendCourseBean.DataBean.ContentBean, BaseViewHolder>(
        R.layout.item_rcv_recommend_course,
        null
    ) {
    var isShowState = false
    override fun convert(
        holder: BaseViewHolder,
        item: RecommendCourseBean.DataBean.ContentBean
    ) {
        holder.setVisible(R.id.tv_course_state, true)
            .setVisible(R.id.tv_address, true)
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_describe, item.shortName)
            .setText(R.id.tv_address, item.schoolName + "")
            .setText(R.id.tv_number, "已有" + item.finishTotal + "人学习")
        // This later call overrides the visibility set at the top of convert.
        holder.setVisible(R.id.tv_course_state, false)
        holder.itemView.let {
            Glide.with(it.context)
                .load(item.logo)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                .into(holder.getView<ImageView>(R.id.iv_course_image))
        }
    }
}
