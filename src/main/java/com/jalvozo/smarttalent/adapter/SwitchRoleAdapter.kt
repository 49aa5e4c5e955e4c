/*
 * Shows one row per member role, labelled with the role name and the organisation (supplier) name,
 * with a radio button that mirrors the item's isSelect flag.
 */
package com.jalvozo.smarttalent.adapter

import android.widget.RadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.MemberInfoBean

class SwitchRoleAdapter(data:MutableList<MemberInfoBean.DataBean.RolesBean>) :
    BaseQuickAdapter<MemberInfoBean.DataBean.RolesBean, BaseViewHolder>(R.layout.item_rcv_role, data){
    override fun convert(helper: BaseViewHolder, item: MemberInfoBean.DataBean.RolesBean) {
        helper.setText(R.id.tv_role_name,"角色:${item.roleName}")
            .setText(R.id.tv_enterprise_name,"机构:${item.supplierName}")
        // Set on every bind, so a recycled row does not keep the previous item's checked state.
        helper.getView<RadioButton>(R.id.rb_btn).isChecked  = item.isSelect
    }
}
