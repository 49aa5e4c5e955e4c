/*
 * Shows courses in two panels: a paged course list and a picker with a first-level and a
 * second-level course-type list. The first-level types load in processLogic; the observer
 * highlights the first one and requests its children. Tapping a second-level type stores its code
 * in domainId, switches back to the list and starts a refresh. The refresh and load-more listeners
 * call getCourseSort with domainId, the cursor page and the search text. The courseSortLiveData
 * observer then replaces or appends rows, depending on isRefresh.
 */
package com.jalvozo.smarttalent.ui.main

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.CourseSortAdapter
import com.jalvozo.smarttalent.adapter.CourseSortTwoTypeAdapter
import com.jalvozo.smarttalent.adapter.CourseSortTypeAdapter
import com.jalvozo.smarttalent.base.BaseFragment
import com.jalvozo.smarttalent.bean.CourseSortDetailBean
import com.jalvozo.smarttalent.bean.CourseSortTypeBean
import com.jalvozo.smarttalent.common.gone
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.visible
import com.jalvozo.smarttalent.databinding.FragmentCourseSortBinding
import com.jalvozo.smarttalent.ui.online.course.OnLineCourseDetailsActivity

/**
 * 课程类型排序界面
 */
class CourseSortFragment : BaseFragment<MainVM, FragmentCourseSortBinding>() {
    private lateinit var courseAdapter: CourseSortAdapter
    private lateinit var oneTypeAdapter: CourseSortTypeAdapter
    private lateinit var twoTypeAdapter: CourseSortTwoTypeAdapter
    /**
     * Page number sent to getCourseSort. It resets to 1 on refresh and rises by one on each
     * load-more.
     */
    private var cursor = 1
    /**
     * Code of the chosen second-level type. An empty string sends no type, as it does after a
     * keyboard search.
     */
    private lateinit var domainId: String
    /**
     * Set by whichever listener sent the request, so the observer knows whether to replace or
     * append rows and which SmartRefresh animation to finish.
     */
    private var isRefresh = true
    private var isSearch = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_course_sort
    }

    override fun processLogic() {

        // Both panels are pushed down by the status bar height so their content sits below it.
        setViewMargin(bindView.llCourseList, getStatusBarHeight());
        setViewMargin(bindView.titleBar, getStatusBarHeight());

        // Assigned here so the isInitialized checks in the two listeners pass once setup has run;
        // the first list is therefore unfiltered by type.
        domainId = ""
        courseAdapter = CourseSortAdapter(arrayListOf())
        bindView.smartLayout.setOnRefreshListener {
            if (!::domainId.isInitialized) {
                return@setOnRefreshListener
            }
            // A refresh always starts again from page 1 and reads the search box text at the
            // moment it fires.
            cursor = 1
            isRefresh = true
            viewModel.getCourseSort(domainId, cursor.toString(), bindView.etSearch.text.toString())
        }
        bindView.smartLayout.setOnLoadMoreListener {
            if (!::domainId.isInitialized) {
                return@setOnLoadMoreListener
            }
            // The cursor moves forward before the request; a failed load moves it back again in
            // the observers.
            cursor++
            isRefresh = false
            viewModel.getCourseSort(domainId, cursor.toString(), bindView.etSearch.text.toString())
        }

        bindView.rvCourseSort.layoutManager = LinearLayoutManager(activity)
        bindView.rvCourseSort.adapter = courseAdapter
        val emptyView = getEmptyView()
        courseAdapter.setEmptyView(emptyView)
        // Glide requests are paused while the list is dragged or settling. They resume on idle
        // only if this listener paused them.
        bindView.rvCourseSort.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            /**
             * 列表是否处于滑动状态（滑动时暂停图片加载）
             * */
            var IsScrolling = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING,
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        IsScrolling = true
                        Glide.with(activity).pauseRequests()
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (IsScrolling) {
                            Glide.with(activity).resumeRequests()
                        }
                        IsScrolling = false
                    }
                }
            }
        })
        oneTypeAdapter = CourseSortTypeAdapter()
        twoTypeAdapter = CourseSortTwoTypeAdapter()
        // Only taps on tv_name in a first-level row reach the child-click listener in setListener.
        oneTypeAdapter.addChildClickViewIds(R.id.tv_name)
        bindView.rvOneType.layoutManager = LinearLayoutManager(activity)
        bindView.rvTwoType.layoutManager = LinearLayoutManager(activity)
        bindView.rvOneType.adapter = oneTypeAdapter
        bindView.rvTwoType.adapter = twoTypeAdapter
        // "0" asks for the top-level types; the reply is handled by the courseTypeLiveData
        // observer.
        viewModel.getCourseType("0")
    }


    override fun observe() {
        viewModel.courseSortLiveData.observe(this, Observer {
            // A code of 0 means success; any other code shows the server message and only stops
            // the loading animation.
            if (it.code == 0) {
                if (isRefresh) {
                    courseAdapter.setNewData(it.data.records)
                    bindView.smartLayout.finishRefresh()
                } else {
                    courseAdapter.addData(it.data.records)
                    bindView.smartLayout.finishLoadMore()
                }
                courseAdapter.notifyDataSetChanged()
            } else {
                toast(it.msg)
                if (isRefresh) {
                    bindView.smartLayout.finishRefresh()
                } else {
                    // Undoes the increment from load-more, so the next pull asks for the same page
                    // again.
                    cursor--
                    bindView.smartLayout.finishLoadMore()
                }
            }
            isSearch = false
        })
        viewModel.courseTypeLiveData.observe(this, Observer {
            if (it.code == 0) {
                oneTypeAdapter.setNewData(it.data.content)
                val data = oneTypeAdapter.data
                if (!data.isNullOrEmpty()) {
                    // The first type is highlighted by default, and its second-level list is
                    // requested using the first content entry's id.
                    updateItemTypeBg(0)
                    it.data.content?.let { content -> viewModel.getCourseType1(content[0].id) }
                }
            } else {
                toast(it.msg)
            }
        })
        viewModel.courseTypeLiveData1.observe(this, Observer {
            if (it.code == 0) {
                twoTypeAdapter.setNewData(it.data.content)
            } else {
                toast(it.msg)
            }
        })
        viewModel.errorLiveData.observe(this, Observer {
            toast(it.errorMessage)
            // The cursor rolls back only when a load-more was running, because a refresh sets it
            // to 1 anyway. Both finish calls stop whichever animation is active.
            if (bindView.smartLayout.isLoading) cursor--
            bindView.smartLayout.finishRefresh()
            bindView.smartLayout.finishLoadMore()
        })

    }

    /**
     * Marks each first-level item: oneType 2 for the selected item, 0 for the one above it, 1 for
     * the one below it and 3 for all others. It also shows the selected name in tvTypeName. For 5
     * items and position 2 this gives [3,0,2,1,3]; position 0 gives [2,1,3,3,3]; position 4 gives
     * [3,3,3,0,2].
     */
    private fun updateItemTypeBg(position: Int) {
        val data = oneTypeAdapter.data
        bindView.tvTypeName.text = data[position].name
       if (position == 0) {
            for (i in data.indices) {
                when (i) {
                    0 -> {
                        data[i].oneType = 2
                    }
                    1 -> {
                        data[i].oneType = 1
                    }
                    else -> {
                        data[i].oneType = 3
                    }
                }
            }
        } else if (position == data.size - 1) {
            // Here the selected item is the last one, so only the item above it gets 0.
            for (i in data.indices) {
                when (i) {
                    data.size - 2 -> {
                        data[i].oneType = 0
                    }
                    data.size - 1 -> {
                        data[i].oneType = 2
                    }
                    else -> {
                        data[i].oneType = 3
                    }
                }
            }
        } else {
            // This branch is reached only when position has items on both sides, so position-1 and
            // position+1 are always valid. The neighbours are skipped in the else case; otherwise
            // the later pass at position+1 would reset it to 3.
            for (i in data.indices) {
                if (position == i) {
                    data[position].oneType = 2;
                    data[position - 1].oneType = 0;
                    data[position + 1].oneType = 1;
                } else {
                    if (i != position - 1 && i != position + 1) {
                        data[i].oneType = 3;
                    }
                }
            }
        }
        oneTypeAdapter.notifyDataSetChanged()
    }

    override fun setListener() {
        // The menu icon hides the course list and shows the type picker.
        setNoRepeatClick(bindView.ivCourseMenu) {
            when (it.id) {
                R.id.iv_course_menu -> {
                    bindView.llCourseList.gone()
                    bindView.llSelectType.visible()
                }
                else -> {
                }
            }
        }

        // The back arrow returns to the list without changing domainId or reloading.
        bindView.titleBar.setLeftImageClick(View.OnClickListener {
            bindView.llCourseList.visible()
            bindView.llSelectType.gone()
        })
        // Opens the course detail screen with fixed state "2" and goodsSource "4". buyerFeedback
        // joins shortName and needsTotal, for example "Java,12课时".
        courseAdapter.setOnItemClickListener { _, _, i ->
            val bean = courseAdapter.data[i] as CourseSortDetailBean.DataBean.RecordsBean
            startActivity(Intent(activity, OnLineCourseDetailsActivity::class.java).apply {
                putExtra("id", bean.id)
                putExtra("state", "2")
                putExtra("isBuy", bean.isBuy)
                putExtra("classId", "")
                putExtra("businessId", bean.businessId)
                putExtra("buyerFeedback", "${bean.shortName},${bean.needsTotal}课时")
                putExtra("sourceUrl", "${bean.businessCode}")
                putExtra("supplierId", "${bean.schoolId}")
                putExtra("goodsSource", "4")
                putExtra("title", "${bean.name}")
            })
        }

        // A first-level tap moves the highlight first, then requests that type's second-level list
        // by id.
        oneTypeAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            updateItemTypeBg(position)
            val bean = oneTypeAdapter.data[position] as CourseSortTypeBean.DataBean.ContentBean
            viewModel.getCourseType1(bean.id)
        })
        twoTypeAdapter.setOnItemClickListener { adapter, view, i ->
            domainId =
                (twoTypeAdapter.data[i] as CourseSortTypeBean.DataBean.ContentBean).code
            bindView.llSelectType.gone()
            bindView.llCourseList.visible()
            // autoRefresh fires the refresh listener, which loads page 1 for the new domainId.
            bindView.smartLayout.autoRefresh()
        }
        bindView.etSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // The key listener sees both press and release of Enter. Acting only on
                // ACTION_DOWN sends one request per press, with domainId cleared so the search
                // covers every type.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    KeyboardUtils.hideSoftInput(v)
                    cursor = 1
                    domainId = ""
                    bindView.smartLayout.autoRefresh()
                }
            }
            // Returning false leaves the key event unconsumed, so the EditText still gets it.
            false
        }
    }

}
