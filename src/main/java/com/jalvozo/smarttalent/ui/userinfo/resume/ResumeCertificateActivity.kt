/*
 * Lets the user choose a qualification certificate from a grouped list, or type one, and saves it.
 * `processLogic` creates the adapter before `setListener` uses it, since the `lateinit` field
 * would throw otherwise. The list is requested once and loaded into the adapter when it arrives.
 * Tapping a child toggles a single selection across all groups and remembers its name. The title
 * bar's right text saves, preferring typed text over the selection; on success it posts an event
 * on the default EventBus and closes.
 */
package com.jalvozo.smarttalent.ui.userinfo.resume

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.ResumeCertificateAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.ResumeCertificateBean
import com.jalvozo.smarttalent.common.toBody
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityResumeCertificateBinding
import com.jalvozo.smarttalent.ui.userinfo.UserInfoVM
import com.jalvozo.smarttalent.util.CacheUtil
import org.greenrobot.eventbus.EventBus
import unnamed.logE

class ResumeCertificateActivity : BaseActivity<UserInfoVM, ActivityResumeCertificateBinding>() {

    private lateinit var resumeCertificateAdapter: ResumeCertificateAdapter
    /**
     * Name of the currently selected certificate; empty when nothing is selected.
     */
    private var name = ""

    override fun processLogic() {
        resumeCertificateAdapter = ResumeCertificateAdapter(this, arrayListOf())
        bindView.epbCertification.setAdapter(resumeCertificateAdapter)
        // Loading is not shown for this request, so its observer does not hide it.
        viewModel.resumeCertificateList()
    }

    override fun observe() {
        viewModel.resumeCertificateLiveData.observe(this, {
            if (it.code == 0) {
                // Replaces the adapter's whole data set with the groups from the response.
                resumeCertificateAdapter.setNewData(it.data)
            } else toast(it.msg)
        })

        viewModel.addResumeCertificateLiveData.observe(this, {
            hideLoading()
            if (it.code == 0) {
                // Posts the string "600" on the default bus so any subscriber can react to the new
                // certificate.
                EventBus.getDefault().post("600")
                toast("保存成功")
                finish()
            } else toast(it.msg)
        })

        // Errors from any request only hide the loading state and log the message.
        viewModel.errorLiveData.observe(this) {
            hideLoading()
            logE(it.errorMessage)
        }
    }

    override fun setListener() {
        bindView.titleBar.setRightTextClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val input = getStringByUI(bindView.etCertificate)
                // Typed text wins: a selected item is used only when the input field is empty.
                if (!input.isNullOrEmpty()) {
                    showLoading()
                    val addCP = hashMapOf<String, Any?>()
                    addCP["userId"] = CacheUtil.getAccountId()
                    addCP["name"] = input
                    viewModel.addResumeCertificate(addCP.toBody())
                } else {
                    if (name.isEmpty()) {
                        toast("请选择或输入资格证书")
                    } else {
                        showLoading()
                        val addCP = hashMapOf<String, Any?>()
                        addCP["userId"] = CacheUtil.getAccountId()
                        addCP["name"] = name
                        viewModel.addResumeCertificate(addCP.toBody())
                    }
                }
            }
        })

        resumeCertificateAdapter.setOnChildClick(object : ResumeCertificateAdapter.onChildClick {
            override fun childClick(beanList: ResumeCertificateBean.DataBean.ListBean, i: Int) {
                val clickId = beanList.id
                name = ""
                // Clears every other child and toggles the clicked one. Clicking an already
                // selected item deselects it, leaving `name` empty, so saving then asks for input.
                for (certification in resumeCertificateAdapter.data) {
                    for (child in certification.list) {
                        if (child.id == clickId) {
                            child.isSelect = !child.isSelect
                        } else {
                            child.isSelect = false
                        }
                        if (child.isSelect) {
                            name = child.certificateName
                        }
                    }
                }
                // Redraws all groups, because selections in other groups may have been cleared.
                resumeCertificateAdapter.notifyDataSetChanged()
            }
        })

        bindView.etCertificate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows only the current length, with no maximum.
                bindView.tvFontNum.text = s?.length.toString()
            }
        })

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_resume_certificate
    }
}
