/*
 * Covers a teacher's side of offline lessons. From the course list the teacher opens a lesson's
 * sign-in screen and signs a student in by scanning the student's code. The teacher also sees a
 * non-member refused and shows the lesson's own code in a dialog. onlineSetUp runs before the
 * test, and the shared helpers tapRow, menu, scan and readQr drive the lists, the title-bar menu,
 * the scanner and the QR image.
 */
package com.jalvozo.smarttalent.ui.online

import com.jalvozo.smarttalent.lastToast
import android.widget.ImageView
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonParser
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.stored
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyCourseActivityTest {
    @Before
    fun setUp() = onlineSetUp()

    @Test
    fun aTeacherSignsAStudentInByHisCodeAndShowsTheLessonCode() {
        SPUtils.getInstance().put("is_up_photo_state", "已上传") // as the main screen stores it for an account with a photo
        // today's lessons of the teacher, as the mine page opens them
        val page = Robolectric.buildActivity(MyCourseActivity::class.java).setup().get()
        // The row is matched by lesson name and by a head count of 2, the two students checked
        // below.
        tapRow(page.bindView.revShowClass) { text(it, R.id.tv_my_course_class_name) == "第一课 婴儿护理" && text(it, R.id.tv_my_course_number) == "总人数2" }
        val detail = Robolectric.buildActivity(MyCourseDetailActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val signs = detail.bindView.rcvCourseSign
        // Looks only among laid-out children and gives null while that student's row is not shown.
        val state = { name: String -> (0 until signs.childCount).map { signs.getChildAt(it) }
            .firstOrNull { text(it, R.id.tv_course_sign_name) == name }?.let { text(it, R.id.tv_course_sign_state) } }
        idleUntil { state("学员小李") == "未签到" && state("学员小王") == "未签到" }

        // [1] scan a student's own code
        menu(detail.bindView.titleBar, R.id.tv_menu1)
        scan(detail, """{"classId":"6102","userId":"20001"}""")
        idleUntil { lastToast() == "签到成功" }
        // The record is stored against lesson 6203, not the scanned class 6102. Exactly one record
        // for student 20001 shows the scan wrote once.
        assertEquals(1, stored("offlineSigns", "lessonId" to "6203", "userId" to "20001").size)
        // The refresh reloads the list before the states are read again. The other student must
        // stay unsigned.
        detail.bindView.srlLayout.autoRefresh()
        idleUntil { state("学员小李") == "已签到" }
        assertEquals("未签到", state("学员小王"))
        // a code of someone outside the class is refused
        menu(detail.bindView.titleBar, R.id.tv_menu1)
        // 10001 is not one of the class's students, so this scan must be refused.
        scan(detail, """{"classId":"6102","userId":"10001"}""")
        idleUntil { lastToast() == "非本班学员" }

        // [2] the lesson's code, for the students to scan
        menu(detail.bindView.titleBar, R.id.tv_menu2)
        // The dialog or its image may not exist yet, so the null-checking calls let the wait keep
        // trying until a drawable is set.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<ImageView>(R.id.iv_offline_class_code)?.drawable != null }
        val code = JsonParser.parseString(readQr(ShadowDialog.getLatestDialog().findViewById(R.id.iv_offline_class_code))).asJsonObject
        // The decoded code carries the class id and the lesson name.
        assertEquals(listOf("6102", "第一课 婴儿护理"), listOf(code["classId"].asString, code["scheduleName"].asString))
    }
}
