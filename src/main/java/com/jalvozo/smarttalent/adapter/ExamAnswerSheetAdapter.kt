/*
 * Draws the exam answer sheet: each question is a numbered circle, blue when answered and red when
 * not.
 */
package com.jalvozo.smarttalent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.TopicDetailBean

class ExamAnswerSheetAdapter(data: MutableList<TopicDetailBean.DataBean.ExamQuestionsBean>) :
    BaseQuickAdapter<TopicDetailBean.DataBean.ExamQuestionsBean, BaseViewHolder>(
            R.layout.item_rcv_answer_sheet,
            data
    ) {
    override fun convert(
            helper: BaseViewHolder,
            item: TopicDetailBean.DataBean.ExamQuestionsBean
    ) {
        // The number comes from the row's position, not from the question, so the item at position
        // 0 shows "1".
        helper.setText(R.id.tv_answer, (helper.layoutPosition + 1).toString())
        // Both branches set the background, so a recycled circle always takes the colour of its
        // current question.
        if (item.isAnswer) {
            helper.setBackgroundResource(R.id.tv_answer, R.drawable.blue_circular_answer_sheet)
        } else {
            helper.setBackgroundResource(R.id.tv_answer, R.drawable.red_circular_no_answer_sheet)
        }
    }
}
