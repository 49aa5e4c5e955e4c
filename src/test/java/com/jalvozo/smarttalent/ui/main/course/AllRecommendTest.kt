/*
 * Checks the two list screens of recommended courses and classes, both fed by TestBackend. The
 * course list re-sorts when its price tab is picked, and both lists open a details screen with
 * extras taken from the tapped row. Each wait needs the adapter's ids in the expected order.
 */
package com.jalvozo.smarttalent.ui.main.course

import android.widget.TextView
import com.jalvozo.smarttalent.*
import com.jalvozo.smarttalent.adapter.AllRecommendClassAdapter
import com.jalvozo.smarttalent.adapter.AllRecommendCourseAdapter
import com.jalvozo.smarttalent.ui.main.*
import com.jalvozo.smarttalent.ui.online.class_.OnLineClassDetailsActivity
import com.jalvozo.smarttalent.ui.online.course.OnLineCourseDetailsActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AllRecommendTest {
    @Test
    fun moreCoursesSortByPriceBothWaysAndOpenACourse() {
        // The backend is evaluated here for its effect alone, before the activity is created and
        // loads its list.
        TestBackend.server
        val act = Robolectric.buildActivity(AllRecommendCourseActivity::class.java).setup().get()
        val adapter = act.bindView.rvAllCourse.adapter as AllRecommendCourseAdapter
        // -1 selects no tab and keeps the default order. Tab 3 picked once gives 4002 4001 4003,
        // and picked again reverses the order to 4003 4001 4002. Tab 0 brings back the default
        // order.
        for ((tab, ids) in listOf(-1 to "4001 4002 4003", 3 to "4002 4001 4003", 3 to "4003 4001 4002", 0 to "4001 4002 4003")) {
            if (tab >= 0) act.bindView.tabView.getTabAt(tab)!!.select()
            // Requiring RefreshState.None as well keeps the next tab from being picked while a
            // load is still running.
            idleUntil { adapter.data.joinToString(" ") { it.id } == ids && act.bindView.smartLayout.state == RefreshState.None }
        }
        act.bindView.rvAllCourse.row(1).performClick()
        val details = shadowOf(act).nextStartedActivity
        details.opens(OnLineCourseDetailsActivity::class.java)
        // Row 1 is 4002 once the default order is back, so id and businessId both carry it and
        // classId is empty.
        assertEquals(listOf("4002", "1", "4002", ""), details.extras("id", "state", "businessId", "classId"))
    }

    @Test
    fun moreClassesShowTheirStateAndOpenTheClass() {
        TestBackend.server
        val act = Robolectric.buildActivity(AllRecommendClassActivity::class.java).setup().get()
        val adapter = act.bindView.rvAllCourse.adapter as AllRecommendClassAdapter
        idleUntil { adapter.data.map { it.id } == listOf("5001", "5002", "5003") }
        // Row 1 holds class 5002, and its state label must show the seeded text.
        assertEquals("已结课", act.bindView.rvAllCourse.row(1).findViewById<TextView>(R.id.tv_course_state).text.toString())
        act.bindView.rvAllCourse.row(0).performClick()
        val details = shadowOf(act).nextStartedActivity
        details.opens(OnLineClassDetailsActivity::class.java)
        // For a class, classId and id both carry the row's id 5001, and state is 4.
        assertEquals(listOf("5001", "5001", "4"), details.extras("classId", "id", "state"))
    }
}
