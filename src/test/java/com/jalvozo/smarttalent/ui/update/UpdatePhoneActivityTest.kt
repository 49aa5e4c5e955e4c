/*
 * Runs the two-step phone change. The screen opened with intentType 0 verifies the current number
 * by SMS code and opens a second instance for the new number. Binding that number signs the user
 * out to LoginActivity. The server's stored code stands in for the SMS, and the final sign-in with
 * the new number proves the account itself was changed.
 */
package com.jalvozo.smarttalent.ui.update

import android.content.Intent
import com.blankj.utilcode.util.SPUtils
import com.jalvozo.smarttalent.TestBackend
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.signIn
import com.jalvozo.smarttalent.tap
import com.jalvozo.smarttalent.ui.login.LoginActivity
import com.jalvozo.smarttalent.ui.setting.awaitStarted
import com.jalvozo.smarttalent.ui.setting.clearStarted
import com.jalvozo.smarttalent.lastToast
import com.jalvozo.smarttalent.ui.setting.signInNewAccount
import com.jalvozo.smarttalent.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdatePhoneActivityTest {

    private val server = TestBackend.server

    /** Sends a code to the number shown unless one is pending, enters [code] (the one sent when null) and submits. */
    private fun submitWithCode(a: UpdatePhoneActivity, code: String? = null) {
        // The number is read from the field, so the same helper serves both the prefilled old
        // number and a typed new one.
        val phone = a.bindView.etPhone.text.toString()
        // Sending happens only when no code is pending, so the second submit on the old number
        // reuses the code sent for the wrong attempt.
        if (server.smsCode(phone) == null) {
            tap(a.bindView.btnSendCode)
            idleUntil { server.smsCode(phone) != null }
        }
        a.bindView.etVerificationCode.setText(code ?: server.smsCode(phone))
        tap(a.bindView.btnSubmit)
    }

    @Test
    fun theOldNumberIsCheckedThenTheNewOneBoundAndTheLoginScreenOpens() {
        val id = signInNewAccount("13700000021")
        SPUtils.getInstance().put("user_phone_number", "13700000021") // as the main screen stores it
        val old = Robolectric.buildActivity(UpdatePhoneActivity::class.java, Intent().putExtra("intentType", 0)).setup().get()
        assertEquals("13700000021", old.bindView.etPhone.text.toString())
        // A wrong code must leave the screen open with the error toast, before the real code is
        // tried.
        submitWithCode(old, "wrong")
        idleUntil { lastToast() == "验证码错误" }
        // Starts are cleared before the right code, so awaitStarted returns the new-number page.
        clearStarted()
        submitWithCode(old)
        idleUntil { old.isFinishing }

        val next = awaitStarted()
        assertEquals(UpdatePhoneActivity.newPhonePage, next.getIntExtra("intentType", -1))
        val new = Robolectric.buildActivity(UpdatePhoneActivity::class.java, next).setup().get()
        new.bindView.etPhone.setText("13700000022")
        submitWithCode(new)
        idleUntil { new.isFinishing }
        assertEquals(LoginActivity::class.java.name, awaitStarted().component!!.className)
        // Binding the new number must sign the user out, which is why the test signs in again
        // afterwards.
        assertFalse(CacheUtil.isLogin())
        assertEquals("13700000022", server.account(id)["mobile"].asString)
        // Signing in with the new number and the old password must reach the same account id.
        signIn("13700000022", "123456")
        assertEquals(id, CacheUtil.getAccountId())
    }
}
