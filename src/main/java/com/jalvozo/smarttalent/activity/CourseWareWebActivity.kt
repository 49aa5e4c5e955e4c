/*
 * Shows a course document or page in a WebView and reports a "结束" event through OnLineCourseVM
 * once viewing conditions are met. processLogic reads the intent extras, configures the WebView,
 * starts optional countdowns that either close a trial view or unlock completion, and then loads
 * the content. setListener and onKeyDown decide on exit whether to report, ask for confirmation or
 * simply close. The report uses recordId and vodpoint, which processLogic and the countdown fill
 * in. The screen closes with RESULT_OK either directly or when observe sees the view model's "结束"
 * state.
 */
package com.jalvozo.smarttalent.activity

import android.app.Activity
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.visible
import com.jalvozo.smarttalent.databinding.ActivityWebBinding
import com.jalvozo.smarttalent.ui.online.OnLineCourseVM
import com.jalvozo.smarttalent.util.HtmlUtil

class CourseWareWebActivity : BaseActivity<OnLineCourseVM, ActivityWebBinding>() {
    /**
     * Set in processLogic; the back handlers compare the whole seconds elapsed since then against
     * finishTime.
     */
    private var startTime: Long = 0
    /**
     * -1 means no threshold, and with it back navigation never reports.
     */
    private var finishTime = -1
    /**
     * When true, the activity was opened as already finished, so back navigation skips reporting.
     */
    private var finishState = false
    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    /**
     * Remaining seconds of the reading countdown as a string, sent with each end event; it stays
     * "0" when no countdown runs.
     */
    var vodpoint = "0"

    /**
     * Chooses which confirmation dialog appears: it becomes true once the reading countdown
     * finishes, or at once when no positive duration is given.
     */
    private var isSureComplete: Boolean = false

    override fun processLogic() {
        startTime = System.currentTimeMillis()
        val title = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")
        finishTime = intent.getIntExtra("finishTime", -1)
        finishState = intent.getBooleanExtra("finishState", false)
        bindView.webView.webViewClient = WebViewClient()
        bindView.webView.settings.javaScriptEnabled = true
        bindView.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        bindView.webView.settings.setAppCacheEnabled(false)
        bindView.webView.settings.loadWithOverviewMode = true
        bindView.webView.settings.allowUniversalAccessFromFileURLs = false
        bindView.webView.settings.allowFileAccessFromFileURLs = false

        val trySeeDuration = intent.getIntExtra("trySeeDuration", -2)
        if (trySeeDuration > 0) {
            // Trial mode closes the screen after trySeeDuration seconds, so 30 gives a 30000 ms
            // timer; the default -2 and zero skip it.
            object : CountDownTimer((trySeeDuration * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    toast("课件试看结束")
                    finish()
                }
            }.start()
        }
        // Zoom, the completion button and the reading countdown apply only when a recordId is
        // present, and this is the only place recordId is assigned.
        if (!intent.getStringExtra("recordId").isNullOrEmpty()) {
            recordId = intent.getStringExtra("recordId")!!
            bindView.webView.settings.setSupportZoom(true)
            bindView.webView.settings.builtInZoomControls = true
            bindView.webView.settings.setDisplayZoomControls(true)

            val buttonVisibility = intent.getStringExtra("buttonVisibility")
            if (!buttonVisibility.isNullOrEmpty()) {
                bindView.btnComplete.visible()
            }

            if (intent.getIntExtra("duration", -1) != -1 && intent.getIntExtra("duration", -1) > 0) {

                // For a duration of 120, a tick with 95400 ms left sets vodpoint to "95" through
                // integer division, and the button shows that number.
                val timer = object : CountDownTimer(
                    (intent.getIntExtra(
                        "duration",
                        -1
                    ) * 1000).toLong(), 1000
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                        vodpoint = (millisUntilFinished / 1000).toInt().toString()
                        bindView.btnComplete.text = "完成阅读($vodpoint" + "秒)"
                    }

                    // Reaching zero unlocks submission, while vodpoint keeps the value from its
                    // last tick.
                    override fun onFinish() {
                        isSureComplete = true
                        bindView.btnComplete.text = "完成阅读"
                        cancel()
                    }
                }
                timer.start()
            } else {
                isSureComplete = true
            }
        }

        bindView.titleBar.setTitle(title)
        // isData means the url extra holds content that is passed through HtmlUtil.getHtmlData2
        // and loaded as an HTML string; otherwise it is fetched as a URL, and in both cases url
        // must be non-null.
        if (intent.getBooleanExtra("isData", false)) {
            bindView.webView.loadData(HtmlUtil.getHtmlData2(url!!), "text/html", null)
        } else {
            bindView.webView.loadUrl(url!!)
        }
    }

    override fun observe() {
        // A successful end event arrives here, and a "结束" state is what closes the screen after
        // the dialogs' submit button, which does not finish by itself.
        viewModel.stateLiveData.observe(this) {
            hideLoading()
            if (it.type == "结束") {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        viewModel.errorLiveData.observe(this) {
            toast(it.errorMessage)
            hideLoading()
        }
    }

    /*接口标识*/
    private lateinit var recordId: String

    override fun setListener() {
        bindView.titleBar.setLeftImageClick {
            if (bindView.webView.canGoBack()) {
                // With finishTime 60 and 61 s elapsed, 61 > 60 holds and the event is sent before
                // going back in the page history; 60.9 s truncates to 60 and sends nothing.
                if ((System.currentTimeMillis() - startTime) / 1000 > finishTime && finishTime != -1 && !finishState && ::recordId.isInitialized) {
                    viewModel?.upCourseEvent(recordId, "结束", vodpoint)
                }
                bindView.webView.goBack()//返回上个页面
            } else {
                // visible() is called only inside the recordId branch of processLogic.
                if (bindView.btnComplete.visibility == View.VISIBLE) {
                    val alertDialog = AlertDialog.Builder(this)
                    if (!isSureComplete) {
                        alertDialog.setMessage("文档学习未完成,是否确定退出?")
                        alertDialog.setTitle("提示")
                        alertDialog.setNegativeButton("退出") { dialog, _ ->
                            dialog.dismiss()
                            finish()
                        }
                        alertDialog.setPositiveButton("取消") { dialog, _ ->
                            dialog.dismiss()
                        }
                        alertDialog.show()
                    } else {
                        alertDialog.setMessage("文档学习已完成,是否提交?")
                        alertDialog.setTitle("提示")
                        // Submitting only sends the event, and closing waits for observe; cancel
                        // in this dialog closes without sending.
                        alertDialog.setNegativeButton("提交") { dialog, _ ->
                            viewModel?.upCourseEvent(recordId, "结束", vodpoint)
                            dialog.dismiss()
                        }
                        alertDialog.setPositiveButton("取消") { dialog, _ ->
                            dialog.dismiss()
                            finish()
                        }
                        alertDialog.show()
                    }
                } else {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

        // Shows the same dialogs as the title bar back path, attached through setNoRepeatClick.
        arrayOf<View>(bindView.btnComplete).setNoRepeatClick {
            if (it.id == R.id.btn_complete) {
                val alertDialog = AlertDialog.Builder(this)
                if (!isSureComplete) {
                    alertDialog.setMessage("文档学习未完成,是否确定退出?")
                    alertDialog.setTitle("提示")
                    alertDialog.setNegativeButton("退出") { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }
                    alertDialog.setPositiveButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }
                    alertDialog.show()
                } else {
                    alertDialog.setMessage("文档学习已完成,是否提交?")
                    alertDialog.setTitle("提示")
                    alertDialog.setNegativeButton("提交") { dialog, _ ->
                        viewModel?.upCourseEvent(recordId, "结束", vodpoint)
                        dialog.dismiss()
                    }
                    alertDialog.setPositiveButton("取消") { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }
                    alertDialog.show()
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (bindView.webView.canGoBack()) {
                bindView.webView.goBack()//返回上个页面
            } else {
                // Unlike the title bar, the hardware back key never shows a dialog: on the first
                // page it reports if the time threshold has passed and then closes with RESULT_OK.
                if ((System.currentTimeMillis() - startTime) / 1000 > finishTime && finishTime != -1 && !finishState && ::recordId.isInitialized) {
                    viewModel?.upCourseEvent(recordId, "结束", vodpoint)
                }
                setResult(Activity.RESULT_OK)
                finish()
            }
            // Returning true consumes the back key, so the default handling does not also run.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
