package com.jalvozo.smarttalent.ui.notice

import com.blankj.utilcode.util.TimeUtils
import androidx.lifecycle.Observer
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityMessageDetailBinding

class MessageDetailActivity : BaseActivity<NoticeVM, ActivityMessageDetailBinding>() {
    override fun getLayoutId(): Int =
        R.layout.activity_message_detail

    override fun processLogic() {
        // The !! throws at once if the extra is missing, so every caller must supply "id".
        val msgId = intent.getStringExtra("id")!!
        viewModel.getNoticeDetails(msgId)
    }

    override fun observe() {
        // Fills title, content and creation time when the code is 0; any other code shows the
        // server's message as a toast.
        viewModel.noticeDetailsLiveData.observe(this, Observer {
            if (it.code == 0) {
                bindView.tvTitle.text = it.data.title
                bindView.tvDetail.text = it.data.content
                // createTime is in seconds; append "000" to get milliseconds
                val timeStamp = it.data.createTime.toString() + "000"
                // Example: createTime 5 becomes "5000", i.e. 5000 ms, which is then formatted with
                // the yyyy/MM/dd HH:mm pattern.
                bindView.tvTime.text = TimeUtils.millis2String(timeStamp.toLong(),"yyyy/MM/dd HH:mm")
            } else {
                toast(it.msg)
            }
        })

        viewModel.errorLiveData.observe(this, Observer {
            // Request failures only show a toast, so the fields keep their layout defaults.
            toast(it.errorMessage)
        })
    }
}
