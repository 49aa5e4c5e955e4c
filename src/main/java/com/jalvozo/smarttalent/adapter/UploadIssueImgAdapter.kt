package com.jalvozo.smarttalent.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.UpLoadImageBean

/**
 * Uploaded images with a delete mark; an item with flag set is the add tile. At most max tiles
 * are shown.
 */
class UploadIssueImgAdapter(data: MutableList<UpLoadImageBean>, private val max: Int) :
    BaseQuickAdapter<UpLoadImageBean, BaseViewHolder>(R.layout.item_upload_file, data) {
    override fun convert(helper: BaseViewHolder, item: UpLoadImageBean) {
        helper.setGone(R.id.iv_delete_img, item.flag).setGone(R.id.tv_file_name, true)
        val image = helper.getView<ImageView>(R.id.iv_issue_img)
        if (item.flag) image.setImageResource(android.R.drawable.ic_input_add)
        else Glide.with(image).load(item.url).into(image)
    }

    override fun getDefItemCount() = Math.min(data.size, max)
}
