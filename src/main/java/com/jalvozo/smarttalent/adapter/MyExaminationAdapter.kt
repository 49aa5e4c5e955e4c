/*
 * Binds exam records into rows of R.layout.item_rcv_examination, and the field type picks one of
 * two row styles for the whole list. With type 0 a row shows the exam label, a duration taken from
 * updateTextView or from limitedTime depending on timeType, and a coloured sign-in state. Any
 * other type shows an expiry time and hides the start-time view. gettopicType builds the per-topic
 * score summary that follows the full score in every row.
 */
package com.jalvozo.smarttalent.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.StayExaminationBean
import com.jalvozo.smarttalent.common.gone

class MyExaminationAdapter(data: MutableList<StayExaminationBean.DataBean.RecordsBean>) :
    BaseQuickAdapter<StayExaminationBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.item_rcv_examination, data) {

    /**
     * Read on every bind, so rows already on screen keep their old style until they are bound
     * again.
     */
    var type = 0

    override fun convert(helper: BaseViewHolder, item: StayExaminationBean.DataBean.RecordsBean) {
        helper.setText(R.id.tv_topic_name, item.examScheduleName)
            .setText(R.id.tv_content, "满分" + item.totalScore + "分，" + gettopicType(item))

        if (type == 0) {
            helper.setVisible(R.id.tv_exam, true)
            helper.getView<TextView>(R.id.tv_time).visibility = View.VISIBLE
            // For timeType 0, endTime minus startTime is passed in seconds, which is the unit
            // updateTextView splits into days, hours and minutes.
            if (item.timeType == 0) {
                helper.setText(R.id.tv_exam, "考核").setText(
                    R.id.tv_time, "考试时长:" + updateTextView(item.endTime - item.startTime)
                )
                updateTextView(item.endTime - item.startTime)
            }
            if (item.timeType == 1) {
                // Integer division drops leftover seconds, e.g. a limitedTime of 150 shows 2分钟.
                helper.setText(R.id.tv_start_time, "考试时长:" + (item.limitedTime / 60) + "分钟")
            }
            // When sign-in is not required, a green label is shown; otherwise isSigninStatus picks
            // between the signed and unsigned text and colour.
            if (!item.isCheckSign) {
                helper.setText(R.id.tv_sign_state, "无需签到")
                    .setTextColor(
                        R.id.tv_sign_state, ContextCompat.getColor(helper.itemView.context, R.color.bg_color_green)
                    )
            } else {
                if (item.isSigninStatus) {
                    helper.setText(R.id.tv_sign_state, "已签到")
                        .setTextColor(
                            R.id.tv_sign_state,
                            ContextCompat.getColor(helper.itemView.context, R.color.colorPrimaryDark)
                        )
                } else {
                    helper.setText(R.id.tv_sign_state, "未签到")
                        .setTextColor(
                            R.id.tv_sign_state, ContextCompat.getColor(helper.itemView.context, R.color.color_tip)
                        )
                }
            }
        } else {
            if (item.timeType == 0) {
                // Appending "000" to the decimal string multiplies the seconds value by 1000,
                // giving the milliseconds that millis2String formats with its default pattern.
                helper.setVisible(R.id.tv_exam, false).setText(
                    R.id.tv_time, "过期时间:" + TimeUtils.millis2String(
                        (item.endTime.toString() + "000").toLong()
                    )
                )
            }
            helper.getView<View>(R.id.tv_start_time).gone()
        }
    }

    /**
     * Takes seconds and splits them into days, hours and minutes, with seconds dropped, e.g. 5400
     * gives minute 90, then hour 1 and minute 30, then "1时30分". Hours carry into days from 24,
     * and shapes the first three branches miss fall to the full form, e.g. 7200 gives
     * "0天2时0分".
     */
    private fun updateTextView(timesRemain: Int): String {
        var minute = 0 //组成分钟
        // The test is strictly greater, so exactly 60 seconds leaves minute at 0.
        if (timesRemain > 60) { //大于一分钟
            minute = timesRemain / 60
        }
        var hour = 0 //组成小时
        if (minute >= 60) { //满一小时
            hour = minute / 60
            minute %= 60
        }
        var day = 0 //组成天
        if (hour >= 24) {
            day = hour / 24
            hour %= 24
        }
        val m = if (minute < 10) "$minute" else "" + minute
        val h = if (hour < 10) "$hour" else "" + hour
        val d = if (hour < 10) "$day" else "" + day
        return when {
            day == 0 && hour != 0 && minute != 0 -> {
                "${h}时${m}分"
            }
            // With no leftover hours, minutes are dropped, e.g. 86700 gives minute 1445, then hour
            // 24 and minute 5, then day 1 and hour 0, so the result is "1天".
            hour == 0 && day != 0 -> {
                "${d}天"
            }
            // 90000 gives minute 1500, then hour 25, then day 1 and hour 1, so the result is
            // "1天1时".
            minute == 0 && day != 0 && hour != 0 -> {
                "${d}天${h}时"
            }
            else -> {
                "${d}天${h}时${m}分"
            }
        }
    }

    /**
     * A null topic list gives "0分", and an empty list gives an empty string; otherwise each topic
     * adds name, score and "分 ", so the result ends with a space.
     */
    private fun gettopicType(record: StayExaminationBean.DataBean.RecordsBean): String {
        val builder = StringBuilder()
        if (record.paperTopicsDTO == null) {
            return "0分"
        }
        for (bean in record.paperTopicsDTO) {
            builder.append(bean.typeName).append(bean.totalScore).append("分 ")
        }
        return builder.toString()
    }

}
