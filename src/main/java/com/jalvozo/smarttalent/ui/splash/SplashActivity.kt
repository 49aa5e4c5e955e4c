/*
 * Runs the launch screen: on create it asks SplashVM for a maintenance/config response and applies
 * each child entry by its codeNum. Those entries store flags through SPUtils, load the splash
 * image and display time, fill APP.faceAction, and either show a blocking maintenance dialog or
 * start a countdown. When the CountDownTimer held in timer finishes, initViewModel shows the
 * agreement dialog on first launch or goes straight to MainActivity. The time field is shared
 * state: a codeNum 3 entry can change it, and each timer reads it when it is created. A non-zero
 * code or an error also starts the countdown, and onDestroy cancels any pending timer.
 */
package com.jalvozo.smarttalent.ui.splash

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.multidex.MultiDex

import com.baidu.idl.face.platform.LivenessTypeEnum
import com.baidu.idl.face.platform.utils.DensityUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.activity.WebActivity
import com.jalvozo.smarttalent.app.APP
import com.jalvozo.smarttalent.bean.MaintainStateBean
import com.jalvozo.smarttalent.service.LocationService
import com.jalvozo.smarttalent.ui.main.MainActivity

class SplashActivity : FragmentActivity() {
    private lateinit var ivSplash: ImageView // 启动页广告图
    private val TAG: String = "Splash"
    private lateinit var splashVM: SplashVM
    /**
     * Countdown length in milliseconds before initViewModel runs. It defaults to 3000 and is
     * replaced by a codeNum 3 entry's input1, given in seconds.
     */
    var time = 3000L
    private lateinit var textSpanned1: SpannableString // 协议变色部分
    /**
     * Holds the most recently started countdown so onDestroy can cancel it. Without that, onFinish
     * could open a dialog or start MainActivity after this activity is gone.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // The server response decides what happens next, so navigation never starts directly from
        // onCreate.
        loadSystemConfig()//从服务器获取配置信息
    }

    /**
     * 显示维护公告弹框
     */
    fun showMaintainMsg(body1: MaintainStateBean.DataBean.ContentBean.ChildrenBean.Body1Bean) {
        val dialog = Dialog(this, R.style.DefaultDialog)
        val layout = LayoutInflater.from(this).inflate(R.layout.dialog_face_tip, null)
        dialog.setContentView(layout)
        layout.findViewById<TextView>(R.id.tv_title).text = body1.input1
        // The close icon is hidden so that the confirm button is the only way out of this dialog.
        layout.findViewById<ImageView>(R.id.iv_out).visibility = View.GONE
        layout.findViewById<TextView>(R.id.tv_Opening).text = body1.input2
        layout.findViewById<TextView>(R.id.tv_info).text = body1.input3
        layout.findViewById<TextView>(R.id.tv_info1).text = body1.input4
        layout.findViewById<TextView>(R.id.tv_Publisher).text = body1.input5
        layout.findViewById<TextView>(R.id.tv_times).text = body1.input6
        val btnConfirm = layout.findViewById<Button>(R.id.btn_confirm)
        // Confirming closes the whole activity rather than continuing to MainActivity, so a
        // maintenance notice ends the launch.
        btnConfirm.setOnClickListener {
            dialog.dismiss()
            finish()
        }

        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // One params object is shared by both views and right-aligns them inside their
        // LinearLayout parent.
        lp.gravity = Gravity.RIGHT
        layout.findViewById<TextView>(R.id.tv_times).setLayoutParams(lp);
        layout.findViewById<TextView>(R.id.tv_Publisher).setLayoutParams(lp);
        // Back presses cannot dismiss the notice, leaving the confirm button as the only exit.
        dialog.setCancelable(false)
        dialog.show()
        val window: Window = dialog.window!!
        window.setGravity(Gravity.CENTER_HORIZONTAL)
        val lp1: WindowManager.LayoutParams = window.attributes
        // The screen width is converted to dp, reduced by 40 dp, and converted back to pixels. At
        // density 3, a 1080 px screen gives 360 − 40 = 320 dp, which is 960 px.
        lp1.width = DensityUtils.dip2px(
            this,
            DensityUtils.px2dip(
                this,
                DensityUtils.getDisplayWidth(
                    this
                ).toFloat()
            ) - 40F
        )
        lp1.height = ViewGroup.LayoutParams.WRAP_CONTENT

        window.attributes = lp1

    }

    /**
     *  加载系统配置
     *  从服务器获取
     *  设置启动页面
     ***/
    private fun loadSystemConfig() {
        ivSplash = findViewById(R.id.iv_splash)
        // The ViewModel is scoped to this activity, and the observers below only receive values
        // while the activity is at least started.
        splashVM = ViewModelProvider(this).get(SplashVM::class.java)
        splashVM.getMaintain()
        //监听数据返回
        splashVM.maintainLiveData.observe(this, Observer {
            it.run {
                when (code) {
                    0 -> {
                        // Entries are handled in list order. A codeNum 3 entry that comes after
                        // the codeNum 4 entry does not change the countdown already started with
                        // the old time.
                        it.data.content.children.forEach { it1 ->
                            val timeStamp = (System.currentTimeMillis() / 1000).toInt()
                            when (it1.codeNum) {
                                1 -> {
                                    // When startTime is null or empty, blackState is left as
                                    // previously stored.
                                    if (!it1.startTime.isNullOrEmpty()) {
                                        // A startTime of "0", or a missing or "0" endTime, means
                                        // there is no window, so the flag is cleared to -1.
                                        if (it1.startTime == "0" || it1.endTime == null || it1.endTime.isEmpty() || it1.endTime == "0") {
                                            SPUtils.getInstance().put("blackState", -1)
                                        } else {
                                            // Both bounds are exclusive. With start 100 and end
                                            // 200, now 150 stores 1, while now 100 or 200 stores
                                            // -1. Non-numeric text makes toLong throw.
                                            if (timeStamp > it1.startTime.toLong() && timeStamp < it1.endTime.toLong()) {
                                                SPUtils.getInstance().put("blackState", 1)
                                            } else {
                                                SPUtils.getInstance().put("blackState", -1)
                                            }
                                        }
                                    }
                                }
                                // On a successful response, only this entry starts the countdown.
                                // If no codeNum 4 entry exists, no timer is started here.
                                4 -> {
                                    if (it1.startTime == null || it1.startTime.isEmpty()) {
                                        timer = object : CountDownTimer(time, 1000) {
                                            override fun onTick(millisUntilFinished: Long) {}
                                            override fun onFinish() {
                                                initViewModel()
                                            }
                                        }.start()
                                    } else if (!it1.endTime.isNullOrEmpty() && timeStamp > it1.startTime.toLong() && timeStamp < it1.endTime.toLong()) {
                                        showMaintainMsg(it1.body1)
                                    } else {
                                        timer = object : CountDownTimer(time, 1000) {
                                            override fun onTick(millisUntilFinished: Long) {}

                                            override fun onFinish() {
                                                initViewModel()
                                            }
                                        }.start()
                                    }
                                }
                                2 -> {
                                    // This stores 1 when isRadio1 is set, otherwise 0.
                                    SPUtils.getInstance().put("signUpButton", if (it1.isRadio1) 1 else 0)
                                }
                                3 -> {
                                    // If loading fails, the error drawable is shown instead.
                                    Glide.with(this@SplashActivity).load(it1.body1.url)
                                        .apply(
                                            RequestOptions().error(R.drawable.kf_image_download_fail_icon)
                                        )
                                        .into(ivSplash)
                                    // input1 is read as seconds. For example, "5" gives 5000 ms,
                                    // and empty or null keeps 3000. Text that isn't numeric makes
                                    // toLong throw.
                                    time = if (it1.input1.isNullOrEmpty()) 3000 else it1.input1.toLong() * 1000
                                }
                                0 -> {
                                    // Each recognised value from "1" to "6" appends one liveness
                                    // action to APP.faceAction. Any other value is ignored.
                                    it1.select1.forEach { it2 ->
                                        when (it2) {
                                            "1" -> {
                                                APP.faceAction.add(LivenessTypeEnum.Eye)
                                            }
                                            "2" -> {
                                                APP.faceAction.add(LivenessTypeEnum.Mouth)
                                            }
                                            "3" -> {
                                                APP.faceAction.add(LivenessTypeEnum.HeadUp)
                                            }
                                            "4" -> {
                                                APP.faceAction.add(LivenessTypeEnum.HeadDown)
                                            }
                                            "5" -> {
                                                APP.faceAction.add(LivenessTypeEnum.HeadLeft)
                                            }
                                            "6" -> {
                                                APP.faceAction.add(LivenessTypeEnum.HeadRight)
                                            }
                                        }
                                    }
                                    // If no value matched, Eye and Mouth are added as the default
                                    // action set.
                                    if (APP.faceAction.isEmpty()) {
                                        APP.faceAction.add(LivenessTypeEnum.Eye)
                                        APP.faceAction.add(LivenessTypeEnum.Mouth)
                                    }
                                }
                            }
                        }
                    }
                    else -> startDelayTimer()
                }
            }
        })

        splashVM.errorLiveData.observe(this, Observer {
            // A failed request follows the same delayed path, so the app still proceeds without
            // config.
            startDelayTimer()
        })

    }

    /**
     * Called when a countdown finishes. A stored Open_for_the_first_time flag goes straight to
     * MainActivity; otherwise the agreement dialog is shown.
     */
    fun initViewModel() {
        if (SPUtils.getInstance().getBoolean("Open_for_the_first_time")) {
            startRun()
        } else {
            //设置协议弹框
            val cs1 = object : ClickableSpan() {
                override fun onClick(view: View) {
                    val intent = Intent(this@SplashActivity, WebActivity::class.java)
                    intent.putExtra("title", "用户协议")
                    intent.putExtra("url", "http://www.talent-portal.example/about/user.html")
                    startActivity(intent)
                }
            }
            val cs2 = object : ClickableSpan() {
                override fun onClick(view: View) {
                    val intent = Intent(this@SplashActivity, WebActivity::class.java)
                    intent.putExtra("title", "隐私协议")
                    intent.putExtra("url", "http://www.talent-portal.example/about/privacy.html")
                    startActivity(intent)
                }
            }
            textSpanned1 = SpannableString(this.resources.getString(R.string.remind_agreement))
            val protocolDialog = Dialog(this, R.style.DefaultDialog)
            protocolDialog.setContentView(R.layout.dialog_agreement)
            protocolDialog.findViewById<TextView>(R.id.tv_atitle)
                .text = "用户协议与隐私政策"
            // Indices 46–52 and 54–59 are offsets into the remind_agreement string. setSpan throws
            // if they exceed its length, so they must follow any change to that text.
            textSpanned1.setSpan(
                ForegroundColorSpan(Color.parseColor("#3B62E0")),
                46,
                52,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textSpanned1.setSpan(
                ForegroundColorSpan(Color.parseColor("#3B62E0")),
                54,
                59,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The clickable spans use the same ranges as the colour spans, so the coloured text is
            // also the text that responds to taps.
            textSpanned1.setSpan(
                cs1,
                46,
                52,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textSpanned1.setSpan(
                cs2,
                54,
                59,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            protocolDialog.findViewById<TextView>(R.id.tv_ainfo).text = textSpanned1
            // Without LinkMovementMethod, taps never reach the ClickableSpans. The transparent
            // highlight removes the tap background.
            protocolDialog.findViewById<TextView>(R.id.tv_ainfo).movementMethod =
                LinkMovementMethod.getInstance()
            protocolDialog.findViewById<TextView>(R.id.tv_ainfo).highlightColor =
                Color.TRANSPARENT

            // Declining finishes the activity without setting the flag, so the dialog appears
            // again on the next launch.
            protocolDialog.findViewById<View>(R.id.tv_no_consent).setOnClickListener {
                finish()
                protocolDialog.dismiss()
            }
            protocolDialog.findViewById<View>(R.id.tv_consent).setOnClickListener {
                // The flag is stored before starting MainActivity, so later launches skip this
                // dialog.
                SPUtils.getInstance().put("Open_for_the_first_time", true)
                MultiDex.install(this)
                LocationService.getInstance().initLocation(APP.getInstance())
                startRun()
                protocolDialog.dismiss()
            }
            protocolDialog.setCancelable(false)
            protocolDialog.show()
            val dialogWindow = protocolDialog.window
            val lp = dialogWindow!!.attributes
            val d = DisplayMetrics()
            this.windowManager.defaultDisplay.getMetrics(d)
            // The dialog width is 80% of the screen width. For example, 1080 px gives 864 px.
            lp.width = (d.widthPixels * 0.8).toInt()
            protocolDialog.window!!.attributes = lp
        }


    }

    private fun startRun() {
        // The transition must directly follow startActivity. finish then removes the splash from
        // the back stack.
        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out)
        finish()
    }

    private fun startDelayTimer() {
        // time is read here, so any value already set by a codeNum 3 entry applies. Only the
        // finish callback does work.
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                initViewModel()
            }
        }.start()
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops a pending onFinish from acting on a destroyed
        // activity.
        timer?.cancel()
        super.onDestroy()
    }


}
