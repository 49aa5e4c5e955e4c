/*
 * Lets the user pick a course category from two levels and returns the chosen sub-category's code
 * to the caller. processLogic sets up both lists and requests the root categories with "0". The
 * courseTypeLiveData observer sends the first successful response to the top-level list, selects
 * its first entry and requests that entry's children. Tapping a top-level name highlights it and
 * requests its children, and tapping a sub-item returns its code and finishes. The typeOne flag
 * alone tells the two kinds of response apart, so responses are assumed to arrive in the order
 * they were requested.
 */
package com.jalvozo.smarttalent.ui.main

import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.CourseSortTwoTypeAdapter
import com.jalvozo.smarttalent.adapter.CourseSortTypeAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.CourseSortTypeBean
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityCourseSortTypeBinding
import com.jalvozo.smarttalent.http.ApiException

class CourseSortSelectActivity : BaseActivity<MainVM, ActivityCourseSortTypeBinding>() {
    private lateinit var oneTypeAdapter: CourseSortTypeAdapter
    private lateinit var twoTypeAdapter: CourseSortTwoTypeAdapter
    /**
     * True until the first successful response, and false for the life of the activity after that.
     */
    private var typeOne: Boolean = true
    override fun processLogic() {
        oneTypeAdapter = CourseSortTypeAdapter()
        twoTypeAdapter = CourseSortTwoTypeAdapter()
        // Only taps on the tv_name view of a top-level row reach the child click listener
        // registered in setListener.
        oneTypeAdapter.addChildClickViewIds(R.id.tv_name)
        bindView.rvOneType.layoutManager = LinearLayoutManager(this)
        bindView.rvTwoType.layoutManager = LinearLayoutManager(this)
        bindView.rvOneType.adapter = oneTypeAdapter
        bindView.rvTwoType.adapter = twoTypeAdapter
        // Either observer hides this loading indicator, whether the request succeeds or fails.
        showLoading()
        viewModel.getCourseType("0")
    }

    override fun observe() {
        viewModel.courseTypeLiveData.observe(this, object : Observer<CourseSortTypeBean> {
            override fun onChanged(bean: CourseSortTypeBean) {
                hideLoading()
                // A non-zero code leaves typeOne unchanged, so after a failed root request the
                // next successful response still fills the top-level list.
                if (bean.code == 0) {
                    // The first response fills the top-level list, later ones fill the sub-list
                    if (typeOne) {
                        typeOne = false
                        oneTypeAdapter.setNewData(bean.data.content)
                        // An empty root list makes no sub-list request, so the sub-list stays
                        // empty.
                        if (!oneTypeAdapter.data.isNullOrEmpty()) {
                            updateItemTypeBg(0)
                            viewModel.getCourseType((oneTypeAdapter.data[0] as CourseSortTypeBean.DataBean.ContentBean).id)
                        }
                    } else {
                        twoTypeAdapter.setNewData(bean.data.content)
                    }
                } else {
                    toast(bean.msg)
                }

            }
        })

        // Errors do not reset typeOne, so a failure only shows the message and keeps the current
        // lists.
        viewModel.errorLiveData.observe(this, object : Observer<ApiException> {
            override fun onChanged(e: ApiException) {
                hideLoading()
                toast(e.errorMessage)
            }

        })
    }

    override fun setListener() {
        oneTypeAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The highlight and header text change at once, while the sub-list is replaced
                // only when the response arrives.
                updateItemTypeBg(position)
                val bean = oneTypeAdapter.data[position] as CourseSortTypeBean.DataBean.ContentBean
                viewModel.getCourseType(bean.id)
            }

        })

        twoTypeAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bean = twoTypeAdapter.data[position] as CourseSortTypeBean.DataBean.ContentBean
                val intent = Intent()
                intent.putExtra("code", bean.code)
                // The caller reads the "code" extra under result code 0x14.
                setResult(0x14, intent)
                finish()
            }

        })
    }

    override fun getLayoutId(): Int = R.layout.activity_course_sort_type

    // Marks the selected item (2), the one above it (0), the one below it (1) and all others (3)
    private fun updateItemTypeBg(position: Int) {
        val mData = oneTypeAdapter.data
        bindView.tvTypeName.text = mData[position].name
        // The first item is handled before the last-item case, so a one-item list gets only
        // oneType 2.
        if (position == 0) {
            for (i in mData.indices) {
                when (i) {
                    0 -> {
                        mData[i].oneType = 2
                    }
                    1 -> {
                        mData[i].oneType = 1
                    }
                    else -> {
                        mData[i].oneType = 3
                    }
                }
            }
        } else if (position == mData.size - 1) {
            for (i in mData.indices) {
                when (i) {
                    mData.size - 2 -> {
                        mData[i].oneType = 0
                    }
                    mData.size - 1 -> {
                        mData[i].oneType = 2
                    }
                    else -> {
                        mData[i].oneType = 3
                    }
                }
            }
        } else {
            // The neighbours are set together with the selected item and skipped by the else
            // branch, so later passes of the loop do not reset them to 3. Example with 4 items and
            // position 2: index 1 gets 0, index 2 gets 2, index 3 gets 1 and index 0 gets 3.
            for (i in mData.indices) {
                if (position == i) {
                    mData[position].oneType = 2
                    mData[position - 1].oneType = 0
                    mData[position + 1].oneType = 1
                } else if (i != position - 1 && i != position + 1) {
                    mData[i].oneType = 3
                }
            }
        }
        // Any row's oneType can change, so the whole list is redrawn instead of a single item.
        oneTypeAdapter.notifyDataSetChanged()
    }
}
