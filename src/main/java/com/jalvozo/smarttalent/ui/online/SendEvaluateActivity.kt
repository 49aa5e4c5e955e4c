/*
 * Lets the user write a course evaluation with a star rating and submit it for the spread id
 * passed in the intent. processLogic reads that id and keeps a live character counter, and the
 * send button passes the text and rating to the shared OnLineCourseVM. The observers handle the
 * reply: code 0 shows a toast, sets result 300 and closes the screen, while any other code or an
 * ApiException shows the returned message.
 */
package com.jalvozo.smarttalent.ui.online

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.AddEvaluateBean
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivitySendEvaluateBinding
import com.jalvozo.smarttalent.http.ApiException

class SendEvaluateActivity : BaseActivity<OnLineCourseVM, ActivitySendEvaluateBinding>() {
    private lateinit var spreadId: String
    override fun getLayoutId(): Int {
        return R.layout.activity_send_evaluate
    }

    override fun processLogic() {
        // The launching intent must carry a "spreadId" string, or the !! throws before the screen
        // is set up.
        spreadId = intent.getStringExtra("spreadId")!!
        bindView.etEvaualte.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length over 500, so 12 typed characters display
                // "12/500".
                bindView.tvLength.text = "${s?.length}/500"
            }

        })
    }

    override fun setListener() {
        setNoRepeatClick(bindView.btnSendEvaluate) {
            if (it.id == R.id.btn_send_evaluate) {
                // The rating is cut to a whole number before sending, so 3.5 stars is sent as "3".
                viewModel.addCourseEvaluate(
                    spreadId,
                    bindView.etEvaualte.text.toString(),
                    bindView.rbBar.rating.toInt().toString()
                )
            }
        }
    }

    override fun observe() {
        viewModel.pushEvaluateLiveData.observe(this, object : Observer<AddEvaluateBean>{
            override fun onChanged(bean: AddEvaluateBean) {
                if (bean.code == 0){
                    toast("评价成功")
                    // Result code 300 tells the launching screen that an evaluation was saved
                    // before finish closes this one.
                    setResult(300)
                    finish()
                }else{
                    toast(bean.msg)
                }
            }

        })
        viewModel.errorLiveData.observe(this, object : Observer<ApiException>{
            override fun onChanged(e: ApiException) {
                toast(e.errorMessage)
            }

        })
    }

}
