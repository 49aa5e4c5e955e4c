/*
 * Checks paging in the order list. The test adds 17 paid orders and one unpaid order to the
 * backend for a fresh account. It expects 15 orders on the first page, and a load-more that brings
 * the list to the 17 paid ones, newest first. A refresh then returns the list to one page.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.google.gson.JsonObject
import com.jalvozo.smarttalent.adapter.MyOrderAdapter
import com.jalvozo.smarttalent.closeScreens
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.launch
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyOrderTest {
    @After
    fun close() = closeScreens()

    @Test
    fun paidOrdersArePagedNewestFirst() {
        val id = signInNewUser()["id"].asString
        // 17 orders the account paid earlier (state "1") and one left unpaid
        val ids = synchronized(server) {
            (0..17).map { n ->
                JsonObject().apply {
                    // Only n 17 is unpaid, state "0", so ids 0 to 16 are the paid orders. Each id
                    // comes from nextId, so later orders get later ids.
                    mapOf("id" to server.nextId(), "accountId" to id, "state" to if (n == 17) "0" else "1", "title" to "课程$n",
                        "amount" to "9.9", "buyerFeedback" to "电工基础,12课时").forEach { (k, v) -> addProperty(k, v) }
                    server.list("orders").add(this)
                }["id"].asString
            }
        }
        val screen = launch(MyOrderActivity::class.java)
        val adapter = screen.bindView.rvOrder.adapter as MyOrderAdapter
        // 15 is the first page's size.
        idleUntil { adapter.data.size == 15 }
        screen.bindView.srlLayout.autoLoadMore()
        // The second page adds just 2, because the unpaid order is never listed.
        idleUntil { adapter.data.size == 17 }
        // orderCode carries the backend id, and newest first means the reverse of insertion order.
        assertEquals(ids.take(17).reversed(), adapter.data.map { it.orderCode })
        // autoRefresh is retried until it returns true.
        idleUntil { screen.bindView.srlLayout.autoRefresh() } // once the load-more has settled
        idleUntil { adapter.data.size == 15 }
    }
}
