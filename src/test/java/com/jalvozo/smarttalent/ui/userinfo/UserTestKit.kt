package com.jalvozo.smarttalent.ui.userinfo

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.TestBackend
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.launch
import com.jalvozo.smarttalent.newAccount
import com.jalvozo.smarttalent.signIn
import com.jalvozo.smarttalent.ui.main.MainActivity
import com.jalvozo.smarttalent.views
import com.jalvozo.smarttalent.util.CacheUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

val server get() = TestBackend.server

/** A new account (roles as "CODE@organisation"), signed in as LoginActivity does; the seeded one stays as it is. */
fun signInNewUser(vararg roles: String = arrayOf("ROLE_TRAIN_APP_STUDENT@1"), edit: JsonObject.() -> Unit = {}): JsonObject {
    val account = newAccount {
        addProperty("nickname", "学员${this["id"].asString}")
        add("roles", JsonArray().apply {
            roles.map { it.split("@") }.forEach { (code, org) ->
                add(JsonObject().apply { mapOf("roleCode" to code, "roleName" to code, "supplierId" to org, "supplierName" to "机构$org").forEach { (k, v) -> addProperty(k, v) } })
            }
        })
        edit()
    }
    signIn(account["mobile"].asString, "123456")
    CacheUtil.putLoginPassWord("123456")
    return account
}

/** The screen started last, checked to be [cls], launched with the intent it was given. */
fun <T : Activity> next(cls: Class<T>): T {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(cls.name, intent.component!!.className)
    return launch(cls, intent)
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
