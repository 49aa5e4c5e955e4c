/*
 * Follows a student's exam list: MyExaminationActivity holds one MyExamListFragment per tab, told
 * apart by its "type" argument. Tapping a pending exam opens a dialog whose content depends on
 * sign-in state and the device position. The first test signs in through a proctor view model
 * posting the QR read from that dialog, refreshes to the signed dialog, passes the face check and
 * checks the exam intent and the backend's records. The second moves the device off the site, and
 * the third reads the expired and pending tabs. The helpers at the end are shared by the exam
 * tests: examSetUp resets data, permissions and location, and openExam waits for a new dialog.
 */
package com.jalvozo.smarttalent.ui.examination

import com.jalvozo.smarttalent.readQr
import com.jalvozo.smarttalent.lastToast
import android.Manifest
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.location.LocationManager
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.TestBackend
import com.jalvozo.smarttalent.adapter.MyExaminationAdapter
import com.jalvozo.smarttalent.baiduface.FaceLivenessExpActivity
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.passFaceCheck
import com.jalvozo.smarttalent.service.LocationService
import com.jalvozo.smarttalent.signIn
import com.jalvozo.smarttalent.stored
import com.jalvozo.smarttalent.tap
import com.jalvozo.smarttalent.ui.main.MainActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyExaminationTest {
    @Before
    fun setUp() = examSetUp()

    @Test
    fun aStudentSignsInByQrPassesTheFaceCheckAndStartsTheExam() {
        // Clearing the flag makes the first start run the face SDK's initialisation, which the
        // toast below shows.
        MainActivity.mIsInitSuccess = false
        val controller = Robolectric.buildActivity(MyExaminationActivity::class.java).setup()
        val activity = controller.get()
        // Type 0 is the pending list.
        val pending = examList(activity, 0)
        openExam(pending, "8301")
        // outside sign-in: the dialog shows the sign-in QR, which the proctor's app scans
        var dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_sign_info).visibility)
        assertEquals("关闭", dialog.findViewById<Button>(R.id.btn_confirm).text.toString())
        // the code is read once the dialog shows a picture that holds one
        var qr = ""
        // The dialog's picture may be missing or not yet a code. Decode failures are caught by
        // runCatching, so the loop waits until a bitmap decodes, then keeps the text in qr.
        idleUntil {
            (dialog.findViewById<ImageView>(R.id.iv_em_photo).drawable as? BitmapDrawable)
                ?.let { runCatching { readQr(it.bitmap) }.getOrNull() }?.also { qr = it } != null
        }
        // The QR's JSON carries the schedule-user id, 8301.
        assertEquals("8301", JsonParser.parseString(qr).asJsonObject["id"].asString)
        val proctor = ExaminationVM()
        proctor.putRqSignUp(qr)
        idleUntil { proctor.rqCodeLiveData.value != null }
        // Code 0 means the backend accepted the proctor's scan.
        assertEquals(0, proctor.rqCodeLiveData.value!!.code)

        // refreshing turns the dialog into the signed one; the face SDK is initialised on the first start
        tap(dialog.findViewById(R.id.btn_refresh))
        // Both conditions are needed: the refresh must have replaced the first dialog and the new
        // one must be showing.
        idleUntil { ShadowDialog.getLatestDialog() !== dialog && ShadowDialog.getLatestDialog().isShowing }
        dialog = ShadowDialog.getLatestDialog()
        assertEquals("开始考试", dialog.findViewById<Button>(R.id.btn_confirm).text.toString())
        dialog.findViewById<Button>(R.id.btn_confirm).performClick()
        idleUntil { lastToast() == "初始化中，请稍后" }
        // The first start only initialised the SDK, so the exam is opened and started a second
        // time.
        openExam(pending, "8301")
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_confirm).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }

        // the liveness screen hands its photo back; it is uploaded and compared, then the exam opens
        assertEquals(FaceLivenessExpActivity::class.java.name, shadowOf(activity).peekNextStartedActivityForResult().intent.component!!.className)
        passFaceCheck(activity)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val exam = shadowOf(activity).nextStartedActivity
        assertEquals(ExaminationContentActivity::class.java.name, exam.component!!.className)
        assertEquals("8301", exam.getStringExtra("id"))
        // The four extras are joined into one string so one assertion covers them: examId 8101,
        // examScheduleId 8201, examOpens 0 and time 1800.
        assertEquals("8101 8201 0 1800", "${exam.getStringExtra("examId")} ${exam.getStringExtra("examScheduleId")} ${exam.getStringExtra("examOpens")} ${exam.getLongExtra("time", 0)}")
        // The backend's opening count reads 2 after this start.
        assertEquals(2, scheduleUser("8301")["examOpens"].asInt)
        // the check is closed by a request of its own, which may land after the exam screen opens
        fun check() = stored("faceDetections").last()
        idleUntil { check()["content"].asString == "检测结束" }
        val check = check()
        assertEquals("8301 检测结束 0", "${check["recordId"].asString} ${check["content"].asString} ${check["state"].asString}")
        // The controller takes the screen through pause, stop and destroy, the order Android uses.
        controller.pause().stop().destroy()
    }

    @Test
    fun outsideTheExamSiteNoQrIsShownAndTheExamDoesNotStart() {
        System.setProperty("location.latitude", "40.2")
        // refreshLocation makes the service take the new latitude, 40.2, which puts the device
        // outside the exam site.
        LocationService.refreshLocation()
        val controller = Robolectric.buildActivity(MyExaminationActivity::class.java).setup()
        val pending = examList(controller.get(), 0)
        openExam(pending, "8301")
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_no_arrived).visibility)
        // No QR was generated on the server for this student.
        assertNull(scheduleUser("8301")["qrCodes"])
        dialog.findViewById<Button>(R.id.btn_confirm).performClick()

        // signed in but away from the site: starting is refused on the device
        synchronized(TestBackend.server) { scheduleUser("8301").addProperty("signinStatus", true) }
        idleUntil { pending.bindView.smtLayout.state == RefreshState.None } // a pull is taken only once the last one has settled
        pending.reData()
        // Waits until the view model's reloaded records show 8301 as signed in, so the next dialog
        // reflects it.
        idleUntil { pending.viewModel.stayExaminationLiveData.value!!.data.records.any { it.id == "8301" && it.isSigninStatus } }
        openExam(pending, "8301")
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_confirm).performClick()
        // The refusal is checked right after the click, with no waiting, and the server's opening
        // count stays 0.
        assertEquals("您还没有到达考场范围内,无法考试", lastToast())
        assertEquals(0, scheduleUser("8301")["examOpens"].asInt)
        controller.pause().stop().destroy()
    }

    @Test
    fun pastExamsNotTakenAreListedAsExpired() {
        val activity = Robolectric.buildActivity(MyExaminationActivity::class.java).setup().get()
        // Page 2 is the expired list; examList below picks the fragment with type 2.
        activity.bindView.examVp.currentItem = 2
        val rv = examList(activity, 2).bindView.rvExamination
        idleUntil { (rv.adapter as MyExaminationAdapter).data.isNotEmpty() && rv.findViewHolderForAdapterPosition(0) != null } // not the empty view
        // Only 8305 is expired, while the pending list holds 8301 to 8303.
        assertEquals(listOf("8305"), (rv.adapter as MyExaminationAdapter).data.map { it.id })
        assertTrue(rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_time).text.startsWith("过期时间:"))
        assertEquals(listOf("8301", "8302", "8303"), (examList(activity, 0).bindView.rvExamination.adapter as MyExaminationAdapter).data.map { it.id })
    }
}

// ---- helpers shared by the exam tests ----

/** Signed in, with the seeded exams as they were, permissions granted and the location at its default. */
internal fun examSetUp() {
    signIn()
    // Reseeding both stores restores sign-in states and opening counts and removes stored results.
    TestBackend.reseed("examScheduleUsers", "questionAnswers")
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Location and the GPS provider are enabled before the service is initialised. refreshLocation
    // then takes the position TestAPP reset to its default.
    shadowOf(locations).setLocationEnabled(true)
    shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    LocationService.getInstance().initLocation(app)
    LocationService.refreshLocation()
}

internal fun examList(activity: MyExaminationActivity, type: Int): MyExamListFragment =
    activity.supportFragmentManager.fragments.filterIsInstance<MyExamListFragment>().first { it.arguments!!.getInt("type") == type }

/** Taps the exam's row once the list shows it and waits for its dialog. */
internal fun openExam(list: MyExamListFragment, id: String) {
    // The dialog seen before the tap is kept, so a dialog left from an earlier step isn't taken
    // for the new one.
    val before = ShadowDialog.getLatestDialog()
    val rv = list.bindView.rvExamination
    val adapter = rv.adapter as MyExaminationAdapter
    // Waits until the id is in the adapter data and its row is laid out, since the list loads from
    // the backend.
    idleUntil { adapter.data.indexOfFirst { it.id == id }.let { it >= 0 && rv.findViewHolderForAdapterPosition(it) != null } }
    rv.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.id == id })!!.itemView.performClick()
    idleUntil { ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } }
}

/**
 * The stored schedule user with this id; first() throws if there is none.
 */
internal fun scheduleUser(id: String): JsonObject = stored("examScheduleUsers", "id" to id).first()
