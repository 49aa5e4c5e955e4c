/*
 * Binds each offline class record to a list row showing its textbook, date and time span, address,
 * first teacher, class hours and sign-in state. Timestamps in the record are treated as seconds
 * and turned into milliseconds by appending three zeros before TimeUtils formats them. The sign-in
 * time line is shown only for signed-in records.
 */
package com.jalvozo.smarttalent.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.OfflineClassCourseBean
import com.jalvozo.smarttalent.common.gone
import com.jalvozo.smarttalent.common.visible

class OfflineClassCourseAdapter(data: MutableList<OfflineClassCourseBean.Data.Record>) :
    BaseQuickAdapter<OfflineClassCourseBean.Data.Record, BaseViewHolder>(
        R.layout.item_rcv_offline_class_course,
        data
    ) {

    override fun convert(helper: BaseViewHolder,item: OfflineClassCourseBean.Data.Record) {
        // The date and both clock times are formatted separately, so a row reads as the date
        // followed by start-end, such as 09:00-11:00. Only the first entry of teacherNameList is
        // shown, and a placeholder is used when the list is null or empty.
        helper.setText(R.id.tv_offline_course_name,item.textbook)
            .setText(R.id.tv_offline_course_time,"${TimeUtils.millis2String("${item.classDate}000".toLong(),"yyyy年MM月dd日")} ${TimeUtils.millis2String("${item.startTime}000".toLong(),"HH:mm")}-${TimeUtils.millis2String("${item.endTime}000".toLong(),"HH:mm")}")
            .setText(R.id.tv_offline_course_address,item.address)
            .setText(R.id.tv_offline_course_teacher,if(item.teacherNameList.isNullOrEmpty()) "暂无" else item.teacherNameList[0].name)
            .setText(R.id.tv_offline_course_duration,"${item.hour}课时")
        helper.getView<TextView>(R.id.tv_offline_course_state).apply {
            text = getSignState(item.isSign)
            // The color choice follows the same codes as getSignState: 0 uses color_999999, 1 uses
            // colorPrimary, and any other value uses color_tip.
            when (item.isSign) {
                0 -> setTextColor(ContextCompat.getColor(helper.itemView.context,R.color.color_999999))
                1 -> setTextColor(ContextCompat.getColor(helper.itemView.context,R.color.colorPrimary))
                else -> setTextColor(ContextCompat.getColor(helper.itemView.context,R.color.color_tip))
            }
        }
        helper.getView<TextView>(R.id.tv_offline_course_sign_time).apply {

            // The else branch must hide the view because holders are recycled; without it, a
            // signed row's time would stay visible on a reused row.
            if (item.isSign == 1) {
                visible()
                text = "${TimeUtils.millis2String("${item.signTime}000".toLong(),"HH:mm:ss")}"
            } else {
                gone()
            }
        }
    }

    /**
     * Any value other than 0 or 1, including negative numbers, gets the third label.
     */
    private fun getSignState(sign: Int): String {
        return when (sign) {
            0 -> "未签到"
            1 -> "已签到"
            else -> "旷课"
        }
    }

}
