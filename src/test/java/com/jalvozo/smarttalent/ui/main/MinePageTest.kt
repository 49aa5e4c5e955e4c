/*
 * Checks the main screen's mine tab for two roles: a trainee sees the account's nickname, an
 * authentication label and a fixed set of shown and hidden rows, and a teacher sees the proctor
 * and review rows. Both tests sign a new account in first. Then openMineTab switches the bottom
 * navigation to the tab and returns its one MineFragment once it has drawn. Each row is tapped in
 * turn, and the application shadow's next started activity must name that row's screen.
 * closeScreens runs after every test.
 */
package com.jalvozo.smarttalent.ui.main

import android.view.View
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.closeScreens
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.ui.userinfo.openMain
import com.jalvozo.smarttalent.tap
import com.jalvozo.smarttalent.ui.examination.ExamSignUpActivity
import com.jalvozo.smarttalent.ui.internship.InternShipExamineActivity
import com.jalvozo.smarttalent.ui.online.MyCourseActivity
import com.jalvozo.smarttalent.ui.setting.SettingActivity
import com.jalvozo.smarttalent.ui.userinfo.MyOrderActivity
import com.jalvozo.smarttalent.ui.userinfo.UserInfoActivity
import com.jalvozo.smarttalent.ui.userinfo.resume.MyResumeActivity
import com.jalvozo.smarttalent.ui.userinfo.signInNewUser
import com.jalvozo.smarttalent.ui.wallet.MyWalletActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MinePageTest {
    @After
    fun close() = closeScreens()

    private fun openMineTab(): MineFragment {
        val main = openMain() // once the account's name and states are stored, which the tab reads as it opens
        main.bindView.bottomNavigation.selectedItemId = R.id.menu_mine
        // single() fails the test if the fragment manager holds no MineFragment or more than one,
        // so a tab added twice is caught here.
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // The wait needs both the résumé row to be visible and the name to be filled, so the tab
        // has applied the stored account before anything is asserted. Reading straight after the
        // tab switch could still see an empty name.
        idleUntil { mine.bindView.rlResume.visibility == View.VISIBLE && mine.bindView.tvUserName.text.isNotEmpty() }
        return mine
    }

    @Test
    fun mineTabShowsTheAccountAndTheServersRowsAndEachRowOpensItsScreen() {
        val account = signInNewUser { addProperty("identityState", true) }
        val mine = openMineTab()
        assertEquals(account["nickname"].asString, mine.bindView.tvUserName.text.toString())
        // The new account was given identityState true above, and this is the label expected for
        // it.
        assertEquals("认证中", mine.bindView.tvAuthentication.text.toString())
        // seeded menu: résumé, orders, course, settings shown; chat listed as hidden
        with(mine.bindView) {
            // the teacher's rows are not given to a trainee
            assertEquals(listOf(0, 0, 0, 0, 8, 8, 8), listOf(card1, rlOrder, rlSetting, rlMyCourse, rlOnlineChat, rlExamSignUp, rlInternshipExamine).map { it.visibility })
            val app = shadowOf(RuntimeEnvironment.getApplication())
            listOf(tvUserInfo to UserInfoActivity::class, rlResume to MyResumeActivity::class, rlOrder to MyOrderActivity::class,
                rlMyCourse to MyCourseActivity::class, rlSetting to SettingActivity::class, tvBalance to MyWalletActivity::class).forEach { (row, screen) ->
                tap(row)
                // nextStartedActivity removes the intent it returns, so each tap is checked
                // against the screen it started and not an earlier one.
                assertEquals(screen.java.name, app.nextStartedActivity.component!!.className)
            }
        }
    }

    @Test
    fun aTeachersMineTabShowsTheProctorAndReviewRowsAndEachOpensItsScreen() {
        // Signs in with a role argument, where the first test uses the default account.
        signInNewUser("ROLE_TRAIN_APP_TEACHER@2")
        with(openMineTab().bindView) {
            val app = shadowOf(RuntimeEnvironment.getApplication())
            listOf(rlExamSignUp to ExamSignUpActivity::class, rlInternshipExamine to InternShipExamineActivity::class).forEach { (row, screen) ->
                assertEquals(View.VISIBLE, row.visibility)
                tap(row)
                assertEquals(screen.java.name, app.nextStartedActivity.component!!.className)
            }
        }
    }
}
