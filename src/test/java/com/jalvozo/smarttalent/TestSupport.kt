package com.jalvozo.smarttalent

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.jalvozo.smarttalent.ui.login.LoginVM
import com.jalvozo.smarttalent.util.CacheUtil
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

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

/** The text of the latest toast; the utility library shows its toasts in a view of its own. */
fun lastToast(): String? {
    shadowOf(Looper.getMainLooper()).idle()
    val toast = ShadowToast.getLatestToast() ?: return null
    return toast.view?.let(::firstText) ?: ShadowToast.getTextOfLatestToast()
}

private fun firstText(view: View): String? = when (view) {
    is TextView -> view.text.toString()
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstText(view.getChildAt(it)) }
    else -> null
}

/** The text of the QR code a screen draws, read with zxing core. */
fun readQr(bitmap: Bitmap): String {
    val pixels = IntArray(bitmap.width * bitmap.height)
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    // read as a pure barcode: the finder-pattern search misses a few codes of a clean picture
    return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))),
        mapOf(DecodeHintType.PURE_BARCODE to true)).text
}
