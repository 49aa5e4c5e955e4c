/*
 * Binds offline class records into rows of R.layout.item_rcv_offline_class. Each row shows the
 * school and class names, a date range with the certificate name on the next line, daily course
 * time, and counts of lessons, sign-ins and absences. The dates come from the project's
 * TimeUtils.stampToDateS.
 */
package com.jalvozo.smarttalent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.OffLineClassListBean
import com.jalvozo.smarttalent.util.TimeUtils

class OfflineClassAdapter(data: MutableList<OffLineClassListBean.Data.Record>) :
    BaseQuickAdapter<OffLineClassListBean.Data.Record, BaseViewHolder>(R.layout.item_rcv_offline_class, data) {
    override fun convert(holder: BaseViewHolder, item: OffLineClassListBean.Data.Record) {
        // The start and end values are turned into strings with "000" appended, which is the
        // seconds value times 1000. Both are formatted as yyyy-MM-dd and joined by " - ", and a
        // newline puts certificateName below the range.
        holder.setText(R.id.tv_offline_school_name, item.supplierName)
            .setText(R.id.tv_offline_class_name, item.name)
            .setText(
                R.id.tv_offline_time,
                "${TimeUtils.stampToDateS("${item.startTime}000","yyyy-MM-dd" )} - ${
                    TimeUtils.stampToDateS(
                        "${item.endTime}000", "yyyy-MM-dd"
                    )
                }\n" + item.certificateName
            )
            .setText(R.id.tv_day_course, item.courseTime)
            .setText(R.id.tv_offline_course_number, "课程${item.courseNum}节")
            .setText(R.id.tv_offline_sign_number, "签到${item.signNum}节")
            .setText(R.id.tv_offline_truanting, "旷课${item.noSignNum}节")
    }
}
