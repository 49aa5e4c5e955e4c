/*
 * Binds exam result rows. Each row shows the question's HTML title numbered from 1, a nested list
 * of its options rendered as HTML, and colored lines giving the user's answer and whether it was
 * right. When type is 1, a wrong answer also shows the correct-answer line; any other type shows
 * only the user's answer line. The color helpers start coloring at a fixed index, so they depend
 * on the exact text prefixes used in convert.
 */
package com.jalvozo.smarttalent.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.CompleteExamDetailListBean
import com.jalvozo.smarttalent.util.HtmlUtil
import com.jalvozo.smarttalent.widget.MyWebView

class CompleteExamDetailAdapter(list: MutableList<CompleteExamDetailListBean>) :
    BaseQuickAdapter<CompleteExamDetailListBean, BaseViewHolder>(
        R.layout.item_rec_see_result,
        list
    ) {
    /**
     * Only the value 1 changes behavior; the default -1 and every other value leave out the
     * correct-answer line.
     */
    var type = -1
    override fun convert(helper: BaseViewHolder, item: CompleteExamDetailListBean) {
        val webTitle = helper.getView<MyWebView>(R.id.web_title)
        // Adding 1 to layoutPosition numbers questions from 1, so the third row gets "3." before
        // its title.
        webTitle.loadData(
            HtmlUtil.getHtmlData2((helper.layoutPosition + 1).toString() + "." + item.title),
            "text/html; charset=UTF-8",
            null
        )
        val rv = helper.getView<RecyclerView>(R.id.rv_right_answer)
        // A new layout manager and option adapter are created on every bind.
        rv.setLayoutManager(LinearLayoutManager(context))
        val myRightAnswer =
            MyRightAnswer(item.option)
        rv.setAdapter(myRightAnswer)
        if (type == 1) {
            if (!item.isRigth) {
                helper.setVisible(R.id.tv_rigth, true)
                    .setText(R.id.tv_rigth, getRigthStem("正确答案 " + item.rigthAnswer + ","))
                helper.setText(
                    R.id.tv_error,
                    getErrorStems("你的回答是 " + item.myAnswer + ",回答错误")
                )
            } else {
                helper.getView<TextView>(R.id.tv_rigth).setVisibility(View.GONE)
                helper.setText(R.id.tv_error, getRigthStem("你的回答是 " + item.myAnswer + ",回答正确"))
            }
        } else {
            if (!item.isRigth)
                helper.setText(R.id.tv_error, getErrorStems("你的回答是 " + item.myAnswer + ",回答错误"))
            else
                helper.setText(R.id.tv_error, getRigthStem("你的回答是 " + item.myAnswer + ",回答正确"))
        }
    }

    private fun getStem(string: String): SpannableString {
        val spannableString = SpannableString(string)
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    ActivityUtils.getTopActivity(),
                    R.color.colorPrimary
                )
            ), 2, string.indexOf("】") + 1,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    /**
     * Colors from index 5 up to the last comma. For "正确答案 B," the prefix is four characters plus a
     * space and the comma sits at index 6, so only "B" is colored.
     */
    private fun getRigthStem(string: String): SpannableString {
        val spannableString = SpannableString(string)
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    ActivityUtils.getTopActivity(),
                    R.color.colorPrimary
                )
            ), 5, string.lastIndexOf(","),
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    /**
     * Uses the same range as getRigthStem but in the tip color. For "你的回答是 A,回答错误", index 5 is the
     * space after the five-character prefix and the comma sits at index 7, so " A" is colored.
     */
    private fun getErrorStems(string: String): SpannableString {
        val spannableString = SpannableString(string)
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    ActivityUtils.getTopActivity(),
                    R.color.color_tip
                )
            ), 5, string.lastIndexOf(","),
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    /**
     * Lists the options of one question, showing the HTML answer in a web view and the option
     * label as plain text.
     */
    inner class MyRightAnswer(data: MutableList<CompleteExamDetailListBean.OptionBean>) :
        BaseQuickAdapter<CompleteExamDetailListBean.OptionBean, BaseViewHolder>(
            R.layout.item_rcv_web_answer,
            data
        ) {
        override fun convert(
            helper: BaseViewHolder,
            item: CompleteExamDetailListBean.OptionBean
        ) {
            val tvAAnswer = helper.getView<MyWebView>(R.id.tv_a_answer)
            tvAAnswer.loadData(
                HtmlUtil.getHtmlData2(item.answer),
                "text/html; charset=UTF-8",
                null
            )
            helper.setText(R.id.tv_option, item.option)
        }

    }
}
