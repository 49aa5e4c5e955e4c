/*
 * Runs a two-step phone number change on this one screen, which is opened twice. In oldPhonePage
 * mode it shows the stored number read-only and checks a code against it. On success it relaunches
 * itself in newPhonePage mode, where a new number and its code are submitted. Clicks call view
 * model methods, and results come back through the observers registered in observe(), each of
 * which hides the loading indicator.
 */
package com.jalvozo.smarttalent.ui.update

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityUpdatePhoneBinding
import com.jalvozo.smarttalent.ui.login.LoginActivity
import com.jalvozo.smarttalent.ui.main.MainActivity
import com.jalvozo.smarttalent.ui.userinfo.UserInfoActivity
import com.jalvozo.smarttalent.util.CacheUtil
import com.jalvozo.smarttalent.util.Param

class UpdatePhoneActivity : BaseActivity<UpdatePhoneVM, ActivityUpdatePhoneBinding>() {

    /**
     * Compared against oldPhonePage and newPhonePage; the relaunch in observe() puts a value under
     * this same key name.
     */
    @Param
    private var intentType: Int = 0
    /**
     * Assigned only when sendCode() runs, so onDestroy must check isInitialized before cancelling.
     */
    private lateinit var mTimer: CountDownTimer

    override fun getLayoutId(): Int {
        return R.layout.activity_update_phone

    }

    override fun processLogic() {
        bindView.titleBar.setTitle(getString(R.string.update_phone))
        // Any value other than 0 or 1 leaves the layout defaults untouched.
        when (intentType) {
            oldPhonePage -> {
                bindView.etPhone.setText(SPUtils.getInstance().getString("user_phone_number", ""))
                // Not focusable, so the user cannot edit the stored number before it is checked.
                bindView.etPhone.setFocusable(false)
                bindView.btnSubmit.setText("下一步")
            }
            newPhonePage -> {
                bindView.etPhone.setHint(getString(R.string.please_input_new_phone))
                bindView.etPhone.setText("")
                bindView.etPhone.setFocusable(true)
                bindView.btnSubmit.setText("确定")
            }
        }
    }

    override fun observe() {
        viewModel.getMobileCodeLiveData.observe(this, Observer {
            hideLoading()
            // Code 0 hides the send button until the countdown's onFinish shows it again, which
            // blocks repeat sends during the 60 seconds.
            if (it.code == 0) {
                bindView.btnSendCode.visibility = View.INVISIBLE
                sendCode()
            } else {
                toast(it.msg)
            }
        })

        // A null result or a code other than 0 or 1 falls through to the generic failure toast.
        viewModel.mobileCheckCodeLiveData.observe(this, Observer {
            hideLoading()
            if (it != null && it.code == 0) {
                toast("校验手机号码成功")
                val bundle = Bundle()
                bundle.putInt("intentType", newPhonePage)
                // Starts a fresh instance for the new number and finishes this one, so Back does
                // not return to the old-number step.
                ActivityUtils.startActivity(bundle, UpdatePhoneActivity::class.java)
                finish()
            } else if (it != null && it.code == 1) {
                toast(it.msg.toString())
            } else {
                toast("校验手机号码失败")
            }
        })

        viewModel.changeMobileLiveData.observe(this, Observer {
            hideLoading()
            if (it != null && it.code == 0) {
                toast("更换手机号码成功")
                // The cached user is reset and the user info and main screens are closed, so the
                // user must log in again.
                CacheUtil.resetUser()
                startActivity(Intent(this, LoginActivity::class.java))
                ActivityUtils.finishActivity(UserInfoActivity::class.java)
                ActivityUtils.finishActivity(MainActivity::class.java)
                finish()
            } else if (it != null && it.code == 1) {
                toast(it.msg.toString())
            } else {
                toast("校验手机号码失败")
            }
        })

        // Errors only clear the loading indicator; no message is shown here.
        viewModel.errorLiveData.observe(this, Observer {
            hideLoading()
        })
    }

    override fun setListener() {
        setNoRepeatClick(bindView.btnSubmit, bindView.btnSendCode) {
            when (it.id) {
                R.id.btn_send_code -> {
                    // Both buttons check the number with isMobileExact before any request is made.
                    if (RegexUtils.isMobileExact(getStringByUI(bindView.etPhone))) {
                        viewModel.getMobileCode(getStringByUI(bindView.etPhone))
                    } else {
                        toast("手机号验证失败")
                    }
                }
                R.id.btn_submit -> {
                    if (RegexUtils.isMobileExact(getStringByUI(bindView.etPhone))) {
                        if (getStringByUI(bindView.etVerificationCode).isEmpty()) {
                            toast("请输入验证码")
                        } else if (intentType == oldPhonePage) {
                            showLoading()
                            viewModel.mobileCheckCode(getStringByUI(bindView.etVerificationCode), getStringByUI(bindView.etPhone))
                        } else {
                            showLoading()
                            viewModel.changeMobile(getStringByUI(bindView.etVerificationCode), getStringByUI(bindView.etPhone))
                        }
                    } else {
                        toast("手机号验证失败")
                    }
                }
            }
        }
    }

    /**
     *  发送验证码倒计时
     */
    private fun sendCode() {
        // Runs for 60000 ms with 1000 ms ticks, and the label uses integer division: for example,
        // 59500 ms shows 59秒后重发.
        mTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                bindView.btnCodeTip.visibility = View.GONE
                bindView.btnSendCode.visibility = View.VISIBLE
                cancel()
            }

            override fun onTick(millisUntilFinished: Long) {
                bindView.btnCodeTip.visibility = View.VISIBLE
                bindView.btnCodeTip.text = "${millisUntilFinished / 1000}秒后重发"
            }
        }
        mTimer.start()
    }

    override fun onDestroy() {
        // Cancelling here stops pending ticks from updating views after the activity is destroyed.
        if (::mTimer.isInitialized) {
            mTimer.cancel()
        }
        super.onDestroy()
    }

    /**
     * Values for intentType: 0 is the old-number check step, and 1 is the new-number submit step.
     */
    companion object {
        const val oldPhonePage = 0
        const val newPhonePage = 1
    }
}
