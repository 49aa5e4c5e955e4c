/*
 * Binds course records into schedule rows showing the class, its content, times, room, attendance
 * counts and a state icon. Only the first row also shows a header with the lesson count, taken
 * from the adapter's itemCount. Start and end times are seconds, turned into milliseconds by
 * appending "000" before formatting. The unsigned count is num minus signNum, e.g. 30 and 28 give
 * 2.
 */
package com.jalvozo.smarttalent.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.MyCourseListBean
import com.jalvozo.smarttalent.common.gone
import com.jalvozo.smarttalent.common.visible
import com.jalvozo.smarttalent.util.TimeUtils

/**
 * 我的课表
 */
class MyCourseAdapter(data: MutableList<MyCourseListBean.DataBean.RecordsBean>) : BaseQuickAdapter<MyCourseListBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.item_rcv_my_course,data) {

    override fun convert(helper: BaseViewHolder, item: MyCourseListBean.DataBean.RecordsBean) {
        // The header block is shown at position 0 and hidden elsewhere. The else branch is needed
        // because holders are recycled, so a row that was once first would otherwise keep its
        // header.
        if (helper.layoutPosition==0){
            helper.getView<View>(R.id.ll_course_number).visible()
            helper.setText(R.id.tv_day_courses,"今日" + itemCount + " 节课")
        }else{
            helper.getView<View>(R.id.ll_course_number).gone()
        }
        //班级名称
        helper.setText(R.id.tv_my_course_school_name, item.className)
                //课程名称
                .setText(R.id.tv_my_course_class_name, item.classContent)
                //课程信息
                .setText(R.id.tv_my_course_info, "上课时间:" + TimeUtils.stampToDateS(item.startTime + "000", "MM-dd HH:mm:ss") + "~" + TimeUtils.stampToDateS(item.endTime + "000", "HH:mm:ss") + "\n" + "教室名称:" + item.address + "\n" + item.classType +" "+ item.hour + "课时")
                //总人数
                .setText(R.id.tv_my_course_number, "总人数" + item.num)
                //已签到人数
                .setText(R.id.tv_my_course_sign_number, "已签到" + item.signNum)
                //未签到人数
                .setText(R.id.tv_my_course_truanting, "未签到" + (item.num - item.signNum))

        // States 1, 2 and 3 each pick their own icon; any other value, including 0 or a negative,
        // gets ic_my_course_future.
        when (item.state) {
            1 -> helper.setImageResource(R.id.iv_my_course_state, R.drawable.ic_my_course_start)
            2 -> helper.setImageResource(R.id.iv_my_course_state, R.drawable.ic_my_course_not_start)
            3 -> helper.setImageResource(R.id.iv_my_course_state, R.drawable.ic_my_course_end)
            else -> helper.setImageResource(R.id.iv_my_course_state, R.drawable.ic_my_course_future)
        }

    }
}
