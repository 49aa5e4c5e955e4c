/*
 * Shows one person per row: a circle-cropped avatar loaded with Glide, the name with a department
 * label in parentheses, and the contact mobile.
 */
package com.jalvozo.smarttalent.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.ExaminePersonBean

class SelectExaminePersonAdapter(data: MutableList<ExaminePersonBean.DataBean.RecordsBean>) :
        BaseQuickAdapter<ExaminePersonBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.item_rcv_examine_person, data) {
    override fun convert(helper: BaseViewHolder, item: ExaminePersonBean.DataBean.RecordsBean) {
        //显示头像
        val options = RequestOptions()
        // error sets user_avatar as the image shown when loading fails; CircleCrop rounds the
        // loaded image.
        options.error(R.drawable.user_avatar).transform(CircleCrop())
        // Glide is tied to the topmost activity from ActivityUtils, not to the row's view, so the
        // request follows that activity's lifecycle.
        Glide.with(ActivityUtils.getTopActivity()).load(item.avatar)
                .apply(options).into(helper.getView<ImageView>(R.id.iv_internship_icon))

        // A null or empty typeName shows as 无部门, so a name "A" with no typeName reads "A(无部门)".
        helper.setText(R.id.tv_internship_name,
                "${item.name}(${if (item.typeName == null || item.typeName.isNullOrEmpty()) "无部门" else item.typeName})")
                .setText(R.id.tv_examine_tel, item.contactMobile)
    }
}
