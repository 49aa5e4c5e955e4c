/*
 * Shows a paged list of internship sign-ups for review, split into a pending tab and a reviewed
 * tab, with pull-to-refresh and load-more. The active tab, a refresh, a load-more or a return from
 * the review screen sets page and isRefresh, then calls viewModel.getExamineList with state "1" or
 * "2". observe() reads isRefresh when the response arrives to decide whether to replace or append
 * the records. These fields must therefore be set before each request. Failed load-more requests
 * step page back.
 */
package com.jalvozo.smarttalent.ui.internship

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.InterShipExamineAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.InterShipExamineBean
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityInternshipExamineBinding

/**
 * Description: 实习生报名审核列表
 */
class InternShipExamineActivity : BaseActivity<InternShipVM, ActivityInternshipExamineBinding>() {

    /**
     * One-based page sent with each request. It is reset to 1 on a refresh, tab change or review
     * result, and incremented by load-more.
     */
    private var page = 1
    /**
     * Read when a response or error arrives. True means the records replace the list and
     * finishRefresh is called; false means they are appended and finishLoadMore is called.
     */
    private var isRefresh = true
    private lateinit var examineAdapter: InterShipExamineAdapter
    /**
     * True while the reviewed tab is active. It selects state "2" instead of "1" for every
     * request, and decides which screen an item click opens.
     */
    private var isComplete = false

    override fun observe() {
        viewModel.examineListLiveData.observe(this) { bean ->
            if (bean.code == 0) {
                if (isRefresh) {
                    bindView.smartLayout.finishRefresh()
                    examineAdapter.setNewData(bean.data.records)
                } else {
                    bindView.smartLayout.finishLoadMore()
                    examineAdapter.addData(bean.data.records)
                }
                examineAdapter.notifyDataSetChanged()
            } else {
                toast(bean.msg)
                // Undoes the load-more increment so the same page is asked for again. For example,
                // if page 3 fails, page returns to 2 and the next swipe requests 3.
                if (!isRefresh) page -= 1
                bindView.smartLayout.finishRefresh()
                bindView.smartLayout.finishLoadMore()
            }
        }
        // Errors are handled like a non-zero code: any load-more page step is rolled back, and
        // both refresh indicators are stopped so neither keeps spinning.
        viewModel.errorLiveData.observe(this) {
            if (!isRefresh) page -= 1
            bindView.smartLayout.finishRefresh()
            bindView.smartLayout.finishLoadMore()
            toast(it.errorMessage)
        }
    }

    override fun processLogic() {
        //适配器
        bindView.rvExamine.layoutManager = LinearLayoutManager(this)
        bindView.rvExamine.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        examineAdapter = InterShipExamineAdapter(ArrayList())
        bindView.rvExamine.adapter = examineAdapter
        examineAdapter.setEmptyView(emptyView)

        //顶部选择器
        bindView.tabLayout.addTab(bindView.tabLayout.newTab().setText("待审核"))
        bindView.tabLayout.addTab(bindView.tabLayout.newTab().setText("已审核"))
        // The listener is attached after the tabs are added, so the first load comes from
        // autoRefresh below while isComplete is still false. Each tab change starts over from page
        // 1 and replaces the list.
        bindView.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    page = 1
                    isRefresh = true
                    // The tab is identified by comparing its text with the label set above, so
                    // both strings must stay identical.
                    if (tab.text == "待审核") {
                        examineAdapter.type = 0
                        isComplete = false
                        viewModel.getExamineList(page.toString(), "1")
                    } else {
                        examineAdapter.type = 1
                        isComplete = true
                        viewModel.getExamineList(page.toString(), "2")
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        //上拉加载
        bindView.smartLayout.setOnLoadMoreListener {
            page += 1
            isRefresh = false
            if (isComplete) {
                viewModel.getExamineList(page.toString(), "2")
            } else {
                viewModel.getExamineList(page.toString(), "1")
            }
        }

        //下拉刷新
        bindView.smartLayout.setOnRefreshListener {
            page = 1
            isRefresh = true
            if (isComplete) {
                viewModel.getExamineList(page.toString(), "2")
            } else {
                viewModel.getExamineList(page.toString(), "1")
            }
        }

        //开始请求
        bindView.smartLayout.autoRefresh()
    }

    override fun setListener() {
        bindView.titleBar.setLeftImageClick {
            finish()
        }
        // Pending items open ShowInternshipActivity with states 22 and request code 10. Reviewed
        // items open it with states 33 and no result, so only the pending path can trigger a
        // reload through onActivityResult.
        examineAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as InterShipExamineBean.DataBean.RecordsBean
            val id = item.id
            if (!isComplete) {
                //去审核
                val intent = Intent(this, ShowInternshipActivity::class.java)
                intent.putExtra("type", "examineView")
                intent.putExtra("states", 22)
                intent.putExtra("id", id)
                startActivityForResult(intent, 10)
            } else {
                //看对号
                val intent = Intent(this, ShowInternshipActivity::class.java)
                intent.putExtra("type", "examineView")
                intent.putExtra("states", 33)
                intent.putExtra("id", id)
                startActivity(intent)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_internship_examine

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result code of 1 for request 10 reloads page 1 of the current tab, replacing the
        // list. Any other result leaves the list unchanged.
        if (requestCode == 10 && resultCode == 1) {
            page = 1
            isRefresh = true
            if (isComplete) {
                viewModel.getExamineList(page.toString(), "2")
            } else {
                viewModel.getExamineList(page.toString(), "1")
            }
        }
    }

}
