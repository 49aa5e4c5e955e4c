/*
 * Shows the user's orders in a paged list with pull-to-refresh and load-more. The page number in
 * cursor is shared by the listeners and the observers. The listeners set it before each request.
 * The observer reads it to choose between replacing and appending the list, and it rolls the value
 * back when a load-more fails.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.MyOrderAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityMyOrderBinding

/*
* 我的订单
* */
class MyOrderActivity : BaseActivity<UserInfoVM, ActivityMyOrderBinding>() {
    private lateinit var myOrderAdapter: MyOrderAdapter
    /**
     * One-based page number; 1 means the next result replaces the list.
     */
    private var cursor = 1

    override fun processLogic() {
        bindView.rvOrder.layoutManager = LinearLayoutManager(this)
        myOrderAdapter = MyOrderAdapter(arrayListOf())
        bindView.rvOrder.adapter = myOrderAdapter
        bindView.srlLayout.setOnRefreshListener {
            cursor = 1
            viewModel.gainOrderList(cursor.toString())
        }
        bindView.srlLayout.setOnLoadMoreListener {
            // Incremented before the request so the observer sees a value above 1 and appends. For
            // example, going from page 2 to 3 appends page 3, and a failure returns cursor to 2.
            ++cursor
            viewModel.gainOrderList(cursor.toString())
        }
        viewModel.gainOrderList(cursor.toString())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_order
    }

    override fun observe() {
        viewModel.myOrderLiveData.observe(this, {
            if (it.code == 0) {
                // True for the first load and for every refresh, which reset cursor to 1.
                if (cursor == 1) {
                    bindView.srlLayout.finishRefresh()
                    myOrderAdapter.setNewData(it.data.records)
                } else {
                    bindView.srlLayout.finishLoadMore()
                    myOrderAdapter.addData(it.data.records)
                }
                myOrderAdapter.notifyDataSetChanged()
            } else {
                bindView.srlLayout.finishRefresh()
                bindView.srlLayout.finishLoadMore()
                // Rolling back lets the next load-more request the same page again; page 1 is
                // never decremented.
                if (cursor > 1) cursor--
                toast(it.msg)
            }
        })
        viewModel.errorLiveData.observe(this, {
            bindView.srlLayout.finishRefresh()
            bindView.srlLayout.finishLoadMore()
            if (cursor > 1) cursor--
            toast(it.errorMessage)
        })
    }

}
