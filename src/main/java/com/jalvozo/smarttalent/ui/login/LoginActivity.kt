/*
 * Runs the login screen: it pre-fills the stored user name and password, lets the user show or
 * hide the password, choose student or teacher and open the agreement pages, and then signs in.
 * Login works in two steps. login() checks the input and calls viewModel.login; the loginLiveData
 * observer caches the credentials and asks for member info; the memberInfoLiveData observer stores
 * the user data and a role, then opens MainActivity. processLogic must run before any login,
 * because it seeds the "user_only_state" preference that both putUserPhone and getMemberInfo read.
 * The loading spinner opened in login() is closed by whichever observer ends the flow.
 */
package com.jalvozo.smarttalent.ui.login

import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.activity.WebActivity
import com.jalvozo.smarttalent.app.APP
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityLoginBinding
import com.jalvozo.smarttalent.ui.main.MainActivity
import com.jalvozo.smarttalent.util.CacheUtil
import unnamed.logE

class LoginActivity : BaseActivity<LoginVM, ActivityLoginBinding>() {


    /**
     * Holds the "type" intent extra, or stays empty when it is absent; only the value "logOut"
     * changes what the close button does.
     */
    private var type = "";
    override fun processLogic() {
        val intent1 = intent.getStringExtra("type");
        if (intent1 != null) {
            type = intent1;
        }

        //初始化视图
        bindView.etPhone.setText(CacheUtil.getUserName());
        // Restores the credentials that the login observer saved after the last successful login.
        bindView.etPwd.setText(CacheUtil.getUserPassword());


        // The switch toggles between showing plain text and masking the password.
        bindView.stPsdState.setOnCheckedChangeListener { _, showPassword ->
            if (showPassword) {
                bindView.etPwd.transformationMethod =
                    HideReturnsTransformationMethod.getInstance();
            } else {
                bindView.etPwd.transformationMethod = PasswordTransformationMethod.getInstance();
            }
            // Changing the transformation method can move the cursor, so this puts it back at the
            // end of the text.
            bindView.etPwd.setSelection(bindView.etPwd.text.length)
        }

        // The first launch stores the current time in milliseconds as text under
        // "user_only_state". Because later launches find it non-empty, the same value is kept from
        // then on.
        val string = SPUtils.getInstance().getString("user_only_state","");
        if(string.isNullOrEmpty()){
            SPUtils.getInstance().put("user_only_state",System.currentTimeMillis().toString());
        }

        // Passes the persisted value to the view model. The member-info request below reads the
        // same preference key, so both calls get one consistent value.
        viewModel.putUserPhone(SPUtils.getInstance().getString("user_only_state",""));

        // SPUtils returns -1 for a missing key, so the create-account link is hidden only when 0
        // was stored explicitly.
        val int = SPUtils.getInstance().getInt("signUpButton");
        if (int == 0) {
            bindView.tvCreateAccount.visibility = View.GONE
        }
    }

    override fun setListener() {

        // Sends clicks on all listed views to one lambda, which picks its action by view id.
        setNoRepeatClick(
            bindView.ivClose,
            bindView.btnLogin,
            bindView.tvCreateAccount,
            bindView.tvForgetPsd,
            bindView.tvStudent,
            bindView.tvTeacher,
            bindView.tvLoginProtocol,
            bindView.tvLoginPrivacyAgreement
        ) {
            when (it.id) {
                R.id.btn_login -> {

                    // Login starts only when the agreement checkbox is ticked; otherwise only a
                    // toast is shown.
                    if (!bindView.cbLoginProtocol.isChecked) {
                        ToastUtils.showShort("请勾选 我已阅读并同意 用户协议和隐私政策");
                    } else {
                        login()
                    }

                }
                R.id.tv_forget_psd -> {
                    ActivityUtils.startActivity(ResetPasswordActivity::class.java)
                }
                R.id.iv_close -> {
                    // When the screen was opened after a logout, MainActivity is started before
                    // finishing, so closing does not leave the user with no screen.
                    if (type != "logOut") {
                        finish()
                    } else {
                        MainActivity.start(this)
                        finish()
                    }

                }
                R.id.tv_create_account -> {
                    ActivityUtils.startActivity(RegisterActivity::class.java)
                }
                R.id.tv_student -> {
                    // Selecting student sets the flag to 0, highlights the student icon and text,
                    // and resets the teacher side to black.
                    isTeacher = 0
                    val nav_blog = ContextCompat.getDrawable(this, R.drawable.ic_select_student)
                    // setCompoundDrawables draws with the drawable's own bounds, so the bounds
                    // must be set to its minimum size or nothing shows.
                    nav_blog?.setBounds(
                        0,
                        0,
                        nav_blog.minimumWidth,
                        nav_blog.minimumHeight
                    )
                    bindView.tvStudent.setCompoundDrawables(null, nav_blog, null, null)
                    bindView.tvStudent.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorPrimaryDark
                        )
                    )
                    val nav_about =
                        ContextCompat.getDrawable(this, R.drawable.ic_black_teacher)
                    nav_about?.setBounds(
                        0,
                        0,
                        nav_about.minimumWidth,
                        nav_about.minimumHeight
                    )
                    bindView.tvTeacher.setCompoundDrawables(null, nav_about, null, null)
                    bindView.tvTeacher.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.black
                        )
                    )
                }
                R.id.tv_teacher -> {
                    // This mirrors the student branch: the flag becomes 1, and the highlight moves
                    // to the teacher side.
                    isTeacher = 1
                    val nav_blog =
                        ContextCompat.getDrawable(this, R.drawable.ic_black_student)

                    nav_blog?.setBounds(
                        0,
                        0,
                        nav_blog.minimumWidth,
                        nav_blog.minimumHeight
                    )
                    bindView.tvStudent.setCompoundDrawables(null, nav_blog, null, null)
                    bindView.tvStudent.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.black
                        )
                    )
                    val nav_about =
                        ContextCompat.getDrawable(this, R.drawable.ic_select_teacher)
                    nav_about?.setBounds(
                        0,
                        0,
                        nav_about.minimumWidth,
                        nav_about.minimumHeight
                    )
                    bindView.tvTeacher.setCompoundDrawables(null, nav_about, null, null)
                    bindView.tvTeacher.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorPrimaryDark
                        )
                    )
                }

                R.id.tv_login_protocol -> {
                    // Opens WebActivity with the page title and address passed as extras; the
                    // privacy branch below works the same way.
                    val intent = Intent(this, WebActivity::class.java)
                    intent.putExtra("title", "用户协议")
                    intent.putExtra("url", "http://www.talent.example/about/user.html")
                    startActivity(intent)
                }
                R.id.tv_login_privacy_agreement -> {
                    val intent = Intent(this, WebActivity::class.java)
                    intent.putExtra("title", "隐私协议")
                    intent.putExtra("url", "http://www.talent.example/about/privacy.html")
                    startActivity(intent)
                }
            }
        }
    }

    override fun observe() {
        viewModel.loginLiveData.observe(this) {
            if (it != null) {
                when {
                    // Code 0 means success. The spinner stays open here because the member-info
                    // observer closes it after the second request.
                    it.code == 0 -> {
                        CacheUtil.putLoginUserName(bindView.etPhone.text.toString())
                        CacheUtil.putLoginPassWord(bindView.etPwd.text.toString())
                        CacheUtil.saveLoginSuccessData(it)
                        // The second request sends the same "user_only_state" value that
                        // processLogic seeded.
                        viewModel.getMemberInfo(SPUtils.getInstance().getString("user_only_state",""))
                    }
                    else -> {
                        // On failure the flow ends here, so the spinner is closed and the server's
                        // message is shown.
                        hideLoading()
                        toast(this, it.msg)
                    }
                }
            }
        }

        viewModel.memberInfoLiveData.observe(this) {
            hideLoading()
            if (it != null && it.code == 0) {
                // The user data is saved before roles are checked, so it is kept even when the
                // user has no roles.
                CacheUtil.saveCurrentUserDara(it.data)
                // With no roles, the user stays on the login screen and is not forwarded.
                if (it.data.roles == null || it.data.roles.isEmpty()) {
                    toast(this, "该用户暂无登录角色信息");
                    return@observe
                }
                // These three loops run in a fixed order, and each match overwrites
                // "login_user_power", so the last match wins. Example: a user with both
                // ROLE_TRAIN_APP_TEACHER and ROLE_TRAIN_APP_STUDENT ends up with the student value
                // stored.
                it.data.roles.forEach { it ->
                    if (it.roleCode == "ROLE_TRAIN_APP_TEACHER") {
                        SPUtils.getInstance().put("login_user_power", it.roleCode);
                    }
                }
                it.data.roles.forEach { it ->
                    if (it.roleCode == "ROLE_TRAIN_APP_STUDENT") {
                        SPUtils.getInstance().put("login_user_power", it.roleCode);
                    }
                }
                it.data.roles.forEach { it ->
                    if (it.roleCode == "ROLL_TRAIN_APP_PERSON") {
                        SPUtils.getInstance().put("login_user_power", it.roleCode);
                    }
                }
                toast(this, "登录成功")
                // finish() only marks this activity for closing, so the start call that follows
                // still runs.
                finish();
                MainActivity.start(this)
            } else {
                logE("获取个人信息失败")
                toast(this, "登录失败，获取个人信息失败")
                // A failed member-info step clears the stored account id, even though the login
                // step already saved its data.
                CacheUtil.putAccountId("")
            }
        }
        // Any error the view model reports closes the spinner, so a failed request does not leave
        // it spinning.
        viewModel.errorLiveData.observe(this) {
            hideLoading()
        }
    }

    /**
     * Hides the keyboard for both fields, then checks the user name, password and role in that
     * order. The first one that fails shows a toast and stops the login.
     */
    private fun login() {
        KeyboardUtils.hideSoftInput(bindView.etPhone)
        KeyboardUtils.hideSoftInput(bindView.etPwd)
        val phoneNumberStr = getStringByUI(bindView.etPhone)
        if (phoneNumberStr.isEmpty()) {
            toast(this, "请填写用户名")
            return
        }
        val pwdStr = getStringByUI(bindView.etPwd)
        if (pwdStr.isEmpty()) {
            toast(this, "请填写密码")
            return
        }
        if (isTeacher == -1) {
            toast(this, "请选择身份")
            return
        }
        showLoading();
        // Reads both fields from the views again instead of reusing the checked locals.
        viewModel.login(getStringByUI(bindView.etPhone), getStringByUI(bindView.etPwd))
        APP.initBaiDuAI();
    }

    private val TAG = "login"


    /**
     * 0 after tapping student and 1 after tapping teacher; it starts at 0, matching the student
     * default.
     */
    private var isTeacher = 0


    override fun getLayoutId(): Int {
        return R.layout.activity_login;
    }

    override fun isGetPermission(): Boolean {
        return true;
    }


}
