/*
 * Holds shared helpers for the setting tests, and the tests themselves. Robolectric records
 * started screens app-wide, so clearStarted empties that record before a tap and awaitStarted
 * takes the next entry. This way each launch check sees only the launch from its own tap. The
 * tests cover cache clearing, the info and setting rows, logout, a text-size choice that restarts
 * open screens, and the update check on the home page and in settings against a version served by
 * the test backend.
 */
package com.jalvozo.smarttalent.ui.setting

import com.jalvozo.smarttalent.lastToast
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Req
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.TestBackend
import com.jalvozo.smarttalent.activity.WebActivity
import com.jalvozo.smarttalent.app.APP
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.newAccount
import com.jalvozo.smarttalent.signIn
import com.jalvozo.smarttalent.tap
import com.jalvozo.smarttalent.ui.login.LoginActivity
import com.jalvozo.smarttalent.ui.main.MainActivity
import com.jalvozo.smarttalent.util.CacheUtil
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Drops the screens started so far (they are recorded app-wide). */
internal fun clearStarted() {
    // Each call pops one recorded launch, and the loop stops at the first null, leaving the record
    // empty.
    while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
}

/** The next screen started, waiting for it. */
internal fun awaitStarted(): Intent {
    var next: Intent? = null
    // The intent is assigned inside the condition so the popped one is kept; polling again would
    // pop the next one.
    idleUntil { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
    return next!!
}

/** A registered account of its own (so a test may change or delete it), signed in. */
internal fun signInNewAccount(phone: String): String {
    // The new account's id is returned so a test can find it on the server later.
    val id = newAccount(phone)["id"].asString
    signIn(phone, "123456")
    return id
}

/** The list's item view at [position], once the list holds it. */
internal fun RecyclerView.itemAt(position: Int): View {
    // Waits until the adapter holds the position, counting a missing adapter as empty.
    idleUntil { (adapter?.itemCount ?: 0) > position }
    val exactly = View.MeasureSpec.EXACTLY
    // The list is measured and laid out at a fixed 1080 by 4000 so the holder at the position is
    // bound; an unbound position gives null, and the !! below would turn that into an exception.
    measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(4000, exactly))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun settingRowsOpenTheirScreensClearTheCacheAndLogOut() {
        signIn()
        // The token without its Bearer prefix is what the server maps to the account, which is
        // checked after logout.
        val token = SPUtils.getInstance().getString("access_token").removePrefix("Bearer ")
        File(app.cacheDir, "old.tmp").writeBytes(ByteArray(2048))
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val s = screen.get()
        // A 2048-byte file shows as 2.0KB, and after clearing the cache shows 0.0B.
        assertEquals("2.0KB", s.bindView.tvCache.text.toString())
        tap(s.bindView.tvCache)
        idleUntil { s.bindView.tvCache.text.toString() == "0.0B" }
        assertFalse(File(app.cacheDir, "old.tmp").exists())

        tap(s.bindView.rlAboutMe)
        assertEquals(View.VISIBLE, s.bindView.flView.visibility)
        assertEquals(AppUtils.getAppVersionName(), s.bindView.flView.findViewById<TextView>(R.id.tv_edition).text.toString())
        // Launches from earlier steps are dropped so each awaitStarted below matches its own row.
        clearStarted()
        for ((row, title) in listOf(s.bindView.rlUserTreaty to "用户协议", s.bindView.rlPrivacyTreaty to "隐私协议", s.bindView.rlManual to "操作手册")) {
            tap(row)
            val web = awaitStarted()
            assertEquals(WebActivity::class.java.name, web.component!!.className)
            assertEquals(title, web.getStringExtra("title"))
        }
        for ((row, target) in listOf(s.bindView.rlOpinionRevert to OpinionRevertActivity::class.java,
                s.bindView.rlDeleteAccount to CancellationAccountActivity::class.java, s.bindView.rlTextSize to SettingTextSizeActivity::class.java)) {
            tap(row)
            assertEquals(target.name, awaitStarted().component!!.className)
        }

        tap(s.bindView.rlLogout)
        idleUntil { s.isFinishing }
        val login = awaitStarted()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The login screen is told it was opened by a logout.
        assertEquals("logOut", login.getStringExtra("type"))
        assertFalse(CacheUtil.isLogin())
        // Logout also removes the token on the server.
        assertNull(TestBackend.server.accountOf(token))
        screen.destroy()
    }

    @Test
    fun aChosenTextSizeIsSavedAndRestartsTheOpenScreens() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val sizes = Robolectric.buildActivity(SettingTextSizeActivity::class.java).setup()
        val t = sizes.get()
        tap(t.bindView.rlMaxText)
        assertEquals(View.VISIBLE, t.bindView.ivMaxText.visibility)
        clearStarted()
        // The right title button saves the choice, and the largest size is stored as 1.2.
        t.findViewById<View>(R.id.tv_Right).performClick()
        assertEquals(1.2f, SPUtils.getInstance().getFloat("all_text_size"), 0f)
        assertTrue(t.isFinishing)
        // Saving finishes both this screen and the open setting screen, and a new setting screen
        // is started whose font scale is 1.2.
        assertTrue(setting.get().isFinishing)
        val restarted = Robolectric.buildActivity(SettingActivity::class.java, awaitStarted()).setup()
        assertEquals(1.2f, restarted.get().resources.configuration.fontScale, 0.001f)

        // back leaves without saving
        val again = Robolectric.buildActivity(SettingTextSizeActivity::class.java).setup().get()
        tap(again.bindView.rlMinText)
        again.findViewById<View>(R.id.imgLeft).performClick()
        assertTrue(again.isFinishing)
        // The smaller choice was never saved, so 1.2 remains.
        assertEquals(1.2f, SPUtils.getInstance().getFloat("all_text_size"), 0f)
        setting.destroy()
        restarted.destroy()
    }

    @Test
    fun aNewerVersionIsOfferedOnHomeAndDownloadedFromSettingsUnderTheGivenName() {
        val server = TestBackend.server
        val s = Robolectric.buildActivity(SettingActivity::class.java).setup()
        tap(s.get().bindView.rlEdition)
        // With the seeded version, the check only says the app is current.
        idleUntil { lastToast() == "当前已是最新版本" }

        val apk = "new apk".toByteArray()
        // The seeded version entry is copied before it is changed, so the finally block can put it
        // back for later tests.
        val published = synchronized(server) {
            server.files["apk2"] = Req.Part("file", "app.apk", "application/octet-stream", apk)
            val v = server.map("versions").getAsJsonObject("ets-training")
            v.deepCopy().also {
                v.addProperty("serverVersion", 2)
                v.addProperty("upgradeInfo", "修复已知问题")
                // The update URL points at the file registered under apk2 on the test server.
                v.addProperty("updateUrl", server.baseUrl() + "/sys-file/files/apk2/app.apk")
            }
        }
        APP.manualInit() // as the profile screen does: the home page checks the version only after it
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_up_info)?.text?.toString() == "修复已知问题" }
            // Declining closes the dialog without a download.
            ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_no_up).performClick()
            assertFalse(ShadowDialog.getLatestDialog().isShowing)

            val dir = File(s.get().getExternalFilesDir(null), "download").apply { mkdirs() }
            // A file named for the current version is placed in the download folder; the update
            // must delete it and save the new file under the served version, 2.
            File(dir, "zys_app_${AppUtils.getAppVersionName()}.apk").writeText("old apk")
            tap(s.get().bindView.rlEdition)
            idleUntil { ShadowDialog.getLatestDialog().let { it.isShowing && it.findViewById<TextView>(R.id.tv_up_info) != null } }
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("修复已知问题", dialog.findViewById<TextView>(R.id.tv_up_info).text.toString())
            clearStarted()
            dialog.findViewById<Button>(R.id.btn_up_data).performClick()
            val install = awaitStarted()
            assertArrayEquals(apk, File(dir, "zys_app_2.apk").readBytes())
            assertFalse(File(dir, "zys_app_${AppUtils.getAppVersionName()}.apk").exists())
            // The install intent carries the package-archive MIME type.
            assertEquals("application/vnd.android.package-archive", install.type)
        } finally {
            synchronized(server) { server.map("versions").add("ets-training", published) }
            // Resets isInitSDKSuccess, and together with the restored version entry leaves shared
            // state as it was even when an assertion fails.
            APP.isInitSDKSuccess = false
            main.destroy()
            s.destroy()
        }
    }
}
