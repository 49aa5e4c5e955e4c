/*
 * Shows each city name string in the platform's single-line list item. The adapter is built with a
 * null initial list.
 */
package com.jalvozo.smarttalent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The hot city names, one per cell.
 */
class HotCityAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, null) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(android.R.id.text1, item)
    }
}
