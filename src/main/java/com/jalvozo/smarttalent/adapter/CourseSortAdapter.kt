/*
 * Binds course-category records into rows that show the logo, name, course and learner counts, and
 * prices. The sale price reads "免费" when it parses to zero, and the market price is always shown
 * struck through.
 */
package com.jalvozo.smarttalent.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.CourseSortDetailBean

class CourseSortAdapter(data: MutableList<CourseSortDetailBean.DataBean.RecordsBean>) :
    BaseQuickAdapter<CourseSortDetailBean.DataBean.RecordsBean, BaseViewHolder>(
        R.layout.item_rcv_course_sort,
        data
    ) {
    override fun convert(
        helper: BaseViewHolder,
        item: CourseSortDetailBean.DataBean.RecordsBean
    ) {
        // When the logo is still loading or fails to load, the same default course drawable is
        // shown in both cases.
        val options = RequestOptions()
        options.error(R.drawable.ic_default_course)
        options.placeholder(R.drawable.ic_default_course)
        Glide.with(helper.itemView.context).load(item.logo).apply(options)
            .into(helper.getView<ImageView>(R.id.iv_course_sort_image))
        helper.setText(R.id.tv_title_sort, item.name)
            .setText(R.id.tv_time_sort, "${item.needsTotal}门课")
            .setText(R.id.tv_location_sort, "${item.finishTotal}人学习")
        helper.setText(R.id.tv_priceDiscount_sort, "¥" + item.priceSale)
        // The price is parsed from its string form, and text that doesn't parse also counts as
        // 0.0. So "0.00" becomes "免费" and overwrites the "¥" text set just above, while "19.9"
        // keeps "¥19.9".
        if ((item.priceSale.toString().toDoubleOrNull() ?: 0.0) == 0.0) {
            helper.setText(R.id.tv_priceDiscount_sort, "免费")
        }
        // SpanUtils applies a strikethrough span to the market price and puts it into
        // tv_course_price_sort, with no currency sign added.
        SpanUtils.with(helper.getView<TextView>(R.id.tv_course_price_sort))
            .append(item.priceMarket)
            .setStrikethrough()
            .create()
    }
}
