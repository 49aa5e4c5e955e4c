/*
 * Binds exam sign-up records into rows that show the exam name, a formatted start-to-end time, and
 * the total, signed-in and not-signed-in counts.
 */
package com.jalvozo.smarttalent.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.StudentSignUpBean

class ExamSignUpAdapter(data: MutableList<StudentSignUpBean.DataBean.RecordsBean>) :
        BaseQuickAdapter<StudentSignUpBean.DataBean.RecordsBean, BaseViewHolder>(
                R.layout.item_rcv_exam_arrange,
                data
        ) {
    override fun convert(helper: BaseViewHolder, item: StudentSignUpBean.DataBean.RecordsBean) {
        // The counts are joined to fixed labels as they are, so a signAll of 30 shows "总人数 30".
        helper.setText(R.id.tv_exam_title, item.name)
                .setText(R.id.tv_exam_time, getTimes(item.startTime, item.endTime))
                .setText(R.id.tv_total, "总人数 " + item.signAll)
                .setText(R.id.tv_arrived, "已签到 " + item.signed)
                .setText(R.id.tv_not_arrived, "未签到 " + item.noSign)
    }

    /**
     * Both timestamps are treated as seconds and turned into milliseconds by multiplying by 1000
     * (1600000000 becomes 1600000000000). Each one is formatted as "yyyy-MM-dd HH:mm" and the two
     * are joined with " - ".
     */
    private fun getTimes(startTime: Long, endTime: Long): String {
        return TimeUtils.millis2String(startTime * 1000.toLong(), "yyyy-MM-dd HH:mm") + " - " + TimeUtils.millis2String(endTime * 1000.toLong(), "yyyy-MM-dd HH:mm")
    }

}
