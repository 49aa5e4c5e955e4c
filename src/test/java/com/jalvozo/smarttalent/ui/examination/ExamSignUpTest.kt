/*
 * Exercises the proctor's sign-in screen. A QR picture's path is put in the scan.image system
 * property, the scan button starts ScanActivity, and that screen's result goes back to the proctor
 * screen, which sends the sign-in to the backend. One test follows a valid code through to the
 * per-exam lists of signed-in and absent students. The other checks the refusals for a picture
 * with no code, a code from another supplier and a code used twice. setUp reuses examSetUp, so
 * each test starts from reseeded schedule users.
 */
package com.jalvozo.smarttalent.ui.examination

import com.jalvozo.smarttalent.lastToast
import android.app.Activity
import android.graphics.Bitmap
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.activity.ScanActivity
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.runForResult
import com.jalvozo.smarttalent.tap
import java.io.File
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExamSignUpTest {
    @Before
    fun setUp() = examSetUp()

    @Test
    fun aProctorScansAStudentsQrAndSeesWhoSignedIn() {
        val proctor = Robolectric.buildActivity(ExamSignUpActivity::class.java).setup().get()
        val rv = proctor.bindView.rvExamArrange
        // The asserted exam is second in the list, so row 1 is waited for. Its count shows two
        // students not yet signed in before the scan.
        idleUntil { rv.findViewHolderForAdapterPosition(1) != null }
        val row = rv.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("电工实操签到考核", row.findViewById<TextView>(R.id.tv_exam_title).text.toString())
        assertEquals("未签到 2", row.findViewById<TextView>(R.id.tv_not_arrived).text.toString())

        scan(proctor, studentQr("8303"))
        idleUntil { lastToast() == "签到成功" }
        // The backend's schedule-user record for 8303 now shows it signed in.
        assertTrue(scheduleUser("8303")["signinStatus"].asBoolean)

        row.performClick()
        // The row click starts the student list, which is built from the intent the proctor screen
        // started.
        val list = Robolectric.buildActivity(StudentSignUpInfoActivity::class.java, shadowOf(proctor).nextStartedActivity).setup().get()
        idleUntil { list.bindView.rvStudent.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("张明"), names(list))
        // Tab 1 lists the students not signed in, and the other seeded student is the only one
        // there.
        list.bindView.tabLayout.getTabAt(1)!!.select()
        idleUntil { names(list) == listOf("李娜") }
        assertEquals("未签到", list.bindView.rvStudent.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.tv_authentication_state).text.toString())
    }

    @Test
    fun onlyAFreshQrOfTheProctorsSupplierSignsIn() {
        val proctor = Robolectric.buildActivity(ExamSignUpActivity::class.java).setup().get()
        idleUntil { proctor.bindView.rvExamArrange.findViewHolderForAdapterPosition(0) != null }
        // a picture without a QR code
        scan(proctor, picture(null))
        idleUntil { lastToast() == "扫码数据异常" }
        // another supplier's student
        scan(proctor, picture("""{"id":"8303","supplierId":"2","code":"x"}"""))
        idleUntil { lastToast() == "找不到该学员的考试安排" }
        // The refused scan leaves the student's record unsigned.
        assertFalse(scheduleUser("8303")["signinStatus"].asBoolean)
        // a code already used
        val qr = studentQr("8303")
        scan(proctor, qr)
        idleUntil { lastToast() == "签到成功" }
        // Scanning the same picture again is refused, so a code serves only one sign-in.
        scan(proctor, qr)
        idleUntil { lastToast() == "二维码已过期，请学员刷新后重试" }
    }

    /** The sign-in QR the student's app fetches for its exam, saved as the picture the scanner sees. */
    private fun studentQr(scheduleUserId: String): File {
        // A fresh view model plays the student's app. Its reply text has a prefix before a comma,
        // and the base64 after the comma is decoded into the PNG written to the file.
        val student = ExaminationVM()
        student.getStudentRq(scheduleUserId)
        idleUntil { student.rqCodeLiveData.value != null }
        val file = File.createTempFile("sign-qr", ".png")
        file.writeBytes(Base64.getDecoder().decode(student.rqCodeLiveData.value!!.data.substringAfter(",")))
        return file
    }

    /** A picture with a QR code of [text] (none when null). */
    private fun picture(text: String?): File {
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        val m = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, 200, 200) }
        // A pixel is opaque black (-0x1000000 as an ARGB int) where the bit matrix is set and
        // opaque white (-1) elsewhere. With a null text m is null, so the whole picture is white
        // and holds no code.
        for (x in 0 until 200) for (y in 0 until 200) bitmap.setPixel(x, y, if (m?.get(x, y) == true) -0x1000000 else -1)
        // PNG is lossless, so the quality argument of 100 has no effect on the pixels.
        return File.createTempFile("scan", ".png").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** Taps scan; the scanner stand-in reads the picture and its result goes back to the proctor's screen. */
    private fun scan(proctor: ExamSignUpActivity, picture: File) {
        // The path is set before the tap so it is in place when the scan screen is started.
        System.setProperty("scan.image", picture.path)
        tap(proctor.bindView.btnScan)
        val scanner = runForResult(proctor, ScanActivity::class.java)
        // The scan screen must have finished with RESULT_OK, which shows it read the picture.
        assertTrue(scanner.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
    }

    /**
     * Rows without a view holder are dropped by mapNotNull, so only rows that are laid out are
     * compared.
     */
    private fun names(list: StudentSignUpInfoActivity) = (0 until list.bindView.rvStudent.adapter!!.itemCount)
        .mapNotNull { list.bindView.rvStudent.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tv_student_name)?.text?.toString() }
}
