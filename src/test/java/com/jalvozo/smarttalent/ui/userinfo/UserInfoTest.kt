/*
 * Covers the personal centre and the screens it leads to, each test signing in a fresh account
 * through signInNewUser. The tests check the state texts the centre shows and the profile fields
 * saved to the account. They also check the password change that signs out, role switching for a
 * teacher with two organisations, and the toasts that refuse forbidden rows and invalid forms.
 * Backend records are read through account and server while holding the server lock.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.lastToast
import android.app.Activity
import android.widget.EditText
import android.widget.RadioButton
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.choose
import com.jalvozo.smarttalent.closeScreens
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.launch
import com.jalvozo.smarttalent.tap
import com.jalvozo.smarttalent.ui.certificate.AddCertificateActivity
import com.jalvozo.smarttalent.ui.login.LoginActivity
import com.jalvozo.smarttalent.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserInfoTest {
    @After
    fun close() = closeScreens()

    /**
     * The application shadow is read anew on each access; it records started activities and
     * toasts.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Test
    fun personalCentreShowsTheStatesAndAsksForReVerification() {
        // identityState true shows 认证中 in the centre, not 已认证.
        val account = signInNewUser { addProperty("identityState", true); addProperty("educationState", true) }
        openMain()
        var centre = launch(UserInfoActivity::class.java)
        // The centre's check result arrives asynchronously, so the texts are read only after it is
        // set.
        idleUntil { centre.viewModel.checkAuthenLiveData.value != null }
        val phone = account["mobile"].asString
        // The phone is masked: for 13700000021 the row shows 137****0021.
        assertEquals(listOf("认证中", "未上传", "已认证", "未认证", phone.take(3) + "****" + phone.takeLast(4)),
            with(centre.bindView) { listOf(tvRealState, tvPhotoState, tvEducationState, tvLoseJobState, tvPhone).map { it.text.toString() } })
        // An extractInfos entry with modifyType 1 and modifyState 1 makes a newly opened centre
        // ask for real-name verification again.
        synchronized(server) {
            server.list("extractInfos").add(JsonObject().apply {
                addProperty("accountId", account["id"].asString); addProperty("modifyType", "1"); addProperty("modifyState", "1")
            })
        }
        centre = launch(UserInfoActivity::class.java)
        idleUntil { centre.bindView.tvRealState.text.toString() == "请重新认证" }
        // In that state the real-name row opens AddCertificateActivity.
        tap(centre.bindView.rlRealName)
        assertEquals(AddCertificateActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun editProfileSavesEveryFieldAndTheNewAvatar() {
        val id = signInNewUser()["id"].asString
        tap(launch(UserInfoActivity::class.java).bindView.rlUserInfo)
        val edit = next(UserInfoEditActivity::class.java)
        idleUntil { edit.bindView.etNickname.text.isNotEmpty() }
        with(edit.bindView) {
            etNickname.setText("小李"); etCurrentAddress.setText("天河路1号"); etAutograph.setText("认真学习")
            tap(rbWoman)
            // Each picker row is tapped and its wheels set by index. An empty array keeps the
            // wheels as they are, which gives the birthday 2000-2-1 checked below.
            listOf(tvSelectBirthday to intArrayOf(), tvSelectNation to intArrayOf(1), tvSelectEducation to intArrayOf(5),
                tvSelectIdentity to intArrayOf(12), tvSelectIdentityRegion to intArrayOf(0, 0, 1), tvSelectRegisterType to intArrayOf(1),
                tvSelectCurrentRegion to intArrayOf(1), tvSelectMarriageType to intArrayOf(1), tvDrivingLevel to intArrayOf(5)
            ).forEach { (view, wheels) -> tap(view); choose(*wheels) }
            // The avatar file is picked before saving, so the save sends the new avatar URL.
            tap(rlEditUserInfo1); pickFile(edit)
            tap(rightText(tvTitleBar))
        }
        idleUntil { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        val saved = account(id)
        // The expected values follow the order of the key list below, joined with commas.
        assertEquals("小李,女,2000-2-1,壮族,本科,群众,北京市,北京市,西城区,非农业户口,广东省,广州市,天河区,天河路1号,未婚,C1,认真学习",
            listOf("nickname", "gender", "birthday", "nation", "educationCredential", "politicsStatus", "cardProvince", "cardCity",
                "cardArea", "censusType", "province", "city", "area", "address", "marital", "drivingLicense", "signature")
                .joinToString(",") { saved[it].asString })
        // An avatar counts as uploaded when its URL has the backend's /sys-file/files/ path.
        assertTrue(saved["avatar"].asString.contains("/sys-file/files/"))
        // The local cache must hold the same nickname and avatar as the server.
        assertEquals("小李" to saved["avatar"].asString, CacheUtil.getNickName() to CacheUtil.getUserAvatar())
    }

    @Test
    fun changingThePasswordLeadsBackToLogin() {
        val id = signInNewUser()["id"].asString
        val screen = launch(UpdatePasswordActivity::class.java)
        with(screen.bindView) {
            etOldPsd.setText("123456"); etNewPsd.setText("654321"); etNewPsdAgain.setText("654321")
            tap(rightText(titleBar))
        }
        idleUntil { screen.isFinishing }
        val login = app.nextStartedActivity
        assertEquals(LoginActivity::class.java.name to "logOut", login.component!!.className to login.getStringExtra("type"))
        // The new password is stored on the account, and the test checks the screen opened next.
        assertEquals("654321", account(id)["password"].asString)
        assertFalse(CacheUtil.isLogin())
    }

    @Test
    fun teacherSwitchesToTheRoleOfAnotherOrganisation() {
        // Two teacher roles in organisations 1 and 2 give the switch screen two rows, with the
        // first one selected.
        signInNewUser("ROLE_TRAIN_APP_TEACHER@1", "ROLE_TRAIN_APP_TEACHER@2")
        tap(launch(UserInfoActivity::class.java).bindView.rlSwitchRole)
        val screen = next(SwitchRoleActivity::class.java)
        val rows = screen.bindView.rvRole
        idleUntil { rows.findViewHolderForAdapterPosition(1) != null }
        val radio = { row: Int -> rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<RadioButton>(R.id.rb_btn) }
        assertEquals(true to false, radio(0).isChecked to radio(1).isChecked)
        radio(1).performClick()
        tap(rightText(screen.bindView.titleBar))
        assertTrue(screen.isFinishing)
        assertEquals("切换成功", lastToast())
        // After switching, the stored organisation id, name and role code all come from the second
        // role.
        assertEquals(listOf("2", "机构2", "ROLE_TRAIN_APP_TEACHER"),
            listOf("supplier_id", "supplier_name", "login_user_power").map { SPUtils.getInstance().getString(it) })
    }

    @Test
    fun rowsAndFormsRefuseWhatTheirRulesForbid() {
        val id = signInNewUser()["id"].asString
        openMain()
        val centre = launch(UserInfoActivity::class.java)
        // Earlier starts are cleared, so the null check below proves that neither refused row
        // opened a screen.
        app.clearNextStartedActivities()
        // the photo needs real-name verification, role switching the teacher role
        tap(centre.bindView.rlUserPhoto)
        assertEquals("请先进行实名认证", lastToast())
        tap(centre.bindView.rlSwitchRole)
        assertEquals("当前登陆账号没有权限", lastToast())
        assertNull(app.nextStartedActivity)
        val edit = launch(UserInfoEditActivity::class.java)
        idleUntil { edit.bindView.etNickname.text.isNotEmpty() }
        // An emptied nickname must stop saving with a toast.
        edit.bindView.etNickname.setText("")
        tap(rightText(edit.bindView.tvTitleBar))
        assertEquals("请完善昵称后提交", lastToast())
        // the old password is checked on the phone; the new one needs 6 characters, typed twice alike
        val password = launch(UpdatePasswordActivity::class.java)
        // Each case is old, new and repeated password, separated by commas. The first fails the
        // local check against the cached password, the second has only 4 characters, and the third
        // has copies that differ.
        listOf("000000,654321,654321" to "原密码校验失败", "123456,6543,6543" to "新密码长度异常", "123456,654321,654320" to "两次密码输入不一致")
            .forEach { (typed, message) ->
                with(password.bindView) { listOf<EditText>(etOldPsd, etNewPsd, etNewPsdAgain).zip(typed.split(",")).forEach { (e, t) -> e.setText(t) } }
                tap(rightText(password.bindView.titleBar))
                assertEquals(message, lastToast())
            }
        // No refused form changed the account: the nickname is still 学员 plus the id, and the
        // password is still 123456.
        assertEquals("学员$id/123456", account(id).let { it["nickname"].asString + "/" + it["password"].asString })
    }
}
