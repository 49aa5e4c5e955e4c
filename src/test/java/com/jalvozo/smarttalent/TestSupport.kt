package com.jalvozo.smarttalent

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalvozo.smarttalent.baiduface.FaceLivenessExpActivity
import com.jalvozo.smarttalent.ui.login.LoginVM
import com.jalvozo.smarttalent.util.CacheUtil
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** One backend stand-in for the test JVM's sandbox; the app's Retrofit is pointed at it before first use. */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("smarttalent.baseUrl", it.baseUrl()) }
    }

    /** Puts the lists [keys] back as the seed has them. */
    fun reseed(vararg keys: String) = synchronized(server) {
        val seed = JsonParser.parseString(File(System.getProperty("backend.seed", "stubs/backend/seed.json")).readText()).asJsonObject
        for (key in keys) server.db.add(key, seed[key])
    }
}

/** Objects of a backend list whose members equal these values. */
fun stored(list: String, vararg where: Pair<String, String>): List<JsonObject> = synchronized(TestBackend.server) {
    TestBackend.server.list(list).map { it.asJsonObject }.filter { o -> where.all { o[it.first]?.asString == it.second } }
}

/** A new registered account (password 123456) made from the seed's template, its phone made from its id unless given. */
fun newAccount(phone: String? = null, edit: JsonObject.() -> Unit = {}): JsonObject = synchronized(TestBackend.server) {
    val s = TestBackend.server
    val id = s.nextId()
    val mobile = phone ?: "137%08d".format(id.toLong())
    s.map("newAccount").deepCopy().apply {
        mapOf("id" to id, "mobile" to mobile, "username" to mobile, "password" to "123456").forEach { (k, v) -> addProperty(k, v) }
        edit()
        s.list("accounts").add(this)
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

private val opened = mutableListOf<ActivityController<*>>()

fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

/** Destroys the screens a test opened, so they take no events or clicks of later tests. */
fun closeScreens() {
    opened.reversed().forEach { c -> runCatching { c.pause() }; runCatching { c.stop() }; runCatching { c.destroy() } }
    opened.clear()
}

/** Hands what [child] finished with back to [parent], which started it. */
fun back(parent: Activity, child: Activity) {
    idleUntil { child.isFinishing }
    shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
}

/** The next screen the page started for a result, if of this class; earlier ones (permission requests too) are dropped. */
fun nextForResult(page: Activity, cls: Class<*>): Intent? {
    val s = shadowOf(page)
    while (s.peekNextStartedActivityForResult()?.let { it.intent.component?.className != cls.name } == true) s.nextStartedActivityForResult
    return s.peekNextStartedActivityForResult()?.intent
}

/**
 * Runs the screen of this class that the page starts for a result until it finishes, hands its result
 * back and returns it. The start is taken off the started screens too, so they show what comes after.
 */
fun <T : Activity> runForResult(page: Activity, cls: Class<T>): T {
    idleUntil { nextForResult(page, cls) != null }
    val started = shadowOf(page).nextStartedActivityForResult
    if (shadowOf(page).peekNextStartedActivity() === started.intent) shadowOf(page).nextStartedActivity
    return Robolectric.buildActivity(cls, Intent(started.intent)).setup().get().also { back(page, it) }
}

/** The liveness stand-in passes a second after it shows. */
fun passFaceCheck(page: Activity) = runForResult(page, FaceLivenessExpActivity::class.java)

/** [root] and every view under it. */
fun views(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** Sets the wheels of the picker shown last to [indexes] (negative: left as shown) and confirms it. */
fun choose(vararg indexes: Int) {
    val dialog = ShadowAlertDialog.getLatestAlertDialog()
    val wheels = views(dialog.window!!.decorView).filterIsInstance<NumberPicker>()
    indexes.forEachIndexed { i, value -> if (value >= 0) wheels[i].value = value }
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle() // the dialog hands the click on through the looper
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
