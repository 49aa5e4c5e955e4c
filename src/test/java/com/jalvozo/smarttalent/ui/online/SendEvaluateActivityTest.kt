/*
 * Drives the rating screen against the test backend for spread 4002: it checks the length counter
 * and the missing-rating guard, then submits text with a four-star rating. It reads the saved
 * evaluation back twice, once from the stored rows and once through OnLineCourseVM's comment list.
 * A second screen for the same spread must then be refused, so only one evaluation is stored.
 * onlineSetUp runs before the test so the backend and sign-in start from a known state.
 */
package com.jalvozo.smarttalent.ui.online

import com.jalvozo.smarttalent.lastToast
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.stored
import com.jalvozo.smarttalent.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SendEvaluateActivityTest {
    @Before
    fun setUp() = onlineSetUp()

    private fun open() = Robolectric.buildActivity(SendEvaluateActivity::class.java,
        intentFor(SendEvaluateActivity::class.java, "spreadId" to "4002")).setup().get()

    @Test
    fun aStudentRatesACourseOnceWithStarsAndText() {
        val page = open()
        page.bindView.etEvaualte.setText("讲得很清楚")
        // The counter shows the text length over the 500 limit, so five characters give 5/500.
        assertEquals("5/500", page.bindView.tvLength.text.toString())
        tap(page.bindView.btnSendEvaluate)
        idleUntil { lastToast() == "请选择评分" }
        assertFalse(page.isFinishing)
        page.bindView.rbBar.rating = 4f
        tap(page.bindView.btnSendEvaluate)
        idleUntil { page.isFinishing }
        // The screen finishes with result code 300 once the evaluation is accepted.
        assertEquals(300, shadowOf(page).resultCode)
        val saved = stored("evaluations", "spreadId" to "4002", "userId" to "10001").single()
        assertEquals(listOf("讲得很清楚", "4"), listOf(saved["content"].asString, saved["finalScore"].asString))
        // the course's comment list shows it
        val vm = OnLineCourseVM()
        vm.getCourseEvaluate("4002", "1")
        idleUntil { vm.gainCourseEvaluateLiveData.value != null }
        assertEquals("学员小张", vm.gainCourseEvaluateLiveData.value!!.data.records[0].userName)

        val again = open()
        again.bindView.etEvaualte.setText("再评一次")
        again.bindView.rbBar.rating = 5f
        tap(again.bindView.btnSendEvaluate)
        idleUntil { lastToast() == "您已评价过" }
        assertEquals(1, stored("evaluations", "spreadId" to "4002").size)
    }
}
