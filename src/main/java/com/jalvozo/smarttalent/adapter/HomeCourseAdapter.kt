/*
 * Groups the home-page list adapters as nested classes inside an open outer class that has no
 * members of its own. Each nested adapter passes its nullable list to BaseQuickAdapter and fills
 * one row layout in convert. The course adapters share HomeCourseBean records and load the logo
 * with 10-pixel rounded corners. The live adapter maps a numeric state to a badge background, and
 * the post adapter reads job fields from the same record type and turns three of them into labels.
 */
package com.jalvozo.smarttalent.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.donkingliang.labels.LabelsView
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.HomeCourseBean
import com.jalvozo.smarttalent.bean.HomeLiveRoomBean

/**
 * The nested classes are not inner, so they hold no reference to this class and are created as
 * HomeCourseAdapter.RecommendCourseAdapter(list).
 */
open class HomeCourseAdapter {
    /**
     * Shows title, subtitle, company, learner count and a rounded logo in
     * item_rcv_recommend_course.
     */
    class RecommendCourseAdapter(data: MutableList<HomeCourseBean.DataBean.RecordsBean>?) :
        BaseQuickAdapter<HomeCourseBean.DataBean.RecordsBean, BaseViewHolder>(
            R.layout.item_rcv_recommend_course,
            data
        ) {
        override fun convert(helper: BaseViewHolder, item: HomeCourseBean.DataBean.RecordsBean) {
            // The address view is made visible on every bind. DiscountCourseAdapter uses the same
            // layout but never touches tv_address, so there it keeps the layout's own visibility
            // and text.
            helper.setVisible(R.id.tv_address, true)
            helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_describe, item.subtitle)
                .setText(R.id.tv_address, "${item.affiliatedCompany}")
                .setText(R.id.tv_number, "已有${item.studentNumber}人学习")
            // No placeholder or error image is set here, so a missing logo leaves the view without
            // a course image.
            Glide.with(helper.itemView.context).load(item.logo)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                .into(helper.getView<ImageView>(R.id.iv_course_image))
        }

    }

    /**
     * Shows a live room's name, its planned time range and a badge whose background depends on the
     * room's state.
     */
    class MyLiveAdapter(data: MutableList<HomeLiveRoomBean.DataBean.RecordsBean>?) :
        BaseQuickAdapter<HomeLiveRoomBean.DataBean.RecordsBean, BaseViewHolder>(
            R.layout.item_mylive,
            data
        ) {
        override fun convert(helper: BaseViewHolder, item: HomeLiveRoomBean.DataBean.RecordsBean) {
            helper.setText(R.id.tv_live_name, item.name)
                .setText(R.id.tv_live_time, "${item.planStartTime}~${item.planEndTime}")
            // The state only chooses the background of tv_live_ts, and its text is not set here.
            // States 1 to 4 each have their own drawable, and any other value, such as 0 or 7,
            // goes to the else branch. Every branch sets a background, so recycled rows never keep
            // an old one.
            when (item.state) {
                1 -> {
                    helper.setBackgroundResource(R.id.tv_live_ts, R.drawable.bg_f539_13dp)
                }
                2 -> {
                    helper.setBackgroundResource(R.id.tv_live_ts, R.drawable.bg_f540_13dp)
                }
                3 -> {
                    helper.setBackgroundResource(R.id.tv_live_ts, R.drawable.bg_f542_13dp)
                }
                4 -> {
                    helper.setBackgroundResource(R.id.tv_live_ts, R.drawable.bg_f543_13dp)
                }
                else -> {
                    helper.setBackgroundResource(R.id.tv_live_ts, R.drawable.bg_f541_13dp)
                }
            }
        }

    }

    /**
     * Like RecommendCourseAdapter but uses item_rcv_free_course, with no company or address field.
     */
    class FreeCourseAdapter(data: MutableList<HomeCourseBean.DataBean.RecordsBean>?) :
        BaseQuickAdapter<HomeCourseBean.DataBean.RecordsBean, BaseViewHolder>(
            R.layout.item_rcv_free_course,
            data
        ) {
        override fun convert(helper: BaseViewHolder, item: HomeCourseBean.DataBean.RecordsBean) {
            helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_describe, item.subtitle)
                .setText(R.id.tv_number, "已有${item.studentNumber}人学习")
            Glide.with(helper.itemView.context).load(item.logo)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                .into(helper.getView<ImageView>(R.id.iv_course_image))
        }

    }

    /**
     * Reuses the recommended-course layout but fills only title, subtitle, learner count and logo.
     */
    class DiscountCourseAdapter(data: MutableList<HomeCourseBean.DataBean.RecordsBean>?) :
        BaseQuickAdapter<HomeCourseBean.DataBean.RecordsBean, BaseViewHolder>(
            R.layout.item_rcv_recommend_course,
            data
        ) {
        override fun convert(helper: BaseViewHolder, item: HomeCourseBean.DataBean.RecordsBean) {
            helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_describe, item.subtitle)
                .setText(R.id.tv_number, "已有${item.studentNumber}人学习")
            Glide.with(helper.itemView.context).load(item.logo)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                .into(helper.getView<ImageView>(R.id.iv_course_image))
        }

    }

    /**
     * Course rows with a status button. Here the state is compared as a string ("4", "5", "6"),
     * unlike the Int state of MyLiveAdapter.
     */
    class TrainClassAdapter(data: MutableList<HomeCourseBean.DataBean.RecordsBean>?) :
        BaseQuickAdapter<HomeCourseBean.DataBean.RecordsBean, BaseViewHolder>(
            R.layout.item_rcv_train_class,
            data
        ) {
        override fun convert(helper: BaseViewHolder, item: HomeCourseBean.DataBean.RecordsBean) {
            helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_describe, item.subtitle)
                .setText(R.id.tv_number, "已有${item.studentNumber}人学习")
            // Only "5" (enrol), "6" (finished) and "4" (not started) change tv_state, and any
            // other value leaves its text and background untouched.
            when (item.state) {
                "5" -> {
                    helper.setText(R.id.tv_state, "报名学习")
                        .setBackgroundResource(R.id.tv_state, R.drawable.submit_btn_bg)
                }
                "6" -> {
                    helper.setText(R.id.tv_state, "已结课")
                        .setBackgroundResource(R.id.tv_state, R.drawable.btn_green_bg)
                }
                "4" -> {
                    helper.setText(R.id.tv_state, "未开课")
                        .setBackgroundColor(R.id.tv_state, ContextCompat.getColor(context, R.color.voip_interface_text_color))
                }
            }
            Glide.with(helper.itemView.context).load(item.logo)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                .into(helper.getView<ImageView>(R.id.iv_course_image))
        }

    }

    /**
     * Uses the course record type for job postings: position, salary range, publisher, city and
     * company, plus requirement labels.
     */
    class RecommendPostAdapter(data: MutableList<HomeCourseBean.DataBean.RecordsBean>?) :
        BaseQuickAdapter<HomeCourseBean.DataBean.RecordsBean, BaseViewHolder>(
            R.layout.item_rcv_recommend_post,
            data
        ) {
        override fun convert(helper: BaseViewHolder, item: HomeCourseBean.DataBean.RecordsBean) {
            helper.setText(R.id.tv_post_name, item.positionName)
                .setText(R.id.tv_post_salary, "${item.startSalaryRange} - ${item.endSalaryRange}K")
                .setText(R.id.tv_post_contacts, "${item.publisher}")
                .setText(R.id.tv_post_location, item.workingAddressCity)
                .setText(R.id.tv_company_info, item.affiliatedCompany)
            // Labels are collected in a fixed order (experience, education, occupation type), and
            // empty strings are skipped. For example, an empty experience with the other two set
            // gives two labels.
            val stringList = ArrayList<String>()
            if (item.experienceRequirements.length > 0) {
                stringList.add(item.experienceRequirements)
            }
            if (item.minimumEducation.length > 0) {
                stringList.add(item.minimumEducation)
            }
            if (item.occupationType.length > 0) {
                stringList.add(item.occupationType)
            }
            // The collected list is handed to the label view whole, even when it is empty.
            helper.getView<LabelsView>(R.id.labelsView_job).setLabels(stringList)
        }

    }
}
