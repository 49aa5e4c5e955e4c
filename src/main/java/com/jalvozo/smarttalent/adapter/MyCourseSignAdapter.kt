/*
 * Binds sign-in records into rows showing the user's name, their check-in time and whether they
 * have signed in.
 */
package com.jalvozo.smarttalent.adapter

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.MyCourseSignBean

class MyCourseSignAdapter(data: MutableList<MyCourseSignBean.DataBean.RecordsBean>) : BaseQuickAdapter<MyCourseSignBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.item_rcv_course_sign,data) {

    override fun convert(helper: BaseViewHolder, item: MyCourseSignBean.DataBean.RecordsBean) {
        helper.setText(R.id.tv_course_sign_name,item.userName)
        // A null or empty checkinTime means not signed in, so the time reads 暂无 and the state text
        // takes color_tip.
        if (item.checkinTime.isNullOrEmpty()){
            helper.setText(R.id.tv_course_sign_time,"暂无")
            helper.setText(R.id.tv_course_sign_state,"未签到").setTextColor(R.id.tv_course_sign_state,ContextCompat.getColor(helper.itemView.context,R.color.color_tip))
        }else{
            // checkinTime is a string of seconds. Appending "000" before toLong makes
            // milliseconds, e.g. "12" becomes 12000, which TimeUtils.millis2String formats with
            // its default pattern.
            helper.setText(R.id.tv_course_sign_time,TimeUtils.millis2String((item.checkinTime + "000").toLong()))
            helper.setText(R.id.tv_course_sign_state,"已签到").setTextColor(R.id.tv_course_sign_state,ContextCompat.getColor(helper.itemView.context,R.color.colorPrimary))
        }
    }

}
