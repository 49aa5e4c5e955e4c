/*
 * Drives the résumé screens end to end: each test signs in a new user, opens the résumé hub, taps
 * through to one editor, fills and saves it, then checks both the hub's views and the records
 * stored under that user's id. The private helpers wait for recycler rows to bind, work the popup
 * pickers for positions and industries, and read a stored record as one comma-joined string, so a
 * whole record is compared in one assertion. Since every lookup is by the new user's id, no test
 * reads another test's records.
 */
package com.jalvozo.smarttalent.ui.userinfo.resume

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.back
import com.jalvozo.smarttalent.choose
import com.jalvozo.smarttalent.closeScreens
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.launch
import com.jalvozo.smarttalent.stored
import com.jalvozo.smarttalent.tap
import com.jalvozo.smarttalent.ui.userinfo.confirm
import com.jalvozo.smarttalent.ui.userinfo.find
import com.jalvozo.smarttalent.lastToast
import com.jalvozo.smarttalent.ui.userinfo.next
import com.jalvozo.smarttalent.ui.userinfo.pickFile
import com.jalvozo.smarttalent.ui.userinfo.popup
import com.jalvozo.smarttalent.ui.userinfo.rightText
import com.jalvozo.smarttalent.ui.userinfo.server
import com.jalvozo.smarttalent.ui.userinfo.signInNewUser
import java.time.LocalDate
import java.time.Period
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyResumeTest {
    @After
    fun close() = closeScreens()

    /**
     * Recycler rows get holders only after layout, so this polls until a holder exists at the
     * adapter position and then returns its item view; the wait is what lets the non-null
     * assertion hold.
     */
    private fun row(list: RecyclerView, position: Int): View {
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Opens the position popup and clicks the view labelled label inside row 0 of rv_two_type, so
     * the wanted label must sit in that first row.
     */
    private fun pickPosition(opener: View, label: String) {
        tap(opener)
        find(row(popup().findViewById(R.id.rv_two_type), 0), label).performClick()
    }

    /**
     * Clicks each given rv_industry row in order, then confirms with tv_determine; the popup
     * content is read once, so every click and the confirm reach the same popup.
     */
    private fun pickIndustries(opener: View, vararg positions: Int) {
        tap(opener)
        val content = popup()
        positions.forEach { row(content.findViewById(R.id.rv_industry), it).performClick() }
        content.findViewById<View>(R.id.tv_determine).performClick()
    }

    /**
     * single() fails unless the user has exactly one record in list; the named members are then
     * joined with commas in key order, so realName and phone give name,phone. A member that
     * already holds commas, such as two industries, just adds more of them to the string.
     */
    private fun fields(list: String, id: String, vararg keys: String) = stored(list, "userId" to id).single().let { r -> keys.joinToString(",") { r[it].asString } }

    @Test
    fun basicsAndPersonalAdvantageAreSavedAndShownOnTheHub() {
        // A fresh user has no résumé data, so every record later found by this id was written
        // here.
        val id = signInNewUser()["id"].asString
        val hub = launch(MyResumeActivity::class.java)
        idleUntil { hub.viewModel.basicsLiveData.value != null }
        tap(hub.bindView.tvReName) // no résumé yet: the basics screen starts empty
        val basics = next(ResumeBasicsActivity::class.java)
        with(basics.bindView) {
            etReName.setText("李明"); etPhone.setText("13900000000")
            // Each pair is a field to tap and the index handed to choose; by the checks below,
            // index 0 on tvSelectReSex shows 男, index 1 on tvSelectIdentity stores 学生 and index 4
            // on tvSelectEducation shows 本科.
            listOf(tvSelectReSex to 0, tvSelectIdentity to 1, tvSelectReWorkTime to -1, tvSelectReBirthTime to -1, tvSelectEducation to 4)
                .forEach { (view, index) -> tap(view); choose(index) }
            // The first save has no head portrait and must be refused with a toast; only after
            // pickFile attaches an image does the second save go through.
            tap(btnSaveBasicsResume)
            assertEquals("请上传头像", lastToast())
            tap(ivReIcon); pickFile(basics)
            tap(btnSaveBasicsResume)
        }
        back(hub, basics)
        // Period.between counts completed years only, so the expected age follows today's date and
        // is one lower until this year's birthday has passed.
        val age = Period.between(LocalDate.of(2005, 2, 1), LocalDate.now()).years
        idleUntil { hub.bindView.tvBasics.text.toString() == "男 ${age}岁 本科" && hub.bindView.tvReName.text.toString() == "李明" }
        tap(hub.bindView.ivEditAdvantage)
        val advantage = next(PersonalAdvantageActivity::class.java)
        advantage.bindView.etAdvantage.setText("吃苦耐劳")
        tap(advantage.bindView.btnSaveAdvantage)
        back(hub, advantage)
        assertEquals("吃苦耐劳", hub.bindView.tvAdvantageContent.text.toString())
        // Identity is stored as its label, not the picked index, and the birthday without zero
        // padding on month or day.
        assertEquals("李明,学生,2005-2-1,13900000000,吃苦耐劳", fields("resumeProfiles", id, "realName", "identity", "birthday", "phone", "about"))
        assertTrue(fields("resumeProfiles", id, "headPortrait").contains("/sys-file/files/"))
    }

    @Test
    fun jobIntentionsAreAddedEditedAndDeletedAndTheJobStatusSaved() {
        val id = signInNewUser()["id"].asString
        val hub = launch(MyResumeActivity::class.java)
        tap(hub.bindView.tvEditIntention)
        val list = next(ResumeIntentionActivity::class.java)
        tap(list.bindView.tvSelectOccupationType); choose(2)
        // Choosing an occupation type saves the profile at once, storing the status in its
        // signature member, so the test waits for both that row and the add button before going
        // on.
        idleUntil { stored("resumeProfiles", "userId" to id).isNotEmpty() && list.bindView.btnAddIntention.visibility == View.VISIBLE }
        assertEquals("在职-考虑机会", fields("resumeProfiles", id, "signature"))
        tap(list.bindView.btnAddIntention)
        val add = next(ResumeIntentionEditActivity::class.java)
        with(add.bindView) {
            // An empty form is refused with a toast; the later count of exactly one intention
            // shows this refusal stored nothing.
            tap(btnSaveIntention)
            assertEquals("请选择求职类型", lastToast())
            tap(rlIntentionType); choose(1)
            pickPosition(rlExpectPosition, "维修电工")
            pickIndustries(rlExpectIndustry, 0, 2)
            tap(rlWorkCity); choose(1)
            tap(rlSalary); choose(5)
            tap(btnSaveIntention)
        }
        idleUntil { add.isFinishing && hub.bindView.rvIntention.adapter!!.itemCount == 1 }
        // Type index 1 is stored as 1, the two picked industries as one comma-joined member, and
        // salary index 5 as its range text.
        assertEquals("1,维修电工,制造业,教育培训,广东省广州市,5000 - 6000 元",
            fields("jobIntentions", id, "jobwantedType", "expectedPosition", "expectedIndustry", "workingCity", "salaryRequirements"))
        row(hub.bindView.rvIntention, 0).performClick() // the hub's row opens it for editing, then for deleting
        val edit = next(ResumeIntentionEditActivity::class.java)
        // Salary index 0 stores 面议; the wait reads the stored member, not the hub.
        tap(edit.bindView.rlSalary); choose(0)
        tap(edit.bindView.btnSaveIntention)
        idleUntil { edit.isFinishing && fields("jobIntentions", id, "salaryRequirements") == "面议" }
        row(hub.bindView.rvIntention, 0).performClick()
        val delete = next(ResumeIntentionEditActivity::class.java)
        tap(delete.bindView.btnDeleteIntention); confirm()
        idleUntil { delete.isFinishing && hub.bindView.tvIntentionTips.visibility == View.VISIBLE }
        assertTrue(stored("jobIntentions", "userId" to id).isEmpty())
    }

    @Test
    fun workExperienceIsSavedWithSkillTagsAndAVideo() {
        val id = signInNewUser()["id"].asString
        val hub = launch(MyResumeActivity::class.java)
        tap(hub.bindView.tvEditWork)
        val work = next(WorkExperienceActivity::class.java)
        with(work.bindView) {
            etWorkName.setText("示范机电"); tvPositionName.setText("电工")
            tvDepartment.setText("维修部"); tvWorkContent.setText("设备维修"); tvWorkAchieve.setText("零事故")
            pickIndustries(tvIndustry, 0)
            tap(tvWorkTimeStart); choose()
            tap(tvWorkTimeEnd); choose()
            pickPosition(tvIntentionType, "电气安装工")
            tap(tvSkillTab) // a new tag goes into the dictionary, then two tags are chosen
            idleUntil { popup().findViewById<View>(R.id.btn_add_skill) != null }
            popup().findViewById<View>(R.id.btn_add_skill).performClick()
            // The add button opens a dialog with its own input and button; typing a name there and
            // pressing it adds the tag to the popup's list.
            ShadowDialog.getLatestDialog().run {
                findViewById<EditText>(R.id.et_skill).setText("布线")
                findViewById<View>(R.id.btn_add_skill).performClick()
            }
            // find throws while the new tag is missing, so runCatching turns each try into a
            // success flag that idleUntil can poll.
            idleUntil { runCatching { find(popup(), "布线") }.isSuccess }
            find(popup(), "电路检修").performClick(); find(popup(), "布线").performClick()
            popup().findViewById<View>(R.id.btn_save_skill).performClick()
            row(rvWorkVideo, 0).findViewById<View>(R.id.iv_issue_img).performClick()
            pickFile(work, "work.mp4")
            tap(btnSaveWorkExperience)
        }
        idleUntil { work.isFinishing && hub.bindView.rcvWork.adapter!!.itemCount == 1 }
        assertEquals("示范机电,制造业,电气安装工,电路检修,布线", fields("workRecords", id, "corporateName", "industry", "positionType", "skillsTab"))
        assertTrue(fields("workRecords", id, "actualCombatVideo").contains("/sys-file/files/"))
        row(hub.bindView.rcvWork, 0).performClick() // reopened, the saved video comes back with the add tile after it
        assertEquals(listOf(false, true), next(WorkExperienceActivity::class.java).uploadIssueImaAdapter.data.map { it.flag })
        // The new tag must also reach the skillLabels dictionary; the read holds server's monitor
        // while it walks that list.
        assertTrue(synchronized(server) { server.list("skillLabels").any { it.asJsonObject["labelName"].asString == "布线" } })
    }

    @Test
    fun educationHistoryAndCertificatesAreAddedAndRemoved() {
        val id = signInNewUser()["id"].asString
        val hub = launch(MyResumeActivity::class.java)
        tap(hub.bindView.tvEditEducate)
        val education = next(EducateExperienceActivity::class.java)
        with(education.bindView) {
            etSchoolName.setText("广州大学"); etMajorName.setText("电气工程"); etSchoolExperience.setText("学生会")
            listOf(tvEducation to 4, tvWorkTimeStart to -1, tvWorkTimeEnd to -1).forEach { (view, index) -> tap(view); choose(index) }
            tap(btnSaveEducateExperience)
        }
        idleUntil { education.isFinishing && hub.bindView.rvEducate.adapter!!.itemCount == 1 }
        assertEquals("广州大学,本科,电气工程", fields("educationRecords", id, "school", "education", "major"))
        row(hub.bindView.rvEducate, 0).performClick()
        val remove = next(EducateExperienceActivity::class.java)
        assertEquals("电气工程", remove.bindView.etMajorName.text.toString())
        tap(remove.bindView.btnDeleteEducateExperience); confirm()
        idleUntil { remove.isFinishing && hub.bindView.tvEducateTips.visibility == View.VISIBLE }

        tap(hub.bindView.tvEditCertificate)
        val certificate = next(ResumeCertificateActivity::class.java)
        val groups = certificate.bindView.epbCertification
        tap(rightText(certificate.bindView.titleBar))
        assertEquals("请选择或输入资格证书", lastToast())
        // The groups arrive from a load, so the test waits for both, expands the second so its
        // children get views, then waits for the wanted child before clicking it.
        idleUntil { groups.expandableListAdapter.groupCount == 2 }
        groups.expandGroup(1)
        idleUntil { runCatching { find(groups, "育婴员证") }.isSuccess }
        find(groups, "育婴员证").performClick()
        tap(rightText(certificate.bindView.titleBar))
        idleUntil { certificate.isFinishing && hub.bindView.rvCertificate.adapter!!.itemCount == 1 }
        assertEquals("育婴员证", fields("qualifications", id, "name"))
        // A certificate row opens an AlertDialog whose negative button deletes the entry, as the
        // success toast and empty-list tip then show.
        row(hub.bindView.rvCertificate, 0).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleUntil { hub.bindView.tvCertificateTips.visibility == View.VISIBLE }
        assertEquals("删除成功", lastToast())
        assertTrue(stored("qualifications", "userId" to id).isEmpty() && stored("educationRecords", "userId" to id).isEmpty())
    }
}
