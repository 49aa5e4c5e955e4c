/*
 * Shows a paged, pull-to-refresh list of course and class records and opens the matching detail
 * screen when one is tapped. processLogic builds the adapter and requests page 1; each later
 * refresh or load-more sets pager and isRefresh before calling getPurchaseCourse again. Both
 * observers read isRefresh to decide whether a good response replaces or appends records, and on
 * failure they stop the indicators and undo a load-more page advance. setListener uses
 * taskAdapter, so it needs initRecyclerview to have run first.
 */
package com.jalvozo.smarttalent.ui.online

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.PurchaseCourseAdapter
import com.jalvozo.smarttalent.base.BaseFragment
import com.jalvozo.smarttalent.bean.PurchaseCourseBean
import com.jalvozo.smarttalent.common.showTipsDialog
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.FragmentPurchaseCourseBinding
import com.jalvozo.smarttalent.ui.online.class_.OnLineClassDetailsActivity
import com.jalvozo.smarttalent.ui.online.course.OnLineCourseDetailsActivity

class PurchaseCourseFragment :
        BaseFragment<OnLineCourseVM, FragmentPurchaseCourseBinding>() {


    /**
     * Holds the most recently tapped record; only the click listener writes and reads it.
     */
    private lateinit var bean: PurchaseCourseBean.DataBean.RecordsBean

    private lateinit var taskAdapter : PurchaseCourseAdapter

    /**
     * Page number sent with each request, starting at 1; after a failed load of page 3 it drops
     * back to 2.
     */
    private var pager = 1
    /**
     * True for the first load and pull-to-refresh, false for load-more; because both observers
     * read it, it reflects only the latest request if two overlap.
     */
    private var isRefresh = true

    companion object{
        fun getInstance(): PurchaseCourseFragment{
            return PurchaseCourseFragment()
        }
    }
    override fun processLogic() {
        initRecyclerview()
        viewModel.getPurchaseCourse(pager.toString())
    }

    private fun initRecyclerview(){
        taskAdapter = PurchaseCourseAdapter(arrayListOf())
        bindView.rvUserCourse.layoutManager = LinearLayoutManager(getActivity())
        bindView.rvUserCourse.adapter = taskAdapter
        taskAdapter.setEmptyView(getEmptyView())
    }

    override fun observe() {
        viewModel.purchaseCourseLiveData.observe(this, Observer {
            // Code 0 is the only success; any other code takes the same cleanup path as a request
            // error.
            if (it.code == 0) {
                if (isRefresh) {
                    bindView.srlLayout.finishRefresh()
                    taskAdapter.setNewData(it.data.records)
                } else {
                    bindView.srlLayout.finishLoadMore()
                    taskAdapter.addData(it.data.records)
                }
                taskAdapter.notifyDataSetChanged()
            } else {
                bindView.srlLayout.finishRefresh()
                bindView.srlLayout.finishLoadMore()
                // Only load-more advanced pager, so only that case rolls it back; a failed refresh
                // keeps page 1.
                if (!isRefresh) pager -= 1
                it.msg.toast()
            }
        })
        // Request errors stop both indicators as well, since it is not known which one is running.
        viewModel.errorLiveData.observe(this, Observer {
            bindView.srlLayout.finishRefresh()
            bindView.srlLayout.finishLoadMore()
            if (!isRefresh) pager -= 1
            it.errorMessage.toast()
        })

    }

    override fun setListener() {
        bindView.srlLayout.setOnRefreshListener{
            pager = 1
            isRefresh = true
            viewModel.getPurchaseCourse(pager.toString())
        }
        bindView.srlLayout.setOnLoadMoreListener {
            // The page advances before the response arrives and steps back if the load fails.
            pager += 1
            isRefresh = false
            viewModel.getPurchaseCourse(pager.toString())
        }

        // Tapping branches on businessCode: 2 opens class details and any other value opens course
        // details, while isPublish "0" shows a tips dialog instead in both cases.
        taskAdapter.setOnItemClickListener { _, _, position ->
            bean =  taskAdapter.data[position] as PurchaseCourseBean.DataBean.RecordsBean
            if (bean.businessCode == 2){
                if (bean.isPublish == "0"){
                    showTipsDialog(activity, "班级停课", R.drawable.ic_class_stop, "亲爱的同学，您无法继续学习该班级内容，\n可联系培训机构询问停课原因！" )
                } else {
                    val intent = Intent(activity, OnLineClassDetailsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("id", bean.businessId)
                    // For a class, businessId is sent as both id and classId.
                    bundle.putString("classId", bean.businessId)
                    bundle.putString("spreadId", bean.spreadId)
                    bundle.putString("state", "3")
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }else {
                if (bean.isPublish == "0"){
                    showTipsDialog(activity, "课程已下架", R.drawable.ic_course_stop, "亲爱的同学，该课程已下架\n快去看看其他课程吧！" )
                }else{
                    val intent = Intent(activity, OnLineCourseDetailsActivity::class.java)
                    intent.putExtra("id", bean.id)
                    intent.putExtra("businessId", bean.businessId)
                    intent.putExtra("state", "3")
                    intent.putExtra("spreadId", bean.spreadId)
                    // Course details get classId "-1" and the record's own id, with businessId
                    // passed separately.
                    intent.putExtra("classId", "-1")
                    startActivity(intent)
                }
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_purchase_course
    }

}
