package com.jalvozo.smarttalent.activity

import android.app.Activity
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.stored
import com.jalvozo.smarttalent.tap
import com.jalvozo.smarttalent.ui.online.OnLineCourseVM
import com.jalvozo.smarttalent.lastToast
import com.jalvozo.smarttalent.ui.online.onlineSetUp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CourseWareWebActivityTest {

    private fun open(vararg extras: Pair<String, Any>) = Robolectric.buildActivity(CourseWareWebActivity::class.java,
        android.content.Intent(RuntimeEnvironment.getApplication(), CourseWareWebActivity::class.java).apply {
            // Int values go in as int extras and everything else as its string, so duration and
            // trial lengths keep their Int type.
            extras.forEach { (k, v) -> if (v is Int) putExtra(k, v) else putExtra(k, v.toString()) }
        }).setup().get()

    /**
     * Clicks a button of the dialog shown last. The cast assumes the page raised an androidx
     * AlertDialog.
     */
    private fun press(which: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()

    @Test
    fun aDocumentIsReadForItsMinimumTimeThenSubmitted() {
        onlineSetUp()
        // the bought course's catalogue gives the document's record, as the course page opens it
        val vm = OnLineCourseVM()
        vm.getCatalog("4002", "0")
        idleUntil { vm.cataLogLiveData.value != null }
        val ware = vm.cataLogLiveData.value!!.data[0].children.first { it.id == "w423" }
        // The duration passed is the time still to read: the ware's duration minus the point
        // already reached.
        val page = open("title" to ware.title, "recordId" to ware.recordId, "duration" to ware.duration - ware.vodPoint,
            "trySeeDuration" to ware.trySee, "url" to "file:///android_asset/pdf.html?${ware.url}", "buttonVisibility" to "1")
        assertEquals(View.VISIBLE, page.bindView.btnComplete.visibility)
        assertTrue(page.bindView.btnComplete.text.startsWith("完成阅读("))
        // too early: leaving is offered, submitting is not
        tap(page.bindView.btnComplete)
        // Pressing complete before the countdown ends asks whether to quit. The positive button
        // leaves the page open, as the next check shows.
        assertEquals("文档学习未完成,是否确定退出?", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message).text)
        press(DialogInterface.BUTTON_POSITIVE)
        assertFalse(page.isFinishing)
        // The countdown suffix disappears once the minimum time has run on the looper clock that
        // idleUntil advances.
        idleUntil { page.bindView.btnComplete.text == "完成阅读" }
        tap(page.bindView.btnComplete)
        // After the time is up, the negative button submits, and the page then finishes with
        // RESULT_OK.
        press(DialogInterface.BUTTON_NEGATIVE) // 提交
        idleUntil { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The backend record for this recordId must be the only match, and it must now be marked
        // finished.
        assertTrue(stored("onlineRecords", "id" to ware.recordId).single()["finishState"].asBoolean)
    }

    @Test
    fun aTrialClosesTheDocumentWhenItEnds() {
        onlineSetUp(signedIn = false)
        // Signed out, with an empty recordId and a 2-second trial. No complete button shows, and
        // the page must close itself with a toast.
        val page = open("title" to "喂养指南", "recordId" to "", "trySeeDuration" to 2, "url" to "file:///android_asset/pdf.html?x.pdf")
        assertEquals(View.GONE, page.bindView.btnComplete.visibility)
        idleUntil { page.isFinishing }
        assertEquals("课件试看结束", lastToast())

        // a trial left by the back key after its minimum time, with no record to report to
        val left = open("title" to "喂养指南", "recordId" to "", "finishTime" to 0, "trySeeDuration" to 60, "url" to "file:///android_asset/pdf.html?x.pdf")
        Thread.sleep(1100) // the minimum time is counted on the wall clock
        // The back key after the minimum time finishes the page at once, with no confirmation
        // dialog.
        left.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(left.isFinishing)
    }
}
