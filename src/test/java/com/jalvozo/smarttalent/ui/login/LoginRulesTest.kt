/*
 * Robolectric tests of the login and password-reset screens, run against the in-process
 * TestBackend server. Each test creates an account with freshAccount and may replace its stored
 * roles through account. It then drives the screen's views and checks three things: the server
 * records, the SPUtils values and the last toast. Shared server records are read or changed only
 * inside synchronized(TestBackend.server).
 */
package com.jalvozo.smarttalent.ui.login

import com.jalvozo.smarttalent.lastToast
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonParser
import com.jalvozo.smarttalent.*
import com.jalvozo.smarttalent.ui.main.*
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

/**
 * Returns the first stored accounts record whose mobile equals phone. When roles is given, its
 * JSON text is parsed and set as that record's roles array while the server lock is held.
 */
private fun account(phone: String, roles: String? = null) = stored("accounts", "mobile" to phone).first().apply {
    roles?.let { synchronized(TestBackend.server) { add("roles", JsonParser.parseString(it)) } }
}

/**
 * Fills both fields and ticks the protocol checkbox before the tap, so each call submits the same
 * form state apart from phone and password.
 */
private fun LoginActivity.logIn(phone: String, password: String) {
    bindView.etPhone.setText(phone)
    bindView.etPwd.setText(password)
    bindView.cbLoginProtocol.isChecked = true
    tap(bindView.btnLogin)
}

@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {
    @Test
    fun openingLoginSendsTheDeviceAndLoggingInStoresTheRole() {
        val phone = freshAccount()
        account(phone, """[{"roleCode":"ROLE_TRAIN_APP_TEACHER"},{"roleCode":"ROLE_TRAIN_APP_STUDENT"}]""")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val serials = TestBackend.server.map("serials")
        // The serial the screen stored under user_only_state is the key that must appear in the
        // server's serials map once opening the screen has reported the device.
        val serial = SPUtils.getInstance().getString("user_only_state")
        idleUntil { synchronized(TestBackend.server) { serials.has(serial) } }
        assertEquals(View.VISIBLE, login.bindView.tvCreateAccount.visibility)
        tap(login.bindView.tvTeacher)
        assertEquals(login.getColor(R.color.colorPrimaryDark), login.bindView.tvTeacher.currentTextColor)
        login.logIn(phone, "123456")
        idleUntil { login.isFinishing }
        // The teacher tab was chosen and the account holds both roles, yet the stored power is the
        // student role code.
        assertEquals("ROLE_TRAIN_APP_STUDENT", SPUtils.getInstance().getString("login_user_power"))
        // After login, the serial's server entry carries this account's id.
        assertEquals(account(phone)["id"].asString, serials.getAsJsonObject(serial)["accountId"].asString)
        shadowOf(login).nextStartedActivity.opens(MainActivity::class.java)
    }

    @Test
    fun refusedLoginsStayAndTheRegisterLinkFollowsTheConfig() {
        TestBackend.server
        // Put before the activity is built, a signUpButton value of 0 makes the create-account
        // link GONE.
        SPUtils.getInstance().put("signUpButton", 0)
        val phone = freshAccount()
        account(phone, "[]")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals(View.GONE, login.bindView.tvCreateAccount.visibility)
        login.logIn(phone, "wrong1")
        idleUntil { lastToast() == "用户名或密码错误" }
        // With the right password but an empty roles array, the login is still refused with a
        // different toast and the activity does not finish.
        login.logIn(phone, "123456")
        idleUntil { lastToast() == "该用户暂无登录角色信息" }
        assertFalse(login.isFinishing)
    }

    @Test
    fun resetPasswordTakesTheSmsCodeAndCountsDownTheResend() {
        val s = TestBackend.server
        val phone = freshAccount()
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        val send = reset.bindView.btnSendCode
        reset.bindView.etPhone.setText(phone)
        tap(send)
        idleUntil { s.smsCode(phone) != null && !send.isEnabled }
        assertTrue(send.text.endsWith("秒后重发"))
        // Advancing the main looper by 61 seconds runs the resend countdown to its end, which
        // restores the button's initial label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("发送验证码", send.text.toString())
        reset.bindView.etVerificationCode.setText(s.smsCode(phone))
        reset.bindView.etPwd.setText("newpass1")
        tap(reset.bindView.btnReset)
        idleUntil { reset.isFinishing }
        assertEquals("newpass1", account(phone)["password"].asString)
        // A bare LoginVM that logs in with the old password shows the reset replaced it: the
        // result message is the wrong-credentials text.
        val vm = LoginVM()
        vm.login(phone, "123456")
        idleUntil { vm.loginLiveData.value != null }
        assertEquals("用户名或密码错误", vm.loginLiveData.value!!.msg)
    }
}
