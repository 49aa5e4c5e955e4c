package com.jalvozo.smarttalent

import android.os.Looper
import android.view.View
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.jalvozo.smarttalent.ui.login.LoginVM
import com.jalvozo.smarttalent.util.CacheUtil
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** One backend stand-in for the test JVM's sandbox; the app's Retrofit is pointed at it before first use. */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("smarttalent.baseUrl", it.baseUrl()) }
    }
}

/**
 * Runs the main looper, moving its clock 100 ms a turn, until [condition] holds: network answers
 * arrive on other threads, and timers (splash delay, countdowns) fire as the clock moves.
 */
fun idleUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
        Thread.sleep(20)
    }
}

/** Clicks [view] once the screens' shared no-repeat interval (400 ms of wall-clock time) has passed. */
fun tap(view: View) {
    Thread.sleep(410)
    view.performClick()
}

/** Logs in through the login screen's own view model and stores what LoginActivity stores. */
fun signIn(phone: String = "13800000001", password: String = "123456") {
    TestBackend.server
    val vm = LoginVM()
    vm.login(phone, password)
    idleUntil { vm.loginLiveData.value != null }
    CacheUtil.putLoginUserName(phone)
    CacheUtil.saveLoginSuccessData(vm.loginLiveData.value!!)
    vm.getMemberInfo("test-serial")
    idleUntil { vm.memberInfoLiveData.value != null }
    val member = vm.memberInfoLiveData.value!!.data
    CacheUtil.saveCurrentUserDara(member)
    member.roles.lastOrNull()?.let { SPUtils.getInstance().put("login_user_power", it.roleCode) }
}
