/*
 * Binds each student sign-in record to a list row: a round photo, the student's name and ID card
 * number, and a label that shows whether the student has signed in.
 */
package com.jalvozo.smarttalent.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.StudentSignInfoBean

class StudentSignUpInfoAdapter(data:MutableList<StudentSignInfoBean.DataBean.RecordsBean>) :
    BaseQuickAdapter<StudentSignInfoBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.item_rcv_student_sign_up, data){

    override fun convert(helper: BaseViewHolder, item: StudentSignInfoBean.DataBean.RecordsBean) {
        val options = RequestOptions()
        // Glide crops the sign photo to a circle; if loading fails, the photo_station drawable is
        // shown instead.
        Glide.with(helper.itemView.context).load(item.signPhoto).apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(R.drawable.photo_station).into(helper.getView<ImageView>(R.id.iv_student_icon))
        // The state label reads 已签到 when isSigninStatus is true and 未签到 otherwise.
        helper.setText(R.id.tv_student_name,item.studentName).setText(R.id.tv_student_id_card,item.idCard)
                .setText(R.id.tv_authentication_state,if (item.isSigninStatus) "已签到" else "未签到")
    }
}
