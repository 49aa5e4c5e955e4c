/*
 * Runs the course page through trial viewing, joining, in-order unlocking, opening with only a
 * course id, and a balance purchase. The first test appends a second chapter to course 4001 under
 * the server lock. The After step reseeds onlineCourses so that change does not reach later tests.
 * The catalog and wares helpers return null until the catalogue fragment is showing with data, so
 * each use waits for it first.
 */
package com.jalvozo.smarttalent.ui.online.course

import android.content.Intent
import android.widget.Button
import com.google.gson.JsonParser
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.TestBackend
import com.jalvozo.smarttalent.activity.CourseWareWebActivity
import com.jalvozo.smarttalent.adapter.OnLineCourseCatalogAdapter
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.nextForResult
import com.jalvozo.smarttalent.stored
import com.jalvozo.smarttalent.ui.main.extras
import com.jalvozo.smarttalent.ui.online.SendEvaluateActivity
import com.jalvozo.smarttalent.ui.online.TestTopicActivity
import com.jalvozo.smarttalent.ui.online.intentFor
import com.jalvozo.smarttalent.lastToast
import com.jalvozo.smarttalent.ui.online.buyByBalance
import com.jalvozo.smarttalent.ui.online.onlineSetUp
import com.jalvozo.smarttalent.ui.online.readDocument
import com.jalvozo.smarttalent.ui.online.shown
import com.jalvozo.smarttalent.ui.online.tapWare
import com.jalvozo.smarttalent.ui.userinfo.signInNewUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OnLineCourseDetailsTest {
    @Before
    fun setUp() = onlineSetUp()

    @After
    fun tearDown() = TestBackend.reseed("onlineCourses")

    @Test
    fun aStudentTriesTheVideoJoinsTheCourseAndStudiesItInOrder() {
        // The chapter is appended before the page opens so the first catalogue load includes it;
        // it reuses wares w431 and w432.
        synchronized(TestBackend.server) {
            stored("onlineCourses", "id" to "4001").single().getAsJsonArray("chapters")
                .add(JsonParser.parseString("""{"title": "第二章 安全生产", "wares": ["w431", "w432"]}"""))
        }
        // as the course tab opens a course
        val page = Robolectric.buildActivity(OnLineCourseDetailsActivity::class.java, intentFor(OnLineCourseDetailsActivity::class.java,
            "classId" to "0", "id" to "4001", "state" to "2", "businessId" to "4001", "isBuy" to "true")).setup().get()
        val button = page.findViewById<Button>(R.id.btnPurchaseOrEvaluate)
        idleUntil { button.text == "加入学习" && button.isShown }
        // not joined: the video plays up to its trial end, the document has no trial
        tapWare(catalog(page)!!, 0, 0) { wares(page) != null }
        idleUntil { lastToast() == "试看结束" }
        tapWare(catalog(page)!!, 0, 1)
        idleUntil { lastToast() == "当前课件不允许试看" }

        button.performClick()
        // Joining hides the button and gives each ware a record id, and both are awaited before
        // the next taps.
        idleUntil { !button.isShown && wares(page)?.get(0)?.recordId?.isNotEmpty() == true }
        // Joining writes one spread-user row that ties this account to course 4001.
        assertEquals(1, stored("spreadUsers", "userId" to "10001", "businessId" to "4001").size)
        // in order: the document opens once the video before it is finished
        tapWare(catalog(page)!!, 0, 1)
        // The first ware is not finished yet, so the second one is still locked.
        idleUntil { lastToast() == "请先解锁" }
        tapWare(catalog(page)!!, 0, 0)
        // Course records use scope 0, the classId this page was opened with.
        idleUntil { stored("onlineRecords", "wareId" to "w401", "scope" to "0").single()["finishState"].asBoolean }
        tapWare(catalog(page)!!, 0, 1) { wares(page)!![0].isFinishState }
        var doc: Intent? = null
        // The also block keeps the intent the condition found, for the checks after the wait.
        idleUntil { nextForResult(page, CourseWareWebActivity::class.java).also { doc = it } != null }
        assertEquals("file:///android_asset/pdf.html?http://media.example/w402.pdf", doc!!.getStringExtra("url"))
        // The extra is read with a default of 0, so a missing duration fails as 0 rather than
        // passing.
        assertEquals(3, doc!!.getIntExtra("duration", 0)) // its minimum reading time
        // the exercise, once the document before it is read
        readDocument(page, doc!!)
        tapWare(catalog(page)!!, 0, 2) { wares(page)!![1].isFinishState }
        assertEquals("e401", nextForResult(page, TestTopicActivity::class.java)!!.getStringExtra("id"))
        // the next chapter is in order too: its second ware waits for its own first
        ShadowToast.reset()
        // Scrolling brings the second chapter into view so its row has a view to tap.
        catalog(page)!!.scrollToPosition(1)
        tapWare(catalog(page)!!, 1, 1)
        idleUntil { lastToast() == "请先解锁" }
    }

    @Test
    fun openedWithoutBusinessIdTheCourseStillLoadsAndOffersRating() {
        // the home page's course links send only the course id
        val page = Robolectric.buildActivity(OnLineCourseDetailsActivity::class.java, intentFor(OnLineCourseDetailsActivity::class.java,
            "classId" to "0", "id" to "4003", "state" to "1")).setup().get()
        // With no businessId the page still loads the introduction of course 4003.
        idleUntil { shown<OnLineCourseIntroduceFragment>(page)?.bindView?.tvTitle?.text.toString() == "安全生产常识" }
        // a member through the class 5002: no join, but an evaluation is offered
        val button = page.findViewById<Button>(R.id.btnPurchaseOrEvaluate)
        idleUntil { button.text == "发布评价" && button.isShown }
        button.performClick()
        // The rating screen is started for a result, keyed by the course id as spreadId.
        assertEquals("4003", nextForResult(page, SendEvaluateActivity::class.java)!!.getStringExtra("spreadId"))
        idleUntil { wares(page)?.size == 3 }
    }

    @Test
    fun aPaidCourseFromTheCourseListIsBoughtByBalanceAndThenItsLessonsOpen() {
        // A fresh account means the course starts unbought and the purchase button shows.
        signInNewUser()
        // the extras the course list sends for a course not bought
        val opened = intentFor(OnLineCourseDetailsActivity::class.java, "id" to "4002", "state" to "2", "isBuy" to "false",
            "classId" to "", "businessId" to "4002", "buyerFeedback" to "婴幼儿照护技能,10课时", "sourceUrl" to "1",
            "supplierId" to "1", "goodsSource" to "4", "title" to "育婴员实务")
        val page = Robolectric.buildActivity(OnLineCourseDetailsActivity::class.java, opened).setup().get()
        val button = page.findViewById<Button>(R.id.btnPurchaseOrEvaluate)
        idleUntil { button.text == "立即购买" && button.isShown }
        button.performClick()
        // The order screen receives the title and id from the extras this page was opened with.
        assertEquals(listOf("育婴员实务", "4002"), buyByBalance(page).extras("title", "id"))
        assertFalse(button.isShown)
        // reopened: joined, and the document opens
        val again = Robolectric.buildActivity(OnLineCourseDetailsActivity::class.java, opened).setup().get()
        // Both conditions are awaited so the catalogue is read only after the rebuilt tabs exist.
        idleUntil { again.viewModel.classConfigLiveData.value != null && wares(again)?.get(2)?.recordId?.isNotEmpty() == true } // the config answer rebuilds the tabs
        tapWare(catalog(again)!!, 0, 2)
        assertEquals("file:///android_asset/pdf.html?http://media.example/w423.pdf", nextForResult(again, CourseWareWebActivity::class.java)!!.getStringExtra("url"))
    }

    private fun catalog(page: OnLineCourseDetailsActivity) = shown<OnLineCourseCataLogFragment>(page)?.bindView?.rvCatalog

    /**
     * Reads only the first chapter's wares; any missing step in the chain gives null.
     */
    private fun wares(page: OnLineCourseDetailsActivity) =
        (catalog(page)?.adapter as OnLineCourseCatalogAdapter?)?.data?.firstOrNull()?.children
}
