/*
 * Runs one end-to-end flow: it registers a new phone number using the SMS code that TestBackend
 * recorded, then logs in with the new password. Success is judged by CacheUtil.isLogin and by an
 * access_token in SPUtils that starts with "Bearer ". The next started activity must also be
 * MainActivity.
 */
package com.jalvozo.smarttalent.ui.login

import com.blankj.utilcode.util.SPUtils
import com.jalvozo.smarttalent.TestBackend
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.tap
import com.jalvozo.smarttalent.ui.main.MainActivity
import com.jalvozo.smarttalent.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegisterLoginTest {
    @Test
    fun aNewAccountRegistersAndLogsIn() {
        val server = TestBackend.server
        val phone = "13912345678"
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        register.bindView.etPhone.setText(phone)
        tap(register.bindView.btnSendCode)
        // The code is read back from the server instead of being typed in, and it exists only
        // after the send request has been handled.
        idleUntil { server.smsCode(phone) != null }
        register.bindView.etVerificationCode.setText(server.smsCode(phone))
        register.bindView.etPwd.setText("secret12")
        register.bindView.cbProtocol.isChecked = true
        tap(register.bindView.btnRegister)
        // The register activity finishing is the signal that the account now exists on the server,
        // so the login can follow.
        idleUntil { register.isFinishing }

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.bindView.etPhone.setText(phone)
        login.bindView.etPwd.setText("secret12")
        login.bindView.cbLoginProtocol.isChecked = true
        tap(login.bindView.btnLogin)
        idleUntil { login.isFinishing }
        assertTrue(CacheUtil.isLogin())
        assertTrue(SPUtils.getInstance().getString("access_token").startsWith("Bearer "))
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }
}
