/*
 * Drives the exam screen for seeded exam 8302 as a student would. Options are chosen by clicking
 * answer rows, the next button moves on and reads submit on the last question, and the answer
 * sheet jumps back to a question. Results are read from the backend's questionAnswers store. The
 * second test covers leaving: at examOpens 0 or 1 the back key only closes after confirming, at 2
 * it submits what was answered and a repeat submission is refused, and when time runs out the
 * answers so far are submitted. closeScreens runs after each test.
 */
package com.jalvozo.smarttalent.ui.examination

import com.jalvozo.smarttalent.lastToast
import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.TestBackend
import com.jalvozo.smarttalent.closeScreens
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.launch
import com.jalvozo.smarttalent.stored
import com.jalvozo.smarttalent.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ExaminationContentTest {
    @Before
    fun setUp() = examSetUp()

    @After
    fun tearDown() = closeScreens()

    @Test
    fun aStudentAnswersUsesTheAnswerSheetAndSubmits() {
        val exam = open(examOpens = "0")
        // Taken before any answer so the stored actualTime, in whole seconds, can be bounded: it
        // must lie between the elapsed seconds and two more.
        val start = SystemClock.elapsedRealtime()
        choose(exam, 1)
        tap(exam.bindView.btnDownTopic)
        choose(exam, 0)
        // Question 1 gets option 1, B. Question 2, a multiple choice, gets options 0 and 2, A and
        // C.
        choose(exam, 2)
        tap(exam.bindView.btnDownTopic)
        assertEquals("提交", exam.bindView.btnDownTopic.text.toString())

        // the answer sheet marks the answered questions and jumps back to the second one
        tap(exam.bindView.llAnswerSheet)
        val sheet = Robolectric.buildActivity(ExamAnswerSheetActivity::class.java, shadowOf(exam).nextStartedActivityForResult.intent).setup().get()
        idleUntil { sheet.bindView.rvAnswerSheet.findViewHolderForAdapterPosition(2) != null }
        // examQuestions is static on the activity. After two questions are answered its flags read
        // true, true, false.
        assertEquals(listOf(true, true, false), ExaminationContentActivity.examQuestions.map { it.isAnswer })
        sheet.bindView.rvAnswerSheet.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { exam.bindView.tvStem.text.startsWith("2.【多选题】") }
        choose(exam, 2)
        // Clicking option 2 again clears C and clicking 1 adds B, so question 2 ends as A,B, as
        // the stored answers show.
        choose(exam, 1)
        tap(exam.bindView.btnDownTopic)
        tap(exam.bindView.tvA)
        tap(exam.bindView.btnDownTopic)
        // This dialog's confirming action is on its negative button.
        confirm()
        idleUntil { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text1)?.text == "测评结束" }

        val result = result("8302")!!
        // All three answers are right, giving 100.
        assertEquals(100, result["scores"].asInt)
        assertEquals(listOf("B", "A,B", "A"), result.getAsJsonArray("options").map { it.asJsonObject["myAnswer"].asString })
        val seconds = (SystemClock.elapsedRealtime() - start) / 1000
        assertTrue(result["actualTime"].asLong in seconds..seconds + 2)
        // The result dialog's button finishes the exam screen.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_submit).performClick()
        assertTrue(exam.isFinishing)
    }

    @Test
    fun leavingClosesTheExamAndFromTheThirdOpeningOrAtTimeUpSubmitsIt() {
        // early openings: leaving asks, then closes without submitting
        var exam = open(examOpens = "1")
        back(exam)
        assertEquals(exam.getString(R.string.exam_out_notice), message())
        confirm()
        idleUntil { exam.isFinishing }
        // Leaving at an early opening stores no result.
        assertNull(result("8302"))

        // third opening: leaving submits what was answered, and a second submission is refused
        exam = open(examOpens = "2")
        choose(exam, 1)
        tap(exam.bindView.btnDownTopic)
        back(exam)
        assertTrue(message()!!.startsWith("您已中途离开考核两次"))
        confirm()
        idleUntil { result("8302") != null }
        // Only question 1 was answered, correctly. It scores 40, which is not a pass.
        assertEquals(40, result("8302")!!["scores"].asInt)
        assertFalse(result("8302")!!["pass"].asBoolean)
        exam = open(examOpens = "2")
        // Opening again at the same count and leaving tries a second submission, which the backend
        // refuses with the toast below.
        back(exam)
        confirm()
        idleUntil { lastToast() == "考核已提交，请勿重复提交" }

        // time up: what was answered is submitted
        TestBackend.reseed("examScheduleUsers", "questionAnswers")
        // A 10-second limit, so the wait below lasts until the countdown runs out and submits.
        exam = open(examOpens = "0", seconds = 10)
        choose(exam, 1)
        tap(exam.bindView.btnDownTopic)
        idleUntil { result("8302") != null }
        // Unanswered questions are stored with an empty string as the answer.
        assertEquals(listOf("B", "", ""), result("8302")!!.getAsJsonArray("options").map { it.asJsonObject["myAnswer"].asString })
    }

    /** The exam screen as the exam list starts it for the seeded exam without sign-in or face check. */
    private fun open(examOpens: String, seconds: Long = 600): ExaminationContentActivity {
        // These extras match the ones the exam list is checked to send in MyExaminationTest; time
        // is a Long.
        val intent = Intent(RuntimeEnvironment.getApplication(), ExaminationContentActivity::class.java)
            .putExtra("id", "8302").putExtra("examId", "8101").putExtra("title", "安全生产常识考核")
            .putExtra("time", seconds).putExtra("examOpens", examOpens).putExtra("examScheduleId", "8202")
        val exam = launch(ExaminationContentActivity::class.java, intent)
        // Both conditions must hold: submitAnswerBean is set and the first option row is laid out,
        // so the questions are on screen.
        idleUntil { exam.submitAnswerBean != null && exam.bindView.rvAnswer.findViewHolderForAdapterPosition(0) != null }
        return exam
    }

    private fun choose(exam: ExaminationContentActivity, option: Int) {
        idleUntil { exam.bindView.rvAnswer.findViewHolderForAdapterPosition(option) != null }
        exam.bindView.rvAnswer.findViewHolderForAdapterPosition(option)!!.itemView.performClick()
    }

    private fun back(exam: ExaminationContentActivity) = exam.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

    /**
     * This dialog's confirming action sits on the negative button.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

    private fun message(): String? = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * The first stored questionAnswers row for the schedule user, or null when none was submitted.
     */
    private fun result(scheduleUserId: String) = stored("questionAnswers", "examScheduleUserId" to scheduleUserId).firstOrNull()
}
