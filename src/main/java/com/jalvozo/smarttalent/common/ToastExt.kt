package com.jalvozo.smarttalent.common

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import com.jalvozo.smarttalent.app.APP

fun Context.toast(content: String, duration: Int = Toast.LENGTH_SHORT) {
    //判断 如果是空我们就不显示了
    if (TextUtils.isEmpty(content)) return
    ToastUtils.showShort(content)
}

fun Context.toast(id: Int, duration: Int = Toast.LENGTH_SHORT) {
    // The resource text is passed through the same empty check.
    this.toast(this.getString(id), duration)
}

fun toast(content: String, duration: Int = Toast.LENGTH_SHORT) {
    //判断 如果是空我们就不显示了
    if (TextUtils.isEmpty(content)) return
    // Uses the application context, so this works with no Activity at hand.
    APP.getInstance().toast(content, duration)
}

fun toast(id: Int, duration: Int = Toast.LENGTH_SHORT) {
    APP.getInstance().toast(id, duration)
}

fun toast(context: Context, content: String?) {
    context.toast(content ?: "")
}

fun String?.toast() {
    toast(this ?: "")
}

fun longToast(content: String, duration: Int = Toast.LENGTH_LONG) {
    //判断 如果是空我们就不显示了
    if (TextUtils.isEmpty(content)) return
    // The empty check also applies to long toasts.
    APP.getInstance().toast(content, duration)
}

fun longToast(id: Int, duration: Int = Toast.LENGTH_LONG) {
    APP.getInstance().toast(id, duration)
}
