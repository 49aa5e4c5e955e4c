/*
 * Shows each certificate entry with its name and level; the constructor accepts a null list and
 * hands it to BaseQuickAdapter as the starting data.
 */
package com.jalvozo.smarttalent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.VocationaBean

class VocationalListAdapter(data:MutableList<VocationaBean>?) :
    BaseQuickAdapter<VocationaBean, BaseViewHolder>(R.layout.item_rcv_certification,data){

    override fun convert(helper: BaseViewHolder, item: VocationaBean) {
        helper.setText(R.id.tv_certificate_name,item.name).setText(R.id.tv_level,item.level)
    }
}
