/*
 * Shows one online class: it plays courseware in a GSY video player, reports viewing progress for
 * a learning record, and hosts intro, catalogue and (optionally) comment pages. On create it asks
 * the view model for the class configuration. That answer sets the paid flag, the label on the
 * purchase/evaluate button and the pager contents. startVideo then loads a courseware item with
 * its record id, face-check seconds and resume point. From there the progress listener sends
 * periodic reports, enforces the preview cut-off, pauses for face liveness checks (whose result is
 * uploaded) and sends an end report. Back, Home, phone-state changes and destroy each send a final
 * event worked out from currentPositionMs and finishTime.
 */
package com.jalvozo.smarttalent.ui.online.class_

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.telephony.TelephonyManager
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.jalvozo.explainpermissionsutil.Callback as PermissionCallback
import com.jalvozo.explainpermissionsutil.ExplainBean
import com.jalvozo.explainpermissionsutil.ExplainPermissionsUtil
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.app.APP
import com.jalvozo.smarttalent.baiduface.FaceLivenessExpActivity
import com.jalvozo.smarttalent.bean.FileBean
import com.jalvozo.smarttalent.bean.OnLineVideoPathBean
import com.jalvozo.smarttalent.common.gone
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.uploadFile
import com.jalvozo.smarttalent.common.visible
import com.jalvozo.smarttalent.receiver.KeyHomeReceiver
import com.jalvozo.smarttalent.receiver.PhoneStatReceiver
import com.jalvozo.smarttalent.service.LocationService
import com.jalvozo.smarttalent.ui.login.LoginActivity
import com.jalvozo.smarttalent.ui.main.MainActivity
import com.jalvozo.smarttalent.ui.online.CustomVideoPlayer
import com.jalvozo.smarttalent.ui.online.OnLineCourseVM
import com.jalvozo.smarttalent.ui.online.SendEvaluateActivity
import com.jalvozo.smarttalent.ui.purchase.CreateOrderActivity
import com.jalvozo.smarttalent.util.CacheUtil
import com.jalvozo.smarttalent.util.CheckPermission
import com.jalvozo.smarttalent.widget.CustomProgress
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_ERROR
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_NORMAL
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PAUSE
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PLAYING
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PLAYING_BUFFERING_START
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PREPAREING
import java.util.Timer
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager
import unnamed.logE

/**
 * Implements HomeBackListener so that the KeyHomeReceiver built in init can call Home() when the
 * system dialogs are closed.
 */
class OnLineClassDetailsActivity : GSYBaseActivityDetail<CustomVideoPlayer>(),
    KeyHomeReceiver.HomeBackListener {

    /**
     * The player position: the progress listener stores currentPosition here and every report
     * divides by 1000.
     */
    var currentPositionMs = 0
    private lateinit var tab: TabLayout
    private lateinit var lineVp: ViewPager
    private lateinit var fragments: MutableList<Fragment>
    /**
     * Tab titles are indexed by pager position; initVp adds the third page only when isComment is
     * true, and getPageTitle picks the matching array.
     */
    private val tabTitle = arrayOf("介绍", "目录", "评论")
    private val tabTitleTwo = arrayOf("介绍", "目录")
    lateinit var mVideoPlayer: CustomVideoPlayer
    /**
     * "-1" means no learning record; every upCourseEvent call in this class first checks that
     * recordId is not "-1".
     */
    var recordId = "-1"
    lateinit var dialog: CustomProgress
    lateinit var viewModel: OnLineCourseVM
    /**
     * The current courseware's sources, one per definition code. startVideo replaces them each
     * time, and editSwitch searches them.
     */
    private val videoUrl = mutableListOf<OnLineVideoPathBean.DataBean.VodDetailBean.EventsBean>()
    /**
     * The definition last chosen through editSwitch; a request for the same code only shows a
     * toast.
     */
    private var switchType = "FD"
    var faceId = ""
    /**
     * Passed through unchanged as the check-type argument of startFaceCheck.
     */
    private var checkType = -1
    private var endPoint = 0//试看结束点
    /**
     * Holds the resume point in seconds from startVideo; the "开始" report uses it instead of 0
     * while the position is still below one second.
     */
    var nonZeroSeconds = 1
    private lateinit var classId: String
    var timer: Timer? = null
    /**
     * Comes from startVideo and becomes true once the end report is sent. The back-style exit
     * paths skip their "结束" report when it is set.
     */
    private var isFinished = false
    /**
     * Second of the last 120-second report. The progress callback fires several times within one
     * second, so this keeps it to one report per matching second.
     */
    private var lastLoopSecond = -1
    /**
     * Makes sure that the end report near the duration is sent only once per startVideo call.
     */
    private var endSent = false
    /**
     * Seconds at which a face check must run; each entry is removed when it fires, so each second
     * triggers only once.
     */
    private lateinit var list: MutableList<Int>
    lateinit var url: String
    /**
     * Set by editSwitch's loop to tell whether any source matched the requested definition.
     */
    private var isHaveUrl = false
    /**
     * Copied from the class configuration and handed to the catalogue fragment.
     */
    private var isSort = false
    /**
     * Decides whether a comment page exists and whether the user's evaluation is queried.
     */
    private var isComment = true
    private var classType = -1//班级类型0免费 1开放 2报名中 3立即购买 4班级结束

    /**
     * The layout is set before init, because init looks views up by id. The view model is created
     * before init, because init sends the first config request through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_online_course_details)
        // A stored blackState of 1 renders the whole window in grayscale through setGray.
        if (SPUtils.getInstance().getInt("blackState")==1){
            setGray()
        }
        viewModel = ViewModelProvider(this).get(OnLineCourseVM::class.java)
        init()
        // 初始化SDK
        if (!APP.isInitSDKSuccess) {
            APP.manualInit()
        }
    }

    private fun init() {

        // All three extras are required; the !! throws if the launching intent lacks any of them.
        classId = intent.getStringExtra("classId")!!
        id = intent.getStringExtra("id")!!
        state = intent.getStringExtra("state")!!
        // The answer arrives through classConfigLiveData in observer, which fills the page state
        // and then builds the pager.
        viewModel.queryClassAllocation(classId, "2")
        // Registered so that editSwitch receives posted strings; onDestroy unregisters it.
        EventBus.getDefault().register(this)

        //exo2 播放内核与缓存
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)

        mVideoPlayer = findViewById<CustomVideoPlayer>(R.id.detail_player)
        lineVp = findViewById<ViewPager>(R.id.line_vp)
        tab = findViewById<TabLayout>(R.id.tab)
        //监听Home键
        keyHomeReceiver = KeyHomeReceiver(this)
        registerReceiver(keyHomeReceiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        registerReceiver(phoneStatReceiver, IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
        setListener()
        observer()
        initVideoBuilderMode()
        // Hiding the start button leaves startVideo's startPlayLogic as the only way playback
        // begins.
        val startButton = mVideoPlayer.startButton
        startButton.visibility = View.INVISIBLE
        // Asks for camera, location and storage up front. The callback ignores the result, and the
        // face check later checks the camera again through CheckPermission.
        checkPermissions()
    }

    /**
     * Connects view-model answers to UI state. Config answers rebuild the pager, and joining a
     * class refreshes the catalogue and asks for the config again.
     */
    private fun observer() {
        //开始人脸检测
        viewModel.startFaceLiveData.observe(this) {
            // The id is kept for intentFaceLiveActivity, which passes it to the liveness screen.
            if (it.code == 0) {
                val id = it.data.id
                faceId = id
            }
        }
        // A successful join marks the user as paid, reloads the catalogue and hides the button. It
        // then asks for the config again, which runs initVp once more with new fragments.
        viewModel.addCourseToUserLiveData.observe(this) {
            hideLoading()
            if (it.code == 0) {
                userIsPay = true
                (fragments[1] as OnLineClassCataLogFragment).refreshCatalog()
                val button = findViewById<Button>(R.id.btnPurchaseOrEvaluate)
                button.gone()
                viewModel.queryClassAllocation(classId, "2")
            }

        }
        //判断用户是否评价
        viewModel.gainUserIsEvaluateLiveData.observe(this) {
            // The button becomes "发布评价" only for a free class (classType 0) that the user has not
            // yet evaluated.
            if (!it.isData && classType==0) {
                val button = findViewById<Button>(R.id.btnPurchaseOrEvaluate)
                button.text = "发布评价"
                val button1 = findViewById<Button>(R.id.btnPurchaseOrEvaluate)
                button1.visible()
            }
        }
        //查询班级具体状态
        viewModel.classConfigLiveData.observe(this) {
            if (it.code == 0) {
                val data = it.data
                // isJump later decides whether the seek bar works for unfinished records, in
                // startVideo.
                isJump = data.isIsJump
                isComment = data.isIsComment
                isSort = data.isIsSort
                // The evaluation query needs both comments to be enabled and a logged-in user.
                if (isComment && CacheUtil.isLogin()) {
                    viewModel.gainUserIsEvaluate(data.id)
                }
                classType = data.businessState
                // The labels set here also serve as commands: the button's click handler switches
                // on its text. Only "加入学习", "立即购买" and "发布评价" lead to an action, so a label change
                // here must match the handler.
                when (data.businessState) {
                    //0 免费班级
                    0 -> {
                        userIsPay = true
                    }
                    //1 开放班级
                    1 -> {
                        userIsPay = true
                    }
                    //2 报名班级
                    2 -> {
                        userIsPay = false
                        val button = findViewById<Button>(R.id.btnPurchaseOrEvaluate)
                        button.visible()
                        val button1 = findViewById<Button>(R.id.btnPurchaseOrEvaluate)
                        button1.text = "加入学习"
                    }
                    //3 购买班级
                    3 -> {
                        userIsPay = false
                        val button = findViewById<Button>(R.id.btnPurchaseOrEvaluate)
                        button.visible()
                        val button1 = findViewById<Button>(R.id.btnPurchaseOrEvaluate)
                        button1.text = "立即购买"
                        // what the order screen takes, in the shape the course list sends for a course
                        buyerFeedback = "${data.name},${data.needsTotal}课时"
                        sourceUrl = "${data.businessCode}"
                        supplierId = "${data.schoolId}"
                        goodsSource = "4"
                        title = "${data.name}"
                        stocksId = "${data.spreadId}"
                    }
                    //4 结束班级
                    4 -> {
                        userIsPay = false
                        val button = findViewById<Button>(R.id.btnPurchaseOrEvaluate)
                        button.visible()
                        val button1 = findViewById<Button>(R.id.btnPurchaseOrEvaluate)
                        button1.text = "班级已结课"
                        val button2 = findViewById<Button>(R.id.btnPurchaseOrEvaluate)
                        button2.setBackgroundResource(R.drawable.bg_not_sign)
                    }
                    //5 报名时间外
                    5 -> {
                        userIsPay = false
                        val button = findViewById<Button>(R.id.btnPurchaseOrEvaluate)
                        button.visible()
                        val button1 = findViewById<Button>(R.id.btnPurchaseOrEvaluate)
                        // The label becomes the class's businessTime text, which matches no click
                        // branch, so tapping the button does nothing.
                        button1.text = data.businessTime
                    }
                    6 -> {
                        userIsPay =false
                        val button = findViewById<Button>(R.id.btnPurchaseOrEvaluate)
                        button.visible()
                        val button1 = findViewById<Button>(R.id.btnPurchaseOrEvaluate)
                        button1.text = "已申请，待审核"
                        val button2 = findViewById<Button>(R.id.btnPurchaseOrEvaluate)
                        button2.setBackgroundResource(R.drawable.bg_not_sign)
                    }
                    // The user counts as unpaid and the button keeps whatever state it had.
                    7 -> {
                        userIsPay = false
                    }
                }
            }
            // Runs even when code is not 0, in which case the pager is built from the defaults of
            // isComment, isSort and classType.
            initVp()
        }

        viewModel.stateLiveData.observe(this) {
            // This is how the catalogue reloads after the progress listener sends its "结束" report.
            if (it.type == "结束") (fragments[1] as OnLineClassCataLogFragment).refreshCatalog()
        }
        // Any view-model error dismisses the loading dialog, so a failed join or add does not
        // leave it showing.
        viewModel.errorLiveData.observe(this) {
            hideLoading()
            logE(it.errorMessage)
        }
    }

    /**
     * Companion members live for the whole process, so state and userIsPay are shared by every
     * instance of this screen.
     */
    companion object {
        const val ONLINE_FACE_RECODE = 0x01
        const val PAY_CODE = 0x02
        const val EVALUATE_CODE = 0x03
        private const val TAG = "OnLineClassDetailsActivity"
        /**
         * Set from the "state" extra in init; value "4" selects classId instead of id when joining
         * or adding.
         */
        lateinit var state: String
        /**
         * Read by the progress listener: an unpaid user with a positive endPoint only gets the
         * preview. The value stays until the next config answer sets it.
         */
        var userIsPay = false

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Exit report rule: a position below finishTime sends "返回"; otherwise, if finishTime
            // is known and the record is unfinished, it sends "结束". Example: finishTime 600 and a
            // position of 650000 ms gives 650, so "结束" is sent. With finishTime -1 neither branch
            // matches and nothing is sent.
            if (recordId != "-1") {
                if (currentPositionMs / 1000 < finishTime) {
                    viewModel.upCourseEvent(
                        recordId,
                        "返回",
                        (currentPositionMs / 1000).toString()
                    )
                } else if (finishTime != -1 && !isFinished) {
                    viewModel.upCourseEvent(
                        recordId,
                        "结束",
                        (currentPositionMs / 1000).toString()
                    )
                }

            }
            finish()
            // Returning true marks the back key as handled, so the superclass's key handling does
            // not run.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun setListener() {
        //返回按钮
        mVideoPlayer.findViewById<ImageView>(R.id.back).setOnClickListener {
            // Same exit report rule as the back key, then the screen closes.
            if (recordId != "-1") {
                if (currentPositionMs / 1000 < finishTime) {
                    viewModel.upCourseEvent(
                        recordId,
                        "返回",
                        (currentPositionMs / 1000).toString()
                    )
                } else if (finishTime != -1 && !isFinished) {
                    viewModel.upCourseEvent(
                        recordId,
                        "结束",
                        (currentPositionMs / 1000).toString()
                    )
                }
            }
            finish()
        }
        //购买、评价、加入学习按钮
        findViewById<Button>(R.id.btnPurchaseOrEvaluate).setOnClickListener {
            // The action is chosen by the button's current text, which the config and evaluation
            // observers set. Any other text does nothing.
            when (findViewById<Button>(R.id.btnPurchaseOrEvaluate).text) {
                "立即购买" -> {
                    val intent = Intent(this, CreateOrderActivity::class.java)
                    intent.putExtra("buyerFeedback", buyerFeedback)
                    intent.putExtra("sourceUrl", sourceUrl)
                    intent.putExtra("supplierId", supplierId)
                    intent.putExtra("goodsSource", goodsSource)
                    intent.putExtra("title", title)
                    intent.putExtra("id", stocksId)
                    startActivityForResult(intent, PAY_CODE)
                }
                "发布评价" -> {
                    val intent = Intent(this, SendEvaluateActivity::class.java)
                    // The evaluation screen gets the "id" extra as spreadId; a result code of 300
                    // hides the button in onActivityResult.
                    intent.putExtra("spreadId", id)
                    startActivityForResult(intent, EVALUATE_CODE)
                }
                "加入学习" -> {
                    if (!CacheUtil.isLogin()) {
                        ActivityUtils.startActivity(LoginActivity::class.java)
                    } else {
                        showLoading()
                        // The answer comes back through the view model; its error path hides the
                        // loading dialog.
                        if (state.equals("4")) {
                            viewModel.addClassToUser(classId)
                        } else {
                            viewModel.addClassToUser(id)
                        }
                    }
                }
            }
        }
        //返回按钮
        mVideoPlayer.backButton.setOnClickListener {
            this.finish()
        }
        //检测当前视频状态
        mVideoPlayer.setGSYStateUiListener {
            when (it) {
                CURRENT_STATE_NORMAL -> {//初始化
                    isSureSwitch = true
                }
                CURRENT_STATE_PREPAREING -> {//准备中
                    isSureSwitch = false
                }
                CURRENT_STATE_PLAYING -> {//播放
                    isSureSwitch = true
                    // Reports are throttled to one per 5 seconds each through startTime and
                    // stopTime. startTime starts at 0, so the first play always reports, and a
                    // second PLAYING within 5000 ms sends nothing.
                    if (recordId != "-1" && System.currentTimeMillis() - startTime > 5000) {
                        startTime = System.currentTimeMillis()
                        // Below one second, for example right after setUp before the seek applies,
                        // the resume point nonZeroSeconds is reported rather than 0.
                        if (currentPositionMs < 1000) {
                            viewModel.upCourseEvent(
                                recordId,
                                "开始",
                                nonZeroSeconds.toString()
                            )
                        } else {
                            viewModel.upCourseEvent(
                                recordId,
                                "开始",
                                (currentPositionMs / 1000).toString()
                            )
                        }
                    }
                }
                CURRENT_STATE_PLAYING_BUFFERING_START -> {//缓冲
                    isSureSwitch = false
                }
                CURRENT_STATE_PAUSE -> {//暂停
                    isSureSwitch = true
                    if (recordId != "-1" && System.currentTimeMillis() - stopTime > 5000) {
                        stopTime = System.currentTimeMillis()
                        viewModel.upCourseEvent(
                            recordId,
                            "暂停",
                            (currentPositionMs / 1000).toString()
                        )
                    }
                }
                CURRENT_STATE_ERROR -> {//错误
                    isSureSwitch = true
                }
            }
        }
        //检测当前播放的进度
        mVideoPlayer.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            currentPositionMs = currentPosition
            // Preview mode example: with endPoint 60, the player is released once the position
            // reaches 60000 ms. No progress reports are sent in this mode.
            if (endPoint > 0 && !userIsPay) {
                if (currentPositionMs >= endPoint * 1000) {
                    this.toast("试看结束")
                    mVideoPlayer.release()
                }
            } else {
                // All tracking is skipped only when the record is already finished and checkId is
                // "0".
                if (!isFinished || checkId != "0") {
                    //每120秒记录一次进度
                    if (recordId != "-1" && currentPositionMs > 1 * 1000 && currentPositionMs / 1000 % 120 == 0 && currentPositionMs / 1000 != lastLoopSecond) {
                        lastLoopSecond = currentPositionMs / 1000
                        viewModel.upCourseEvent(
                            recordId,
                            "循环记录",
                            (currentPositionMs / 1000).toString()
                        )
                    }
                    //到达人脸检测时间点时暂停并开始检测
                    if (list.isNotEmpty()) {
                        // The iterator's remove deletes the matched second while the list is being
                        // walked, without a ConcurrentModificationException.
                        val iterator = list.listIterator()
                        while (iterator.hasNext()) {
                            val currentSecond = iterator.next()
                            if (currentPositionMs / 1000 == currentSecond) {
                                iterator.remove()
                                // Pauses whichever player window is active, fullscreen or inline.
                                if (mVideoPlayer.isIfCurrentIsFullscreen) {
                                    mVideoPlayer.fullWindowPlayer.gsyVideoManager.pause()
                                } else {
                                    mVideoPlayer.gsyVideoManager.pause()
                                }
                                // A stored video_state of "1" closes the screen instead of running
                                // the check.
                                if (SPUtils.getInstance().getString("video_state")=="1"){
                                    this.toast("视频认证异常")
                                    this.finish()
                                    return@setGSYVideoProgressListener
                                }
                                // Reports "开始检测" with the position and the location. If the face
                                // SDK is ready and the camera is allowed, it then opens the
                                // liveness screen; otherwise it starts the license init again.
                                viewModel.startFaceCheck(
                                    "0",
                                    "0",
                                    recordId,
                                    (currentPositionMs / 1000).toString(),
                                    "开始检测",
                                    checkType.toString(),
                                    "",
                                    "0",
                                    LocationService.getAddress(),
                                    LocationService.getLatitude(),
                                    LocationService.getLongitude()
                                )
                                if (MainActivity.mIsInitSuccess) {
                                    CheckPermission.checkCamera(this).let {
                                        if (it) {
                                            intentFaceLiveActivity()
                                        }
                                    }
                                } else {
                                    MainActivity.initLicense()
                                }
                            }
                        }
                    }
                    // Works in whole seconds. Example: a duration of 300500 and a position of
                    // 299200 give 300 - 299 = 1, so the course counts as complete.
                    if (duration / 1000 - currentPosition / 1000 <= 1) {
                        logE("总时长" + duration + "    进度" + currentPosition)
                        //完成课程操作
                        if (recordId != "-1" && !endSent) {
                            endSent = true
                            viewModel.upCourseEvent(
                                recordId,
                                "结束",
                                (currentPositionMs / 1000).toString()
                            )
                            // isFinished is only set when a record exists. The catalogue reloads
                            // once the report is answered.
                            isFinished = true
                        }
                    }
                }
            }
            // Keeps the fullscreen player's definition label equal to the inline one on every
            // tick.
            if (mVideoPlayer.isIfCurrentIsFullscreen) {
                if (mVideoPlayer.fullWindowPlayer.findViewById<TextView>(R.id.switchSize).text != mVideoPlayer.findViewById<TextView>(
                        R.id.switchSize
                    ).text
                ) {
                    mVideoPlayer.fullWindowPlayer.findViewById<TextView>(R.id.switchSize).text =
                        mVideoPlayer.findViewById<TextView>(R.id.switchSize).text
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // If the face SDK is not yet initialized, this retries the license and sets a listener
        // that closes the screen when initialization reports state 1.
        if (!MainActivity.mIsInitSuccess) {
            MainActivity.initLicense()
            MainActivity.faceInit = object : MainActivity.FaceInitListener {
                override fun faceState(state: Int) {
                    if (state == 1) {
                        this@OnLineClassDetailsActivity.toast("功能初始化失败,请重试")
                        finish()
                    }
                }
            }
        }
        // A phone-state change sends the same exit report as the back key but leaves the screen
        // open. The listener is set again on each resume.
        phoneStatReceiver.setPhoneStatListener {
            if (recordId != "-1") {
                if (currentPositionMs / 1000 < finishTime) {
                    viewModel.upCourseEvent(
                        recordId,
                        "返回",
                        (currentPositionMs / 1000).toString()
                    )
                } else if (finishTime != -1 && !isFinished
                ) {
                    viewModel.upCourseEvent(
                        recordId,
                        "结束",
                        (currentPositionMs / 1000).toString()
                    )
                }
            }
        }
    }

    /**
     * Passes type 1, the faceId from startFaceLiveData, the record id and the current second; the
     * result returns to onActivityResult under ONLINE_FACE_RECODE.
     */
    private fun intentFaceLiveActivity() {
        val intent = Intent(this, FaceLivenessExpActivity::class.java)
        intent.putExtra("type", 1)
        intent.putExtra("id", faceId)
        intent.putExtra("recordId", recordId)
        intent.putExtra("progress", (currentPositionMs / 1000).toString())
        startActivityForResult(intent, ONLINE_FACE_RECODE)
    }


    /**
     * Dispatches results by request and result code: face results are uploaded, catalogue codes go
     * to the catalogue fragment, and order or evaluation success hides the button.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ONLINE_FACE_RECODE && resultCode == FaceLivenessExpActivity.FACE_RESULT) {
            timer?.cancel()
            val filePath = data?.getStringExtra("filePath")
            showLoading()
            // The upload runs only when the liveness screen returned a filePath. Its success is
            // handed to FileUploadCallback together with the local path.
            filePath?.let {
                uploadFile(path = "ets/detection/student/course", filePath = it).enqueue(object : Callback<FileBean> {
                    override fun onResponse(call: Call<FileBean>, response: Response<FileBean>) {
                        FileUploadCallback(this@OnLineClassDetailsActivity, it).onResponse(call, response)
                    }

                    override fun onFailure(call: Call<FileBean>, t: Throwable) {
                        hideLoading()
                        this@OnLineClassDetailsActivity.toast("上传失败，请检查网络后重试")
                    }
                })
            }
        } else if (requestCode == OnLineClassCataLogFragment.TEST_FACE_RECODE && resultCode == FaceLivenessExpActivity.FACE_RESULT) {
            (fragments[1] as OnLineClassCataLogFragment).onActivityResults(
                requestCode,
                resultCode,
                data
            )
        } else if (requestCode == ONLINE_FACE_RECODE && resultCode == 404) {
            // A liveness result of 404 closes the course screen.
            this.finish()
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            (fragments[1] as OnLineClassCataLogFragment).onActivityResults(
                requestCode,
                resultCode,
                data
            )
        } else if (requestCode == PAY_CODE && resultCode == 200) {
            findViewById<Button>(R.id.btnPurchaseOrEvaluate).visibility = View.GONE
        } else if (requestCode == EVALUATE_CODE && resultCode == 300) {
            findViewById<Button>(R.id.btnPurchaseOrEvaluate).visibility = View.GONE
        }
        // super runs last, so the base activity and its fragments also receive every result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each call increases vpRound and builds new fragments. The catalogue is at index 1, which
     * other methods rely on, and the comment page is added only when isComment is true.
     */
    private fun initVp() {
        vpRound++
        fragments = ArrayList()
        fragments.add(OnLineClassIntroduceFragment.getInstance(classId))//介绍页面
        fragments.add(OnLineClassCataLogFragment.getInstance("0", classId, classType, isSort))//目录页面
        if (isComment) {
            fragments.add(OnLineClassEvaluateFragment.instance(id))//评论页面
        }
        lineVp.setCurrentItem(0)
        // A limit of 3 covers every page, so all fragments, including the catalogue at index 1,
        // stay alive.
        lineVp.offscreenPageLimit = 3
        lineVp.adapter = MyFragmentAdapter(supportFragmentManager)
        tab.setupWithViewPager(lineVp)
    }

    /**
     * Shows the given image, loaded with Glide, as the player's cover.
     */
    fun setThumb(url: String) {
        val imageView = ImageView(this)
        imageView.maxWidth = this.window.decorView.width
        Glide.with(this).load(url).into(imageView)
        mVideoPlayer.thumbImageView = imageView
    }

    /**
     * The exit reports compare it with the position in seconds; -1 means unknown, and then no "结束"
     * is sent from the back-style exits.
     */
    private var finishTime = -1
    /**
     * "video" or "audio"; startVideo uses it to pick the preferred definition and to show or hide
     * the switch label.
     */
    private var courseWareType: String = ""

    /**
     * 播放课件
     * list: 人脸检测时间点(秒)，vodPiont: 续播点(秒)，endPoint: 试看结束点(秒)
     */
    fun startVideo(
        urlList: MutableList<OnLineVideoPathBean.DataBean.VodDetailBean.EventsBean>,
        list: MutableList<Int>,
        recordId: String,
        vodPiont: Int,
        checkType: Int,
        isFinished: Boolean,
        endPoint: Int,
        checkId: String,
        finishTime: Int,
        courseWareType: String
    ) {
        // Resets the per-course guards so that the loop and end reports work again for the new
        // courseware.
        currentPositionMs = 0
        lastLoopSecond = -1
        endSent = false
        this.list = list
        this.recordId = recordId
        this.checkType = checkType
        this.isFinished = isFinished
        this.endPoint = endPoint
        this.checkId = checkId
        this.finishTime = finishTime
        this.courseWareType = courseWareType
        videoUrl.clear()
        videoUrl.addAll(urlList)

        // Dragging the seek bar is always allowed for a finished record; otherwise the class
        // configuration's isJump decides.
        if (isFinished) {
            mVideoPlayer.setBarEnabled(true)
        } else {
            mVideoPlayer.setBarEnabled(isJump)
        }
        var loadUrl: String? = null
        // Video prefers "FD" and labels it "流畅"; audio prefers "SQ" and hides the definition
        // switch.
        if ("video"==courseWareType){
            for (url in videoUrl) {
                if (url.definition == "FD") {
                    loadUrl = url.fileUrl
                    mVideoPlayer.setUp(url.fileUrl, true, "")
                    mVideoPlayer.setSwitchName("流畅")
                    mVideoPlayer.fullWindowPlayer?.let {
                        it.findViewById<TextView>(R.id.switchSize).text = "流畅"
                    }
                    break
                }
            }
            findViewById<TextView>(R.id.switchSize).visibility=View.VISIBLE
        }else if ("audio"==courseWareType){
            findViewById<TextView>(R.id.switchSize).visibility=View.GONE
            for (url in videoUrl) {
                if (url.definition == "SQ") {
                    loadUrl = url.fileUrl
                    mVideoPlayer.setUp(url.fileUrl, true, "")
                    break
                }
            }
        }
        // With no preferred definition, the first source is used, so urlList must not be empty.
        if (loadUrl == null) {
            mVideoPlayer.setUp(videoUrl[0].fileUrl, true, "")
            mVideoPlayer.setSwitchName("流畅")
            mVideoPlayer.fullWindowPlayer?.let {
                it.findViewById<TextView>(R.id.switchSize).text = "流畅"
            }
        }
        nonZeroSeconds = vodPiont
        //播放视频
        if (vodPiont == 0) {
            mVideoPlayer.startPlayLogic()
        } else {
            // Starts one second before the resume point: a vodPiont of 30 gives a seekOnStart of
            // 29000 ms.
            mVideoPlayer.seekOnStart = vodPiont * 1000 - 1000L
            mVideoPlayer.startPlayLogic()
        }
    }

    /**
     * Works only while playing: it sends the same exit report as the back key, releases the player
     * and clears its source with an empty URL.
     */
    fun finishVideo() {
        if (mVideoPlayer.gsyVideoManager.isPlaying) {
            if (recordId != "-1") {
                if (currentPositionMs / 1000 < finishTime) {
                    viewModel.upCourseEvent(
                        recordId,
                        "返回",
                        (currentPositionMs / 1000).toString()
                    )
                } else if (finishTime != -1 && !isFinished) {
                    viewModel.upCourseEvent(
                        recordId,
                        "结束",
                        (currentPositionMs / 1000).toString()
                    )
                }
            }
            mVideoPlayer.release()
            mVideoPlayer.setUp("", false, "")
        }
    }

    /**
     * Comes from the class configuration; for unfinished records, startVideo passes it to
     * setBarEnabled.
     */
    private var isJump = false
    /**
     * Increased by initVp and used by getItemId so that each rebuild gets new page ids.
     */
    private var vpRound = 0
    /**
     * Asks for three permission groups, each with an explanation; the callback ignores the result.
     */
    fun checkPermissions() {
        ExplainPermissionsUtil.requestPermissions(this,
            ExplainPermissionsUtil.Intercept.MEDIUM,
            object : PermissionCallback<Boolean> {
                override fun onCallback(value: Boolean) {}
            },
            ExplainBean("相机权限", "我们需要相机权限，用于实人实训学习过程人脸对比;", Manifest.permission.CAMERA),
            ExplainBean(
                "位置信息权限",
                "我们需要访问您的位置，用于实人实训过程考试地点定位;",
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            ExplainBean(
                "存储权限",
                "我们需要存储权限，用于实人实训学习过程人脸对比文件存储;",
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )

    }

    /**
     * Serves the pages from the fragments list of the current initVp round.
     */
    inner class MyFragmentAdapter : FragmentPagerAdapter {
        constructor(fm: FragmentManager) : super(fm)

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        // New ids each round, so the pager shows this round's fragments rather than the last round's.
        override fun getItemId(position: Int): Long = vpRound * 10L + position

        override fun getPageTitle(position: Int): CharSequence? {
            return if (isComment) {
                tabTitle[position]
            } else {
                tabTitleTwo[position]
            }
        }

    }

    /**
     * True in the idle, playing, paused and error states, and false while preparing or buffering,
     * as set by the state listener.
     */
    var isSureSwitch = true
    private var startTime: Long = 0
    private var stopTime: Long = 0
    /**
     * Receives string events on the main thread: "course_refresh" reloads the catalogue,
     * "add_course" adds the course, and any other string is taken as a definition code to switch
     * to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun editSwitch(switch: String) {
        if (switch == "course_refresh") {
            (fragments[1] as OnLineClassCataLogFragment).refreshCatalog()
        } else if (switch == "add_course") {
            showLoading()
            // Only state "4" sends addCourseToUser; its answer goes through
            // addCourseToUserLiveData, which hides the loading dialog.
            when (state) {
                "4" -> {
                    viewModel.addCourseToUser(classId)
                }
            }
        } else if (switch != switchType) {
            isHaveUrl = false
            // The switch happens only when the player is idle, paused or playing; in other states
            // the request is ignored without a toast.
            if (mVideoPlayer.currentState == CURRENT_STATE_NORMAL || mVideoPlayer.currentState == CURRENT_STATE_PAUSE || mVideoPlayer.currentState == CURRENT_STATE_PLAYING) {
                for (url in videoUrl) {
                    if (url.definition == switch) {
                        // Pauses and releases the current media, loads the new URL and seeks to
                        // the current position, then restarts after 500 ms on the window that is
                        // active.
                        mVideoPlayer.onVideoPause()
                        mVideoPlayer.gsyVideoManager.releaseMediaPlayer()
                        switchType = switch
                        isHaveUrl = true
                        if (mVideoPlayer.isIfCurrentIsFullscreen) {
                            mVideoPlayer.fullWindowPlayer.setUp(url.fileUrl, true, "")
                            // currentPositionMs is already in milliseconds, so it is used as the
                            // seek target directly.
                            mVideoPlayer.fullWindowPlayer.setSeekOnStart(currentPositionMs.toLong())
                        } else {
                            mVideoPlayer.setUp(url.fileUrl, true, "")
                            mVideoPlayer.setSeekOnStart(currentPositionMs.toLong())
                        }
                        ThreadUtils.runOnUiThreadDelayed({ //延时后重新开始播放
                            if (mVideoPlayer.isIfCurrentIsFullscreen) {
                                mVideoPlayer.fullWindowPlayer.startPlayLogic()
                            } else {
                                mVideoPlayer.startPlayLogic()
                            }
                        }, 500)
                        // "FD" is labeled 流畅, "LD" 标清, and any other code 高清.
                        when (switch) {
                            "FD" -> {
                                mVideoPlayer.setSwitchName("流畅")
                                mVideoPlayer.fullWindowPlayer?.findViewById<TextView>(R.id.switchSize)?.text =
                                    "流畅"
                            }
                            "LD" -> {
                                mVideoPlayer.setSwitchName("标清")
                                mVideoPlayer.fullWindowPlayer?.findViewById<TextView>(R.id.switchSize)?.text =
                                    "标清"
                            }
                            else -> {
                                mVideoPlayer.setSwitchName("高清")
                                mVideoPlayer.fullWindowPlayer?.findViewById<TextView>(R.id.switchSize)?.text =
                                    "高清"
                            }
                        }
                        break
                    }
                }
                if (!isHaveUrl) {
                    this.toast("没有找到该清晰度")
                }
            }
        } else {
            this.toast("当前是此清晰度")
        }

    }

    override fun onDestroy() {
        // Undoes init's registrations, reports "退出" at the current second for a record, and
        // cancels any timer.
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        unregisterReceiver(phoneStatReceiver)
        unregisterReceiver(keyHomeReceiver)
        if (recordId != "-1") {
            viewModel.upCourseEvent(
                recordId,
                "退出",
                (currentPositionMs / 1000).toString()
            )
        }
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
    }

    /**
     * Each call creates and shows a new non-cancelable dialog; the dialog field keeps the latest
     * one for hideLoading.
     */
    fun showLoading() {
        dialog = CustomProgress.show(this, "正在加载中...", false, null)
        dialog.setCancelable(false)
        dialog.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    fun hideLoading() {
        // The check is needed because error answers can call hideLoading before showLoading has
        // ever set the lateinit dialog.
        if (::dialog.isInitialized) {
            dialog.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }
    }

    /**
     * A color matrix with saturation 0, applied as the decor view's hardware layer paint, draws
     * the whole window in gray.
     */
    private fun setGray() {
        val rootView = window.decorView
        val paint = Paint()
        val cm = ColorMatrix()
        cm.setSaturation(0f)
        val filter = ColorMatrixColorFilter(cm)
        paint.colorFilter = filter
        rootView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    override fun getGSYVideoPlayer(): CustomVideoPlayer {
        return mVideoPlayer
    }

    /**
     * The URL and title are empty because startVideo supplies the source. Touch gestures are
     * turned off for both the inline and the fullscreen player.
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        //增加封面
        val imageView = ImageView(this)
        return GSYVideoOptionBuilder()
            .setThumbImageView(imageView)
            .setUrl("")
            .setCacheWithPlay(true)
            .setVideoTitle("")
            .setRotateViewAuto(false) //自动旋转
            .setLockLand(false) //强制锁横屏 控制的是横屏播放
            .setShowFullAnimation(false) //全屏动画
            .setNeedLockFull(true)
            .setSeekRatio(1f) //滑动快进的比例
            .setIsTouchWiget(false)
            .setIsTouchWigetFull(false)
    }

    override fun clickForFullScreen() {}

    override fun getDetailOrientationRotateAuto(): Boolean {
        return true
    }

    /**
     * Called when the Home receiver fires. A position below finishTime sends "退出"; otherwise, if
     * finishTime is known, it sends "结束" without checking isFinished, unlike the back-style exits.
     * The screen then closes.
     */
    override fun Home() {
        if (recordId != "-1") {
            if (currentPositionMs / 1000 < finishTime) {
                viewModel.upCourseEvent(
                    recordId,
                    "退出",
                    (currentPositionMs / 1000).toString()
                )
            } else if (finishTime != -1) {
                viewModel.upCourseEvent(
                    recordId,
                    "结束",
                    (currentPositionMs / 1000).toString()
                )
            }
        }
        finish()
    }

    private lateinit var keyHomeReceiver: KeyHomeReceiver
    private val phoneStatReceiver = PhoneStatReceiver()

    /**
     * The order-screen extras; they are set only in the config's businessState 3 branch.
     */
    private lateinit var sourceUrl: String
    private lateinit var supplierId: String
    private lateinit var goodsSource: String
    private lateinit var title: String
    private lateinit var buyerFeedback: String
    private lateinit var stocksId: String
    /**
     * Set by startVideo; "0" together with a finished record turns off progress tracking.
     */
    private lateinit var checkId: String
    /**
     * The "id" extra: used as spreadId for evaluation, as the join target when state is not "4",
     * and for the comment page.
     */
    private lateinit var id: String


}
