/*
 * Drives a password-reset screen: the user enters a phone number, requests a verification code,
 * then submits the code with a new password through LoginVM. setListener turns clicks into
 * view-model calls, and observe reacts to the LiveData results. A successful code request starts a
 * 60-second countdown that locks the send button, and a successful reset closes the screen. The
 * countdown is kept in a field so onDestroy can cancel it.
 */
package com.jalvozo.smarttalent.ui.login

import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.LogoutBean
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toBody
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityResetPsdBinding
import unnamed.logE

class ResetPasswordActivity : BaseActivity<LoginVM, ActivityResetPsdBinding>() {
    /**
     * Holds the running countdown so onDestroy can stop it; it is assigned on each successful code
     * request.
     */
    private var mTimer: CountDownTimer? = null

    override fun getLayoutId() = R.layout.activity_reset_psd

    override fun onDestroy() {
        // Cancelled before super.onDestroy so no pending tick writes to the button after the
        // screen is torn down.
        mTimer?.cancel()
        mTimer = null
        super.onDestroy()
    }

    override fun processLogic() {
    }

    override fun setListener() {
        bindView.titleBar.setLeftImageClick {
            finish()
        }
        setNoRepeatClick(bindView.btnSendCode, bindView.btnReset) {
            when (it.id) {
                R.id.btn_reset -> {

                    // Fields are sent as entered; the reset path does no local checks.
                    val mobile = getStringByUI(bindView.etPhone)
                    val verifyCode = getStringByUI(bindView.etVerificationCode)
                    val password = getStringByUI(bindView.etPwd)
                    val map = HashMap<String, Any>()
                    map["mobile"] = mobile
                    map["verifyCode"] = verifyCode
                    map["password"] = password
                    map["from"] = "web-training"
                    // The reset observer hides this loading indicator once the result arrives.
                    showLoading()
                    viewModel.reSetPassWord(map.toBody())
                }

                R.id.btn_send_code -> {
                    // A code is requested only when the number passes RegexUtils' exact mobile
                    // check; otherwise a toast is shown and nothing is sent.
                    if (RegexUtils.isMobileExact(
                            getStringByUI(
                                bindView.etPhone
                            )
                        )
                    ) {
                        viewModel.code(getStringByUI(bindView.etPhone))
                    } else {
                        toast("手机号填写异常")
                    }
                }
            }
        }
        bindView.stPsdState.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                bindView.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                bindView.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Moves the cursor to the end of the text after the visibility switch.
            bindView.etPwd.setSelection(
                getStringByUI(bindView.etPwd).length
            )
        }
    }

    override fun observe() {
        viewModel.registerCodeLiveData.observe(this) {
            // A code of 0 counts as success and starts the countdown.
            if (it.code == 0) sendCode() else toast("验证码发送失败")
        }
        viewModel.reSetPassWordLiveData.observe(this) {
            hideLoading()
            // A non-zero code hides the loading indicator but keeps the screen open.
            if (it.code == 0) {
                toast("修改成功")
                finish()
            }
        }
        viewModel.errorLiveData.observe(this){
            logE(it.errorMessage)
        }
    }

    private fun sendCode() {
        // 60 000 ms with 1 000 ms ticks; the label shows whole seconds left, e.g. 59 999 ms shows
        // 59.
        mTimer = object : CountDownTimer(60 * 1000.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                bindView.btnSendCode.isEnabled = false
                bindView.btnSendCode.text = "${millisUntilFinished / 1000}秒后重发"
            }

            override fun onFinish() {
                bindView.btnSendCode.isEnabled = true
                bindView.btnSendCode.text = "发送验证码"
                cancel()
            }
        }
        mTimer?.start()
        // Disables the button at once rather than waiting for the first onTick.
        bindView.btnSendCode.isEnabled = false
    }
}
