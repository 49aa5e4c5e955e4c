/*
 * Binds one evaluation record per row: user name, score, content and time as text, then the avatar
 * image loaded by Glide.
 */
package com.jalvozo.smarttalent.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.CourseEvaluateBean

/**
 * A course's evaluations: avatar, name, score, text and time.
 */
class OnLineCourseEvaluateAdapter(data: MutableList<CourseEvaluateBean.DataBean.RecordsBean>) :
    BaseQuickAdapter<CourseEvaluateBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.item_course_evaluate, data) {
    override fun convert(helper: BaseViewHolder, item: CourseEvaluateBean.DataBean.RecordsBean) {
        // The score is shown after the "评分：" (score) label, so a finalScore of "4.5" reads
        // "评分：4.5".
        helper.setText(R.id.tv_user_name, item.userName)
            .setText(R.id.tv_score, "评分：${item.finalScore}")
            .setText(R.id.tv_content, item.content)
            .setText(R.id.tv_time, item.createTime)
        val avatar = helper.getView<ImageView>(R.id.iv_avatar)
        // Glide is tied to the ImageView and crops the avatar to a circle.
        Glide.with(avatar).load(item.avatar).apply(RequestOptions.circleCropTransform()).into(avatar)
    }
}
