/*
 * Extension and helper functions shared by the UI. They cover pager adapters over a fixed fragment
 * list, click throttling, clipboard copy, refresh-layout toggles, theme color lookup, visibility
 * shortcuts, JSON request bodies and two dialog builders. The click helpers all go through
 * clickNoRepeat, whose single top-level lastTime means one tap throttles taps on every other
 * throttled view. Both dialog builders inflate a layout, fill it, call show() and only then resize
 * the window to a share of the screen width.
 */
package com.jalvozo.smarttalent.common

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.ui.login.LoginActivity
import com.jalvozo.smarttalent.util.RequestUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

/**
 * Epoch millis of the last accepted throttled click. The value 0 means none yet, so the first
 * click always passes. Every view set up through clickNoRepeat shares it.
 */
var lastTime = 0L
//ViewPager2初始化
fun ViewPager2.initFragment(fragment: Fragment, fragments: MutableList<Fragment>) = apply {
    // The adapter reads the passed list directly, so each position maps to that list's current
    // contents and must stay within its size.
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int) = fragments[position]
        override fun getItemCount() = fragments.size
    }
}
//ViewPager初始化
fun ViewPager.initFragment(manager: FragmentManager, fragments: MutableList<Fragment>) = apply {
    // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the shown page resumed and holds the others
    // at STARTED.
    adapter = object :
        FragmentStatePagerAdapter(
            manager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
        override fun getCount() = fragments.size
        override fun getItem(position: Int) = fragments[position]
        // Returning null stores no page state in the pager's saved instance state.
        override fun saveState(): Parcelable? = null
    }
}

/**
 * The default interval here is 400 ms, while clickNoRepeat alone defaults to 1000 ms. All these
 * views still share lastTime.
 */
fun setNoRepeatClick(vararg views: View, interval: Long = 400L, onClick: (View) -> Unit) {
    views.forEach {
        it.clickNoRepeat(interval) { view ->
            onClick.invoke(view)
        }
    }
}

/**
 * JvmName gives this array overload a distinct JVM name, because it would otherwise compile to the
 * same signature as the vararg function above.
 */
@JvmName("setNoRepeatClickOf")
fun Array<out View>.setNoRepeatClick(interval: Long = 400L, onClick: (View) -> Unit) =
    setNoRepeatClick(*this, interval = interval, onClick = onClick)

//防止重复点击(所有View共用同一个上次点击时间)
fun View.clickNoRepeat(interval: Long = 1000, onClick: (View) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // With interval 1000 and an accepted click at 5000, a click at 5600 is dropped (600 <
        // 1000) and one at 6100 goes through. Dropped clicks leave lastTime unchanged.
        if (lastTime != 0L && currentTime - lastTime < interval) return@setOnClickListener
        lastTime = currentTime
        onClick.invoke(it)
    }
}

//复制
fun copy(context: Context, msg: String) {
    val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    cmb.setText(msg)
    toast("已复制")
}


//smartLayout关闭刷新和加载
fun smartDismiss(smartView: SmartRefreshLayout) {
    // Passing 0 ends both the refresh and the load-more animations without delay.
    smartView.finishRefresh(0)
    smartView.finishLoadMore(0)
}

//smartLayout配置
fun smartConfig(smartView: SmartRefreshLayout) {
    smartView.setEnableLoadMore(true)
    smartView.setEnableRefresh(true)
    smartView.setEnableOverScrollDrag(true)
}

fun getThemeColor(context: Context, @AttrRes attr: Int): Int {
    val typedArray = context.theme.obtainStyledAttributes(intArrayOf(attr))
    // Index 0 matches the single attribute requested. The fallback is returned when the attribute
    // is missing or not a color, and the array is recycled before returning.
    @ColorInt val color = typedArray.getColor(0, 0xFFFAFAFA.toInt())
    typedArray.recycle()
    return color
}

fun EditText.keyBoardSearch(onClick: () -> Unit) {
    // Only the search action is consumed with true. Any other IME action shows a toast and returns
    // false, leaving default handling in place.
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onClick()
            true
        } else {
            toast("请输入关键字")
            false
        }
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

/**
 * Surrounding whitespace is trimmed, so a field holding only spaces yields an empty string.
 */
fun TextView.getStringByUI(): String = text.toString().trim()

fun Map<String, Any?>.toBody(): RequestBody {
    val result = GsonUtils.toJson(this)
    return RequestUtil.getBody(result)
}

/**
 * The top-level toBody(Map) and the extension Map.toBody() would compile to the same JVM
 * signature, hence the distinct name.
 */
@JvmName("toBodyOf")
fun toBody(map: Map<String, Any?>): RequestBody = map.toBody()

fun Activity.showTipsDialog(title: String, ima: Int, contentDescribe: String) {
    val myDialog = Dialog(this, R.style.DefaultDialog)
    myDialog.setContentView(R.layout.dialog_stop_content)
    val time = myDialog.findViewById<TextView>(R.id.tv_title)
    // An empty title or description hides its view instead of showing blank text. The icon is
    // always set.
    if (title.isEmpty()) {
        time.gone()
    } else {
        time.text = title
    }
    val iv_stop_icon = myDialog.findViewById<ImageView>(R.id.iv_stop_icon)
    iv_stop_icon.setImageResource(ima)
    val tv_content_describe = myDialog.findViewById<TextView>(R.id.tv_content_describe)
    if (contentDescribe.isEmpty()) {
        tv_content_describe.gone()
    } else {
        tv_content_describe.text = contentDescribe
    }
    // The width is set after show(). For example, a 1080-pixel-wide display gives 864 pixels at
    // 0.8.
    myDialog.show()
    val p = myDialog.window!!.attributes
    val d = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(d)
    p.width = (d.widthPixels * 0.8).toInt()
    myDialog.window!!.attributes = p
}

@JvmName("showTipsDialogOf")
fun showTipsDialog(activity: Activity, title: String, ima: Int, contentDescribe: String) =
    activity.showTipsDialog(title, ima, contentDescribe)

/**
 * Only the two type strings handled below fill in the title, text and button label. Any other
 * value keeps the layout's defaults, and its button just dismisses.
 */
fun Activity.btnTipsDialog(type: String) {
    val myDialog = Dialog(this, R.style.DefaultDialog)
    myDialog.setContentView(R.layout.dialog_answer)
    val icon = myDialog.findViewById<View>(R.id.iv_icon)
    icon.gone()
    when (type) {
        "登录" -> {
            val title1 = myDialog.findViewById<TextView>(R.id.text1)
            title1.text = "提示"
            val title = myDialog.findViewById<TextView>(R.id.tv_detail)
            title.text = "查看课程需登录后操作,请先登录"
            val cancel = myDialog.findViewById<Button>(R.id.btn_submit)
            cancel.text = "去登录"
        }
        "加入学习" -> {
            val title1 = myDialog.findViewById<TextView>(R.id.text1)
            title1.text = "提示"
            val title = myDialog.findViewById<TextView>(R.id.tv_detail)
            title.text = "查看课程需将该课程加入学习后,请先加入学习"
            val cancel = myDialog.findViewById<Button>(R.id.btn_submit)
            cancel.text = "加入学习"
        }
    }
    // The first type opens LoginActivity, and the second posts the string "add_course" on the
    // default EventBus for its subscribers. Both then dismiss the dialog.
    myDialog.findViewById<Button>(R.id.btn_submit).setOnClickListener {
        when (type) {
            "登录" -> {
                ActivityUtils.startActivity(LoginActivity::class.java)
            }
            "加入学习" -> {
                EventBus.getDefault().post("add_course")
            }
        }
        myDialog.dismiss()
    }
    val iv_close = myDialog.findViewById<ImageView>(R.id.iv_close)
    iv_close.setOnClickListener {
        myDialog.dismiss()
    }
    myDialog.show()
    val p = myDialog.window?.attributes
    val d = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(d)
    // At 0.85, a 1080-pixel display gives 918 pixels.
    p!!.width = (d.widthPixels * 0.85).toInt()
    myDialog.window?.attributes = p
}
