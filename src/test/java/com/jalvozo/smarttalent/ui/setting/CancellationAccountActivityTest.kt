/*
 * Deletes a dedicated account through the cancellation screen. With the agreement unticked, the
 * delete only raises a toast and the account stays on the server. Once the box is ticked and the
 * alert dialog confirmed, the screen finishes, the login screen starts, the server drops the
 * account and the local login flag is off.
 */
package com.jalvozo.smarttalent.ui.setting

import com.jalvozo.smarttalent.lastToast
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.jalvozo.smarttalent.TestBackend
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.tap
import com.jalvozo.smarttalent.ui.login.LoginActivity
import com.jalvozo.smarttalent.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CancellationAccountActivityTest {
    @Test
    fun anAccountIsDeletedOnlyWithTheAgreementAndTheLoginScreenOpens() {
        // A new account is used so deleting it cannot affect tests that sign in as the shared
        // account.
        val id = signInNewAccount("13700000011")
        val a = Robolectric.buildActivity(CancellationAccountActivity::class.java).setup().get()
        tap(a.bindView.btnCancellation)
        assertEquals("请阅读并同意注销协议", lastToast())
        assertNotNull(TestBackend.server.account(id))

        a.bindView.cbCancellation.isChecked = true
        tap(a.bindView.btnCancellation)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleUntil { a.isFinishing }
        assertEquals(LoginActivity::class.java.name, awaitStarted().component!!.className)
        assertNull(TestBackend.server.account(id))
        assertFalse(CacheUtil.isLogin())
    }
}
