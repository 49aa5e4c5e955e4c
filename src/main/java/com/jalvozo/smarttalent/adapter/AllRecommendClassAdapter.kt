/*
 * Binds recommended class records into cards with a title, school, learner count, a rounded cover
 * image and a state badge. The badge text and background are chosen from the state string. For any
 * state other than the three it knows, the badge is hidden.
 */
package com.jalvozo.smarttalent.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.RecommendClassBean

class AllRecommendClassAdapter :
    BaseQuickAdapter<RecommendClassBean.DataBean.RecordsBean, BaseViewHolder>(
        R.layout.item_rcv_recommend_class,
        null
    ) {
    override fun convert(
        holder: BaseViewHolder,
        item: RecommendClassBean.DataBean.RecordsBean
    ) {
        // Holders are recycled, and the else branch below hides the badge, so visibilities left
        // over from an earlier bind are reset first.
        holder.setVisible(R.id.tv_course_state, true)
            .setVisible(R.id.tv_address, true)
            .setGone(R.id.tv_describe, false)
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_address, item.schoolName + "")
            .setText(R.id.tv_number, "已有" + item.finishTotal + "人学习")
        // State "4" reads as not yet started, "5" as sign up to study and "6" as course finished.
        // For example, state "5" gets the submit_btn_bg background.
        when (item.state) {
            "4" -> {
                holder.setText(R.id.tv_course_state, "未开课")
                    .setBackgroundColor(
                        R.id.tv_course_state,
                        ContextCompat.getColor(context, R.color.voip_interface_text_color)
                    )
            }
            "5" -> {
                holder.setText(R.id.tv_course_state, "报名学习")
                    .setBackgroundResource(R.id.tv_course_state, R.drawable.submit_btn_bg)
            }
            "6" -> {
                holder.setText(R.id.tv_course_state, "已结课")
                    .setBackgroundResource(R.id.tv_course_state, R.drawable.btn_green_bg)
            }
            else -> {
                holder.setVisible(R.id.tv_course_state, false)
            }
        }
        holder.itemView.let {
            Glide.with(it.context)
                .load(item.logo)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                .into(holder.getView<ImageView>(R.id.iv_course_image))
        }
    }
}
