/*
 * Follows the privacy-agreement link from the login screen into WebActivity. It checks the title,
 * the URL loaded, and that the title bar's left arrow closes the page.
 */
package com.jalvozo.smarttalent.activity

import android.view.View
import android.widget.TextView
import com.jalvozo.smarttalent.*
import com.jalvozo.smarttalent.ui.login.LoginActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    @Test
    fun theLoginAgreementOpensInTheWebScreen() {
        TestBackend.server
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        tap(login.bindView.tvLoginPrivacyAgreement)
        val open = shadowOf(login).nextStartedActivity
        // The web screen is built from the very intent the login screen sent.
        val web = Robolectric.buildActivity(WebActivity::class.java, open).setup().get()
        assertEquals("隐私协议", web.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("http://www.talent.example/about/privacy.html", shadowOf(web.bindView.webView).lastLoadedUrl)
        // Clicking imgLeft must finish the web page.
        web.findViewById<View>(R.id.imgLeft).performClick()
        assertTrue(web.isFinishing)
    }
}
