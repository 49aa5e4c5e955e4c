/*
 * Shows a paged, sortable list of recommended courses. processLogic adds four tabs and fetches
 * page 1, setListener maps tab taps to sort settings and drives refresh and load-more, and observe
 * applies each response. The fields cursor, sort and parameter are shared. Every request sends
 * their current values, and the tab handlers change sort and parameter and then trigger a refresh
 * that resets cursor to 1. The response observer reads cursor to choose between replacing and
 * appending, and failed requests roll cursor back one page.
 */
package com.jalvozo.smarttalent.ui.main.course

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.AllRecommendClassAdapter
import com.jalvozo.smarttalent.adapter.AllRecommendCourseAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.common.visible
import com.jalvozo.smarttalent.databinding.ActivityAllCourseBinding
import com.jalvozo.smarttalent.ui.main.MainVM
import com.jalvozo.smarttalent.ui.online.course.OnLineCourseDetailsActivity
import unnamed.logE

class AllRecommendCourseActivity : BaseActivity<MainVM, ActivityAllCourseBinding>() {
    private var code: String = "1"
    private var cursor: Int = 1//当前页
    /**
     * Sort direction, either asc or des. The first three tabs reset it to asc, and the 价格 tab
     * flips it on every select or reselect.
     */
    private var sort: String = "asc"
    /**
     * Sort field sent with each request: sort for the first three tabs, price_sale for 价格.
     */
    private var parameter: String = "sort"
    private lateinit var recommendCourseAdapter: AllRecommendCourseAdapter
    private lateinit var recommendClassAdapter: AllRecommendClassAdapter
    /**
     * The tab listeners match on these exact strings. Any label other than the first three falls
     * into the price branch, so renaming one here changes its behaviour.
     */
    private var tabs: ArrayList<String> = arrayListOf( "综合", "好评", "人气", "价格")
    override fun processLogic() {
        recommendCourseAdapter = AllRecommendCourseAdapter()
        recommendClassAdapter = AllRecommendClassAdapter()
        bindView.titleBar.setTitle("更多课程")
        bindView.tabView.visible()
        for (text in tabs) {
            bindView.tabView.addTab(bindView.tabView.newTab().setText(text))
        }
        bindView.rvAllCourse.adapter = recommendCourseAdapter
        recommendCourseAdapter.setOnItemClickListener { _, _, position ->
            val item = recommendCourseAdapter.data[position]
            val intent = Intent(this, OnLineCourseDetailsActivity::class.java)
            // Opens the course details with an empty classId, passing the tapped record's
            // businessId and id.
            intent.putExtra("state", "1")
            intent.putExtra("classId", "")
            intent.putExtra("businessId", item.businessId)
            intent.putExtra("id", item.id)
            startActivity(intent)
        }
        bindView.rvAllCourse.layoutManager = LinearLayoutManager(this)
        showLoading()
        viewModel.getMoreCourse(cursor.toString(), code, sort, parameter)
    }

    override fun setListener() {
        bindView.smartLayout.setOnRefreshListener {
            cursor = 1
            viewModel.getMoreCourse(cursor.toString(), code, sort, parameter)
        }
        bindView.smartLayout.setOnLoadMoreListener {
            // Advances the page before requesting it; the observers step it back on failure.
            cursor++
            viewModel.getMoreCourse(cursor.toString(), code, sort, parameter)
        }

        bindView.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The first three labels all set the same ascending sort on the sort field;
                    // every other label takes the price branch.
                    when(it.text) {
                        "综合" -> {
                            sort = "asc"
                            parameter = "sort"
                        }
                        "好评" -> {
                            sort = "asc"
                            parameter = "sort"
                        }
                        "人气" -> {
                            sort = "asc"
                            parameter = "sort"
                        }

                        else -> {
                            // 价格:升降序切换
                            sort = if (sort == "asc") {
                                "des"
                            } else {
                                "asc"
                            }
                            parameter = "price_sale"
                        }
                    }
                    // autoRefresh fires the refresh listener above, which resets cursor to 1, so
                    // the re-sorted first page replaces the list.
                    bindView.smartLayout.autoRefresh()
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Reselecting 价格 flips the direction again. Coming from any other tab,
                    // selecting 价格 always gives des, because those tabs reset it to asc. A second
                    // tap on 价格 then gives asc, and a third gives des.
                    if (it.text == "价格") {
                        sort = if (sort == "asc") {
                            "des"
                        } else {
                            "asc"
                        }
                        parameter = "price_sale"
                    }
                }
                // This sits outside the let, so it runs even when tab is null or is not 价格. Every
                // reselect therefore reloads page 1 with the current settings.
                bindView.smartLayout.autoRefresh()
            }

        })
    }

    override fun observe() {
        viewModel.recommendMoreCourseLiveData.observe(this, { bean ->
            hideLoading()
            if (bean.code == 0) {
                // A cursor of 1 means a first load, refresh or tab change, so the content replaces
                // the list; later pages are appended.
                if (cursor == 1) {
                    bindView.smartLayout.finishRefresh()
                    recommendCourseAdapter.setList(bean.data.content)
                } else {
                    bindView.smartLayout.finishLoadMore()
                    recommendCourseAdapter.addData(bean.data.content)
                    recommendCourseAdapter.notifyDataSetChanged()
                }
            } else {
                bindView.smartLayout.finishRefresh()
                bindView.smartLayout.finishLoadMore()
                // Undoes the load-more increment so the next load-more asks for the same page
                // again; page 1 stays at 1.
                if (cursor > 1) cursor--

            }
        })
        // Request errors stop both spinners, roll back the page like a non-zero code, and log the
        // error with the component name.
        viewModel.errorLiveData.observe(this, {
            bindView.smartLayout.finishRefresh()
            bindView.smartLayout.finishLoadMore()
            if (cursor > 1) cursor--
            logE("${this@AllRecommendCourseActivity.componentName}" + it.errorMessage)
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_all_course
}
