/*
 * Supplies item_rcv_charge rows for a given list of MoneyOptionBean; convert writes nothing, so
 * each row shows its layout unchanged.
 */
package com.jalvozo.smarttalent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.MoneyOptionBean

class BalanceChargeAdapter(data: MutableList<MoneyOptionBean>) : BaseQuickAdapter<MoneyOptionBean, BaseViewHolder>(R.layout.item_rcv_charge, data) {
    override fun convert(helper: BaseViewHolder, item: MoneyOptionBean) {
    }
}
