/*
 * Shows the students for the id passed in the intent, page by page, split by each record's
 * isSigninStatus into two lists that two tabs switch between. processLogic sets up the adapter,
 * the tabs and the refresh and load-more listeners, and each listener asks
 * viewModel.getStudentList for the page in cursor. observe gets each response and uses isRefresh
 * to either replace or add to both lists. isSignUp tracks the selected tab so a response fills the
 * list being shown.
 */
package com.jalvozo.smarttalent.ui.examination

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.StudentSignUpInfoAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.StudentSignInfoBean
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityStudentInfoBinding
import com.jalvozo.smarttalent.http.ApiException
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 查看学生签到情况
 */
class StudentSignUpInfoActivity:BaseActivity<ExaminationVM, ActivityStudentInfoBinding>() {

    /**
     * Page number sent as a string: 1 on first load and on refresh, raised before each load-more,
     * and lowered again when a load-more fails.
     */
    private var cursor = 1
    private lateinit var sAdapter: StudentSignUpInfoAdapter
    /**
     * Set by the listeners before each request and read by the observers, because the response
     * does not say which kind of request it answers.
     */
    private  var isRefresh = true
    /**
     * Starts true to match the first tab.
     */
    private var isSignUp = true
    /**
     * Hold the records of every page loaded since the last refresh: signed-in records here, the
     * rest in noSignUpList.
     */
    private lateinit var signUpList : MutableList<StudentSignInfoBean.DataBean.RecordsBean>
    private lateinit var noSignUpList: MutableList<StudentSignInfoBean.DataBean.RecordsBean>
    override fun processLogic() {
        signUpList = mutableListOf<StudentSignInfoBean.DataBean.RecordsBean>()
        noSignUpList = mutableListOf()
        bindView.rvStudent.layoutManager = LinearLayoutManager(this)
        sAdapter = StudentSignUpInfoAdapter(mutableListOf())
        bindView.rvStudent.adapter = sAdapter
        // The id extra is required; without it the !! throws.
        val id = intent.getStringExtra("id")!!
        viewModel.getStudentList(cursor.toString(), id)
        bindView.tabLayout.addTab(bindView.tabLayout.newTab().setText("已签到"))
        bindView.tabLayout.addTab(bindView.tabLayout.newTab().setText("未签到"))
        // Added after both tabs exist, so the first tab being selected on add does not run this
        // listener.
        bindView.tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Tabs are told apart by their label, so this text must equal the label set on
                    // the first tab.
                    if (tab.text == "已签到"){
                        isSignUp = true
                        sAdapter.setNewData(signUpList)
                    }else{
                        isSignUp = false
                        sAdapter.setNewData(noSignUpList)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        bindView.smtLayout.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                cursor =1
                isRefresh = true
                viewModel.getStudentList(cursor.toString(), id)

            }
        })
        bindView.smtLayout.setOnLoadMoreListener(object :OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                // After pages 1 and 2 have loaded, cursor becomes 3 and page "3" is requested.
                cursor++
                isRefresh = false
                viewModel.getStudentList(cursor.toString(), id)
            }

        })
    }

    override fun observe() {
        viewModel.studentSignUpInfoLiveData.observe(this,Observer<StudentSignInfoBean>{
            // Code 0 counts as success; any other code shows the server message.
            if (it.code == 0){
                if (isRefresh){
                    // A refresh starts both lists again from page 1's records.
                    signUpList.clear()
                    noSignUpList.clear()
                    it.data!!.records.forEach{bean ->
                        if (bean.isSigninStatus) {
                            signUpList.add(bean)
                        } else {
                            noSignUpList.add(bean)
                        }
                    }
                    if (isSignUp){
                        sAdapter.setNewData(signUpList)
                    }else{
                        sAdapter.setNewData(noSignUpList)
                    }
                    bindView.smtLayout.finishRefresh()
                }else{
                    // Load-more adds this page's records to what is already in both lists.
                    it.data!!.records.forEach{bean ->
                        if (bean.isSigninStatus) {
                            signUpList.add(bean)
                        } else {
                            noSignUpList.add(bean)
                        }
                    }
                    if (isSignUp){
                        sAdapter.setNewData(signUpList)
                    }else{
                        sAdapter.setNewData(noSignUpList)
                    }
                    bindView.smtLayout.finishLoadMore()
                }
                sAdapter.notifyDataSetChanged()
            }else{
                toast(it.msg)
                // Undoes the load-more increment: if page 3 fails, cursor returns to 2, so the
                // next load-more asks for page 3 again.
                if (!isRefresh) cursor--
                bindView.smtLayout.finishLoadMore()
                // Both are finished because this branch does not check which kind of request
                // failed.
                bindView.smtLayout.finishRefresh()
            }
        })
        // Errors reported through errorLiveData roll back the page number in the same way.
        viewModel.errorLiveData.observe(this,Observer<ApiException>{
            if (!isRefresh) cursor--
          bindView.smtLayout.finishLoadMore()
            bindView.smtLayout.finishRefresh()
            toast(it.errorMessage)
        })

    }

    override fun setListener() {
        // The title bar's left image closes the screen.
        bindView.titleBar.setLeftImageClick{
            finish()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_student_info
    }
}
