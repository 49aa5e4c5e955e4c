/*
 * Lists the answer options of a test question, each with its option label and HTML content
 * rendered in a web view. A row gets the bg_primary_6dp background when isAnswe is true and
 * bg_f7_6dp otherwise.
 */
package com.jalvozo.smarttalent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.TestTopicBean
import com.jalvozo.smarttalent.util.HtmlUtil
import com.jalvozo.smarttalent.widget.MyWebView

class TestTopicAnswerAdapter(data:MutableList<TestTopicBean.DataBean.QuestionBean.Options>) :
    BaseQuickAdapter<TestTopicBean.DataBean.QuestionBean.Options, BaseViewHolder>(R.layout.item_rcv_web_answer, data) {
      /**
       * When false, convert skips reloading the label and web view and only updates the
       * background, so a rebind after an answer is toggled does not reload the HTML.
       */
      var isRefresh = true
    override fun convert(helper: BaseViewHolder, item: TestTopicBean.DataBean.QuestionBean.Options) {

        if (isRefresh){
            helper.setText(R.id.tv_option,item.option)
            helper.getView<MyWebView>(R.id.tv_a_answer).loadData(HtmlUtil.getHtmlData(item.content.toString()), "text/html; charset=UTF-8", null)
        }
        if (item.isAnswe){
            helper.setBackgroundResource(R.id.ll_answer_bg,R.drawable.bg_primary_6dp)
        }else{
            helper.setBackgroundResource(R.id.ll_answer_bg,R.drawable.bg_f7_6dp)
        }

    }
}
