/*
 * Lists the options of an exam question, each with its option label and HTML content wrapped by
 * HtmlUtil.getHtmlData2 and shown in a web view. A row gets the bg_primary_6dp background when
 * isAnswe is true and bg_f7_6dp otherwise.
 */
package com.jalvozo.smarttalent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.TopicDetailBean
import com.jalvozo.smarttalent.util.HtmlUtil
import com.jalvozo.smarttalent.widget.MyWebView

class  TopicAnswerAdapter(data:MutableList<TopicDetailBean.DataBean.ExamQuestionsBean.OptionsBean>) :
    BaseQuickAdapter<TopicDetailBean.DataBean.ExamQuestionsBean.OptionsBean, BaseViewHolder>(R.layout.item_rcv_web_answer, data) {
      /**
       * Setting this to false makes convert repaint only the background and leave the loaded web
       * content in place.
       */
      var isRefresh = true
    override fun convert(helper: BaseViewHolder, item: TopicDetailBean.DataBean.ExamQuestionsBean.OptionsBean) {

        if (isRefresh){
            helper.setText(R.id.tv_option,item.option)
            helper.getView<MyWebView>(R.id.tv_a_answer).loadData(HtmlUtil.getHtmlData2(item.content.toString()), "text/html; charset=UTF-8", null)
        }
        if (item.isAnswe){
            helper.setBackgroundResource(R.id.ll_answer_bg,R.drawable.bg_primary_6dp)
        }else{
            helper.setBackgroundResource(R.id.ll_answer_bg,R.drawable.bg_f7_6dp)
        }

    }
}
