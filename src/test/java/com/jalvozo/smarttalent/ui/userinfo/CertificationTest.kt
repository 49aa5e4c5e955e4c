/*
 * Covers the personal centre's certification screens from tap to stored record. Each test signs in
 * a fresh account, opens UserInfoActivity and follows the screen it starts via next. Fields are
 * filled, picker wheels set with choose, and picked files uploaded through pickFile. The checks
 * read the backend's lists, the upload keys and the texts the centre then shows. Screens left open
 * are closed after each test.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.lastToast
import android.Manifest
import com.blankj.utilcode.util.SPUtils
import com.jalvozo.smarttalent.baiduface.FaceLivenessExpActivity
import com.jalvozo.smarttalent.back
import com.jalvozo.smarttalent.choose
import com.jalvozo.smarttalent.closeScreens
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.launch
import com.jalvozo.smarttalent.stored
import com.jalvozo.smarttalent.tap
import com.jalvozo.smarttalent.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CertificationTest {
    /**
     * Screens launched by one test are closed before the next test signs in another account.
     */
    @After
    fun close() = closeScreens()

    @Test
    fun hatFreePhotoPassesTheFaceCheckAndIsStored() {
        // identityState true lets the photo row open, since the photo needs real-name verification
        // first.
        val id = signInNewUser { addProperty("identityState", true) }["id"].asString
        // Camera permission is granted up front, so the face check is not stopped by a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        openMain()
        val centre = launch(UserInfoActivity::class.java)
        tap(centre.bindView.rlUserPhoto)
        val photo = next(AddHatFreePhotoActivity::class.java)
        // The face SDK may already be initialised by an earlier test in the same process. Only
        // when it is not does the first tap serve to start it, and the second tap opens the check.
        if (!MainActivity.mIsInitSuccess) {
            tap(photo.bindView.tvClickUpload) // the first tap starts the face SDK
            idleUntil { MainActivity.mIsInitSuccess }
        }
        tap(photo.bindView.tvClickUpload)
        // Returning from the liveness screen to the photo screen is taken as a passed check, which
        // sends the upload.
        back(photo, next(FaceLivenessExpActivity::class.java))
        idleUntil { photo.isFinishing }
        val saved = account(id)
        // The saved photo URL's second-last path segment must be one of the server's upload keys.
        // For a URL ending in /abc/name, that segment is abc.
        assertTrue(saved["photoState"].asBoolean && saved["photo"].asString.split("/").let { it[it.size - 2] } in uploads())
        assertEquals("已上传" to "已上传", SPUtils.getInstance().getString("is_up_photo_state") to centre.bindView.tvPhotoState.text.toString())
    }

    @Test
    fun vocationalCertificateIsAddedListedAndViewed() {
        val id = signInNewUser()["id"].asString
        val centre = launch(UserInfoActivity::class.java)
        tap(centre.bindView.rlVocational)
        val list = next(VocationalListActivity::class.java)
        tap(rightText(list.bindView.titleBar))
        val add = next(VocationalDetailActivity::class.java)
        with(add.bindView) {
            etName.setText("低压电工作业证")
            // choose(1) is expected to give the level 中级, as the stored record below shows.
            tap(tvSelectLevel); choose(1)
            tap(tvSelectTime); choose()
            tap(btnSubmit)
            // Submitting without a photo must be refused with this toast, before a file is picked.
            assertEquals("请上传证书照片", lastToast())
            tap(ivClickUpload); pickFile(add, "license.png")
            tap(btnSubmit)
        }
        back(list, add)
        // The list reloads after the add screen closes; one row means the record is listed.
        idleUntil { list.adapter.data.size == 1 }
        assertEquals(200, shadowOf(list).resultCode) // set at once, so the personal centre gets it
        // Finishing the list delivers its result to the centre, which then shows 已添加.
        list.finish()
        back(centre, list)
        assertEquals("已添加", centre.bindView.tvAddVocation.text.toString())
        assertEquals("低压电工作业证/中级", stored("studentLicenses", "accountId" to id).single().let { it["name"].asString + "/" + it["level"].asString })
        // The row's view holder can appear after the data, so the test waits for it before
        // clicking.
        idleUntil { list.bindView.rcvCertification.findViewHolderForAdapterPosition(0) != null }
        list.bindView.rcvCertification.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val view = next(VocationalDetailActivity::class.java)
        idleUntil { view.bindView.etName.text.toString() == "低压电工作业证" }
        // Opening a saved certificate shows its level, and the submit button reads 关闭 instead of
        // submitting.
        assertEquals("中级" to "关闭", view.bindView.tvSelectLevel.text.toString() to view.bindView.btnSubmit.text.toString())
    }

    @Test
    fun educationAndUnemploymentCertificatesAreSubmitted() {
        val id = signInNewUser()["id"].asString
        val centre = launch(UserInfoActivity::class.java)
        tap(centre.bindView.rlEducationCertification)
        val education = next(AddEducationCertificationActivity::class.java)
        with(education.bindView) {
            etSchoolName.setText("广州大学")
            // The level is tapped without a choose call; the assertion below expects 本科 to be
            // stored.
            tap(tvSelectLevel)
            tap(tvSelectTime); choose()
            tap(ivClickUpload); pickFile(education, "diploma.png")
            tap(btnSubmit)
        }
        // The education screen must close after submitting, before the unemployment row is tapped
        // on the centre.
        idleUntil { education.isFinishing }
        tap(centre.bindView.rlLoseJobCertification)
        val lose = next(AddLoseJobCertificationActivity::class.java)
        with(lose.bindView) {
            tap(tvSelectTime); choose()
            tap(ivClickUpload); pickFile(lose, "proof.png")
            tap(btnSubmit)
        }
        idleUntil { lose.isFinishing }
        assertEquals("广州大学/本科", stored("educationCertificates", "accountId" to id).single().let { it["schoolName"].asString + "/" + it["educationDegree"].asString })
        // Only the count of unemployment certificates is checked, since that form has just a time
        // and a file.
        assertEquals(1, stored("loseCertificates", "accountId" to id).size)
        openMain() // stores the new states, which the personal centre shows
        with(launch(UserInfoActivity::class.java).bindView) {
            assertEquals("已认证" to "已认证", tvEducationState.text.toString() to tvLoseJobState.text.toString())
        }
    }
}
