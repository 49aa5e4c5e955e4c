/*
 * Shows each string of the given list as one row of the platform's single-line list item, setting
 * the text in convert.
 */
package com.jalvozo.smarttalent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * One line of text per balance record.
 */
class BalanceDetailAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(android.R.id.text1, item)
    }
}
