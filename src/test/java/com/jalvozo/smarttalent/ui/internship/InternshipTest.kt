/*
 * Covers internship records end to end against TestBackend: the student's list, today's sign-in
 * with a class and position, photos and a video, choosing a reviewer and signing out, replacing a
 * reviewer, and the reviewer's approvals and rejections. It also checks the blocks for unfinished
 * study and missing material. Records live in the server's internshipRecords array. Tests add
 * copies of seeded records under ids 3397 to 3399 or drop today's record, always while holding the
 * server's monitor. Robolectric does not run started screens, so each next screen is built from
 * the intent the previous one started, and results are handed back with receiveResult.
 */
package com.jalvozo.smarttalent.ui.internship

import com.jalvozo.smarttalent.lastToast
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.TestBackend
import com.jalvozo.smarttalent.app.APP
import com.jalvozo.smarttalent.choose
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.service.LocationService
import com.jalvozo.smarttalent.signIn
import com.jalvozo.smarttalent.stored
import com.jalvozo.smarttalent.tap
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The item view at [position], after laying the list out on a large screen. */
internal fun row(rcv: RecyclerView, position: Int): View {
    // Measures and lays out the list at 1080 by 4000 pixels so its rows get view holders. Without
    // a layout, findViewHolderForAdapterPosition can return null and the !! throws.
    rcv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    rcv.layout(0, 0, 1080, 4000)
    return rcv.findViewHolderForAdapterPosition(position)!!.itemView
}

@RunWith(RobolectricTestRunner::class)
class InternshipTest {
    private val server = TestBackend.server
    /**
     * The date in yyyy-MM-dd form, matching the signDate values the records store.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd").format(Date())

    companion object {
        // Kept in the companion so the 800 ms spacing between shots holds across tests, since
        // JUnit makes a new instance for each one.
        private var lastShot = 0L
    }

    private fun record(id: String): JsonObject = stored("internshipRecords", "id" to id).first()

    /** Drops the student's record of today, so the day starts unsigned. */
    private fun newDay() = synchronized(server) {
        // Every record dated today is removed, not just the first one.
        server.db.getAsJsonArray("internshipRecords").removeAll { it.asJsonObject["signDate"].asString == today }
    }

    private fun dialogButton(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        // Idling the main looper lets the work queued by the dialog's click run before the caller
        // checks its effects.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T : Activity> started(from: Activity, screen: Class<T>): T {
        val intent = shadowOf(from).peekNextStartedActivity()
        assertEquals(screen.name, intent.component!!.className)
        // nextStartedActivity takes the same intent that was peeked and checked above.
        return Robolectric.buildActivity(screen, shadowOf(from).nextStartedActivity).setup().get()
    }

    /** Answers the camera the record screen opened with a taken photo or video. */
    private fun shoot(show: ShowInternshipActivity, tile: View, seconds: Long = 20) {
        // the picker ignores an open within 800 ms of the last one
        idleUntil { System.currentTimeMillis() - lastShot > 850 }
        tap(tile)
        lastShot = System.currentTimeMillis()
        val camera = shadowOf(show).nextStartedActivityForResult
        // The request code numbers the file, so its content reads "media N"; the check on photo2
        // below expects "media 1".
        val file = File(show.cacheDir, "shot${camera.requestCode}").apply { writeText("media ${camera.requestCode}") }
        // duration is in milliseconds, so the default of 20 seconds gives 20000; 15 seconds is
        // refused in the last test.
        val media = LocalMedia().apply { compressPath = file.path; realPath = file.path; path = file.path; duration = seconds * 1000 }
        shadowOf(show).receiveResult(camera.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
    }

    private fun openMyInternship(): MyInternshipActivity {
        signIn()
        val list = Robolectric.buildActivity(MyInternshipActivity::class.java).setup().get()
        // Waits until the seeded records, at least three, are listed.
        idleUntil { list.bindView.rvInternship.adapter!!.itemCount >= 3 }
        return list
    }

    @Test
    fun todaysInternshipStartsWithASignInAtTheClassPickedAndTheDevicePosition() {
        newDay()
        // The properties are set before the service is initialised and refreshed, so the sign-in
        // uses this latitude and address.
        System.setProperty("location.latitude", "23.12")
        System.setProperty("location.address", "广州市天河区体育西路")
        LocationService.getInstance().initLocation(APP.getInstance())
        LocationService.refreshLocation()
        val list = openMyInternship()
        assertEquals("2025-03-04 实习记录", row(list.bindView.rvInternship, 0).findViewById<TextView>(R.id.tv_internship_title).text.toString())

        tap(list.bindView.btnGoInternship)
        idleUntil { shadowOf(list).peekNextStartedActivity() != null }
        val day = started(list, TodayInternshipActivity::class.java)
        idleUntil { day.bindView.tvSelectClass.text == "电工实训一班" }
        tap(day.bindView.tvSelectClass)
        // The class defaults to the first entry, and choose(1) picks the second one, stored with
        // the record below.
        choose(1)
        tap(day.bindView.tvSignIn)
        dialogButton(R.id.btn_sign)
        idleUntil { shadowOf(day).peekNextStartedActivity() != null }
        val show = started(day, ShowInternshipActivity::class.java)

        val saved = stored("internshipRecords", "signDate" to today).single()
        // Pairing the two values lets one assertion check both the class name and the latitude.
        assertEquals("电工实训二班" to 23.12, saved["className"].asString to saved["signInLatitude"].asDouble)
        idleUntil { show.bindView.tvSignAddress.text.isNotEmpty() }
        assertEquals("广州市天河区体育西路", show.bindView.tvSignAddress.text.toString())
    }

    @Test
    fun todaysRecordGetsItsPhotosVideoAndReviewerAndIsSignedOut() {
        newDay()
        synchronized(server) {
            // A copy of 3302 turned into record 3399: today's date, not signed out, not reviewed,
            // and with no reviewer, photos or video.
            val rec = record("3302").deepCopy()
            for (k in listOf("signOutTime", "operateVerifyState")) rec.addProperty(k, 0)
            for (k in listOf("operateVerifierId", "operateVerifier", "operateIdCard", "videoUrl")) rec.addProperty(k, "")
            rec.add("imagesMap", JsonObject())
            rec.addProperty("id", "3399")
            rec.addProperty("signDate", today)
            server.db.getAsJsonArray("internshipRecords").add(rec)
        }
        val list = openMyInternship()
        tap(list.bindView.btnGoInternship)
        // Because today's record exists, the start button opens the record screen for a result.
        idleUntil { shadowOf(list).peekNextStartedActivityForResult() != null }
        val open = shadowOf(list).nextStartedActivityForResult
        val show = Robolectric.buildActivity(ShowInternshipActivity::class.java, open.intent).setup().get()
        val b = show.bindView
        idleUntil { b.tvSignAddress.text.isNotEmpty() }

        shoot(show, b.ivUniformPhoto)
        // Waits for the first photo to be stored before the next shot.
        idleUntil { record("3399")["imagesMap"].asJsonObject.has("photo1") }
        shoot(show, b.ivLocationPhoto)
        shoot(show, b.ivProcessPhoto)
        shoot(show, b.ivAddVideo)
        idleUntil { record("3399")["videoUrl"].asString.isNotEmpty() && record("3399")["imagesMap"].asJsonObject.size() == 3 }
        val photo2 = record("3399")["imagesMap"].asJsonObject["photo2"].asString
        assertEquals("media 1", String(server.files[photo2.split("/")[5]]!!.bytes))

        tap(b.btnSubmit)
        // The toast is checked with no wait, since the missing reviewer is caught before any
        // request.
        assertEquals("请选择审核人", lastToast())
        tap(b.tvExaminePerson)
        val choose = shadowOf(show).nextStartedActivityForResult
        val people = Robolectric.buildActivity(SelectExaminePersonActivity::class.java, choose.intent).setup().get()
        idleUntil { people.bindView.rvExaminePerson.adapter!!.itemCount == 2 }
        tap(row(people.bindView.rvExaminePerson, 0))
        // Tapping a row set the picker's result, which is handed back to the record screen here.
        shadowOf(show).receiveResult(choose.intent, shadowOf(people).resultCode, shadowOf(people).resultIntent)
        assertEquals("企业导师老王", b.tvExaminePerson.text.toString())

        tap(b.btnSubmit)
        dialogButton(R.id.btn_sign)
        idleUntil { show.isFinishing }
        assertEquals(ShowInternshipActivity.RESULT_CODE, shadowOf(show).resultCode)
        val done = record("3399")
        // The chosen reviewer, 10002, is stored and the state goes to 1.
        assertEquals("10002" to 1, done["operateVerifierId"].asString to done["operateVerifyState"].asInt)
        assertTrue(done["signOutTime"].asLong > 0)

        // The list reloads once it gets the record screen's result code, after which its top row
        // shows the record as under review.
        shadowOf(list).receiveResult(open.intent, ShowInternshipActivity.RESULT_CODE, null)
        idleUntil { row(list.bindView.rvInternship, 0).findViewById<TextView>(R.id.tv_internship_state).text == "审核中" }
    }

    @Test
    fun aRecordInReviewGetsANewReviewerAndAPassedOneIsReadOnly() {
        val list = openMyInternship()
        val rcv = list.bindView.rvInternship
        // Row positions follow adapter order, so ids are read from the adapter to find each
        // record's row.
        val ids = (0 until rcv.adapter!!.itemCount).map { (rcv.adapter as com.jalvozo.smarttalent.adapter.MyInternshipAdapter).data[it].id }
        tap(row(rcv, ids.indexOf("3303")))
        val passed = started(list, ShowInternshipActivity::class.java)
        idleUntil { passed.bindView.tvCompanyCheck.text.isNotEmpty() }
        assertEquals("已通过(企业导师老王 440100198001010011)", passed.bindView.tvCompanyCheck.text.toString())

        tap(row(rcv, ids.indexOf("3302")))
        val review = started(list, ShowInternshipActivity::class.java)
        idleUntil { review.bindView.tvCompanyCheck.text == "审核中" }
        // For a record in review, the submit button starts the replace-reviewer screen.
        tap(review.bindView.btnSubmit)
        val replace = shadowOf(review).nextStartedActivityForResult
        val reviewer = Robolectric.buildActivity(ReplaceReviewerActivity::class.java, replace.intent).setup().get()
        tap(reviewer.bindView.btnSubmit)
        assertEquals("请选择审核人", lastToast())
        tap(reviewer.bindView.tvSelectReviewer)
        val choose = shadowOf(reviewer).nextStartedActivityForResult
        val people = Robolectric.buildActivity(SelectExaminePersonActivity::class.java, choose.intent).setup().get()
        people.bindView.etSearch.setText("小刘")
        // 66 is KeyEvent.KEYCODE_ENTER; the search should leave one match.
        people.bindView.etSearch.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, 66))
        idleUntil { people.bindView.rvExaminePerson.adapter!!.itemCount == 1 }
        tap(row(people.bindView.rvExaminePerson, 0))
        shadowOf(reviewer).receiveResult(choose.intent, shadowOf(people).resultCode, shadowOf(people).resultIntent)
        tap(reviewer.bindView.btnSubmit)
        idleUntil { reviewer.isFinishing }
        // The replacement reviewer, 10003, is stored on record 3302.
        assertEquals("10003", record("3302")["operateVerifierId"].asString)
        shadowOf(review).receiveResult(replace.intent, shadowOf(reviewer).resultCode, null)
        // The record screen finishes as soon as it gets the replace screen's result.
        assertTrue(review.isFinishing)
    }

    @Test
    fun theReviewerApprovesOneRecordAndRejectsAnotherWhichThenShowAsReviewed() {
        // 3397 is a copy of 3301, so one record can be approved and the other rejected.
        synchronized(server) { server.db.getAsJsonArray("internshipRecords").add(record("3301").deepCopy().apply { addProperty("id", "3397") }) }
        // Signs in as the reviewer's account.
        signIn("13800000002")
        val examine = Robolectric.buildActivity(InternShipExamineActivity::class.java).setup().get()
        val rcv = examine.bindView.rvExamine
        val adapter = rcv.adapter as com.jalvozo.smarttalent.adapter.InterShipExamineAdapter
        // 2 approves and 3 rejects, and each value must end up as the record's operateVerifyState.
        for ((id, verdict) in listOf("3301" to 2, "3397" to 3)) {
            idleUntil { adapter.data.any { it.id == id } }
            tap(row(rcv, adapter.data.indexOfFirst { it.id == id }))
            val open = shadowOf(examine).nextStartedActivityForResult
            val show = Robolectric.buildActivity(ShowInternshipActivity::class.java, open.intent).setup().get()
            idleUntil { show.bindView.tvName.text == "学员小张" }
            tap(if (verdict == 2) show.bindView.btnExamineAdopt else show.bindView.btnFail)
            idleUntil { show.isFinishing }
            assertEquals(verdict, record(id)["operateVerifyState"].asInt)
            shadowOf(examine).receiveResult(open.intent, shadowOf(show).resultCode, null)
            // A handled record leaves the pending list once the list gets the result.
            idleUntil { adapter.data.none { it.id == id } }
        }
        // Tab 1 lists reviewed records, where both verdicts are shown.
        examine.bindView.tabLayout.getTabAt(1)!!.select()
        idleUntil { adapter.data.any { it.id == "3397" } }
        val state = { id: String -> row(rcv, adapter.data.indexOfFirst { it.id == id }).findViewById<TextView>(R.id.tv_examine_state).text.toString() }
        assertEquals("审核通过" to "审核不通过", state("3301") to state("3397"))
    }

    @Test
    fun withoutFinishedStudyTheStartLeadsToTheClassAndSignOutNeedsEveryMaterial() {
        newDay()
        val classes = server.db.getAsJsonArray("internshipClasses").map { it.asJsonObject }
        // Every class is marked as unfinished. The finally block puts studyDone back even when an
        // assertion fails, since these server objects are not reseeded here.
        synchronized(server) { classes.forEach { it.addProperty("studyDone", false) } }
        try {
            val list = openMyInternship()
            tap(list.bindView.btnGoInternship)
            idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertEquals("当前无法进行实习", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString())
            dialogButton(R.id.btn_sign)
            val study = shadowOf(list).nextStartedActivity
            assertEquals(com.jalvozo.smarttalent.ui.online.class_.OnLineClassDetailsActivity::class.java.name, study.component!!.className)
            // The start leads to the unfinished class, 3101, and closes the list.
            assertEquals("3101", study.getStringExtra("classId"))
            assertTrue(list.isFinishing)
        } finally {
            synchronized(server) { classes.forEach { it.addProperty("studyDone", true) } }
        }

        synchronized(server) {
            // Record 3398 copies the passed 3303 as today's record: not signed out, and with no
            // video or photos.
            server.db.getAsJsonArray("internshipRecords").add(record("3303").deepCopy().apply {
                addProperty("id", "3398"); addProperty("signDate", today); addProperty("signOutTime", 0); addProperty("videoUrl", ""); add("imagesMap", JsonObject())
            })
        }
        val show = Robolectric.buildActivity(ShowInternshipActivity::class.java,
            android.content.Intent().putExtra("id", "3398").putExtra("states", 10)).setup().get()
        idleUntil { show.bindView.tvSignAddress.text.isNotEmpty() }
        tap(show.bindView.btnSubmit)
        // The first missing material reported is the uniform photo.
        assertEquals("请上传工作制服照", lastToast())
        shoot(show, show.bindView.ivAddVideo, 15)
        // A 15-second video is refused on the device and never uploaded, so videoUrl stays empty.
        assertEquals("视频时长不满足条件", lastToast())
        assertEquals("", record("3398")["videoUrl"].asString)
    }
}
