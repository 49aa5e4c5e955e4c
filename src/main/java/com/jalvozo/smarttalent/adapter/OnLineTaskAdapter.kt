/*
 * Binds online task records into item_rcv_line_task rows: supplier name, class name, class hours,
 * a progress bar and a rounded cover image, all read from the record's optional classInfo. The
 * progress bar shows theoryStep as a share of classInfo.theoryTime, worked out by
 * getProgressValue.
 */
package com.jalvozo.smarttalent.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.OnLineTaskBean
import com.liys.view.LineProView

class OnLineTaskAdapter(data: MutableList<OnLineTaskBean.DataBean.RecordsBean>) :
    BaseQuickAdapter<OnLineTaskBean.DataBean.RecordsBean, BaseViewHolder>(
        R.layout.item_rcv_line_task,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: OnLineTaskBean.DataBean.RecordsBean) {
        val classInfo = item.classInfo
        helper.setText(R.id.tv_name, classInfo?.supplierName)
            .setText(R.id.tv_supplier, item.classInfo?.name)
            .setText(R.id.tv_teacher_info, item.classInfo?.theoryTime.toString() + "课时")
            .setText(R.id.tv_end_time, "")
        // Progress is set only when classInfo exists; otherwise this bind leaves the bar
        // untouched.
        if (classInfo != null) {
            helper.getView<LineProView>(R.id.lp_pro).progress=getProgressValue(item.theoryStep, item.classInfo.theoryTime)
        }
        // Glide loads the cover into the icon view with corners rounded by 10 pixels.
        Glide.with(helper.itemView.context).load(item.classInfo?.images)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(10))).into(helper.getView<ImageView>(R.id.iv_task_icon))
    }
    private fun getProgressValue(theoryStepit: String, theoryTime: Int) :Double{
        var theoryStep1:Int= 0
        // An empty step string counts as 0; a non-numeric one makes toInt throw
        // NumberFormatException.
        if (theoryStepit.length>0){
            theoryStep1= theoryStepit.toInt()
        }
        // This is the percent of theoryTime, capped at 100: a step of "3" out of 4 gives 75.0, and
        // "6" out of 4 gives 100.0. With theoryTime 0, a nonzero step gives 100.0 and a zero step
        // gives 0.0.
        val value = theoryStep1.toDouble() / theoryTime * 100
        // NaN only comes from 0 divided by 0; the cap below also catches the infinity from a
        // nonzero step over zero time.
        var value1 = if (value.isNaN()) 0.0 else value.toDouble()
        if (value > 100) {
            value1 = 100.0
        }
        return  value1
    }

}
