/*
 * Shows a paged list of offline classes in a RecyclerView with pull-to-refresh and load-more. The
 * cursor field is shared between the request listeners and the response observers. Its value
 * decides whether a page replaces the list or is appended to it, and it is rolled back when a
 * request fails. setListener uses the lateinit adapter, so it must run after initRcv has created
 * it.
 */
package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.OfflineClassAdapter
import com.jalvozo.smarttalent.base.BaseFragment
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.FragmentOfflineClassBinding

class OfflineClassFragment: BaseFragment<OnLineCourseVM, FragmentOfflineClassBinding>() {
    // page number requested from the server, starting at 1
    private var cursor = 1
    private lateinit var offlineClassAdapter: OfflineClassAdapter
    companion object{
        fun getInstance() = OfflineClassFragment()
    }

    override fun processLogic() {
        initRcv()
        viewModel.getOfflineClassList(cursor.toString(),"")
    }

    private fun initRcv() {
        offlineClassAdapter = OfflineClassAdapter(mutableListOf())
        bindView.rvOffline.layoutManager = LinearLayoutManager(activity)
        bindView.rvOffline.adapter = offlineClassAdapter
        offlineClassAdapter.setEmptyView(getEmptyView())
    }

    override fun setListener() {
        bindView.srlLayout.setOnRefreshListener {
            // Resetting to 1 makes the observer treat the response as a fresh first page and
            // replace the list.
            cursor = 1
            viewModel.getOfflineClassList(cursor.toString(),"")
        }

        bindView.srlLayout.setOnLoadMoreListener {
            // The page number advances before the request; both failure paths step it back, so a
            // retry asks for the same page.
            cursor ++
            viewModel.getOfflineClassList(cursor.toString(),"")
        }

        offlineClassAdapter.setOnItemClickListener { _, _, position ->
            val record = offlineClassAdapter.data[position]
            OffLineClassCourseActivity.startOffLineClassCourse(activity,record.name,record.supplierName,record.id)
        }
    }

    override fun observe() {
        viewModel.offLineClassListLiveData.observe(this, Observer {
            if (it.code == 0) {
                // For example, after a load-more the cursor is 2 and records are appended; after a
                // refresh it is 1 and setNewData replaces them.
                if (cursor == 1) {
                    bindView.srlLayout.finishRefresh()
                    offlineClassAdapter.setNewData(it.data.records)
                } else {
                    bindView.srlLayout.finishLoadMore()
                    offlineClassAdapter.addData(it.data.records)
                }
            } else {
                // Both are finished because the failure could follow either gesture.
                bindView.srlLayout.finishRefresh()
                bindView.srlLayout.finishLoadMore()
                // A failed load-more from page 1 to 2 returns the cursor to 1; the guard keeps it
                // from dropping below 1.
                if (cursor > 1) cursor --
                toast(it.msg)
            }

        })

        // Errors here are handled the same way as a non-zero response code.
        viewModel.errorLiveData.observe(this, Observer {
            bindView.srlLayout.finishRefresh()
            bindView.srlLayout.finishLoadMore()
            if (cursor > 1) cursor --
            toast(it.errorMessage)
        })
    }

    override fun getLayoutId() = R.layout.fragment_offline_class
}
