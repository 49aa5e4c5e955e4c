/*
 * Shows a paged list of online tasks that is filled from the view model's taskLiveData and
 * supports pull-to-refresh and load-more. onResume starts an auto refresh; the refresh listener
 * resets pager to 1 and requests page 1, while load-more increments pager and requests the next
 * page. The is_Referesh flag, set by whichever listener fired last, tells both observers whether
 * to replace or append records and whether to roll pager back on error. Item clicks either open
 * class details or show a blocking dialog, based on a stored photo state and the item's suspension
 * and takedown flags.
 */
package com.jalvozo.smarttalent.ui.online

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.OnLineTaskAdapter
import com.jalvozo.smarttalent.base.BaseFragment
import com.jalvozo.smarttalent.common.showTipsDialog
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.FragmentTaskBinding
import com.jalvozo.smarttalent.ui.online.class_.OnLineClassDetailsActivity

class TaskFragment : BaseFragment<OnLineCourseVM, FragmentTaskBinding>() {

    /**
     * Assigned only in initRecyclerview, so that must run before observe results arrive or
     * setListener touches the adapter.
     */
    private lateinit var taskAdapter: OnLineTaskAdapter

    /**
     * Page number sent to getTask as a string; it starts at 1 and is reset to 1 on every refresh.
     */
    private var pager = 1
    private var is_Referesh = true;

    companion object {
        fun getInstance() = TaskFragment()
    }

    private val TAG = "TaskFragment"

    override fun processLogic() {
        initRecyclerview()
    }

    override fun observe() {
        viewModel.run {
            taskLiveData.observe(this@TaskFragment, Observer { onLineTaskBean ->
                onLineTaskBean?.let {
                    // With is_Referesh true the page replaces the list; otherwise it is appended,
                    // so page 3 adds to the records of pages 1 and 2.
                    if (is_Referesh) {
                        bindView.srlLayout.finishRefresh()
                        taskAdapter.setNewData(it.data.records)
                    } else {
                        bindView.srlLayout.finishLoadMore()
                        taskAdapter.addData(it.data.records)
                        taskAdapter.notifyDataSetChanged()
                    }
                    // Checked after merging, so an empty load-more page keeps the list visible as
                    // long as earlier pages had records.
                    if (taskAdapter.data.size == 0) {
                        bindView.tvNoTask.setVisibility(View.VISIBLE)
                    } else {
                        // After each non-empty load, the first row's classId is saved under
                        // "class_id" in shared preferences.
                        SPUtils.getInstance()
                            .put("class_id", taskAdapter.data[0].classId)
                        bindView.tvNoTask.setVisibility(View.GONE)
                    }
                }
            })

            errorLiveData.observe(this@TaskFragment, Observer {
                hideLoading()
                // Undoes the load-more increment so the next attempt asks for the same page: pager
                // 3 fails, drops back to 2, and the next load-more requests 3 again.
                if (!is_Referesh) {
                    pager--
                }
                bindView.srlLayout.finishRefresh()
                bindView.srlLayout.finishLoadMore()
                toast(it.errorMessage)
            })
        }
    }

    private fun initRecyclerview() {
        taskAdapter = OnLineTaskAdapter(arrayListOf())
        bindView.rvOnlineTask.run {
            layoutManager = LinearLayoutManager(getActivity())
            adapter = taskAdapter
        }
        taskAdapter.setEmptyView(getEmptyView())
    }


    override fun setListener() {
        taskAdapter.setOnItemClickListener { _, _, i ->
            if (SPUtils.getInstance().getString("is_up_photo_state") == "未上传") {
                val builder = AlertDialog.Builder(activity)
                builder.setMessage("请先完成【实名认证】和【免冠照采集】，我的->个人中心->我的认证")
                builder.setNegativeButton("知道了") { dialog, which ->
                    dialog.dismiss()
                }
                builder.show()
            } else {
                //判断停课和课程下架
                val bean = taskAdapter.data[i]
                // Takedown is checked before suspension, so an item that is both suspended and
                // taken down shows the takedown dialog.
                if (bean.isSuspensionClasses!="1"&&!bean.classInfo.isDown) {
                    var intent = Intent(activity, OnLineClassDetailsActivity::class.java)
                    var bundle: Bundle = Bundle()
                    bundle.putString("classId", bean.classId)
                    bundle.putString("id", bean.id)
                    intent.putExtra("state", "0")
                    intent.putExtras(bundle)
                    startActivity(intent)
                }else if (bean.classInfo.isDown) {
                    showTipsDialog(
                        activity,
                        "班级课程下架",
                        R.drawable.ic_course_stop,
                        "亲爱的同学，您无法继续学习该班级内容,\n课程已下架！"
                    )
                }else if (bean.isSuspensionClasses=="1") {
                    showTipsDialog(
                        activity,
                        "班级停课",
                        R.drawable.ic_course_stop,
                        "亲爱的同学，您无法继续学习该班级内容,\n可联系培训机构询问停课原因！"
                    )
                }
            }
        }

        bindView.srlLayout.setOnRefreshListener {
            pager = 1
            is_Referesh = true
            viewModel.getTask(pager.toString())
        }

        bindView.srlLayout.setOnLoadMoreListener {
            pager++
            is_Referesh = false
            viewModel.getTask(pager.toString())
        }
    }

    /**
     * Refreshing on every resume reloads page 1 and drops any appended pages, for example after
     * returning from the details screen.
     */
    override fun onResume() {
        super.onResume()
        bindView.srlLayout.autoRefresh()
    }

    override fun getLayoutId() = R.layout.fragment_task

}
