/*
 * Drives identity-certificate submission and viewing against the in-process TestBackend.server.
 * setUp signs in, grants camera and storage permissions and resets the account, and reset runs
 * again after each test. The tests photograph each side of an ID card through the popup and camera
 * result, submit, and read the stored record back on the view and show screens. Every change to
 * the server's maps is made while holding the server's monitor.
 */
package com.jalvozo.smarttalent.ui.certificate

import android.Manifest
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.TestBackend
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.runForResult
import com.jalvozo.smarttalent.signIn
import com.jalvozo.smarttalent.tap
import com.jalvozo.smarttalent.lastToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class CertificateTest {
    private val server = TestBackend.server
    /**
     * The card details kept under account 10001 in idCards; the first test expects them on the
     * stored record and on the certificate screens.
     */
    private val card = JsonObject().apply { addProperty("name", "张明"); addProperty("cardNo", "110101199003071233") }

    @Before
    fun setUp() {
        signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // reset also runs here, so a test starts uncertified even if an earlier test left a record
        // behind.
        reset()
    }

    /** The seeded account as it was: not certified. */
    @After
    fun reset() = synchronized(server) {
        server.map("identityCards").remove("10001")
        // Without this idCards entry a front photo is not recognised, as the second test shows.
        server.map("idCards").add("10001", card)
        server.account("10001").addProperty("identityState", false)
    }

    @Test
    fun aStudentPhotographsBothSidesSubmitsAndViewsTheCertificate() {
        val add = Robolectric.buildActivity(AddCertificateActivity::class.java).setup().get()
        photograph(add, add.bindView.ivAddIdCardFront)
        // A side's button shows the pass drawable only once its photo is accepted, so waiting on
        // it keeps the second photo after the first has gone through.
        idleUntil { passed(add.bindView.ivAddIdCardFront) }
        photograph(add, add.bindView.ivAddIdCardVerso)
        idleUntil { passed(add.bindView.ivAddIdCardVerso) }
        tap(add.bindView.btnSubmit)
        // Submitting finishes the add screen, and the preference and server checks below rely on
        // that having happened.
        idleUntil { add.isFinishing }
        assertEquals("认证中", SPUtils.getInstance().getString("isIdentityState"))
        val stored = server.map("identityCards")["10001"].asJsonObject
        assertEquals("110101199003071233", stored["cardNo"].asString)
        assertTrue(server.account("10001")["identityState"].asBoolean)

        val view = Robolectric.buildActivity(CertificateActivity::class.java).setup().get()
        idleUntil { view.bindView.tvName.text == "张明" }
        // The 18-character number is shown with its first six and last four characters kept and
        // the eight between them starred.
        assertEquals("110101******1233", view.bindView.tvIdCard.text.toString())
        tap(view.bindView.llCertificate)
        // The certificate row starts the show screen, and its intent carries the photo URLs that
        // must match the ones the server stored.
        val show = Robolectric.buildActivity(ShowCertificateActivity::class.java, shadowOf(view).nextStartedActivity).setup().get()
        assertEquals("张明", show.bindView.tvName.text.toString())
        assertEquals(stored["idCardPhotoFirst"].asString, show.intent.getStringExtra("frontPhoto"))
        assertEquals(stored["idCardPhotoSecond"].asString, show.intent.getStringExtra("versoPhoto"))
    }

    @Test
    fun submittingNeedsAReadableFrontAndABackAndViewingNeedsACertificate() {
        val view = Robolectric.buildActivity(CertificateActivity::class.java).setup().get()
        // With no identityCards entry, the view screen toasts that the account is not certified
        // and leaves the certificate row disabled.
        idleUntil { lastToast() == "未实名认证" }
        assertFalse(view.bindView.llCertificate.isEnabled)

        val add = Robolectric.buildActivity(AddCertificateActivity::class.java).setup().get()
        // Submitting before any photo fails the ID number check.
        tap(add.bindView.btnSubmit)
        idleUntil { lastToast() == "身份证号验证异常" }
        synchronized(server) { server.map("idCards").remove("10001") }
        photograph(add, add.bindView.ivAddIdCardFront)
        // With the idCards entry removed, the front photo is rejected and its button keeps its add
        // picture.
        idleUntil { lastToast() == "未识别到身份证信息，请重新拍摄" }
        assertFalse(passed(add.bindView.ivAddIdCardFront))
        synchronized(server) { server.map("idCards").add("10001", card) }
        photograph(add, add.bindView.ivAddIdCardFront)
        idleUntil { passed(add.bindView.ivAddIdCardFront) }
        tap(add.bindView.btnSubmit)
        // With only the front accepted, submit asks for the emblem side, and nothing is stored for
        // the account.
        idleUntil { lastToast() == "请上传有效的身份证正国徽面" }
        assertFalse(server.map("identityCards").has("10001"))
    }

    /** Taps the side's add button, picks the camera in the popup and hands the camera's photo back. */
    private fun photograph(add: AddCertificateActivity, side: View) {
        tap(side)
        // The popup is a window added through the window manager, not a dialog. Several added
        // views may hold the camera entry, and the last one is the popup just opened.
        val popup = Shadow.extract<ShadowWindowManagerImpl>(add.windowManager).views.mapNotNull { it.findViewById<View>(R.id.tv_camera) }.last()
        popup.performClick()
        runForResult(add, com.baidu.ocr.ui.camera.CameraActivity::class.java)
    }

    /**
     * A side counts as passed when its drawable was created from R.drawable.ic_pass; a null
     * drawable gives false.
     */
    private fun passed(button: ImageView) = button.drawable?.let { shadowOf(it).createdFromResId } == R.drawable.ic_pass
}
