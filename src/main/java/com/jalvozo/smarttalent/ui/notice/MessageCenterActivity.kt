/*
 * Lists notices page by page through NoticeVM.getNoticeList, with pull-to-refresh and load-more.
 * isRefresh records which gesture sent the request, so the observer knows whether to replace or
 * append the records and which indicator to stop. onResume always calls autoRefresh, so the list
 * reloads from page 1 every time the screen comes back. Tapping a notice opens
 * MessageDetailActivity with its id.
 */
package com.jalvozo.smarttalent.ui.notice

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.NoticeAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityMessageCenterBinding

class MessageCenterActivity : BaseActivity<NoticeVM, ActivityMessageCenterBinding>() {
    private lateinit var noticeAdapter: NoticeAdapter
    private var cursor = 1
    /**
     * True for page-1 reloads and false for load-more; on failure, false means the cursor
     * increment must be undone.
     */
    private var isRefresh = true

    override fun getLayoutId(): Int =
        R.layout.activity_message_center

    override fun processLogic() {
        bindView.rcvMsgData.layoutManager = LinearLayoutManager(this)
        noticeAdapter = NoticeAdapter(ArrayList())
        bindView.rcvMsgData.adapter = noticeAdapter
        noticeAdapter.setEmptyView(emptyView)

        bindView.smtLayout.setOnRefreshListener {
            cursor = 1
            isRefresh = true
            viewModel.getNoticeList(cursor.toString())
        }
        bindView.smtLayout.setOnLoadMoreListener {
            // Advanced before the request; for example 2 becomes 3, and goes back to 2 if page 3
            // fails.
            cursor++
            isRefresh = false
            viewModel.getNoticeList(cursor.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        bindView.smtLayout.autoRefresh()
    }

    override fun setListener() {
        noticeAdapter.setOnItemClickListener { _, _, position ->
            val msgId = noticeAdapter.data[position].id
            // MessageDetailActivity requires a non-null id extra, so a missing id shows a toast
            // instead of opening it.
            if (msgId.isNullOrEmpty()) {
                toast("数据异常")
            } else {
                val intent = Intent(this, MessageDetailActivity::class.java)
                intent.putExtra("id", msgId)
                startActivity(intent)
            }
        }
    }

    override fun observe() {
        viewModel.errorLiveData.observe(this, Observer {
            // Only one indicator is running, but both are stopped, since this observer does not
            // check which one it is.
            if (!isRefresh) cursor--
            bindView.smtLayout.finishLoadMore()
            bindView.smtLayout.finishRefresh()
        })

        viewModel.noticeListLiveData.observe(this, Observer {
            if (it.code == 0) {
                if (isRefresh) {
                    bindView.smtLayout.finishRefresh()
                    // setNewData drops the old rows, so a refresh never mixes in pages from
                    // before.
                    noticeAdapter.setNewData(it.data.records)
                } else {
                    bindView.smtLayout.finishLoadMore()
                    noticeAdapter.addData(it.data.records)
                }
                noticeAdapter.notifyDataSetChanged()
            } else {
                toast(it.msg)
                if (!isRefresh) cursor--
                bindView.smtLayout.finishRefresh()
                bindView.smtLayout.finishLoadMore()
            }
        })
    }

}
