/*
 * Shows a paged list of recommended classes. processLogic builds the adapter and fetches page 1,
 * setListener connects pull-to-refresh and load-more to the same view-model request, and observe
 * applies each response to the list. The cursor field is shared by all three: it is set or
 * advanced before each request, read again when the response arrives to decide between replacing
 * and appending, and rolled back when a request fails.
 */
package com.jalvozo.smarttalent.ui.main.course

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.AllRecommendClassAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.databinding.ActivityAllCourseBinding
import com.jalvozo.smarttalent.ui.main.MainVM
import com.jalvozo.smarttalent.ui.online.class_.OnLineClassDetailsActivity
import unnamed.logE

class AllRecommendClassActivity : BaseActivity<MainVM, ActivityAllCourseBinding>() {

    /**
     * Fixed request code sent with every getMoreClass call; nothing in this class changes it.
     */
    private var code: String = "2"
    /**
     * Page number starting at 1; when a response arrives, 1 means the list is replaced and
     * anything higher means it is appended.
     */
    private var cursor: Int = 1//当前页
    private lateinit var recommendClassAdapter: AllRecommendClassAdapter
    override fun processLogic() {
        recommendClassAdapter = AllRecommendClassAdapter()
        bindView.titleBar.setTitle("更多班级")
        bindView.rvAllCourse.adapter = recommendClassAdapter

        recommendClassAdapter.setOnItemClickListener { _, _, position ->
            val item = recommendClassAdapter.data[position]
            // Passes the tapped record's businessId as classId and its id as id. state goes
            // straight into the intent and the other two go through the bundle, and putExtras
            // merges them into the same extras.
            val intent = Intent(this, OnLineClassDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putString("classId", item.businessId)
            intent.putExtra("state", "4")
            bundle.putString("id", item.id)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        bindView.rvAllCourse.layoutManager = LinearLayoutManager(this)
        showLoading()
        viewModel.getMoreClass(cursor.toString(), code)

    }


    override fun setListener() {
        bindView.smartLayout.setOnRefreshListener {
            cursor = 1
            viewModel.getMoreClass(cursor.toString(), code)
        }
        bindView.smartLayout.setOnLoadMoreListener {
            // Advances the page before requesting it; if the request fails, the observers step it
            // back.
            cursor++
            viewModel.getMoreClass(cursor.toString(), code)
        }
    }
    override fun observe() {
        viewModel.recommendMoreClassLiveData.observe(this, { bean ->
            hideLoading()
            if (bean.code == 0) {
                // A cursor of 1 means a first load or a refresh, so the records replace the list;
                // any later page is appended.
                if (cursor == 1) {
                    bindView.smartLayout.finishRefresh()
                    recommendClassAdapter.setList(bean.data.records)
                } else {
                    bindView.smartLayout.finishLoadMore()
                    recommendClassAdapter.addData(bean.data.records)
                    recommendClassAdapter.notifyDataSetChanged()
                }
            } else {
                bindView.smartLayout.finishRefresh()
                bindView.smartLayout.finishLoadMore()
                // Undoes the load-more increment so the next attempt asks for the same page. For
                // example, a failed page 3 leaves cursor at 2, so the next load-more requests 3
                // again. Page 1 is never decremented.
                if (cursor > 1) cursor--

            }
        })
        // Request errors get the same spinner stop and page rollback as a non-zero code, plus a
        // log line prefixed with the activity's component name.
        viewModel.errorLiveData.observe(this, {
            bindView.smartLayout.finishRefresh()
            bindView.smartLayout.finishLoadMore()
            if (cursor > 1) cursor--
            logE("${this@AllRecommendClassActivity.componentName}" + it.errorMessage)
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_all_course
}
