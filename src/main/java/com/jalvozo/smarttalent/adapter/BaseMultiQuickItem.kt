/*
 * Wraps a list of home course records with a view type, so a multi-type adapter can pick a layout
 * for each section.
 */
package com.jalvozo.smarttalent.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jalvozo.smarttalent.bean.HomeCourseBean

class BaseMultiQuickItem(
    override val itemType: Int,
    val data: MutableList<HomeCourseBean.DataBean.RecordsBean>?
) :
    MultiItemEntity {

    /**
     * Section type codes 1 through 5, passed as itemType.
     */
    companion object {
        const val FREE_TYPE = 1
        const val RECOMMEND_TYPE = 2
        const val DISCOUNT_TYPE = 3
        const val TRAIN_CLASS_TYPE = 4
        const val HOT_POSITION_TYPE = 5
    }
}
