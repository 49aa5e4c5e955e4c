package com.jalvozo.smarttalent.ui.userinfo

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.TestBackend
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.signIn
import com.jalvozo.smarttalent.ui.main.MainActivity
import com.jalvozo.smarttalent.util.CacheUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

val server get() = TestBackend.server

/** A new account (roles as "CODE@organisation"), signed in as LoginActivity does; the seeded one stays as it is. */
fun signInNewUser(vararg roles: String = arrayOf("ROLE_TRAIN_APP_STUDENT@1"), edit: JsonObject.() -> Unit = {}): JsonObject {
    val account = synchronized(server) {
        val id = server.nextId()
        server.db.getAsJsonObject("newAccount").deepCopy().apply {
            val phone = "137%08d".format(id.toLong())
            mapOf("id" to id, "mobile" to phone, "username" to phone, "password" to "123456", "nickname" to "学员$id").forEach { (k, v) -> addProperty(k, v) }
            add("roles", JsonArray().apply {
                roles.map { it.split("@") }.forEach { (code, org) ->
                    add(JsonObject().apply { mapOf("roleCode" to code, "roleName" to code, "supplierId" to org, "supplierName" to "机构$org").forEach { (k, v) -> addProperty(k, v) } })
                }
            })
            edit()
            server.list("accounts").add(this)
        }
    }
    signIn(account["mobile"].asString, "123456")
    CacheUtil.putLoginPassWord("123456")
    return account
}

private val opened = mutableListOf<ActivityController<*>>()

fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

/** The screen started last, checked to be [cls], launched with the intent it was given. */
fun <T : Activity> next(cls: Class<T>): T {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(cls.name, intent.component!!.className)
    return launch(cls, intent)
}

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

/** The main screen, as after login, once it has stored the account's states. */
fun openMain(): MainActivity {
    SPUtils.getInstance().remove("isIdentityState")
    return launch(MainActivity::class.java).also { idleUntil { SPUtils.getInstance().contains("isIdentityState") } }
}

fun uploads() = synchronized(server) { server.files.keys.toList() }

/** Answers the picture picker [screen] opened last with a file, and waits until the screen has its upload. */
fun pickFile(screen: Activity, name: String = "photo.png") {
    val request = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    val file = File(screen.cacheDir, name).apply { writeText(name) }
    val media = LocalMedia().apply { path = file.path; compressPath = file.path; realPath = file.path }
    val before = uploads().size
    shadowOf(screen).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
    idleUntil { uploads().size > before && ShadowDialog.getLatestDialog()?.isShowing != true }
}

private fun views(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** Sets the wheels of the picker shown last to [indexes] (negative: left as shown) and confirms it. */
fun choose(vararg indexes: Int) {
    val dialog = ShadowAlertDialog.getLatestAlertDialog()
    val wheels = views(dialog.window!!.decorView).filterIsInstance<NumberPicker>()
    indexes.forEachIndexed { i, value -> if (value >= 0) wheels[i].value = value }
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle() // the dialog hands the click on through the looper
}

/** "确定" of the confirmation shown last, which these screens put on the negative button. */
fun confirm() {
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The view under [root] showing [text]. */
fun find(root: View, text: String): View =
    views(root).firstOrNull { it is TextView && it.text.toString() == text } ?: throw AssertionError("no view shows $text")

fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

fun rightText(titleBar: View): View = titleBar.findViewById(R.id.tv_Right)

fun account(id: String): JsonObject = synchronized(server) { server.account(id) }

/** The backend's records in [list] of the account. */
fun records(list: String, accountId: String, key: String = "userId") =
    synchronized(server) { server.list(list).map { it.asJsonObject }.filter { it[key]?.asString == accountId } }
