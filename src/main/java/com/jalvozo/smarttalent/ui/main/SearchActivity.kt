/*
 * Searches courses by the typed keyword and shows paged results in a pull-to-refresh list; tapping
 * a result opens its course detail. Pressing Enter resets paging and calls autoRefresh, whose
 * refresh listener requests page 1, while load-more asks for the next page. The observers use
 * cursor to choose between replacing and appending results, and on any failure they step cursor
 * back. Glide image loading is paused while the list scrolls.
 */
package com.jalvozo.smarttalent.ui.main

import android.content.Intent
import android.view.KeyEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.CourseSortAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.CourseSortDetailBean
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivitySearchBinding
import com.jalvozo.smarttalent.ui.online.course.OnLineCourseDetailsActivity

import unnamed.logE

class SearchActivity : BaseActivity<MainVM, ActivitySearchBinding>() {
    override fun getLayoutId() = R.layout.activity_search

    /**
     * A 1-based page number sent as a string. It is shared by the listeners and observers to tell
     * a refresh from a load-more.
     */
    private var cursor = 1
    /**
     * Reset to empty on every new search, and no shown code sets it to anything else.
     */
    private var domainId = ""
    private lateinit var courseAdapter: CourseSortAdapter

    override fun processLogic() {
        courseAdapter = CourseSortAdapter(ArrayList())
        bindView.smartLayout.setOnRefreshListener {
            // Going back to page 1 makes the observer replace the list rather than append to it.
            cursor = 1
            viewModel.getCourseSort(domainId, cursor.toString(), bindView.etSearch.text.toString())
        }
        bindView.smartLayout.setOnLoadMoreListener {
            // cursor moves forward before the request is sent; if the request fails, the observers
            // undo it. For example, 3 becomes 4, and a failure brings it back to 3, so the next
            // load-more retries page 4.
            cursor++
            viewModel.getCourseSort(domainId, cursor.toString(), bindView.etSearch.text.toString())
        }
        bindView.rvCourseSort.layoutManager = LinearLayoutManager(this)
        bindView.rvCourseSort.adapter = courseAdapter
        courseAdapter.setEmptyView(getEmptyView())
        bindView.rvCourseSort.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Records whether this listener paused Glide, so requests are resumed only after a
            // pause.
            var isScrolling = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                        isScrolling = true
                        Glide.with(this@SearchActivity).pauseRequests()
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (isScrolling) Glide.with(this@SearchActivity).resumeRequests()
                        isScrolling = false
                    }
                }
            }
        })
    }

    override fun setListener() {
        setNoRepeatClick(bindView.ivBack) {
            when (it.id) {
                R.id.iv_back -> finish()
            }
        }
        // Only ENTER with ACTION_DOWN starts a search, so one key press searches once. Returning
        // false leaves the event unconsumed for other handlers.
        bindView.etSearch.setOnKeyListener { view, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    KeyboardUtils.hideSoftInput(view)
                    cursor = 1
                    domainId = ""
                    // autoRefresh fires the refresh listener, which sends the request with the
                    // current search text.
                    bindView.smartLayout.autoRefresh()
                }
            }
            return@setOnKeyListener false
        }
        courseAdapter.setOnItemClickListener { adapter, view, position ->
            val item = courseAdapter.data[position] as CourseSortDetailBean.DataBean.RecordsBean
            startActivity(
                Intent(
                    this@SearchActivity,
                    OnLineCourseDetailsActivity::class.java
                ).putExtra("id", item.id)
                    .putExtra("state", "2")
                    .putExtra("isBuy", item.isBuy)
                    .putExtra("classId", "")
                    .putExtra("businessId", item.businessId)
                    .putExtra(
                        "buyerFeedback",
                        item.shortName + "," + item.needsTotal + "课时"
                    )
                    .putExtra("sourceUrl", item.businessCode.toString())
                    .putExtra("supplierId", item.schoolId.toString())
                    .putExtra("goodsSource", "4")
                    .putExtra("title", item.name.toString())
            )
        }
    }

    override fun observe() {
        viewModel.courseSortLiveData.observe(this, { it ->
            if (it.code == 0) {
                // Page 1 means the response answers a refresh, so it replaces the data and ends
                // the refresh animation.
                if (cursor == 1) {
                    courseAdapter.setNewData(it.data.records)
                    bindView.smartLayout.finishRefresh()
                } else {
                    // Any later page is appended and ends the load-more animation.
                    courseAdapter.addData(it.data.records)
                    bindView.smartLayout.finishLoadMore()
                }
                courseAdapter.notifyDataSetChanged()
            } else {
                // A non-zero code rolls the page back. Both animations are finished because the
                // code does not record which one started the request.
                if (cursor > 1) cursor--
                bindView.smartLayout.finishRefresh()
                bindView.smartLayout.finishLoadMore()
                toast(it.msg)
            }
        })
        // The request-error path logs the message and then rolls back and ends both animations,
        // the same way as a non-zero code.
        viewModel.errorLiveData.observe(this, {
            logE(it.errorMessage)
            if (cursor > 1) cursor--
            bindView.smartLayout.finishRefresh()
            bindView.smartLayout.finishLoadMore()
        })
    }
}
