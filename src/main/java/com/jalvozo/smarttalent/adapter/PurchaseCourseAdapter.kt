/*
 * Binds purchased-course records into the same item_rcv_line_task layout used for online tasks,
 * filling short name, full name, needsTotal as class hours, a progress bar and a rounded logo,
 * with course_image shown when the logo fails to load.
 */
package com.jalvozo.smarttalent.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.PurchaseCourseBean
import com.liys.view.LineProView

class PurchaseCourseAdapter(data: MutableList<PurchaseCourseBean.DataBean.RecordsBean>) :
    BaseQuickAdapter<PurchaseCourseBean.DataBean.RecordsBean, BaseViewHolder>(
        R.layout.item_rcv_line_task,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: PurchaseCourseBean.DataBean.RecordsBean) {
        // Progress is theoryStep, passed as a string, as a percent of needsTotal; step 2 of
        // needsTotal 8 gives 25.0, and 10 of 8 is capped at 100.0.
        helper.setText(R.id.tv_name, item.shortName )
            .setText(R.id.tv_supplier, item.name)
            .setText(R.id.tv_teacher_info,  item?.needsTotal.toString() + "课时")
            .setText(R.id.tv_end_time, "")
            .getView<LineProView>(R.id.lp_pro).progress=getProgressValue(item?.theoryStep.toString(), item.needsTotal)
         Glide.with(helper.itemView.context).load(item?.logo)
             .apply(RequestOptions.bitmapTransform(RoundedCorners(10)).error(R.drawable.course_image))
             .into(helper.getView<ImageView>(R.id.iv_task_icon))
    }
    private fun getProgressValue(theoryStepit: String, theoryTime: Int) :Double{
        var theoryStep1:Int= 0
        if (theoryStepit.length>0){
            theoryStep1= theoryStepit.toInt()
        }
        // With needsTotal 0, a step of 0 gives NaN, which becomes 0.0, while any other step gives
        // infinity, which the cap turns into 100.0; an empty string counts as step 0.
        val value = theoryStep1.toDouble() / theoryTime * 100
        var value1 = if (value.isNaN()) 0.0 else value.toDouble()
        if (value > 100) {
            value1 = 100.0
        }
        return  value1
    }

}
