/*
 * Exercises the class page in three cases: a free in-order class joined by a signed-in student, a
 * paid class bought by balance from the more-classes list, and every button state without sign-in.
 * Each test calls onlineSetUp itself, because the last one needs signedIn = false. The catalog and
 * wares helpers return null until the catalogue fragment is shown with data, so callers either
 * wait in idleUntil first or use !! only after such a wait. Launches are read from Robolectric's
 * started-activity records and are not run.
 */
package com.jalvozo.smarttalent.ui.online.class_

import android.widget.Button
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.TestBackend
import com.jalvozo.smarttalent.activity.CourseWareWebActivity
import com.jalvozo.smarttalent.adapter.AllRecommendClassAdapter
import com.jalvozo.smarttalent.adapter.OnLineClassCatalogAdapter
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.nextForResult
import com.jalvozo.smarttalent.passFaceCheck
import com.jalvozo.smarttalent.stored
import com.jalvozo.smarttalent.ui.login.LoginActivity
import com.jalvozo.smarttalent.ui.main.course.AllRecommendClassActivity
import com.jalvozo.smarttalent.ui.main.extras
import com.jalvozo.smarttalent.ui.main.row
import com.jalvozo.smarttalent.ui.online.buyByBalance
import com.jalvozo.smarttalent.ui.online.TestTopicActivity
import com.jalvozo.smarttalent.ui.online.course.OnLineCourseDetailsActivity
import com.jalvozo.smarttalent.ui.online.intentFor
import com.jalvozo.smarttalent.lastToast
import com.jalvozo.smarttalent.ui.online.nextStarted
import com.jalvozo.smarttalent.ui.online.onlineSetUp
import com.jalvozo.smarttalent.ui.online.readDocument
import com.jalvozo.smarttalent.ui.online.shown
import com.jalvozo.smarttalent.ui.online.tapRow
import com.jalvozo.smarttalent.ui.online.tapWare
import com.jalvozo.smarttalent.ui.online.text
import com.jalvozo.smarttalent.ui.userinfo.signInNewUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnLineClassDetailsTest {

    /**
     * Passes the same value as both classId and id, with state 4, and runs the full
     * create-start-resume cycle through setup().
     */
    private fun open(classId: String) = Robolectric.buildActivity(OnLineClassDetailsActivity::class.java,
        intentFor(OnLineClassDetailsActivity::class.java, "classId" to classId, "id" to classId, "state" to "4")).setup().get()

    private fun catalog(page: OnLineClassDetailsActivity) = shown<OnLineClassCataLogFragment>(page)?.bindView?.rvCatalog

    /**
     * Reads only the first chapter's wares; a missing fragment, a null adapter, empty data or no
     * children all give null instead of throwing.
     */
    private fun wares(page: OnLineClassDetailsActivity) = (catalog(page)?.adapter as OnLineClassCatalogAdapter?)?.data?.firstOrNull()?.children

    @Test
    fun aStudentJoinsAnInOrderClassPassesTheVideosFaceCheckAndOpensItsDocumentAndExercise() {
        onlineSetUp()
        // The stored class is changed under the server lock before the page opens, so the first
        // load already sees the in-order flag.
        synchronized(TestBackend.server) { stored("onlineClasses", "id" to "5001").single().addProperty("isSort", true) } // an in-order class
        val page = open("5001")
        val button = page.findViewById<Button>(R.id.btnPurchaseOrEvaluate)
        idleUntil { button.text == "加入学习" && button.isShown }
        // the intro lists the class's courses, which open the course page
        tapRow(shown<OnLineClassIntroduceFragment>(page)!!.bindView.rcvClassCourse) { text(it, R.id.tv_title) == "安全生产常识" }
        val course = nextStarted(page, OnLineCourseDetailsActivity::class.java)!!
        // The course page is opened with state 1 and a combined class-course id, so it opens
        // inside this class.
        assertEquals(listOf("1", "4003", "5001-4003"), listOf("state", "businessId", "id").map { course.getStringExtra(it) })

        button.performClick()
        idleUntil { button.text == "发布评价" } // joined a free class: it may now be rated
        assertEquals(1, stored("classStudents", "classId" to "5001", "accountId" to "10001").size)
        // Wares get record ids only after joining; tapping earlier would take the not-joined path
        // shown in the last test.
        idleUntil { wares(page)?.get(0)?.recordId?.isNotEmpty() == true }

        // the video pauses at second 2 for a face check, then plays to its end
        tapWare(catalog(page)!!, 0, 0)
        passFaceCheck(page)
        // The record is keyed by the ware and by the class as scope, so study inside the class is
        // counted apart from the course opened alone, which uses scope 0.
        idleUntil { stored("onlineRecords", "wareId" to "w431", "scope" to "5001").single()["finishState"].asBoolean }
        val record = stored("onlineRecords", "wareId" to "w431", "scope" to "5001").single()["id"].asString
        // Exactly one closing detection row with state 0 must be tied to this record.
        idleUntil { stored("faceDetections", "recordId" to record, "content" to "检测结束", "state" to "0").size == 1 }

        // in order: the document opens once the video before it is finished, after a face check
        tapWare(catalog(page)!!, 0, 1) { wares(page)!![0].isFinishState }
        passFaceCheck(page)
        idleUntil { nextForResult(page, CourseWareWebActivity::class.java) != null }
        val doc = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(CourseWareWebActivity::class.java.name, doc.component!!.className)
        // The document is shown through the bundled pdf.html page, which takes the file address as
        // its query.
        assertEquals("file:///android_asset/pdf.html?http://media.example/w432.pdf", doc.getStringExtra("url"))

        // the exercise, once the document before it is read
        readDocument(page, doc)
        tapWare(catalog(page)!!, 0, 2) { wares(page)!![1].isFinishState }
        val test = nextForResult(page, TestTopicActivity::class.java)!!
        assertEquals(TestTopicActivity::class.java.name, test.component!!.className)
        // The exercise gets its exam id e401, its ware id as examId, and the class id.
        assertEquals(listOf("e401", "w433", "5001"), listOf("id", "examId", "classId").map { test.getStringExtra(it) })
    }

    @Test
    fun aPaidClassFromTheMoreClassesListIsBoughtByBalanceAndThenItsLessonsOpen() {
        onlineSetUp()
        signInNewUser()
        val list = Robolectric.buildActivity(AllRecommendClassActivity::class.java).setup().get()
        // Three classes are listed, and the row at index 2 is the paid one used below.
        idleUntil { (list.bindView.rvAllCourse.adapter as AllRecommendClassAdapter).data.size == 3 }
        list.bindView.rvAllCourse.row(2).performClick()
        // The intent the list started is reused for both openings of the page, so the reopened
        // page sees the same extras.
        val opened = shadowOf(list).nextStartedActivity
        val page = Robolectric.buildActivity(OnLineClassDetailsActivity::class.java, opened).setup().get()
        val button = page.findViewById<Button>(R.id.btnPurchaseOrEvaluate)
        idleUntil { button.text == "立即购买" && button.isShown }
        button.performClick()
        // The order screen gets the class title, id 5003, feedback made of the title and the
        // lesson count, and goods source 4.
        assertEquals(listOf("茶艺师培训班", "5003", "茶艺师培训班,3课时", "4"), buyByBalance(page).extras("title", "id", "buyerFeedback", "goodsSource"))
        assertFalse(button.isShown)
        // reopened: joined, no button, and the document opens
        val again = Robolectric.buildActivity(OnLineClassDetailsActivity::class.java, opened).setup().get()
        // Both conditions are awaited because a catalogue read before the config answer would come
        // from tabs that are about to be rebuilt.
        idleUntil { again.viewModel.classConfigLiveData.value != null && wares(again)?.get(2)?.recordId?.isNotEmpty() == true } // the config answer rebuilds the tabs
        tapWare(catalog(again)!!, 0, 2)
        assertEquals("file:///android_asset/pdf.html?http://media.example/w423.pdf", nextForResult(again, CourseWareWebActivity::class.java)!!.getStringExtra("url"))
        assertFalse(again.findViewById<Button>(R.id.btnPurchaseOrEvaluate).isShown)
    }

    @Test
    fun withoutLoginTheButtonFollowsTheClassStateAndNothingOpens() {
        // Signed out, the button text follows only the class: paid, ended or free.
        onlineSetUp(signedIn = false)
        val button = { page: OnLineClassDetailsActivity -> page.findViewById<Button>(R.id.btnPurchaseOrEvaluate) }
        val bought = open("5003")
        idleUntil { button(bought).text == "立即购买" && button(bought).isShown }
        val ended = open("5002")
        idleUntil { button(ended).text == "班级已结课" }

        val page = open("5001")
        idleUntil { button(page).text == "加入学习" }
        tapWare(catalog(page)!!, 0, 0)
        idleUntil { lastToast() == "请先加入学习" }
        button(page).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted(page, LoginActivity::class.java)?.component?.className)
        // The sign-in screen opens instead of a join, and no class-student row is written.
        assertTrue(stored("classStudents", "classId" to "5001").isEmpty())
    }
}
