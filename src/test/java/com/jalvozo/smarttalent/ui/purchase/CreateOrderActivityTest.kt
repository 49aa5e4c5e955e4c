/*
 * Checks the order screen for courses. It creates an unpaid order as soon as it opens, shows the
 * amount due in money and coins, and sends payment one of two ways. When the balance covers the
 * price it offers a balance confirmation; otherwise it shows the online options in a popup. Online
 * results arrive through WXPayEntryActivity, built here directly from an intent, and only error
 * code 0 shows the success message. Orders and accounts are read from the shared test server under
 * its lock.
 */
package com.jalvozo.smarttalent.ui.purchase

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonObject
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.TestBackend
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.signIn
import com.jalvozo.smarttalent.tap
import com.jalvozo.smarttalent.ui.setting.awaitStarted
import com.jalvozo.smarttalent.ui.setting.clearStarted
import com.jalvozo.smarttalent.ui.setting.signInNewAccount
import com.jalvozo.smarttalent.wxapi.WXPayEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CreateOrderActivityTest {
    private val server = TestBackend.server
    private val app = RuntimeEnvironment.getApplication()

    /** The extras the course details screen sends (no "price"). */
    private fun course(id: String, title: String) = Intent(app, CreateOrderActivity::class.java)
        .putExtra("buyerFeedback", "$title,32课时").putExtra("sourceUrl", "course").putExtra("supplierId", "1")
        .putExtra("goodsSource", "4").putExtra("title", title).putExtra("id", id)

    /**
     * Copies the newest order under the server lock, so assertions see a snapshot instead of a row
     * the server may still change.
     */
    private fun lastOrder(): JsonObject = synchronized(server) { server.list("orders").last().asJsonObject.deepCopy() }

    /**
     * Gives null when no dialog has been shown or the dialog has no pay message view.
     */
    private fun payDialogMessage(): String? = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_pay_msg)?.text?.toString()

    @Test
    fun aCourseOrderIsCreatedOnOpenAndOnlinePaymentsLeaveItUnpaid() {
        signIn()
        val screen = Robolectric.buildActivity(CreateOrderActivity::class.java, course("4001", "电工基础")).setup()
        val a = screen.get()
        idleUntil { a.bindView.tvCourseTime.text.toString() == "32课时" }
        // The label shows the money due and, in brackets, the coins, here 199.00 and 0.0.
        assertEquals("需支付:  199.00元 (0.0币)", a.bindView.tvPayQuantity.text.toString())
        val order = lastOrder()
        assertEquals("10001", order["accountId"].asString)
        assertEquals("0", order["state"].asString)

        // Alipay (stand-in: cancelled) shows the failure dialog, whose button offers the payments again
        tap(a.bindView.btnPay)
        shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.tv_ali_pay).performClick()
        idleUntil { payDialogMessage() == app.getString(R.string.pay_fail) }
        // The failure dialog's button brings back the payment popup, and its other option is
        // tapped next.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_go_order).performClick()
        // WeChat (stand-in: cancelled) answers through its result screen
        clearStarted()
        shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.tv_wechat_pay).performClick()
        val wx = awaitStarted()
        // Resetting the dialogs means the message read below can only come from the result screen.
        ShadowDialog.reset()
        Robolectric.buildActivity(WXPayEntryActivity::class.java, wx).create()
        assertEquals(app.getString(R.string.pay_fail), payDialogMessage())
        // A failed result leaves the order at state 0.
        assertEquals("0", lastOrder()["state"].asString)

        // a WeChat result of 0 (as the payment service would send once paid) counts as paid
        Robolectric.buildActivity(WXPayEntryActivity::class.java, Intent().putExtra(WXPayEntryActivity.EXTRA_ERR_CODE, 0)).create()
        assertEquals(app.getString(R.string.pay_success), payDialogMessage())
        screen.destroy()
    }

    @Test
    fun balancePayIsOfferedOnlyWhenTheBalanceCoversTheOrder() {
        val id = signInNewAccount("13700000031")
        // A balance of 100 covers course 4004's price of 79, so the balance path is offered.
        synchronized(server) { server.account(id).addProperty("balance", 100) }
        val screen = Robolectric.buildActivity(CreateOrderActivity::class.java, course("4004", "电子商务运营")).setup()
        val a = screen.get()
        idleUntil { a.bindView.tvPayQuantity.text.isNotEmpty() }
        assertEquals("需支付: (79.0币)", a.bindView.tvPayQuantity.text.toString())
        tap(a.bindView.btnPay)
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_go_setinng).performClick()
        idleUntil { a.isFinishing }
        // Paying by balance finishes with result code 200, moves the order to state 1 and takes 79
        // from the balance: 100 − 79 = 21.
        assertEquals(200, shadowOf(a).resultCode)
        assertEquals("1", lastOrder()["state"].asString)
        assertEquals(21.0, server.account(id)["balance"].asDouble, 0.001)
        // The buyers of spread 4004 now include this account id.
        assertTrue(synchronized(server) { BackendServer.find(server.list("schoolSpreads"), "id", "4004")["buyers"].toString().contains(id) })

        // the rest no longer covers another one: the payments are offered instead
        val next = Robolectric.buildActivity(CreateOrderActivity::class.java, course("4004", "电子商务运营")).setup()
        idleUntil { next.get().bindView.tvPayQuantity.text.isNotEmpty() }
        // The remaining 21 coins no longer cover 79, so the label shows 58.00 in money and the
        // popup opens.
        assertEquals("需支付:  58.00元 (21.0币)", next.get().bindView.tvPayQuantity.text.toString())
        tap(next.get().bindView.btnPay)
        assertTrue(shadowOf(app).latestPopupWindow.isShowing)
        screen.destroy()
        next.destroy()
    }
}
