/*
 * Covers a student's side of an offline class, starting from the online-study tab. The student
 * opens the class, signs into today's lesson by scanning the teacher's code, shows their own code,
 * and rates the class once. The photo state stored in SPUtils decides whether a class can be
 * opened, so the test waits for the main screen to store it as not uploaded and then overwrites
 * it. Each step goes through the title-bar menu helper. Results are checked both on screen and in
 * the backend's stored records.
 */
package com.jalvozo.smarttalent.ui.online

import com.jalvozo.smarttalent.lastToast
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonParser
import com.jalvozo.smarttalent.R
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OffLineClassCourseActivityTest {
    @Before
    fun setUp() = onlineSetUp()

    @Test
    fun aStudentSignsInWithTheLessonCodeShowsHisOwnCodeAndRatesTheClass() {
        val main = onlineStudyPage()
        // Waiting first lets the main screen's own write land before the override, so that write
        // cannot replace the put below.
        idleUntil { SPUtils.getInstance().getString("is_up_photo_state") == "未上传" }
        SPUtils.getInstance().put("is_up_photo_state", "已上传") // as the photo screen stores it
        // Matched by class name and by a course count of 2.
        tapRow(child<OfflineClassFragment>(main).bindView.rvOffline) {
            text(it, R.id.tv_offline_class_name) == "家政服务员线下班" && text(it, R.id.tv_offline_course_number) == "课程2节"
        }
        val page = Robolectric.buildActivity(OffLineClassCourseActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val lessons = page.bindView.rvOfflineCourse
        // Gives the state of the one lesson the scanned code names, or null until its row is laid
        // out.
        val state = { (0 until lessons.childCount).map { lessons.getChildAt(it) }
            .firstOrNull { text(it, R.id.tv_offline_course_name) == "家居保洁" }?.let { text(it, R.id.tv_offline_course_state) } }
        idleUntil { state() == "未签到" }

        // [1] scan the teacher's code of today's lesson
        menu(page.bindView.titleBar, R.id.tv_menu1)
        // The sign must be stored against lesson 6201 for the signed-in student 10001.
        scan(page, """{"classId":"6101","scheduleName":"第一课 家居保洁"}""")
        idleUntil { lastToast() == "签到成功" }
        assertEquals(1, stored("offlineSigns", "lessonId" to "6201", "userId" to "10001").size)
        page.bindView.srlLayout.autoRefresh()
        idleUntil { state() == "已签到" }

        // [2] my own code, for the teacher to scan
        menu(page.bindView.titleBar, R.id.tv_menu2)
        // The dialog fills in the signed-in student's name once it has loaded.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_offline_code_name)?.text.toString() == "学员名称: 学员小张" }
        val code = JsonParser.parseString(readQr(ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.iv_offline_class_code))).asJsonObject
        // The student's code carries the class id and the student's own id. That is the same pair
        // the teacher scans in MyCourseActivityTest.
        assertEquals(listOf("6101", "10001"), listOf(code["classId"].asString, code["userId"].asString))

        // [3] rate the class, then see the rating
        menu(page.bindView.titleBar, R.id.tv_menu3)
        // nextStarted drops any earlier started screens, so the wait ends only once the evaluate
        // screen itself was started.
        idleUntil { nextStarted(page, OffLineClassEvaluateActivity::class.java) != null }
        val rate = Robolectric.buildActivity(OffLineClassEvaluateActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        // With no evaluation stored yet, the title shows the unrated state.
        assertEquals("未评价", rate.bindView.titleBar.findViewById<TextView>(R.id.tvTitle).text.toString())
        rate.bindView.arbOfflineEvaluateArb1.rating = 5f
        rate.bindView.arbOfflineEvaluateArb2.rating = 4f
        rate.bindView.arbOfflineEvaluateArb3.rating = 3f
        // a rating with no comment is refused, and the page is left usable
        tap(rate.bindView.btnOfflineEvaluateSubmit)
        idleUntil { lastToast() == "请填写评价内容" }
        // No dialog left showing means the refused submit does not block the page.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        rate.bindView.etOfflineEvaluateInfo.setText("老师很耐心")
        tap(rate.bindView.btnOfflineEvaluateSubmit)
        // The screen finishing is the sign that the submit went through.
        idleUntil { rate.isFinishing }
        // single() also proves the first, refused submit stored nothing.
        assertEquals("老师很耐心", stored("evaluations", "spreadId" to "6101", "userId" to "10001").single()["content"].asString)
        menu(page.bindView.titleBar, R.id.tv_menu3)
        idleUntil { nextStarted(page, OffLineClassEvaluateActivity::class.java) != null }
        // Opening the screen again must show the stored rating read-only: the star texts and the
        // comment, with the submit button gone.
        val rated = Robolectric.buildActivity(OffLineClassEvaluateActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        idleUntil { rated.bindView.tvOfflineRating1.text.toString() == "5星" }
        assertEquals(listOf("4星", "3星", "老师很耐心"), listOf(rated.bindView.tvOfflineRating2, rated.bindView.tvOfflineRating3,
            rated.bindView.etOfflineEvaluateInfo).map { it.text.toString() })
        assertEquals(View.GONE, rated.bindView.btnOfflineEvaluateSubmit.visibility)
    }
}
