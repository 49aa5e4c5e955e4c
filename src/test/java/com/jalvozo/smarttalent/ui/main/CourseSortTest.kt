/*
 * Robolectric tests of course browsing, covering three screens: the two-level category picker in
 * the main screen's course tab, the standalone picker activity that returns a code, and the search
 * screen. Lists are read through names, which joins the names of an adapter's beans, and rows are
 * reached through row. A chosen course is checked by the string extras of the intent it starts.
 */
package com.jalvozo.smarttalent.ui.main

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalvozo.smarttalent.*
import com.jalvozo.smarttalent.bean.CourseSortDetailBean
import com.jalvozo.smarttalent.bean.CourseSortTypeBean
import com.jalvozo.smarttalent.ui.online.course.OnLineCourseDetailsActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

/**
 * Only an ACTION_DOWN of the enter key is sent; the search fields are expected to react to that
 * alone.
 */
private fun EditText.enter(text: String) {
    setText(text)
    dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
}

/**
 * Items are either first-level type beans or course records, and any other item type fails the
 * cast. An empty adapter yields an empty string, which the no-match search check relies on.
 */
private fun RecyclerView.names() = (adapter as BaseQuickAdapter<*, *>).data.joinToString(" ") {
    if (it is CourseSortTypeBean.DataBean.ContentBean) it.name else (it as CourseSortDetailBean.DataBean.RecordsBean).name
}

@RunWith(RobolectricTestRunner::class)
class CourseSortTest {
    @Test
    fun aSecondLevelTypeFiltersTheCoursesAndOneOpens() {
        TestBackend.server
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the course tab by menu id creates the CourseSortFragment, which must then be
        // the only one of its kind in the activity's fragment manager.
        main.bindView.bottomNavigation.selectedItemId = R.id.menu_course_sort
        val b = main.supportFragmentManager.fragments.filterIsInstance<CourseSortFragment>().single().bindView
        tap(b.ivCourseMenu)
        assertEquals(View.VISIBLE, b.llSelectType.visibility)
        // Before any choice, the second-level list shows the children of the first first-level
        // type.
        idleUntil { b.rvOneType.names() == "电工类 生活服务类" && b.rvTwoType.names() == "低压电工 安全生产" }
        b.rvOneType.row(1).findViewById<View>(R.id.tv_name).performClick()
        idleUntil { b.rvTwoType.names() == "育婴员 电子商务" }
        assertEquals("生活服务类", b.tvTypeName.text.toString())
        // Choosing a second-level type reveals the course list. Its contents are checked only once
        // the refresh layout is back to None, so no load is still pending.
        b.rvTwoType.row(0).performClick()
        assertEquals(View.VISIBLE, b.llCourseList.visibility)
        idleUntil { b.rvCourseSort.names() == "育婴员实务" && b.smartLayout.state == RefreshState.None }
        assertEquals("¥259", b.rvCourseSort.row(0).findViewById<TextView>(R.id.tv_priceDiscount_sort).text.toString())
        b.rvCourseSort.row(0).performClick()
        val details = shadowOf(main).nextStartedActivity
        details.opens(OnLineCourseDetailsActivity::class.java)
        // Every extra is read with getStringExtra, so a numeric or boolean extra would come back
        // null and fail this comparison.
        assertEquals(listOf("4002", "2", "false", "", "4002", "婴幼儿照护技能,10课时", "1", "1", "4", "育婴员实务"),
            details.extras("id", "state", "isBuy", "classId", "businessId", "buyerFeedback", "sourceUrl", "supplierId", "goodsSource", "title"))
        // Searching from the fragment replaces the course list with the courses that match the
        // typed text.
        b.etSearch.enter("电")
        idleUntil { b.rvCourseSort.names() == "电工基础 电子商务运营" }
    }

    @Test
    fun theCategoryPickerReturnsTheChosenCode() {
        TestBackend.server
        val act = Robolectric.buildActivity(CourseSortSelectActivity::class.java).setup().get()
        idleUntil { act.bindView.rvTwoType.names() == "低压电工 安全生产" }
        act.bindView.rvOneType.row(1).findViewById<View>(R.id.tv_name).performClick()
        idleUntil { act.bindView.rvTwoType.names() == "育婴员 电子商务" }
        act.bindView.rvTwoType.row(1).performClick()
        // The picker finishes with result code 0x14 and the code of the chosen second-level type.
        assertEquals(0x14, shadowOf(act).resultCode)
        assertEquals("ecommerce", shadowOf(act).resultIntent.getStringExtra("code"))
        assertTrue(act.isFinishing)
    }

    @Test
    fun searchFindsCoursesByName() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(main.bindView.rlSearch)
        val open = shadowOf(main).nextStartedActivity
        open.opens(SearchActivity::class.java)
        // The search screen is built from the intent the main screen started, so it receives
        // whatever extras that tap supplied.
        val search = Robolectric.buildActivity(SearchActivity::class.java, open).setup().get()
        search.bindView.etSearch.enter("安全")
        idleUntil { search.bindView.rvCourseSort.names() == "安全生产常识" && search.bindView.smartLayout.state == RefreshState.None }
        search.bindView.rvCourseSort.row(0).performClick()
        val details = shadowOf(search).nextStartedActivity
        details.opens(OnLineCourseDetailsActivity::class.java)
        assertEquals(listOf("4003", "2", "安全生产常识"), details.extras("id", "state", "title"))
        search.bindView.etSearch.enter("没有这门课")
        idleUntil { search.bindView.rvCourseSort.names() == "" }
    }
}
