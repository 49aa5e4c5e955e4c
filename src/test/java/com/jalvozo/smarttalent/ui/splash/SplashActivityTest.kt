/*
 * Checks the first-launch path of the splash screen: the activity shows the user-agreement dialog,
 * and tapping consent stores the first-launch flag, starts MainActivity and finishes the splash.
 */
package com.jalvozo.smarttalent.ui.splash

import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.TestBackend
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun consentOpensTheMainScreen() {
        // The server property is read only for its effect, so the test backend exists before the
        // splash screen makes its first request.
        TestBackend.server
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The dialog appears after the splash's asynchronous work, so the test waits for it to
        // show rather than checking right after setup.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("用户协议与隐私政策", dialog.findViewById<TextView>(R.id.tv_atitle).text.toString())
        dialog.findViewById<TextView>(R.id.tv_consent).performClick()
        assertTrue(SPUtils.getInstance().getBoolean("Open_for_the_first_time"))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
