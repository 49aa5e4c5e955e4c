/*
 * Lets the user edit a personal "about" text and save it. The launching intent supplies the record
 * id and current text, which prefill the editor and a character counter; the counter is refreshed
 * after every edit. Tapping save rejects empty text, then posts the id and text through
 * `resumeBasicsAdd`. The `basicsLiveData` observer hides the loading state and, on code 0, hands
 * the edited text back to the caller and finishes.
 */
package com.jalvozo.smarttalent.ui.userinfo.resume

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toBody
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityPersonalAdvantageBinding
import com.jalvozo.smarttalent.ui.userinfo.UserInfoVM
import unnamed.logE

class PersonalAdvantageActivity : BaseActivity<UserInfoVM, ActivityPersonalAdvantageBinding>() {
    /**
     * Record id taken from the intent and sent back unchanged with every save.
     */
    private var id: String = ""

    override fun processLogic() {
        intent?.run {
            // Both extras are required: `!!` throws if "id" or "about" is missing, so callers must
            // always pass them.
            id = getStringExtra("id")!!
            bindView.etAdvantage.setText(getStringExtra("about")!!)
            // Counter reads "length/140", e.g. a 12-character prefill shows "12/140".
            bindView.tvMaxLength.text = getStringExtra("about")?.length.toString() + "/140"
        }
        bindView.etAdvantage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Recomputed from the whole editable after each change, so pasting or deleting
                // updates it at once.
                bindView.tvMaxLength.text = s?.length.toString() + "/140"
            }
        })
    }

    override fun observe() {
        viewModel.basicsLiveData.observe(this, {
            hideLoading()
            if (it.code == 0) {
                toast("保存成功")
                val intent = Intent()
                // Reads the editor again when the response arrives, so the caller receives the
                // text as it stands then.
                intent.putExtra("about", getStringByUI(bindView.etAdvantage))
                // The caller must check for result code 200 rather than the standard OK code.
                setResult(200, intent)
                finish()
            } else toast(it.msg)
        })

        // Failures only hide the loading state and log; the screen stays open for a retry.
        viewModel.errorLiveData.observe(this) {
            hideLoading()
            logE(it.errorMessage)
        }
    }

    override fun setListener() {
        // Only this button is registered, so the id check always matches here.
        setNoRepeatClick(bindView.btnSaveAdvantage) {
            if (it.id == R.id.btn_save_advantage) {
                val advantage = getStringByUI(bindView.etAdvantage)
                if (advantage.isEmpty()) {
                    toast("请输入个人优势")
                    return@setNoRepeatClick
                }
                showLoading()
                val params = hashMapOf<String, String>()
                params["id"] = id
                params["about"] = advantage
                viewModel.resumeBasicsAdd(params.toBody())
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_advantage
    }

}
