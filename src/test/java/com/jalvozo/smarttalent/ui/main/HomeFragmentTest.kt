/*
 * Robolectric tests of the home tab: the recommend list's banner header and five course sections,
 * clicks that open course details or a browser, pull-to-refresh, and extra tabs built from menus
 * added to TestBackend. The helpers here are shared with the other ui.main tests. row scrolls a
 * RecyclerView until a position is bound, extras reads string extras, and clicks reads the click
 * counter the server keeps on a record. Records a test adds are removed again in finally, so later
 * tests see the seeded data unchanged.
 */
package com.jalvozo.smarttalent.ui.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalvozo.smarttalent.*
import com.jalvozo.smarttalent.activity.EducationInfoActivity
import com.jalvozo.smarttalent.ui.main.course.AllRecommendCourseActivity
import com.jalvozo.smarttalent.ui.main.fragment.RecommendFragment
import com.jalvozo.smarttalent.ui.main.fragment.WebFragment
import com.jalvozo.smarttalent.ui.online.class_.OnLineClassDetailsActivity
import com.jalvozo.smarttalent.ui.online.course.OnLineCourseDetailsActivity
import com.youth.banner.Banner
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

/**
 * scrollToPosition only requests a layout, and the view holder exists only after a later pass, so
 * the bound row is awaited before its itemView is returned. Nested lists work the same way, each
 * with its own adapter positions.
 */
internal fun RecyclerView.row(pos: Int): View {
    scrollToPosition(pos)
    idleUntil { findViewHolderForAdapterPosition(pos) != null }
    return findViewHolderForAdapterPosition(pos)!!.itemView
}

/**
 * Values come back in key order; a missing or non-string extra maps to null.
 */
internal fun Intent.extras(vararg keys: String) = keys.map { getStringExtra(it) }

/**
 * Exactly one record with that id must exist in the list; a record without a clicks property
 * counts as 0.
 */
private fun clicks(list: String, id: String) = stored(list, "id" to id).single()["clicks"]?.asInt ?: 0

/** Taps the banner's page [pos]: the page the banner's adapter makes, with its click listener (laid out or not). */
private fun Banner.clickPage(pos: Int) = (getChildAt(0) as ViewPager).let { pager ->
    idleUntil { (pager.adapter?.count ?: 0) > pos }
    (pager.adapter!!.instantiateItem(pager, pos) as View).performClick()
}

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * Home's tabs are child fragments, so count is reached only after the menu answer has built
     * them.
     */
    private fun tabs(main: MainActivity, count: Int): HomeFragment {
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        idleUntil { home.childFragmentManager.fragments.size == count }
        return home
    }

    @Test
    fun homeShowsTheServerSectionsAndOpensWhatIsClicked() {
        TestBackend.server
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = tabs(main, 1)
        assertEquals("推荐", home.bindView.tab.getTabAt(0)!!.text)
        val rec = home.childFragmentManager.fragments.single() as RecommendFragment
        val adapter = rec.mRecommendCourseAdapter
        // The single header is the banner. All five sections must carry data before their item
        // types are checked in order.
        idleUntil { adapter.headerLayoutCount == 1 && adapter.data.size == 5 && adapter.data.all { !it.data.isNullOrEmpty() } }
        assertEquals(listOf(2, 1, 3, 4, 5), adapter.data.map { it.itemType })

        (adapter.headerLayout!!.getChildAt(0) as Banner).clickPage(0)
        // A click on banner page 0 starts an ACTION_VIEW for the banner's link, not an in-app
        // screen.
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "http://127.0.0.1/"), listOf(browser.action, browser.dataString))

        val section = rec.bindView.rvCourseSort.row(1)
        val course = section.findViewById<RecyclerView>(R.id.rv_home_recommend).row(0)
        assertEquals("电工基础", course.findViewById<TextView>(R.id.tv_title).text.toString())
        // The counter is read before the click so that the increment can be checked against it.
        val courseClicks = clicks("schoolSpreads", "4001")
        course.performClick()
        val details = shadowOf(main).nextStartedActivity
        details.opens(OnLineCourseDetailsActivity::class.java)
        assertEquals(listOf("4001", "1", "4001", ""), details.extras("id", "state", "businessId", "classId"))
        // The click is reported to the server as exactly one more click on schoolSpreads record
        // 4001.
        idleUntil { clicks("schoolSpreads", "4001") == courseClicks + 1 }
        section.findViewById<View>(R.id.tv_more_course).performClick()
        // started consumes the next started intent, so each click is checked against its own
        // intent.
        assertEquals(AllRecommendCourseActivity::class.java.name, main.started())
        // the free section's courses open from the activity too
        rec.bindView.rvCourseSort.row(2).findViewById<RecyclerView>(R.id.rv_home_free).row(0).performClick()
        val free = shadowOf(main).nextStartedActivity
        free.opens(OnLineCourseDetailsActivity::class.java)
        assertEquals(listOf("4003", "1", ""), free.extras("id", "state", "classId"))
        // pulled down, the list still scrolls while the menu answer is on its way, and the sections come back
        val list = rec.bindView.rvCourseSort
        // Binding row 0 first puts the list at its top before the refresh.
        list.row(0)
        // autoRefresh and the scroll happen while the test holds the server monitor. The adapter
        // empties first, and the five sections return only after the lock is released.
        synchronized(TestBackend.server) {
            rec.bindView.srlLayout.autoRefresh()
            idleUntil { adapter.data.isEmpty() }
            list.scrollBy(0, 2000)
        }
        // This is the same completeness check as for the first load, so the reloaded adapter must
        // be just as full.
        idleUntil { adapter.headerLayoutCount == 1 && adapter.data.size == 5 && adapter.data.all { !it.data.isNullOrEmpty() } }
        val again = list.row(1).findViewById<RecyclerView>(R.id.rv_home_recommend).row(0)
        assertEquals("电工基础", again.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun webTabsAndArticleBannersComeFromTheMenus() {
        val s = TestBackend.server
        // The two menus under home become tabs 2 and 3, and 2301 is a banner-coded child of 2003.
        // Banners 3003 and 3004 belong to those two menus, with types 2 and 4.
        val added = listOf(
            "menus" to """{"id":"2002","parentId":"home","name":"资讯","url":"http://127.0.0.1/news"}""",
            "menus" to """{"id":"2003","parentId":"home","name":"政策","url":""}""",
            "menus" to """{"id":"2301","parentId":"2003","name":"banner","code":"banner"}""",
            "banners" to """{"id":"3003","menuId":"2002","state":"1","photoUrl":"","type":"2","businessId":"5001"}""",
            "banners" to """{"id":"3004","menuId":"2003","state":"1","photoUrl":"","type":"4","linkId":"12001"}""",
        ).map { (list, json) -> list to JsonParser.parseString(json) as JsonObject }
        // The records go in under the server lock before MainActivity is built, so the first menu
        // load already includes them.
        synchronized(s) { added.forEach { (list, o) -> s.list(list).add(o) } }
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val home = tabs(main, 3)
            assertEquals(listOf("推荐", "资讯", "政策"), (0..2).map { home.bindView.tab.getTabAt(it)!!.text })
            // The menu with a url becomes a WebFragment that loads it; the one with an empty url
            // becomes another RecommendFragment.
            val web = home.childFragmentManager.fragments[1] as WebFragment
            assertEquals("http://127.0.0.1/news", shadowOf(web.bindView.webView).lastLoadedUrl)
            web.bindView.root.findViewById<Banner>(R.id.banner).clickPage(0)
            val klass = shadowOf(main).nextStartedActivity
            klass.opens(OnLineClassDetailsActivity::class.java)
            // The type 2 banner opens class details, with its businessId as classId and its own id
            // as id.
            assertEquals(listOf("5001", "3003", "4"), klass.extras("classId", "id", "state"))

            val policy = (home.childFragmentManager.fragments[2] as RecommendFragment).mRecommendCourseAdapter
            idleUntil { policy.headerLayoutCount == 1 }
            (policy.headerLayout!!.getChildAt(0) as Banner).clickPage(0)
            // EducationInfoActivity is built from the intent the type 4 banner started. Its title
            // and subtitle then arrive from the server.
            val info = Robolectric.buildActivity(EducationInfoActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            idleUntil { info.findViewById<TextView>(R.id.tvTitle).text.toString() == "职业技能提升行动" }
            assertEquals("补贴性培训政策解读", info.bindView.tvSubtitle.text.toString())
        } finally {
            // Removal targets the same JsonObject instances that were added, so the lists are
            // restored for other tests even when an assertion above fails.
            synchronized(s) { added.forEach { (list, o) -> s.list(list).remove(o) } }
        }
    }
}
