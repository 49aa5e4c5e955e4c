/*
 * Robolectric tests of the main screen on entry. Logged in, it shows the unread badge, binds push
 * and stores the user's profile. Logged out, it asks for login on pages 2 and 3, and every start
 * reads the city list and starts location. The file also holds helpers used by the other ui.main
 * tests: freshAccount, the expected broadcast count and checks on the next started activity.
 */
package com.jalvozo.smarttalent.ui.main

import android.content.Intent
import android.view.View
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.SPUtils
import com.jalvozo.smarttalent.*
import com.jalvozo.smarttalent.service.LocationService
import com.jalvozo.smarttalent.ui.login.LoginActivity
import com.jalvozo.smarttalent.ui.notice.MessageCenterActivity
import com.jalvozo.smarttalent.util.CacheUtil
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

/** A new account (password 123456; every seeded message is unread for it); returns its phone. */
internal fun freshAccount(): String = newAccount { addProperty("nickname", "学员${this["mobile"].asString}") }["mobile"].asString

/**
 * Messages without an accountId are the broadcast ones; their count is what a new account's unread
 * badge is compared with.
 */
internal fun broadcastMessages() = TestBackend.server.list("messages").count { !it.asJsonObject.has("accountId") }

/**
 * An intent with no component fails on component!!, so only explicit intents can pass.
 */
internal fun Intent.opens(screen: Class<*>) = assertEquals(screen.name, component!!.className)

/**
 * Robolectric's nextStartedActivity removes the intent it returns, so null means nothing has been
 * started since the last call.
 */
internal fun MainActivity.started() = shadowOf(this).nextStartedActivity?.component?.className

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun loggedInShowsTheUnreadBadgeBindsPushAndStoresTheUser() {
        val phone = freshAccount()
        signIn(phone)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { main.bindView.tvMsgTip.tagText == broadcastMessages().toString() }
        assertEquals(View.VISIBLE, main.bindView.tvMsgTip.visibility)
        idleUntil { SPUtils.getInstance().getString("user_nike_name") == "学员$phone" }
        assertEquals(phone, SPUtils.getInstance().getString("user_phone_number"))
        assertEquals("未认证", SPUtils.getInstance().getString("isIdentityState"))
        val bindings = TestBackend.server.map("pushBindings")
        idleUntil { synchronized(TestBackend.server) { bindings.has(CacheUtil.getAccountId()) } }
        // The binding stored under this account id must hold the registration id that JPush
        // reports for this context.
        assertEquals(JPushInterface.getRegistrationID(main), bindings.getAsJsonObject(CacheUtil.getAccountId())["registrationId"].asString)

        tap(main.bindView.tvMsgTip)
        assertEquals(MessageCenterActivity::class.java.name, main.started())
        main.bindView.bottomNavigation.selectedItemId = R.id.menu_mine
        // The mine item maps to page 3 and the online item to page 2.
        assertEquals(3, main.bindView.vpLayout.currentItem)
        main.bindView.bottomNavigation.selectedItemId = R.id.menu_online
        assertEquals(2, main.bindView.vpLayout.currentItem)
    }

    @Test
    fun pagesTwoAndThreeAndSearchAskForLogin() {
        TestBackend.server
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.GONE, main.bindView.tvMsgTip.visibility)
        for (item in listOf(R.id.menu_online, R.id.menu_mine)) {
            main.bindView.bottomNavigation.selectedItemId = item
            assertEquals(LoginActivity::class.java.name, main.started())
        }
        // Neither refused selection moved the pager off page 0.
        assertEquals(0, main.bindView.vpLayout.currentItem)
        main.bindView.vpLayout.currentItem = 3
        assertEquals(LoginActivity::class.java.name, main.started())
        tap(main.bindView.rlSearch)
        // Logged out, the search tap starts no activity at all.
        assertNull(main.started())
    }

    @Test
    fun eachStartReadsTheCitiesOnceAndStartsLocation() {
        TestBackend.server
        // The location service is destroyed first, so it starts again with the city property set
        // on the next line.
        LocationService.getInstance().destroy()
        System.setProperty("location.city", "广州市")
        // Each build sums the cities in addressList. Equal sums for both starts show that the
        // second start did not add to the list.
        val cities = (1..2).map {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            MainActivity.addressList!!.sumOf { it.city.size }
        }
        assertTrue(cities[0] > 0)
        assertEquals(cities[0], cities[1])
        assertEquals("广州市", LocationService.getCity())
    }
}
