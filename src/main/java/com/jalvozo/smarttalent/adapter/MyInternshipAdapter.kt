/*
 * Binds internship sign-in records into rows of R.layout.item_rcv_internship. A row shows the
 * sign-in date, class, company, verifier and a stay duration built by formatDate from the sign-in
 * and sign-out seconds. A status badge is then driven by the two verify states.
 */
package com.jalvozo.smarttalent.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.MyInternShipBean

import java.text.SimpleDateFormat
import java.util.TimeZone

class MyInternshipAdapter(data: MutableList<MyInternShipBean.DataBean.RecordsBean>?) :
    BaseQuickAdapter<MyInternShipBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.item_rcv_internship, data) {

    override fun convert(holder: BaseViewHolder, dataBean: MyInternShipBean.DataBean.RecordsBean) {

        // signInTime is in seconds; multiplying by 1000L gives milliseconds and avoids Int
        // overflow, and only the date part is kept.
        holder.setText(
            R.id.tv_internship_title, TimeUtils.millis2String(dataBean.signInTime * 1000L, "yyyy-MM-dd") + " 实习记录"
        ).setText(R.id.tv_class_name, dataBean.className)
            .setText(R.id.tv_company_name, dataBean.operateSupplierName)
            .setText(R.id.tv_internship_name, dataBean.operateVerifier)
            .setText(R.id.tv_time, formatDate(dataBean.signInTime, dataBean.signOutTime))
        // This only hides the badge for now; any later branch that matches a state of 1, 2 or 3
        // makes it visible again.
        if (dataBean.signOutTime == 0L) { holder.setVisible(R.id.tv_internship_state, false) }

        // Rejection (3) in either state wins, then review (1) in either; passed needs both states
        // at 2. Other combinations hide the badge.
        if (dataBean.operateVerifyState == 3 || dataBean.trainVerifyState == 3) {
            holder.setVisible(R.id.tv_internship_state, true)
            holder.setText(R.id.tv_internship_state, "已驳回")
                .setBackgroundResource(R.id.tv_internship_state, R.drawable.red_12dp_bg)
        } else if (dataBean.operateVerifyState == 1 || dataBean.trainVerifyState == 1) {
            holder.setVisible(R.id.tv_internship_state, true)
            holder.setText(R.id.tv_internship_state, "审核中")
                .setBackgroundResource(R.id.tv_internship_state, R.drawable.green_12dp_bg)
        } else if (dataBean.operateVerifyState == 2 && dataBean.trainVerifyState == 2) {
            holder.setVisible(R.id.tv_internship_state, true)
            holder.setText(R.id.tv_internship_state, "已通过")
                .setBackgroundResource(R.id.tv_internship_state, R.drawable.gray_12dp_bg)
        } else {
            holder.setVisible(R.id.tv_internship_state, false)
        }

    }

    private fun formatDate(startTime: Long, endTime: Long): String {
        // An unset start or end time gives an empty duration instead of a negative or meaningless
        // one.
        if (0L == startTime || 0L == endTime) return ""
        val diffMillis = (endTime - startTime) * 1000
        // Above one hour the millisecond span is formatted as if it were a UTC time of day, e.g.
        // 5400 seconds gives 5,400,000 ms and "01时30分".
        if (diffMillis > (60 * 60 * 1000)) { //大于1个小时
            val format = SimpleDateFormat("HH时mm分")
            // 格式化的是时长，不能受本地时区偏移影响
            format.timeZone = TimeZone.getTimeZone("UTC")
            return format.format(diffMillis)
        } else {
            // Exactly one hour is not greater, so 3600 seconds gives "60分钟"; integer division
            // drops leftover seconds.
            return (diffMillis / 1000 / 60).toInt().toString() + "分钟"
        }
    }
}
