/*
 * Lists exam arrangements page by page in a pull-to-refresh layout and lets staff check students
 * in by scanning a QR code. Refresh and load-more both call getExamArrange with the page number
 * held in limit. The isRefresh flag, set just before each call, decides whether the reply replaces
 * the list or extends it. A scanned code is sent with putRqSignUp only when its supplierId
 * matches, and the reply comes back on rqCodeLiveData as a toast. Tapping a row opens
 * StudentSignUpInfoActivity for that arrangement.
 */
package com.jalvozo.smarttalent.ui.examination

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.activity.ScanActivity
import com.jalvozo.smarttalent.adapter.ExamSignUpAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityExamSignUpBinding
import com.jalvozo.smarttalent.util.CacheUtil
import org.json.JSONException
import org.json.JSONObject

class ExamSignUpActivity : BaseActivity<ExaminationVM, ActivityExamSignUpBinding>() {


    override fun getLayoutId() = R.layout.activity_exam_sign_up

    /**
     * This is the page number sent as the request's limit. It starts at 1 and goes up by one for
     * each load-more.
     */
    private var limit = 1

    private lateinit var examSignUpAdapter: ExamSignUpAdapter

    /**
     * It starts true, so the first reply, from the call at the end of processLogic, replaces the
     * empty list. Only the request started most recently sets it.
     */
    private var isRefresh = true


    override fun processLogic() {
        bindView.smtLayout.setOnLoadMoreListener {
            limit++
            isRefresh = false
            viewModel.getExamArrange(limit.toString())
        }
        bindView.smtLayout.setOnRefreshListener {
            limit = 1
            isRefresh = true
            viewModel.getExamArrange(limit.toString())
        }
        //设置RecyclerView
        bindView.rvExamArrange.layoutManager = LinearLayoutManager(this)

        examSignUpAdapter = ExamSignUpAdapter(arrayListOf())

        bindView.rvExamArrange.adapter = examSignUpAdapter

        viewModel.getExamArrange("1")
    }


    override fun observe() {
        viewModel.rqCodeLiveData.observe(this){
            if (it.code == 0) {
                toast("签到成功")
            }else{
                toast(it.msg)
            }
        }

        viewModel.studentSignUpLiveData.observe(this) {
            if (it.code == 0) {
                if (isRefresh) {
                    bindView.smtLayout.finishRefresh()
                    examSignUpAdapter.setNewData(it.data.records)
                } else {
                    bindView.smtLayout.finishLoadMore()
                    examSignUpAdapter.addData(it.data.records)
                }
                examSignUpAdapter.notifyDataSetChanged()
            } else {
                if (isRefresh) {
                    bindView.smtLayout.finishRefresh()
                } else {
                    // Rolls back the failed page so that the next load-more asks for it again. For
                    // example, limit drops from 3 to 2, and the next pull requests 3 again.
                    limit--
                    bindView.smtLayout.finishLoadMore()
                }
                toast(it.msg)
            }

        }

        // Request failures arrive here instead of on studentSignUpLiveData. The failed call may
        // have been either kind, so both the refresh and the load-more indicators are stopped.
        viewModel.errorLiveData.observe(this) {
            toast(it.errorMessage)
            bindView.smtLayout.finishLoadMore()
            bindView.smtLayout.finishRefresh()
        }
    }


    override fun setListener() {
        bindView.titleBar.setLeftImageClick {
            finish()
        }
        setNoRepeatClick(
            bindView.btnScan) {
            when (it.id) {
                R.id.btn_Scan -> {
                    // Scanning is refused while the list holds no records, for example before the
                    // first page arrives.
                    if (examSignUpAdapter.data.size == 0) {
                        toast("当前没有需签到的考试")
                        return@setNoRepeatClick
                    }
                    // onActivityResult matches request code 10 to handle the scan result.
                    ActivityUtils.startActivityForResult(this, ScanActivity::class.java, 10)
                }
            }
        }

        examSignUpAdapter.setOnItemClickListener { adapter, view, position ->
            val id = examSignUpAdapter.data[position].id
            // Rows without an id cannot be opened, because the next screen receives only this id
            // as its "id" extra.
            if (id.isNullOrEmpty()) {
                toast("数据异常")
                return@setOnItemClickListener
            }
            val intent = Intent(this, StudentSignUpInfoActivity::class.java)
            intent.putExtra("id", id)
            startActivity(intent)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10 && resultCode == RESULT_OK) {
            val string = data?.getStringExtra("result_string")!!
            val type = data?.getIntExtra("result_type", -1)
            // 2: the scan failed
            if (type == 2) {
                toast("扫码数据异常")
                return
            }
            // The QR text must be a JSON object with "supplierId". If it is not, a scan data error is shown.
            // The raw text is sent only when its supplier matches the cached one.
            try {
                JSONObject(string).let {
                    if (it.getString("supplierId") == CacheUtil.supplierId){
                        viewModel.putRqSignUp(string)
                    }else{
                        toast("找不到该学员的考试安排")
                    }
                }
            } catch (e: JSONException) {
                toast("扫码数据异常")
            }
        }
    }
}
