/*
 * Lets the user pick a new reviewer for an internship record and submit the change. processLogic
 * reads the supplier id and record id from the launching intent. Tapping the selector opens
 * SelectExaminePersonActivity with request code 10, and onActivityResult fills the three reviewer
 * fields from its reply. Submit sends a parameter map to viewModel.editInternShip. When
 * upInternShipLiveData reports code 0, observe finishes the screen with result 1.
 */
package com.jalvozo.smarttalent.ui.internship

import android.content.Intent
import androidx.lifecycle.Observer
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityReplaceReviewerBinding
import com.jalvozo.smarttalent.util.CacheUtil

class ReplaceReviewerActivity : BaseActivity<InternShipVM, ActivityReplaceReviewerBinding>() {

    private lateinit var operateSupplierId: String // 供应商id
    private lateinit var id: String
    private lateinit var examineAccount: String
    private lateinit var examineName: String
    private lateinit var examineIdCard: String

    override fun getLayoutId(): Int = R.layout.activity_replace_reviewer

    override fun processLogic() {
        val intent = intent
        if (intent != null) {
            // Both extras must be present, because !! on a missing one throws here.
            operateSupplierId = intent.getStringExtra("operateSupplierId")!!
            id = intent.getStringExtra("id")!!
        }

    }

    override fun observe() {
        viewModel.upInternShipLiveData.observe(this, Observer {
            hideLoading()
            if (it.code == 0) {
                toast("提交成功")
                setResult(1)
                finish()
            } else {
                toast(it.msg)
            }
        })
    }

    override fun setListener() {
        setNoRepeatClick(bindView.tvSelectReviewer, bindView.btnSubmit) {
            when (it.id) {
                R.id.tv_select_reviewer -> {
                    val intent = Intent(this, SelectExaminePersonActivity::class.java)
                    intent.putExtra("operateSupplierId", operateSupplierId)
                    startActivityForResult(intent, 10)
                }

                R.id.btn_submit -> {
                    val params = mutableMapOf<String, Any>()
                    // Only examineAccount is checked because onActivityResult assigns all three
                    // reviewer fields together, so one being set means all are.
                    if (!::examineAccount.isInitialized) {
                        toast("请选择审核人")
                        return@setNoRepeatClick
                    }
                    // Paired with hideLoading in observe, which runs for both success and error
                    // codes.
                    showLoading()
                    params["accountId"] = CacheUtil.getAccountId() // 当前id
                    params["id"] = id
                    params["operateVerifierId"] = examineAccount // 参与审核人
                    params["operateVerifier"] = examineName // 参与审核人
                    params["operateIdCard"] = examineIdCard
                    if (!params.isEmpty()) {
                        viewModel.editInternShip(params)
                    }
                }
            }
        }
        bindView.titleBar.setLeftImageClick {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 10 is what SelectExaminePersonActivity sets on an item click. Leaving that
        // screen without a pick gives a different code and keeps any earlier choice.
        if (requestCode == 10 && resultCode == 10 && data != null) {
            examineAccount = data.getStringExtra("account")!!
            examineName = data.getStringExtra("name")!!
            examineIdCard = data.getStringExtra("id_card")!!
            bindView.tvSelectReviewer.text = examineName
        }
    }

}
