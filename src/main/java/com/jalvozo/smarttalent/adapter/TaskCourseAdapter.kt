/*
 * Binds the course records of an online task to rows showing the title, head teacher and lesson
 * count, a logo with rounded corners, and an optional progress bar. The show flag, set through
 * isShowProgressView, is read only inside convert, so set it before rows are bound or rebind the
 * list after changing it. The price view is always hidden.
 */
package com.jalvozo.smarttalent.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.OnLineTaskDetailsBean
import com.jalvozo.smarttalent.common.gone
import com.liys.view.LineProView

class TaskCourseAdapter(data:MutableList<OnLineTaskDetailsBean.DataBean.RecordsBean>) :
    BaseQuickAdapter<OnLineTaskDetailsBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.item_rcv_good_course, data) {

    private var show = false

    fun isShowProgressView(show:Boolean){
        this.show = show
    }

    override fun convert(helper: BaseViewHolder, item: OnLineTaskDetailsBean.DataBean.RecordsBean) {
        // If course is null, the info text shows the literal word null for both teacher and lesson
        // count.
        helper.setText(R.id.tv_title,item.courseTitle)
            .setText(R.id.tv_course_info,"${item.course?.headteacherName} ${item.course?.wareNumber}课时")
            .setVisible(R.id.lp_pro,true)
        helper.getView<View>(R.id.tv_price).gone()
        item.course?.let { courseBean->
            if (show){
                helper.getView<LineProView>(R.id.lp_pro).setProgress(
                    getProgressValue(item.theoryStep,courseBean.theoryTime)
                )
            }else{
                // The bar is hidden only when course exists; with a null course it stays visible
                // from the earlier setVisible call.
                helper.setGone(R.id.lp_pro,true)
            }
            Glide.with(ActivityUtils.getTopActivity()).load(courseBean.logo)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10))).into(helper.getView<ImageView>(R.id.iv_logo))
        }
    }

    /**
     * Percent of theory time done, e.g. step "3" of 12 gives 25.0. An empty step counts as 0. A
     * non-numeric step throws NumberFormatException. A theoryTime of 0 yields Infinity, or 0.0
     * when the step is also 0.
     */
    private fun getProgressValue(theoryStep: String, theoryTime: Int): Double {
        val step = if (theoryStep.isNullOrEmpty()) 0 else theoryStep.toInt()
        val value = step.toDouble()/theoryTime*100
        return if (value.isNaN()) 0.0 else value
    }
}
