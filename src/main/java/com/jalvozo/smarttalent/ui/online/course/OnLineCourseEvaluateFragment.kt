/*
 * Lists course evaluations for one spreadId in pages, using a swipe layout for refresh and
 * load-more. A refresh resets the cursor to 1 and replaces the list, while load-more advances the
 * cursor and appends. The isRefresh flag, set by the latest gesture, decides how the observer
 * applies each result, and it also decides whether a failed page rolls the cursor back.
 */
package com.jalvozo.smarttalent.ui.online.course

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.OnLineCourseEvaluateAdapter
import com.jalvozo.smarttalent.base.BaseFragment
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.FragmentOnlineCourseEvaluateBinding
import com.jalvozo.smarttalent.ui.online.OnLineCourseVM
import com.jalvozo.smarttalent.util.CacheUtil

class OnLineCourseEvaluateFragment : BaseFragment<OnLineCourseVM, FragmentOnlineCourseEvaluateBinding>() {

    private lateinit var onLineCourseEvaluateAdapter: OnLineCourseEvaluateAdapter
    private var cursor=1
    private var isRefresh=true

    override fun getLayoutId()= R.layout.fragment_online_course_evaluate

    companion object{
        /**
         * Use this factory, because processLogic reads spreadId with !! and crashes if the
         * fragment has no arguments.
         */
        fun instance(spreadId:String) : OnLineCourseEvaluateFragment {
            val fragment= OnLineCourseEvaluateFragment()
            val bundle=Bundle()
            bundle.putString("spreadId", spreadId)
            fragment.arguments=bundle
            return fragment
        }
    }

    override fun processLogic() {
        val spreadId=arguments!!.getString("spreadId")
        bindView.rvEvaluate.layoutManager= LinearLayoutManager(activity)
        onLineCourseEvaluateAdapter= OnLineCourseEvaluateAdapter(ArrayList())
        bindView.rvEvaluate.adapter=onLineCourseEvaluateAdapter
        onLineCourseEvaluateAdapter.setEmptyView(emptyView)
        // When the user is not logged in, nothing is requested and no listeners are set, so only
        // the empty view shows.
        if (CacheUtil.isLogin()) {
            viewModel.getCourseEvaluate(spreadId!!, cursor.toString())
            bindView.srlLayout.setOnRefreshListener {
                cursor=1
                isRefresh=true
                viewModel.getCourseEvaluate(spreadId!!, cursor.toString())
            }
            bindView.srlLayout.setOnLoadMoreListener {
                // The cursor advances before the request; for example, from 2 to 3, and the
                // observers undo this if page 3 fails.
                cursor += 1
                isRefresh=false
                viewModel.getCourseEvaluate(spreadId!!, cursor.toString())
            }
        }
    }

    override fun observe() {
        viewModel.gainCourseEvaluateLiveData.observe(this, Observer {
            if (it.code == 0) {
                // The flag reflects the last gesture, so a late reply is applied according to
                // whichever action ran most recently.
                if (isRefresh){
                    onLineCourseEvaluateAdapter.setNewData(it.data.records)
                    bindView.srlLayout.finishRefresh()
                }else{
                    onLineCourseEvaluateAdapter.addData(it.data.records)
                    bindView.srlLayout.finishLoadMore()
                }
                onLineCourseEvaluateAdapter.notifyDataSetChanged()
            } else {
                toast(it.msg)
                // If load-more for page 3 fails, the cursor returns to 2, so the next load-more
                // asks for page 3 again.
                if (!isRefresh) cursor -= 1
                // Both indicators are finished because the flag alone does not record which one is
                // still spinning.
                bindView.srlLayout.finishRefresh()
                bindView.srlLayout.finishLoadMore()
            }
        })
        // Request errors roll back the cursor the same way as a non-zero code.
        viewModel.errorLiveData.observe(this, Observer {
            toast(it.errorMessage)
            if (!isRefresh) cursor -= 1
            bindView.srlLayout.finishRefresh()
            bindView.srlLayout.finishLoadMore()
        })
    }

}
