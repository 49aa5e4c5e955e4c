/*
 * Checks the wallet's navigation: the title bar's right text opens the balance detail screen, the
 * recharge button opens the charge screen, picking an amount there shows a payment popup, and the
 * back image finishes the wallet.
 */
package com.jalvozo.smarttalent.ui.wallet

import android.widget.TextView
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.tap
import com.jalvozo.smarttalent.ui.setting.awaitStarted
import com.jalvozo.smarttalent.ui.setting.clearStarted
import com.jalvozo.smarttalent.ui.setting.itemAt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyWalletActivityTest {

    @Test
    fun theWalletOpensItsDetailAndChargeScreensAndAChargeOffersThePayments() {
        val wallet = Robolectric.buildActivity(MyWalletActivity::class.java).setup().get()
        // clearStarted runs before any tap, so each later awaitStarted is read right after the tap
        // it checks.
        clearStarted()
        tap(wallet.bindView.tvRight)
        assertEquals(BalanceDetailedActivity::class.java.name, awaitStarted().component!!.className)
        tap(wallet.bindView.btnRecharge)
        val charge = Robolectric.buildActivity(BalanceChargeActivity::class.java, awaitStarted()).setup().get()
        // Twelve amounts are offered; clicking the first shows the payment popup, found as the
        // application's latest PopupWindow.
        assertEquals(12, charge.bindView.rvMoneyOption.adapter!!.itemCount)
        charge.bindView.rvMoneyOption.itemAt(0).performClick()
        val pay = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(pay.isShowing)
        assertEquals("支付宝支付", pay.contentView.findViewById<TextView>(R.id.tv_ali_pay).text.toString())
        tap(wallet.bindView.imgLeft)
        assertTrue(wallet.isFinishing)
    }
}
