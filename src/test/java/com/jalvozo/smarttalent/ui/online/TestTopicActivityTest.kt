/*
 * Follows one exercise from a bought course's catalogue through grading to its result page. The
 * course page launches the exercise only after the face check, as a for-result intent. The test
 * then builds that intent into TestTopicActivity by hand, because Robolectric records launches
 * instead of running them. The first tap on the next button after an answer shows the verdict, a
 * second tap advances, and on the last question the button becomes the finish action. Once the
 * exercise is submitted, the same catalogue row opens SeeExamResultActivity instead.
 */
package com.jalvozo.smarttalent.ui.online

import android.app.Activity
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.OnLineCourseCatalogAdapter
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.nextForResult
import com.jalvozo.smarttalent.passFaceCheck
import com.jalvozo.smarttalent.stored
import com.jalvozo.smarttalent.tap
import com.jalvozo.smarttalent.ui.examination.SeeExamResultActivity
import com.jalvozo.smarttalent.ui.online.course.OnLineCourseCataLogFragment
import com.jalvozo.smarttalent.ui.online.course.OnLineCourseDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TestTopicActivityTest {
    @Before
    fun setUp() = onlineSetUp()

    @Test
    fun anExerciseAfterAFaceCheckIsGradedSubmittedAndItsResultShown() {
        // a bought course, as the bought-courses list opens it
        val course = Robolectric.buildActivity(OnLineCourseDetailsActivity::class.java, intentFor(OnLineCourseDetailsActivity::class.java,
            "id" to "9001", "businessId" to "4002", "state" to "3", "spreadId" to "4002", "classId" to "-1")).setup().get()
        // These are lambdas rather than values, so the fragment and its adapter data are looked up
        // again on each call and follow rebuilds after records load and after the exercise is
        // finished.
        val catalog = { shown<OnLineCourseCataLogFragment>(course)!!.bindView.rvCatalog }
        val wares = { (catalog().adapter as OnLineCourseCatalogAdapter).data.firstOrNull()?.children }
        tapWare(catalog(), 0, 1) { wares()?.get(1)?.recordId?.isNotEmpty() == true }
        passFaceCheck(course)
        idleUntil { nextForResult(course, TestTopicActivity::class.java) != null }
        val test = Robolectric.buildActivity(TestTopicActivity::class.java, shadowOf(course).nextStartedActivityForResult.intent).setup().get()
        val v = test.bindView
        // The index label confirms the three questions have loaded before any option is tapped.
        idleUntil { v.tvIndex.text.toString() == "第1共3" }
        // single choice, right
        tapRow(v.rvAnswer) { text(it, R.id.tv_option) == "A" }
        tap(v.btnDownTopic)
        assertEquals("回答正确", v.tvCorrect.text.toString())
        tap(v.btnDownTopic)
        // multiple choice, one of two right options missing
        tapRow(v.rvAnswer) { text(it, R.id.tv_option) == "A" }
        tap(v.btnDownTopic)
        // Choosing only A when both A and C are right counts as wrong, and the verdict lists every
        // right option.
        assertEquals("回答错误,正确答案:A,C", v.tvCorrect.text.toString())
        tap(v.btnDownTopic)
        // true or false: "wet hands may switch appliances" is false
        tap(v.tvB)
        tap(v.btnDownTopic)
        assertEquals("回答正确", v.tvCorrect.text.toString())
        // On the last question the button reads as the finish action, so the next tap submits.
        assertEquals("完成", v.btnDownTopic.text.toString())
        tap(v.btnDownTopic)
        idleUntil { test.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(test).resultCode)
        // Two of the three answers were right, the single choice and the true-or-false, so the
        // stored score is 2.
        assertEquals(2, stored("exerciseResults", "accountId" to "10001", "examId" to "w422").single()["scores"].asInt)

        // finished now: the catalogue opens its result
        tapWare(catalog(), 0, 1) { wares()!![1].isFinishState }
        val started = nextStarted(course, SeeExamResultActivity::class.java)!!
        assertEquals("w422", started.getStringExtra("id"))
        val result = Robolectric.buildActivity(SeeExamResultActivity::class.java, started).setup().get()
        idleUntil { result.bindView.tvCorrect.text.toString() == "2" }
        assertEquals("1", result.bindView.tvError.text.toString())
        assertEquals(3, result.bindView.rvResult.adapter!!.itemCount)
    }
}
