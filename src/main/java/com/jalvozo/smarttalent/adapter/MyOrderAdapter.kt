/*
 * Binds order records into rows of R.layout.item_rcv_order. buyerFeedback is split on commas into
 * a subtitle and a course-hours text. The order code, title and amount are then set with fixed
 * Chinese labels.
 */
package com.jalvozo.smarttalent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.MyOrderBean

class MyOrderAdapter(data: MutableList<MyOrderBean.DataBean.RecordsBean>) :
    BaseQuickAdapter<MyOrderBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.item_rcv_order, data) {

    override fun convert(helper: BaseViewHolder, item: MyOrderBean.DataBean.RecordsBean) {
        val buyerFeedback1 = item.buyerFeedback
        val s = buyerFeedback1.split(",")
        // With no comma, including an empty feedback string, "0课时" is appended so index 1 exists,
        // e.g. "Java" gives "Java" and "0课时".
        if (s.size == 1) {
            val s1 = s + "0课时"
            helper.setText(R.id.tv_order_subtitle, s1[0]).setText(R.id.tv_order_course_time, s1[1])
        } else {
            // With two or more parts, anything after the second part is ignored.
            helper.setText(R.id.tv_order_subtitle, s[0]).setText(R.id.tv_order_course_time, s[1])
        }
        helper.setText(R.id.tv_order_code, "订单编号: " + item.orderCode)
            .setText(R.id.tv_order_title, item.title)
            .setText(R.id.tv_order_pay_money, "支付金额: ￥" + item.amount)
    }
}
