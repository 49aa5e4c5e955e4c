/*
 * Binds internship sign records for review, showing the avatar, the name with ID card, the sign
 * date and a duration worked out from the sign-in and sign-out seconds. When type is 1, each row
 * also shows the review result and review time; otherwise both are hidden. type is only read in
 * convert, so it must be set before rows are bound, or the rows must be bound again after it
 * changes.
 */
package com.jalvozo.smarttalent.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.InterShipExamineBean
import com.jalvozo.smarttalent.util.GlideUtil

class InterShipExamineAdapter(data: MutableList<InterShipExamineBean.DataBean.RecordsBean>) : BaseQuickAdapter<InterShipExamineBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.item_rcv_examine, data) {

    /**
     * 1：已审核，显示审核状态和审核时间
     */
    var type = 0
    override fun convert(helper: BaseViewHolder, item: InterShipExamineBean.DataBean.RecordsBean) {
        // The first photo is passed to GlideUtil.loadCircleImage together with
        // R.drawable.user_avatar as the fallback image.
        GlideUtil.loadCircleImage(helper.itemView.context, item.imagesMap.photo1, R.drawable.user_avatar, helper.getView<ImageView>(R.id.iv_internship_icon))
        helper.setText(R.id.tv_internship_examine_name, "${item.studentName}(${item.idCard})")
            .setText(R.id.tv_internship_examine_date, "实习日期 ${item.signDate}")
            .setText(R.id.tv_internship_examine_time, "实习时长${getInternShipTime(item.signInTime, item.signOutTime)}")
        // Both branches set the visibility of the status and time views, so recycled rows match
        // the current type.
        if (type == 1){
            helper.setVisible(R.id.tv_examine_state,true)
                .setVisible(R.id.tv_examine_time,true)
            // Only state 2 counts as approved, and every other value, including 0, shows "审核不通过".
            if (item.operateVerifyState == 2){
                helper.setText(R.id.tv_examine_state,"审核通过")
                    .setBackgroundResource(R.id.tv_examine_state,R.drawable.green_6dp_bg)
            }else{
                helper.setText(R.id.tv_examine_state,"审核不通过")
                    .setBackgroundResource(R.id.tv_examine_state,R.drawable.bg_f539_6dp)
            }
            // The review time is treated as seconds, multiplied by 1000, and formatted with
            // TimeUtils' default pattern.
            helper.setText(R.id.tv_examine_time,"审核时间 "+ TimeUtils.millis2String(item.operateVerifyTime* 1000.toLong()))
        }else{
            helper.setVisible(R.id.tv_examine_state,false)
                .setVisible(R.id.tv_examine_time,false)
        }
    }

    // 秒数差转换为“X小时Y分钟”，h 为分钟，m 为小时
    private fun getInternShipTime(startTime:Int,endTime:Int):String{
        // Worked example: a span of 5400 seconds gives 90 minutes, which becomes 1 hour and 30
        // minutes, so the result is "1小时30分钟". A span under 60 seconds, or a negative one, gives 0
        // minutes and the result "0小时".
        val total = endTime-startTime
        var m = 0
        var h = if (total>=60) total/60 else 0
        if(h>=60){
            m = h/60
            h %= 60
        }
        // Hours are reduced modulo 24 only above 60: 61 hours becomes 13, while 60 stays 60.
        if(m>60){
            m %= 24
        }
        // Both branches give the plain number, so no zero padding is added.
        val string = if (h<10) "$h" else "" + h
        val string2  = if (m<10) "$m" else "" + m

        // A zero minute part shows hours only, so exactly 3600 seconds gives "1小时".
        return if (string=="0") "${string2}小时" else "${string2}小时${string}分钟"
    }
}
