/*
 * Drives the scan-to-login path from the main screen. The scan icon starts ScanActivity for a
 * result, and the scanner is fed decoded text through its analyze callback. Its result is then
 * handed back to MainActivity, which shows a toast and may record a PC login on TestBackend. qr
 * offsets the code's latitude from the phone's own, so distance and account id can be varied
 * separately.
 */
package com.jalvozo.smarttalent.ui.main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.jalvozo.smarttalent.*
import com.jalvozo.smarttalent.activity.ScanActivity
import com.jalvozo.smarttalent.service.LocationService
import com.jalvozo.smarttalent.lastToast
import com.uuzuche.lib_zxing.activity.CodeUtils
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScanLoginTest {
    /** An exam-site code [north] degrees north of where the phone is. */
    private fun qr(north: Double, accountId: String) = """{"scanType":"examScan","lat":${LocationService.getLatitude() + north},""" +
        """"lot":${LocationService.getLongitude()},"rangem":500,"accountId":"$accountId"}"""

    /** Opens the scanner from the main screen, has it read [text] and hands its result back. */
    private fun scan(main: MainActivity, text: String) {
        tap(main.bindView.ivScan)
        val open = shadowOf(main).nextStartedActivityForResult.intent
        open.opens(ScanActivity::class.java)
        // Only the text argument matters to the check below; the 1x1 bitmap is never inspected.
        val scanner = shadowOf(Robolectric.buildActivity(ScanActivity::class.java, open).setup().get().apply {
            analyzeCallback.onAnalyzeSuccess(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), text)
        })
        assertEquals(text, scanner.resultIntent.getStringExtra(CodeUtils.RESULT_STRING))
        shadowOf(main).receiveResult(open, scanner.resultCode, scanner.resultIntent)
    }

    @Test
    fun aPcQrFromThisAccountWithinRangeLogsTheExamSiteIn() {
        signIn()
        val logins = TestBackend.server.list("pcLogins")
        val before = logins.size()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Three rejected scans in order: a site too far north, an account id other than the
        // signed-in 10001, and text that is not JSON. Each must give its own toast.
        for ((text, toast) in listOf(qr(0.1, "10001") to "不在考试范围内", qr(0.001, "900001") to "登录人不一致", "not json" to "数据解析失败")) {
            scan(main, text)
            assertEquals(toast, lastToast())
        }
        // A cancelled scan returns no data intent and must add no login.
        shadowOf(main).receiveResult(Intent(main, ScanActivity::class.java), Activity.RESULT_CANCELED, null)
        // None of the rejected or cancelled scans may have added a pcLogins entry.
        assertEquals(before, logins.size())
        scan(main, qr(0.001, "10001"))
        idleUntil { lastToast() == "操作成功" }
        // logins[before] is the first entry added after the count was taken. It is read under the
        // server's lock, the same lock held around its database elsewhere in these tests.
        assertEquals("10001", synchronized(TestBackend.server) { logins[before].asJsonObject["accountId"].asString })
    }
}
