/*
 * Shows paged course evaluations for the spreadId passed to instance(), with pull-to-refresh and
 * load-more. processLogic builds the list and sends the first request, but only for a logged-in
 * user. observe applies each evaluation reply. The isRefresh flag, set by whichever request was
 * sent last, decides whether records replace the list or are appended. Errors show a toast and
 * stop both refresh and load-more indicators.
 */
package com.jalvozo.smarttalent.ui.online.class_

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.OnLineCourseEvaluateAdapter
import com.jalvozo.smarttalent.base.BaseFragment
import com.jalvozo.smarttalent.bean.CourseEvaluateBean
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.FragmentOnlineCourseEvaluateBinding
import com.jalvozo.smarttalent.ui.online.OnLineCourseVM
import com.jalvozo.smarttalent.util.CacheUtil

class OnLineClassEvaluateFragment: BaseFragment<OnLineCourseVM, FragmentOnlineCourseEvaluateBinding>() {

    /**
     * Pages start at 1. Refresh resets to 1, and load-more asks for the next page and advances
     * only when it loads, so after page 1 it asks for "2".
     */
    private var cursor=1
    /**
     * The observer reads this flag, so a reply is applied according to the most recently started
     * request, not the one it answers.
     */
    private var isRefresh=true

    private lateinit var onLineCourseEvaluateAdapter: OnLineCourseEvaluateAdapter

    override fun processLogic() {
        // Arguments must come from instance(), and without them this line throws.
        val spreadId = arguments!!.getString("spreadId")
        bindView.rvEvaluate.layoutManager = LinearLayoutManager(activity)
        onLineCourseEvaluateAdapter = OnLineCourseEvaluateAdapter(ArrayList<CourseEvaluateBean.DataBean.RecordsBean>())
        bindView.rvEvaluate.adapter = onLineCourseEvaluateAdapter
        val emptyView = getEmptyView()
        // The empty view is shown whenever the adapter holds no records, including before the
        // first reply.
        onLineCourseEvaluateAdapter.setEmptyView(emptyView)
        // A logged-out user gets no request and no listeners, so only the empty view appears.
        if(CacheUtil.isLogin()) {

            viewModel.getCourseEvaluate(spreadId!!, cursor.toString())

            bindView.srlLayout.setOnRefreshListener {
                cursor = 1
                isRefresh = true
                viewModel.getCourseEvaluate(spreadId!!, cursor.toString())
            }
            bindView.srlLayout.setOnLoadMoreListener {
                isRefresh = false
                // With cursor 1 this asks for page "2". The cursor itself moves only when the
                // reply succeeds.
                viewModel.getCourseEvaluate(spreadId!!, (cursor + 1).toString())
            }
        }
    }

    companion object{
        /**
         * This stores spreadId in the arguments Bundle that processLogic reads back.
         */
        fun instance(spreadId: String): OnLineClassEvaluateFragment {
            val onLineClassEvaluateFragment = OnLineClassEvaluateFragment()
            val args = Bundle()
            args.putString("spreadId", spreadId)
            onLineClassEvaluateFragment.arguments = args
            return onLineClassEvaluateFragment
        }

    }

    override fun observe() {
        viewModel.gainCourseEvaluateLiveData.observe(this,{
            if(it.code==0){
                if(isRefresh){
                    onLineCourseEvaluateAdapter.setNewData(it.data.records)
                    bindView.srlLayout.finishRefresh()
                }else{
                    // Advancing only on success means a failed load-more asks for the same page
                    // again.
                    cursor += 1
                    onLineCourseEvaluateAdapter.addData(it.data.records)
                    bindView.srlLayout.finishLoadMore()
                }
                onLineCourseEvaluateAdapter.notifyDataSetChanged()
            }else{
                it.msg.toast()
                // The reply does not say which kind of request it answers, so both indicators are
                // stopped.
                bindView.srlLayout.finishRefresh()
                bindView.srlLayout.finishLoadMore()
            }
        })
        // On a request error the refresh and load-more indicators are both stopped, just as for a
        // non-zero code.
        viewModel.errorLiveData.observe(this,{
            it.errorMessage.toast()
            bindView.srlLayout.finishRefresh()
            bindView.srlLayout.finishLoadMore()

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_online_course_evaluate
    }

}
