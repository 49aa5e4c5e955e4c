/*
 * Shows a paged, searchable list of reviewers for one supplier and returns the tapped person to
 * the caller. The page field is shared state. Refresh and search set it to 1, load-more increments
 * it, and the examinePersonLiveData observer reads it to decide whether records replace or extend
 * the list. A tap sends account, name and id_card back with result code 10 and closes the screen.
 */
package com.jalvozo.smarttalent.ui.internship

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.SelectExaminePersonAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityExaminePersonBinding
import com.jalvozo.smarttalent.util.CacheUtil

class SelectExaminePersonActivity : BaseActivity<InternShipVM, ActivityExaminePersonBinding>() {

    private lateinit var operateSupplierId: String // 供应商id
    private lateinit var selectExaminePersonAdapter: SelectExaminePersonAdapter
    private var page = 1

    override fun getLayoutId(): Int = R.layout.activity_examine_person

    override fun processLogic() {
        operateSupplierId = intent.getStringExtra("operateSupplierId")!!
        bindView.rvExaminePerson.layoutManager = LinearLayoutManager(this)
        selectExaminePersonAdapter = SelectExaminePersonAdapter(mutableListOf())
        bindView.rvExaminePerson.adapter = selectExaminePersonAdapter

        // The first load passes page "1" and an empty search term, matching page's starting value.
        viewModel.getExaminePerson(CacheUtil.getAccountId(), operateSupplierId, "1", "")

    }

    override fun setListener() {
        bindView.smartLayout.setOnRefreshListener {
            // 下拉刷新
            page = 1
            viewModel.getExaminePerson(CacheUtil.getAccountId(), operateSupplierId, page.toString(), bindView.etSearch.text.toString())
        }

        bindView.smartLayout.setOnLoadMoreListener {
            // 上拉加载
            page++
            viewModel.getExaminePerson(CacheUtil.getAccountId(), operateSupplierId, page.toString(), bindView.etSearch.text.toString())
        }
        selectExaminePersonAdapter.setOnItemClickListener { _, _, position ->
            val bean = selectExaminePersonAdapter.data[position]
            val intent = Intent()

            intent.putExtra("account", bean.accountId)
            intent.putExtra("name", bean.name)
            intent.putExtra("id_card", bean.idCard)

            setResult(10, intent)
            finish()
        }

        bindView.etSearch.setOnKeyListener { v: View, keyCode: Int, event: KeyEvent ->
            if (keyCode == 66) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    KeyboardUtils.hideSoftInput(v)
                    page = 1
                    viewModel.getExaminePerson(CacheUtil.getAccountId(), operateSupplierId, page.toString(), bindView.etSearch.text.toString())
                }
            }
            false
        }
    }

    override fun observe() {
        viewModel.examinePersonLiveData.observe(this, Observer {
            if (it.code == 0) {
                if (page == 1) {
                    // Page 1 means a refresh or new search, so the list is replaced. Any higher
                    // page appends, e.g. page 3 adds its records after pages 1 and 2.
                    selectExaminePersonAdapter.setNewData(it.data.records)
                    bindView.smartLayout.finishRefresh()
                } else {
                    selectExaminePersonAdapter.addData(it.data.records)
                    bindView.smartLayout.finishLoadMore()
                }
                selectExaminePersonAdapter.notifyDataSetChanged()
            } else {
                toast(it.msg)
                // Undoes the load-more increment so the next attempt asks for the same page. From
                // page 2, a failing load-more goes to 3 and back to 2.
                if (page > 1) page--
                bindView.smartLayout.finishLoadMore()
                // Both finish calls run because this branch cannot tell whether a refresh or a
                // load-more started the request.
                bindView.smartLayout.finishRefresh()
            }
        })

        viewModel.errorLiveData.observe(this, Observer {
            toast(it.errorMessage)
            // Same rollback and finish handling as a non-zero code, for failures reported through
            // errorLiveData.
            if (page > 1) page--
            bindView.smartLayout.finishLoadMore()
            bindView.smartLayout.finishRefresh()
        })
    }
}
