/*
 * Sends the push library's notification-opened broadcast with a code in its extras and checks
 * which screen the app starts. For a signed-in user the exam code opens the exam list as a new
 * task with the screens above it cleared, and the online-class code opens the main screen on its
 * third page.
 */
package com.jalvozo.smarttalent.receiver

import android.content.Intent
import com.jalvozo.smarttalent.*
import com.jalvozo.smarttalent.ui.examination.MyExaminationActivity
import com.jalvozo.smarttalent.ui.main.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushReceiverTest {
    private fun open(code: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        // The code is wrapped in the JSON shape the receiver reads from this extra, and setPackage
        // keeps the broadcast inside the app.
        app.sendBroadcast(Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.packageName)
            .putExtra("cn.jpush.android.EXTRA", """{"extras":{"code":"$code"}}"""))
        // The condition is always true, so this only lets queued main-thread work run, delivering
        // the broadcast before the started activity is read.
        idleUntil { true }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun openingANotificationOpensItsScreen() {
        signIn()
        val exam = open("myExam")
        exam.opens(MyExaminationActivity::class.java)
        // Masking with the two flags means only those bits are compared, so other flags on the
        // intent don't fail the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, exam.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))

        Robolectric.buildActivity(MainActivity::class.java).setup()
        val online = open("onlineClass")
        online.opens(MainActivity::class.java)
        // The intent the receiver started is fed to a fresh main screen, which must switch its
        // pager to index 2.
        val main = Robolectric.buildActivity(MainActivity::class.java, online).setup().get()
        idleUntil { main.bindView.vpLayout.currentItem == 2 }
    }
}
