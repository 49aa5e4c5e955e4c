/*
 * Registration screen that checks the phone, code, password and agreement checkbox locally before
 * calling LoginVM, then reacts to replies through observed LiveData. Getting a code takes two
 * steps: a click sends the request, and only a reply with code 0 starts a 60-second countdown that
 * locks the send button. A successful registration calls CacheUtil.resetUser and closes the
 * screen, and onDestroy stops any running countdown.
 */
package com.jalvozo.smarttalent.ui.login

import android.content.Intent
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.activity.WebActivity
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityRegisterBinding
import com.jalvozo.smarttalent.util.CacheUtil

class RegisterActivity : BaseActivity<LoginVM, ActivityRegisterBinding>()  {

    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun processLogic() {
    }

    /**
     * Assigned only in sendCode, so onDestroy must check isInitialized in case no code was ever
     * sent.
     */
    private lateinit var mTimer: CountDownTimer

    override fun observe() {
        viewModel.errorLiveData.observe(this, {
            if (it != null) {
                // Only errorCode 400 produces a message here; other errors pass silently on this
                // screen.
                if (it.errorCode == 400) ToastUtils.showShort("注册异常")
            }
        })
        viewModel.registerLiveData.observe(this,{
            if (it != null) {
                // Only code 0 counts as success; any other code shows the failure toast and leaves
                // the form open for another try.
                if (it.code == 0){
                    CacheUtil.resetUser()
                    ToastUtils.showShort("注册成功")
                    finish()
                }else{
                    toast("注册失败")
                }
            }
        })
        viewModel.registerCodeLiveData.observe(this,{
            // The countdown waits for the server's confirmation, so a failed request leaves the
            // button usable.
            if (it.code==0)sendCode()
        })
    }

    override fun setListener() {
        bindView.titleBar.setLeftImageClick {
            finish()
        }
        setNoRepeatClick(
            bindView.btnSendCode, bindView.btnRegister, bindView.tvProtocol, bindView.tvPrivacyAgreement
        ) {
            // All four views share one handler, and it branches on the id of the clicked view.
            when (it.id) {
                R.id.btn_send_code -> {
                    val phone: String = getStringByUI(bindView.etPhone)
                    if (RegexUtils.isMobileExact(phone)) {
                        viewModel.code(phone)
                    } else {
                        ToastUtils.showLong("手机号验证失败")
                    }
                }
                R.id.btn_register -> {
                    val phone: String =getStringByUI(bindView.etPhone)
                    val verificationCode: String = getStringByUI(bindView.etVerificationCode)
                    val password: String = getStringByUI(bindView.etPwd)
                    // The checks run in order, and the first failure toasts and returns, so only
                    // one message shows. For example, an empty phone with an empty code reports
                    // only the phone.
                    if (!RegexUtils.isMobileExact(phone)) {
                        ToastUtils.showLong("手机号验证失败")
                        return@setNoRepeatClick
                    }
                    if (verificationCode.isEmpty()) {
                        ToastUtils.showShort("请输入验证码")
                        return@setNoRepeatClick
                    }
                    if (password.isEmpty()) {
                        ToastUtils.showShort("请输入密码")
                        return@setNoRepeatClick
                    }
                    // Rejects passwords shorter than 6 characters: "12345" (length 5) stops here,
                    // and "123456" passes.
                    if (getStringByUI(bindView.etPwd).length < 6) {
                        ToastUtils.showShort("密码长度8--12")
                        return@setNoRepeatClick
                    }
                    // The register request is sent only when the agreement box is ticked.
                    if (bindView.cbProtocol.isChecked){
                        viewModel.register(phone, password,verificationCode)
                    }else{
                        ToastUtils.showShort("请勾选 我已阅读并同意 用户协议和隐私政策")
                    }
                }
                R.id.tv_privacy_agreement->{
                    // Both agreement links open WebActivity, passing the page title and address as
                    // the "title" and "url" extras.
                    val intent = Intent(this, WebActivity::class.java)
                    intent.putExtra("title", "隐私协议")
                    intent.putExtra("url", "http://www.portal.example/about/privacy.html")
                    startActivity(intent)
                }
                R.id.tv_protocol->{
                    val intent = Intent(this, WebActivity::class.java)
                    intent.putExtra("title", "用户协议")
                    intent.putExtra("url", "http://www.portal.example/about/register.html")
                    startActivity(intent)
                }
            }
        }

        bindView.stPsdState.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                //如果选中，显示密码
                bindView.etPwd.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                //否则隐藏密码
                bindView.etPwd.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            // Puts the cursor after the last character once the transformation is swapped.
            val index: Int = getStringByUI(bindView.etPwd).length
            bindView.etPwd.setSelection(index)
        }
    }
    private fun sendCode() {
        // Counts down 60000 ms in 1000 ms ticks. onTick shows whole seconds left, so l = 59500
        // shows 59.
        val millisInFuture :Long = 60000
        //计时过程显示
        mTimer = object : CountDownTimer(millisInFuture,1000) {
            override fun onTick(l: Long) {
                bindView.btnSendCode.isEnabled = false
                bindView.btnSendCode.text = (l / 1000).toString() + "秒后重发"
            }
            override fun onFinish() {
                bindView.btnSendCode.isEnabled = true
                bindView.btnSendCode.text = "发送验证码"
                this.cancel()
            }
        }.start()
        // Disables the button right away instead of waiting for the first tick.
        bindView.btnSendCode.isEnabled = false
    }

    override fun onDestroy() {
        // Stops the timer so its callbacks no longer touch this activity's views after it is
        // destroyed.
        if (::mTimer.isInitialized) mTimer.cancel()
        super.onDestroy()
    }
}
