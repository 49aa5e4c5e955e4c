/*
 * Shows a two-column, paged grid of the courses in a class, opens a course's details on tap and
 * can add the class to the user's own courses. Intent extras set the mode, the class id, the
 * optional spread or add-class ids and the title, and in the non-task mode processLogic asks the
 * view model whether the purchase button applies. The list reloads from page 1 on each onResume
 * and on pull-to-refresh, and load-more raises pager. The shared pager field tells the data
 * observer whether to replace or append, and the observers also end the loading and refresh
 * animations.
 */
package com.jalvozo.smarttalent.ui.online

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.TaskCourseAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.AddCourseToUserBean
import com.jalvozo.smarttalent.bean.LogoutBean
import com.jalvozo.smarttalent.bean.OnLineTaskDetailsBean
import com.jalvozo.smarttalent.common.gone
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.visible
import com.jalvozo.smarttalent.databinding.ActivityTaskDetailsBinding
import com.jalvozo.smarttalent.http.ApiException
import com.jalvozo.smarttalent.ui.online.course.OnLineCourseDetailsActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class TaskCourseDetailsActivity : BaseActivity<OnLineCourseVM, ActivityTaskDetailsBinding>() {
    /**
     * When true, the list request uses this mode, the pay query is skipped and taps send state
     * "0". When false, taps send state "4" together with addClassId.
     */
    private var showTaskCourse = false
    private lateinit var taskCourseAdapter: TaskCourseAdapter
    private var classId = ""
    private var spreadId = ""
    /**
     * Sent to queryIsPay when spreadId is empty, and to addCourseToUser when the purchase button
     * is pressed.
     */
    private var addClassId = ""
    /**
     * The page number starts at 1. Requests and the data observer both read it to decide between
     * replacing and appending.
     */
    private var pager = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_task_details
    }

    override fun processLogic() {
        taskCourseAdapter = TaskCourseAdapter(arrayListOf())
        bindView.rvTaskCourse.layoutManager = GridLayoutManager(this, 2)
        bindView.rvTaskCourse.adapter = taskCourseAdapter
        taskCourseAdapter.setEmptyView(emptyView)
        val bundle = intent.extras
        bundle?.let {
            // A bundle without "classId" throws at !!, while a missing spreadId or addClassId
            // keeps its empty default.
            classId = it.getString("classId")!!
            showTaskCourse = it.getBoolean("showTaskCourse")
            val spreadLoca = it.getString("spreadId")
            if (!spreadLoca.isNullOrEmpty()) {
                spreadId = spreadLoca
            }
            val location = it.getString("addClassId")
            if (!location.isNullOrEmpty()){
                addClassId = location
            }
            bindView.tvTitleBar.setTitle(it.getString("title"))
        }
        if (!showTaskCourse) {
            // The pay status is queried with spreadId when it is present, otherwise with
            // addClassId, so extras holding only addClassId "7" query "7".
            if (spreadId.isEmpty()) {
                viewModel.queryIsPay(addClassId)
            } else {
                viewModel.queryIsPay(spreadId)
            }
        }
    }

    /**
     * Runs every time the screen comes back to the foreground. It reloads the list from page 1.
     */
    override fun onResume() {
        super.onResume()
        // The loading indicator is hidden again by the data observer or the error observer.
        showLoading()
        pager = 1
        viewModel.getTaskCourse(pager.toString(), showTaskCourse, classId)
    }

    override fun observe() {
        viewModel.taskDetrailLiveData.observe(this, object : Observer<OnLineTaskDetailsBean> {
            override fun onChanged(bean: OnLineTaskDetailsBean) {
                hideLoading()
                if (bean != null){
                    // Page 1 is a fresh load, so it replaces the list and ends the refresh
                    // animation. Later pages append their records and end load-more.
                    if (pager == 1) {
                        bindView.srlLayout.finishRefresh()
                        taskCourseAdapter.setNewData(bean.data.records)
                    } else {
                        bindView.srlLayout.finishLoadMore()
                        taskCourseAdapter.addData(bean.data.records)
                        taskCourseAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
        viewModel.isPayCourseListLiveData.observe(this, object : Observer<LogoutBean>{
            override fun onChanged(bean: LogoutBean) {
                 // Code 1 reveals the purchase button, and other codes leave it as laid out.
                 if (bean.code == 1){
                    bindView.btnPurchase.visible()
                }
            }

        })

        viewModel.addCourseToUserLiveData.observe(this,object :Observer<AddCourseToUserBean>{
            override fun onChanged(bean: AddCourseToUserBean) {
                hideLoading()
                // The button hides only when code is 0 and the message equals that exact text. Any
                // other reply leaves it visible so the user can press it again.
                if (bean?.code ==0&& bean.msg=="添加成功"){
                    bindView.btnPurchase.gone()
                }
            }
        })
        viewModel.errorLiveData.observe(this,object : Observer<ApiException>{
            override fun onChanged(e: ApiException) {
               // Errors dismiss the loading indicator and the refresh or load-more animation, and
               // show no message. A failed load-more takes its page back.
               hideLoading()
               // A failed request for page 3 during load-more sets pager back to 2, so the next
               // load-more asks for page 3 again.
               if (pager > 1 && bindView.srlLayout.isLoading) pager--
               bindView.srlLayout.finishRefresh()
               bindView.srlLayout.finishLoadMore()

            }
        })
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.imgLeft).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        taskCourseAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Both branches open course details with the course id as both "id" and
                // "spreadId". They differ only in the state value and in whether addClassId is
                // passed.
                if (showTaskCourse) {
                    val bean =
                        taskCourseAdapter.data[position] as OnLineTaskDetailsBean.DataBean.RecordsBean
                    val course = bean.course
                    val intent = Intent(this@TaskCourseDetailsActivity,
                        OnLineCourseDetailsActivity::class.java)
                    intent.putExtra("id", course.id)
                    intent.putExtra("state", "0")
                    intent.putExtra("classId", classId)
                    intent.putExtra("spreadId", course.id)
                    startActivity(intent)
                } else {
                    val bean =
                        taskCourseAdapter.data[position] as OnLineTaskDetailsBean.DataBean.RecordsBean
                    val course = bean.course
                    val intent = Intent(this@TaskCourseDetailsActivity,
                        OnLineCourseDetailsActivity::class.java)
                    intent.putExtra("id", course.id)
                    intent.putExtra("state", "4")
                    intent.putExtra("classId", classId)
                    intent.putExtra("addClassId", addClassId)
                    intent.putExtra("spreadId", course.id)
                    startActivity(intent)
                }
            }
        })

        setNoRepeatClick(bindView.btnPurchase) {
            if (it.id == R.id.btnPurchase){
                showLoading()
                // This adds the class by addClassId, and the addCourseToUser or error observer
                // later hides the loading indicator.
                viewModel.addCourseToUser(addClassId)
            }
        }
        //刷新
        bindView.srlLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh resets to page 1, so the observer replaces the list instead of
                // appending.
                pager = 1
                viewModel.getTaskCourse(pager.toString(), showTaskCourse, classId)
            }
        })
        //加载
        bindView.srlLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request, so the observer sees a page above 1 and
                // appends the new records.
                pager++
                viewModel.getTaskCourse(pager.toString(), showTaskCourse, classId)
            }
        })
    }
}
