/*
 * Covers splash behaviour driven by the backend's system config and by the agreement dialog. One
 * test edits the seeded config entries, keyed by codeNum, so that several rules take effect at
 * once. It then checks the stored flags, the face actions and a maintenance dialog that finishes
 * the splash without opening another screen. That test restores the config in a finally block so
 * that later tests see the seed. The other test follows both agreement links and then declines.
 */
package com.jalvozo.smarttalent.ui.splash

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.baidu.idl.face.platform.LivenessTypeEnum
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonArray
import com.jalvozo.smarttalent.*
import com.jalvozo.smarttalent.activity.WebActivity
import com.jalvozo.smarttalent.app.APP
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashRulesTest {
    /**
     * The builder waits until a dialog is showing, because both tests start from the dialog the
     * splash puts up.
     */
    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get().also {
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test
    fun theConfigSetsGreyModeRegisterLinkFaceActionsAndMaintenanceNotice() {
        val s = TestBackend.server
        val content = s.map("systemConfigs").getAsJsonObject("ets-training/0/6275df955b23000023000e04").getAsJsonObject("content")
        // A deep copy is needed, because the edits below change the same JsonObjects that the live
        // config holds.
        val saved = content.getAsJsonArray("children").deepCopy()
        // Time is in whole seconds, matching the startTime and endTime strings written below.
        val now = System.currentTimeMillis() / 1000
        synchronized(s) {
            // Entries are indexed by codeNum. The map values are the live objects, so each edit
            // changes the config in place. If a code repeated, the last entry would win.
            val child = content.getAsJsonArray("children").associateBy { it.asJsonObject["codeNum"].asInt }.mapValues { it.value.asJsonObject }
            // Each of codes 1 and 4 gets a window from an hour before now to an hour after, so now
            // falls inside it. For example, with now 1000000 the window is 996400 to 1003600.
            for (code in listOf(1, 4)) child.getValue(code).apply { addProperty("startTime", "${now - 3600}"); addProperty("endTime", "${now + 3600}") }
            child.getValue(2).addProperty("radio1", false)
            child.getValue(0).add("select1", JsonArray().apply { add("3") })
        }
        try {
            val splash = splash()
            assertEquals(listOf(1, 0), listOf("blackState", "signUpButton").map { SPUtils.getInstance().getInt(it) })
            assertTrue(APP.faceAction.contains(LivenessTypeEnum.HeadUp))
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("系统维护通知", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
            assertEquals("系统正在维护升级，请稍后再试。", dialog.findViewById<TextView>(R.id.tv_info).text.toString())
            dialog.findViewById<TextView>(R.id.btn_confirm).performClick()
            assertTrue(splash.isFinishing)
            // The maintenance dialog must end the app: the splash finishes and starts no screen.
            assertNull(shadowOf(splash).nextStartedActivity)
        } finally {
            // Swapping the saved array back undoes every edit above, even when an assertion fails.
            synchronized(s) { content.add("children", saved) }
        }
    }

    @Test
    fun theAgreementLinksOpenAndDecliningCloses() {
        TestBackend.server
        val splash = splash()
        val dialog = ShadowDialog.getLatestDialog()
        val info = dialog.findViewById<TextView>(R.id.tv_ainfo)
        val text = info.text as Spanned
        // The spans are ordered by their start offset, so the list follows reading order: the user
        // agreement first, then the privacy one.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        // Each click is expected to start exactly one screen, which is taken at once.
        val pages = links.map { it.onClick(info); shadowOf(splash).nextStartedActivity }
        assertEquals(listOf(WebActivity::class.java.name, WebActivity::class.java.name), pages.map { it.component!!.className })
        assertEquals(listOf("用户协议", "隐私协议"), pages.map { it.getStringExtra("title") })
        assertEquals("http://www.talent-portal.example/about/privacy.html", pages[1].getStringExtra("url"))
        dialog.findViewById<TextView>(R.id.tv_no_consent).performClick()
        assertTrue(splash.isFinishing)
        // Declining must not store the first-launch flag, so the agreement dialog comes back on
        // the next launch.
        assertFalse(SPUtils.getInstance().getBoolean("Open_for_the_first_time"))
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
