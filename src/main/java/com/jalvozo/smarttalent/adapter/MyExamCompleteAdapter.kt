/*
 * Binds finished exam records into rows with the paper name and score, a per-topic score summary,
 * the finish time, the pass state and the time taken. The topic summary comes from gettopicType.
 * Durations under 60 seconds are shown as raw seconds, and longer ones are formatted by
 * updateTextView.
 */
package com.jalvozo.smarttalent.adapter

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.CompleteExamBean

class MyExamCompleteAdapter(data: MutableList<CompleteExamBean.DataBean.ContentBean>) : BaseQuickAdapter<CompleteExamBean.DataBean.ContentBean, BaseViewHolder>(R.layout.item_rcv_examination,data) {

    override fun convert(helper: BaseViewHolder, item: CompleteExamBean.DataBean.ContentBean) {
        // updateTime is in seconds and is multiplied by 1000 for millis2String. The pass text and
        // its color both follow isPass.
        helper.setText(R.id.tv_topic_name,item.paperName+"   "+item.scores+"分")
                .setText(R.id.tv_content,gettopicType(item))
                .setText(R.id.tv_start_time, "完成时间:" + TimeUtils.millis2String(item.updateTime*1000))
                .setText(R.id.tv_pass,if (item.isPass) "成绩及格" else "成绩不及格")
                .setVisible(R.id.tv_pass,true)
        if (item.isPass){
           helper.setTextColor(R.id.tv_pass,ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.colorAccent))
        }else{
           helper.setTextColor(R.id.tv_pass,ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.color_tip))
        }
        // Below 60 the count is shown in seconds, e.g. 45 gives 考试用时:45秒.
        if (item.actualTime<60){
            helper.setText(R.id.tv_time,"考试用时:" + item.actualTime + "秒")
        }else{
            helper.setText(R.id.tv_time,"考试用时:" + updateTextView(item.actualTime))
        }

    }
    /**
     * 剩余时间转换为字符串形式方法
     */
    private fun updateTextView(times_remain: Int): String {
        //声明天数分钟小时变量
        var day = 0
        // Minutes become hours from 60 on, and hours become days from 24 on. Leftover
        // seconds are dropped, e.g. 3700 seconds give 61 minutes, then 1 hour 1 minute, "1时1分".
        var min = 0
        var hours = 0
        //大于60秒才计算分钟
        if (times_remain > 60) {
            // Integer division drops leftover seconds, so 125 seconds becomes 2 minutes.
            min = times_remain / 60
        }
        //满60分钟才计算小时
        if (min >= 60) {
            hours = min / 60
            min %= 60
        }
        if(hours >= 24){
            day = hours / 24
            hours %= 24
        }
        val minStr = if (min<10) "$min" else "$min"
        val hsStr = if (hours<10) "$hours" else "$hours"
        val dayStr = if (hours<10) "$day" else "$day"
        // The branches are tried in order. For example, 86400 seconds gives 1天 and 90000 gives
        // 1天1时, while 90 and 3600 match none of them and reach the last return as 0天0时1分 and
        // 0天1时0分.
        if (day == 0 && hours != 0 && min != 0){
            return hsStr + "时" + minStr + "分"
        }
        if (hours == 0 && day != 0){
            return dayStr + "天"
        }
        if (min == 0 && day != 0 && hours != 0){
            return dayStr + "天" + hsStr + "时"
        }
        return dayStr + "天" + hsStr + "时" + minStr + "分"
    }
    /**
     * 获取试卷内容描述
     */
    private fun gettopicType(s: CompleteExamBean.DataBean.ContentBean): String {
        // For each topic this appends typeName, totalScore and 分, e.g. two topics A 40 and B 60
        // give "A40分 B60分 ". An empty topic list yields an empty string.
        val builder = StringBuilder()
        var size=0
        for (paperTopicBean in s.paperTopicsDTOList){
            builder.append(paperTopicBean.typeName)
                   .append(paperTopicBean.totalScore)
                   .append("分 ")
            size+=paperTopicBean.totalScore
        }
        return builder.toString()
    }
}
