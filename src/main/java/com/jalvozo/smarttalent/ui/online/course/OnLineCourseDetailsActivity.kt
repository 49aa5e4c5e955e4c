/*
 * Runs an online course page: a video or audio player above a ViewPager of introduction, catalog
 * and optional comment tabs, with one button whose label decides whether it buys, joins or opens
 * an evaluation. Intent extras choose the id used for the course-configuration query and the
 * fragments. The classConfigLiveData observer then sets the jump, sort, comment and purchase flags
 * and rebuilds the pager. Once startVideo has been called, the progress callback drives the trial
 * cut-off, a report every 120 seconds, face liveness checks at listed seconds, and an end report
 * near the last second. Every viewModel.upCourseEvent call here is guarded by recordId not being
 * "-1".
 */
package com.jalvozo.smarttalent.ui.online.course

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.jalvozo.smarttalent.R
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
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import java.util.ArrayList
import java.util.Timer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager
import unnamed.logE

class OnLineCourseDetailsActivity : GSYBaseActivityDetail<CustomVideoPlayer>(),
    KeyHomeReceiver.HomeBackListener {

    /**
     * Because these values live in the companion, state and userIsPay are shared by every instance
     * of the activity and can be read by class name from other classes.
     */
    companion object {
        const val ONLINE_FACE_RECODE = 0x01
        const val PAY_CODE = 0x02
        const val EVALUATE_CODE = 0x03
        /**
         * Set from the required "state" extra in init. Reading it before init runs throws.
         */
        lateinit var state: String
        /**
         * Set false when the configuration reports the user has not joined, and true when joined
         * or after addCourseToUser succeeds. onProgress enforces the trial end point only while
         * this is false.
         */
        var userIsPay = false
    }

    private lateinit var title: String
    private lateinit var buyerFeedback: String
    lateinit var url: String
    lateinit var viewModel: OnLineCourseVM
    private lateinit var classId: String
    /**
     * May stay uninitialized in state "1", so init and initVp check isInitialized and fall back to
     * spreadId.
     */
    lateinit var businessId: String
    private lateinit var spreadId: String
    lateinit var dialog: CustomProgress
    private lateinit var sourceUrl: String
    private lateinit var supplierId: String
    private lateinit var goodsSource: String
    private lateinit var evaluateSpreadId: String
    lateinit var mVideoPlayer: CustomVideoPlayer
    private lateinit var lineVp: ViewPager
    private lateinit var tab: TabLayout
    private lateinit var fragments: MutableList<Fragment>
    /**
     * getPageTitle picks between these two arrays using isComment. initVp adds the third fragment
     * only when isComment is true, so the title count matches the fragment count.
     */
    private val tabTitle = arrayOf("介绍", "目录", "评论")
    private val tabTitleTwo = arrayOf("介绍", "目录")
    private lateinit var keyHomeReceiver: KeyHomeReceiver
    private val mPhoneStatReceiver = PhoneStatReceiver()
    /**
     * From the course configuration. startVideo uses it to decide whether the seek bar is enabled
     * for unfinished lessons.
     */
    private var isJump = false
    private var isSort = false
    var timer: Timer? = null
    /**
     * Raw milliseconds from onProgress. Every report divides by 1000 and truncates, so 45999 is
     * sent as "45".
     */
    var currentPositionMs: Int = 0
    /**
     * stopTime and startTime limit the pause and start reports to at most one every 5000 ms each.
     */
    private var stopTime: Long = 0
    private var startTime: Long = 0
    private var isHaveUrl: Boolean = false
    /**
     * "-1" means no learning record is attached. startVideo replaces it, and every report checks
     * it first.
     */
    var recordId: String = "-1"
    /**
     * Filled by clearing and refilling in startVideo, so this list stays separate from the
     * caller's list object.
     */
    private val videoUrl = mutableListOf<OnLineVideoPathBean.DataBean.VodDetailBean.EventsBean>()
    private var switchType = "FD"
    var faceId = ""
    /**
     * Passed as a string to startFaceCheck when a face check fires.
     */
    private var checkType = -1
    /**
     * Trial limit in seconds. A value of 0 or less disables the trial cut-off.
     */
    private var endPoint = 0
    /**
     * The resume second given to startVideo. It is reported as the "开始" position while playback is
     * still under one second.
     */
    var nonZeroSeconds = 1
    var isSureSwitch = true// 是否允许切换视频清晰度
    private var isFinished = false
    /**
     * onProgress fires several times within one second, so this stops duplicate loop reports for
     * the same second.
     */
    private var lastLoopSecond = -1
    /**
     * Defaults to true, so the first initVp, built before the configuration arrives, shows three
     * tabs.
     */
    private var isComment = true
    private var classType = -1
    /**
     * Lesson length in seconds from startVideo. -1 means unknown, and the exit paths then send
     * neither "返回" nor "结束".
     */
    private var finishTime = -1
    /**
     * Seconds at which a face check is due. Entries are removed as they fire, so each second
     * triggers only once.
     */
    private lateinit var list: MutableList<Int>
    /**
     * Only "video" and "audio" get special handling in startVideo. Any other value plays the first
     * URL.
     */
    private var courseWareType = ""
    /**
     * Incremented by each initVp so that MyFragmentAdapter.getItemId yields fresh ids.
     */
    private var vpRound = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_online_course_details)
        // A stored blackState of 1 turns the whole window grayscale through setGray.
        if (SPUtils.getInstance().getInt("blackState") == 1) {
            setGray()
        }
        // Scoped to this activity, so the observers in observer() and the calls in the listeners
        // share one instance.
        viewModel = ViewModelProvider(this).get(OnLineCourseVM::class.java)
        init()
    }

    private fun init() {
        //------------------- 传入 classId 与 id(spreadId)
        // state 1  课程  可传 businessId
        // state 2  课程包  传入 businessId, isBuy 为 "false" 时另传 buyerFeedback sourceUrl supplierId goodsSource title
        // state 3  传入 businessId 与评价用的 spreadId
        //-------------------
        classId = intent.getStringExtra("classId")!!
        // The !! assertions throw if the "classId", "id" or "state" extra is missing.
        spreadId = intent.getStringExtra("id")!!
        state = intent.getStringExtra("state")!!

        when (state) {
            "1" -> {
                val businessId = intent.getStringExtra("businessId")
                // An empty or missing businessId leaves the field uninitialized rather than
                // storing an empty id.
                if (businessId != null && businessId.isNotEmpty()) {
                    this.businessId = intent.getStringExtra("businessId")!!
                }
            }
            "2" -> {
                val isBuy = intent.getStringExtra("isBuy")
                // The purchase extras are read only when isBuy is "false". The purchase button
                // reads them later, so it works only for courses opened this way.
                if (isBuy == "false") {
                    buyerFeedback = intent.getStringExtra("buyerFeedback")!!
                    sourceUrl = intent.getStringExtra("sourceUrl")!!
                    supplierId = intent.getStringExtra("supplierId")!!
                    goodsSource = intent.getStringExtra("goodsSource")!!
                    title = intent.getStringExtra("title")!!
                }
                businessId = intent.getStringExtra("businessId")!!
            }
            "3" -> {
                businessId = intent.getStringExtra("businessId")!!
                evaluateSpreadId = intent.getStringExtra("spreadId")!!
            }
            else -> {

            }
        }
        // For example, state "1" without a businessId queries the configuration with spreadId.
        viewModel.queryClassAllocation(if (this::businessId.isInitialized) businessId else spreadId, "1")

        // Registered here and unregistered in onDestroy. editSwitch receives every String event
        // posted while the activity is registered.
        EventBus.getDefault().register(this)
        // The player and cache managers are set globally before initVideoBuilderMode configures
        // the player.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java) //EXO模式
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java) //exo缓存模式

        // These views must be found before initVp, setListener and initVideoBuilderMode use them.
        mVideoPlayer = findViewById(R.id.detail_player)
        lineVp = findViewById(R.id.line_vp)
        tab = findViewById(R.id.tab)

        // 监听home键广播
        keyHomeReceiver = KeyHomeReceiver(this)
        // KeyHomeReceiver is given this activity as its listener, and Home() receives its
        // callback.
        registerReceiver(keyHomeReceiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        registerReceiver(mPhoneStatReceiver, IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
        // The first pager build uses the default flags. The classConfigLiveData observer rebuilds
        // it once the configuration arrives.
        initVp()
        setListener()
        observer()
        // Comes from GSYBaseActivityDetail and applies the builder returned by
        // getGSYVideoOptionBuilder to the player.
        initVideoBuilderMode()
        // With the start button hidden, playback starts only through startPlayLogic in startVideo.
        mVideoPlayer.startButton.visibility = View.INVISIBLE

    }

    private fun observer() {
        // faceId is read later by intentFaceLiveActivity and sent to the liveness screen as "id".
        viewModel.startFaceLiveData.observe(this, Observer {
            if (it.code == 0) {
                faceId = it.data.id
            }
        })

        // On success the catalog is told to refresh through EventBus, and the join button is
        // hidden.
        viewModel.addCourseToUserLiveData.observe(this, Observer {
            hideLoading()
            if (it.code == 0) {
                userIsPay = true
                EventBus.getDefault().post("refreshCatalog")
                val btnPurchaseOrEvaluate = findViewById<Button>(R.id.btnPurchaseOrEvaluate)
                btnPurchaseOrEvaluate.gone()
            }
        })

        // isData false means no evaluation exists yet, so the button switches to the evaluation
        // label.
        viewModel.gainUserIsEvaluateLiveData.observe(this, Observer {
            if (!it.isData) {
                findViewById<Button>(R.id.btnPurchaseOrEvaluate).text = "发布评价"
                findViewById<Button>(R.id.btnPurchaseOrEvaluate).visible()
            }
        })

        // Fills the jump, comment, sort and type flags from the configuration, then decides
        // between the buy or join label and the evaluation check.
        viewModel.classConfigLiveData.observe(this, Observer {
            if (it.code == 0) {
                val data = it.data
                isJump = data.isIsJump
                isComment = data.isIsComment
                isSort = data.isIsSort
                classType = data.businessState

                if (!data.isJoin) {
                    userIsPay = false
                    findViewById<Button>(R.id.btnPurchaseOrEvaluate).visible()
                    // a course opened with its purchase extras is for sale
                    findViewById<Button>(R.id.btnPurchaseOrEvaluate).text = if (this::buyerFeedback.isInitialized) "立即购买" else "加入学习"
                } else {
                    userIsPay = true
                    // The evaluation check runs only for joined users on courses that allow
                    // comments.
                    if (data.isIsComment) {
                        viewModel.gainUserIsEvaluate(spreadId)
                    }
                }
            }
            // Runs even when code is not 0, so the pager is rebuilt with whatever flags are
            // current.
            initVp()
        })

        viewModel.stateLiveData.observe(this, Observer {
            // A "结束" state refreshes the catalog only when a lesson with a known finishTime is
            // loaded.
            if (it.type == "结束") {
                if (finishTime != -1) {
                    EventBus.getDefault().post("refreshCatalog")
                }
            }
        })

        viewModel.errorLiveData.observe(this, Observer {
            hideLoading()
            logE(it.errorMessage)
        })
    }

    /**
     * With finishTime 60: at 45000 ms, 45 < 60 sends "返回". At 61000 ms it sends "结束" unless
     * isFinished is set. With finishTime -1, neither branch matches and nothing is sent.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (recordId != "-1") {
                if (currentPositionMs / 1000 < finishTime) {
                    viewModel.upCourseEvent(
                        recordId,
                        "返回",
                        (currentPositionMs / 1000).toString()
                    )
                } else if (finishTime != -1) {
                    if (!isFinished) {
                        viewModel!!.upCourseEvent(
                            recordId,
                            "结束",
                            (currentPositionMs / 1000).toString()
                        )
                    }
                }
            }
            // Returning true consumes the back key, so the base class never handles it.
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 按钮点击
     */
    private fun setListener() {
        // Uses the same report rule as onKeyDown before finishing.
        mVideoPlayer.findViewById<ImageView>(R.id.back).setOnClickListener {
            if (recordId != "-1") {
                if (currentPositionMs / 1000 < finishTime) {
                    viewModel.upCourseEvent(
                        recordId,
                        "返回",
                        (currentPositionMs / 1000).toString()
                    )
                } else if (finishTime != -1) {
                    if (!isFinished) {
                        viewModel.upCourseEvent(
                            recordId,
                            "结束",
                            (currentPositionMs / 1000).toString()
                        )
                    }
                }
            }
            finish()
        }

        // The action is chosen by the button's current label, which the observers set.
        findViewById<Button>(R.id.btnPurchaseOrEvaluate).setOnClickListener {
            val btnText = findViewById<Button>(R.id.btnPurchaseOrEvaluate).text
            // Passes the purchase extras read in init. A PAY_CODE result of 200 hides the button.
            if (btnText == "立即购买") {
                val intent = Intent(this, CreateOrderActivity::class.java)
                intent.putExtra("buyerFeedback", buyerFeedback)
                intent.putExtra("sourceUrl", sourceUrl)
                intent.putExtra("supplierId", supplierId)
                intent.putExtra("goodsSource", goodsSource)
                intent.putExtra("title", title)
                intent.putExtra("id", spreadId)
                startActivityForResult(intent, PAY_CODE)
            } else if (btnText == "发布评价") {
                val intent = Intent(this, SendEvaluateActivity::class.java)
                // State "3" evaluates with the separate spreadId extra. States "1" and "2" use the
                // "id" extra.
                when (state) {
                    "1", "2" -> {
                        intent.putExtra("spreadId",spreadId)
                    }
                    else ->{
                        intent.putExtra("spreadId",evaluateSpreadId)
                    }
                }
                startActivityForResult(intent, EVALUATE_CODE)
            } else if (btnText == "加入学习") {
                // A logged-out user is sent to the login screen without showing the loading
                // dialog.
                if (!CacheUtil.isLogin()) {
                    ActivityUtils.startActivity(LoginActivity::class.java)
                } else {
                    showLoading()
                    // Only states "1" and "2" send the add request. Its observer hides the loading
                    // dialog.
                    when (state) {
                        "1", "2" -> {
                            viewModel.addCourseToUser(spreadId)
                        }
                    }
                }
            }
        }

        mVideoPlayer.setGSYVideoProgressListener(object : GSYVideoProgressListener {
            override fun onProgress(
                progress: Int,
                secProgress: Int,
                currentPosition: Int,
                duration: Int
            ) {
                // The position is saved on every tick, and all exit and state reports read it.
                currentPositionMs = currentPosition
                // Trial case, for example endPoint 180: at 180000 ms, 180 >= 180 triggers the
                // toast and release. While the trial is active, no progress or face checks happen.
                if (endPoint > 0 && !userIsPay) {
                    if (currentPositionMs / 1000 >= endPoint) {
                        toast("试看结束")
                        mVideoPlayer.release()
                    }
                } else {
                    if (!isFinished) {
                        // Skipping the first second keeps second 0, where 0 % 120 == 0, from
                        // sending a loop report.
                        if (currentPositionMs > 1000) {
                            when (state) {
                                "1", "2" -> {
                                    // Fires once on whole seconds that are multiples of 120, with a
                                    // record. For example, 240500 ms gives 240, and 240 % 120 == 0.
                                    if (recordId != "-1" && currentPositionMs / 1000 % 120 == 0 && currentPositionMs / 1000 != lastLoopSecond) {
                                        lastLoopSecond = currentPositionMs / 1000
                                        viewModel.upCourseEvent(recordId,"循环记录",(currentPositionMs / 1000).toString())
                                    }
                                }
                                else ->{
                                    if (recordId != "-1" && currentPositionMs / 1000 % 120 == 0 && currentPositionMs / 1000 != lastLoopSecond) {
                                        lastLoopSecond = currentPositionMs / 1000
                                        viewModel!!.upCourseEvent(recordId,"循环记录",(currentPositionMs / 1000).toString())
                                    }
                                }
                            }
                        }
                        // Example with list [60, 300]: at any tick in 60000–60999 ms, 60 is
                        // removed, the player pauses and a face check starts. 300 stays for later.
                        if (list.isNotEmpty()) {
                            val keyIterator: MutableListIterator<Int> = list.listIterator()
                            while (keyIterator.hasNext()) {
                                val value = keyIterator.next()
                                if (currentPositionMs / 1000 == value) {
                                    keyIterator.remove()
                                    // In full screen the full-window player's manager is paused
                                    // rather than the inline one's.
                                    if (mVideoPlayer.isIfCurrentIsFullscreen) {
                                        mVideoPlayer.fullWindowPlayer.gsyVideoManager.pause()
                                    } else {
                                        mVideoPlayer.gsyVideoManager.pause()
                                    }
                                    // A stored video_state of "1" ends the page. The return also
                                    // skips the rest of this tick.
                                    if (SPUtils.getInstance().getString("video_state") == "1"){
                                        toast("视频认证异常")
                                        finish()
                                        return
                                    }
                                    // The startFaceLiveData observer stores the response id in
                                    // faceId. intentFaceLiveActivity passes faceId to the liveness
                                    // screen.
                                    viewModel.startFaceCheck(
                                        "0", "0",
                                        recordId,
                                        (currentPositionMs / 1000).toString(),
                                        "开始检测",
                                        checkType.toString(),
                                        image = "",
                                        "0",
                                        address = LocationService.getAddress(),
                                        latitude = LocationService.getLatitude(),
                                        longitude = LocationService.getLongitude()
                                    )
                                    // The liveness screen opens only when the license is
                                    // initialized and camera permission is granted. Otherwise the
                                    // removed second does not come back.
                                    if (MainActivity.mIsInitSuccess) {
                                        if (CheckPermission.checkCamera(this@OnLineCourseDetailsActivity)) {
                                            intentFaceLiveActivity()
                                        }
                                    } else {
                                        MainActivity.initLicense()
                                    }
                                }
                            }
                        }
                        // With duration 300500 and position 299000: 300 - 299 = 1 <= 1 sends "结束".
                        // isFinished then stops this block from running again.
                        if (duration / 1000 - currentPosition / 1000 <= 1) {
                            logE("总时长$duration    进度$currentPosition")
                            if (recordId != "-1") {
                                viewModel!!.upCourseEvent(recordId,"结束",(currentPositionMs / 1000).toString())
                                isFinished = true
                            }
                        }
                    }
                }
                // Copies the inline quality label to the full-window player so both show the same
                // rendition name.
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
        })

        /**
         * 返回按钮点击
         */
        mVideoPlayer.backButton.setOnClickListener {
            // Finishes without sending an event. onDestroy still sends "退出" when a record exists.
            finish()
        }

        // isSureSwitch is true for states 0, 2, 5 and 7 and false for 1 and 3. States 2 and 5 also
        // send reports.
        mVideoPlayer.setGSYStateUiListener { state ->
            when (state) {
                0 -> {
                    isSureSwitch = true
                }
                1 -> {
                    isSureSwitch = false
                }
                2 -> {
                    isSureSwitch = true
                    if (recordId != "-1") {
                        // Two state-2 callbacks 3000 ms apart produce only one "开始" report.
                        if (System.currentTimeMillis() - startTime > 5000) {
                            startTime = System.currentTimeMillis()
                            // Under one second, the resume second from startVideo is reported
                            // instead of 0. For example, vodPiont 30 sends "30".
                            if (currentPositionMs < 1000) {
                                viewModel.upCourseEvent(
                                    recordId,
                                    "开始",
                                    nonZeroSeconds.toString()
                                )
                            } else {
                                viewModel!!.upCourseEvent(
                                    recordId,
                                    "开始",
                                    (currentPositionMs / 1000).toString()
                                )
                            }
                        }
                    }
                }
                3 -> {
                    isSureSwitch = false
                }
                5 -> {
                    isSureSwitch = true
                    if (recordId != "-1"){
                        // Uses the same 5000 ms limit, here for "暂停" reports.
                        if (System.currentTimeMillis() - stopTime > 5000){
                            stopTime = System.currentTimeMillis()
                            viewModel!!.upCourseEvent(recordId,"暂停",(currentPositionMs / 1000).toString())
                        }
                    }
                }
                6 -> {
                }
                7 -> {
                    isSureSwitch = true
                }
                else -> {
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // If the face SDK is not ready, it is initialized again, and a failure callback with state
        // 1 closes the page.
        if (!MainActivity.mIsInitSuccess) {
            MainActivity.initLicense()
            MainActivity.faceInit = object : MainActivity.FaceInitListener {
                override fun faceState(state: Int) {
                    if (state == 1) {
                        toast("功能初始化失败,请重试")
                        finish()
                    }
                }
            }
        }
        // The listener is replaced on every resume. A phone-state change uses the same report rule
        // as the back key.
        mPhoneStatReceiver.setPhoneStatListener(object : PhoneStatReceiver.phoneStatListener {
            override fun phoneState() {
                if (recordId != "-1") {
                    if (currentPositionMs / 1000 < finishTime) {
                        viewModel.upCourseEvent(
                            recordId,
                            "返回",
                            (currentPositionMs / 1000).toString()
                        )
                    } else if (finishTime != -1) {
                        if (!isFinished) {
                            viewModel.upCourseEvent(
                                recordId,
                                "结束",
                                (currentPositionMs / 1000).toString()
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * Type 1 and request code ONLINE_FACE_RECODE send the result back to the first branch of
     * onActivityResult.
     */
    private fun intentFaceLiveActivity() {
        val it = Intent(this, FaceLivenessExpActivity::class.java)
        it.putExtra("type",1)
        it.putExtra("id",faceId)
        it.putExtra("recordId", recordId)
        it.putExtra("progress", (currentPositionMs / 1000).toString())
        startActivityForResult(it, ONLINE_FACE_RECODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result 1 from the liveness screen carries the captured image path. The face record is
        // saved only after the upload responds, and a failed upload is logged and the loading
        // dialog closed.
        if (requestCode == ONLINE_FACE_RECODE && resultCode == FaceLivenessExpActivity.FACE_RESULT) {
            if (timer != null) {
                timer!!.cancel()
            }
            val path = data?.getStringExtra("filePath")
            showLoading()
            if (path != null) {
                uploadFile(path = "ets/detection/student/course", filePath = path).enqueue(object : Callback<FileBean> {
                    override fun onFailure(call: Call<FileBean>, t: Throwable) {
                        LogUtils.e(t.message)
                        hideLoading()
                    }
                    override fun onResponse(call: Call<FileBean>, response: Response<FileBean>) {
                        FileUploadCallback(this@OnLineCourseDetailsActivity, path).onResponse(call, response)
                    }
                })
            }
        } else if (requestCode == OnLineCourseCataLogFragment.TEST_FACE_RECODE && resultCode == FaceLivenessExpActivity.FACE_RESULT) {
            (fragments[1] as OnLineCourseCataLogFragment).onActivityResults(
                requestCode,
                resultCode,
                data
            )
        } else if (requestCode == ONLINE_FACE_RECODE && resultCode == 404) {
            // A 404 result from the liveness screen closes the course page.
            finish()
        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            (fragments[1] as OnLineCourseCataLogFragment).onActivityResults(
                requestCode,
                resultCode,
                data
            )

        } else if (requestCode == PAY_CODE && resultCode == 200) {
            // A PAY_CODE result of 200 hides the purchase button. userIsPay is not changed here.
            val btnPurchaseOrEvaluate = findViewById<Button>(R.id.btnPurchaseOrEvaluate)
            btnPurchaseOrEvaluate.visibility = View.GONE
        } else if (requestCode == EVALUATE_CODE && resultCode == 300) {
            val btnPurchaseOrEvaluate = findViewById<Button>(R.id.btnPurchaseOrEvaluate)
            btnPurchaseOrEvaluate.visibility = View.GONE
        }
        // The base class is called after the branches for every request code.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun initVp() {
        // A fresh fragment list and adapter are created on every call. vpRound keeps the item ids
        // unique across rebuilds.
        vpRound++
        fragments = ArrayList()
        when (state) {
            "1" -> {
                if (this::businessId.isInitialized) {
                    fragments.add(OnLineCourseIntroduceFragment.getInstance(businessId))
                    fragments.add(
                        OnLineCourseCataLogFragment.getInstance(
                            businessId,
                            "0",
                            isSort
                        )
                    )
                } else {
                    fragments.add(OnLineCourseIntroduceFragment.getInstance(spreadId))
                    fragments.add(
                        OnLineCourseCataLogFragment.getInstance(
                            spreadId,
                            "0",
                            isSort
                        )
                    )
                }

                // The comment tab is added only when isComment is true, which keeps the fragment
                // count in line with getPageTitle.
                if (isComment) {
                    fragments.add(OnLineCourseEvaluateFragment.instance(spreadId))
                }
            }
            "2" -> {
                fragments.add(OnLineCourseIntroduceFragment.getInstance(businessId))
                fragments.add(OnLineCourseCataLogFragment.getInstance(businessId, "0", isSort))
                if (isComment) {
                    fragments.add(OnLineCourseEvaluateFragment.instance(spreadId))
                }
            }
            else -> {
                fragments.add(OnLineCourseIntroduceFragment.getInstance(businessId))
                fragments.add(OnLineCourseCataLogFragment.getInstance(businessId, "0", isSort))
                if (isComment) {
                    fragments.add(OnLineCourseEvaluateFragment.instance(evaluateSpreadId))
                }
            }


        }
        lineVp.currentItem = 0//初始化显示第一个页面
        // A limit of 3 keeps all tabs, up to three, alive in memory.
        lineVp.offscreenPageLimit = 3 //保存页面的数量
        lineVp.adapter = MyFragmentAdapter(supportFragmentManager)
        tab.setupWithViewPager(lineVp)
    }

    /**
     * Glide fills the new image view, capped at the window width, and the view then becomes the
     * player's thumbnail.
     */
    fun setThumb(url: String) {
        val imageView = ImageView(this)
        imageView.maxWidth = window.decorView.width
        Glide.with(this).load(url).into(imageView)
        mVideoPlayer.thumbImageView = imageView
    }

    /**
     * Called per lesson. It resets the per-lesson state, picks a rendition and starts playback at
     * the resume point.
     */
    fun startVideo(urlList:MutableList<OnLineVideoPathBean.DataBean.VodDetailBean.EventsBean>,list:MutableList<Int>,recordId:String,vodPiont:Int,checkType:Int,isFinished:Boolean,endPoint:Int,finishTime:Int,courseWareType:String) {
        // Resetting lastLoopSecond stops a value from the previous lesson from suppressing this
        // lesson's first loop report.
        currentPositionMs = 0
        lastLoopSecond = -1
        // The list is stored by reference, so the entries onProgress removes are also removed from
        // the caller's list.
        this.list = list
        this.recordId = recordId
        this.checkType = checkType
        this.finishTime = finishTime
        this.endPoint = endPoint
        this.isFinished = isFinished
        this.courseWareType = courseWareType
        videoUrl.clear()
        videoUrl.addAll(urlList)
        // Finished lessons can always be sought. Unfinished ones can be sought only when the
        // configuration allows jumping.
        if (isFinished){
            mVideoPlayer.setBarEnabled(true)
        }else {
            mVideoPlayer.setBarEnabled(isJump)
        }
        var playUrl: String? = null
        if (courseWareType == "video"){
            for (bean in videoUrl) {
                // Video prefers the "FD" rendition, labelled "流畅".
                if (bean.definition == "FD") {
                    playUrl = bean.fileUrl
                    mVideoPlayer.setUp(bean.fileUrl, true, "")
                    mVideoPlayer.setSwitchName("流畅")
                    // The safe call skips the label when no full-window player exists.
                    mVideoPlayer.fullWindowPlayer?.let {
                        it.findViewById<TextView>(R.id.switchSize).text = "流畅"
                    }
                    break
                }

            }
            findViewById<TextView>(R.id.switchSize).visibility = View.VISIBLE
        }else if (courseWareType == "audio"){
            findViewById<TextView>(R.id.switchSize).visibility = View.GONE
            for (a in videoUrl) {
                // Audio prefers the "SQ" rendition and hides the quality switch.
                if (a.definition == "SQ") {
                    playUrl = a.fileUrl
                    mVideoPlayer.setUp(a.fileUrl, true, "")
                    break
                }
            }
        }
        // If no preferred rendition matched, or the type is neither video nor audio, the first URL
        // plays.
        if (playUrl == null) {
            mVideoPlayer.setUp(videoUrl[0].fileUrl, true, "")
            mVideoPlayer.setSwitchName("流畅")
            mVideoPlayer.fullWindowPlayer?.let {
                it.findViewById<TextView>(R.id.switchSize).text = "流畅"
            }
        }


        nonZeroSeconds = vodPiont
        if (vodPiont != 0) {
            // Starts one second before the resume point. For example, vodPiont 30 gives 29000 ms.
            mVideoPlayer.seekOnStart = (vodPiont * 1000 - 1000).toLong()
            mVideoPlayer.startPlayLogic()
        } else {
            mVideoPlayer.startPlayLogic()
        }
    }


    fun finishVideo() {
        // Reports and releases only while playing. Setting an empty URL clears the player's
        // source.
        if (mVideoPlayer.gsyVideoManager.isPlaying) {
            if (recordId != "-1") {
                if (currentPositionMs / 1000 < finishTime) {
                    viewModel.upCourseEvent(recordId, "返回",(currentPositionMs / 1000).toString())
                } else if (finishTime != -1) {
                    if (!isFinished) {
                        viewModel.upCourseEvent(recordId, "结束",(currentPositionMs / 1000).toString())
                    }
                }
            }
            mVideoPlayer.release()
            mVideoPlayer.setUp("", false, "")
        }
    }

    /**
     * The base detail activity drives this inline player.
     */
    override fun getGSYVideoPlayer(): CustomVideoPlayer {
        return mVideoPlayer
    }

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        val imageView = ImageView(this)
        // Touch gestures are disabled both inline and in full screen. The real URL is supplied
        // later by startVideo.
        return GSYVideoOptionBuilder()
            .setThumbImageView(imageView)
            .setUrl("")
            .setCacheWithPlay(true)
            .setVideoTitle("")
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSeekRatio(1.0f)
            .setIsTouchWiget(false)
            .setIsTouchWigetFull(false)
    }


    /**
     * Reads the fragments field on each call, so it always serves the list built by the latest
     * initVp.
     */
    inner class MyFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        // New ids each round, so the pager shows this round's fragments rather than the last round's.
        override fun getItemId(position: Int): Long = vpRound * 10L + position

        /**
         * For a position of 2, tabTitle gives "评论". The comment fragment exists only when
         * isComment is true.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return if (isComment) tabTitle[position] else tabTitleTwo[position]
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun editSwitch(switch: String) {
        if (switch == "course_refresh") {
            // 通知目录刷新
            EventBus.getDefault().post("refreshCatalog")
        } else if (switch == "add_course") {
            // Only states "1" and "2" send the add request.
            showLoading()
            when (state) {
                "1", "2" -> {
                    viewModel.addCourseToUser(spreadId)
                }
            }
        } else {
            (fragments[1] as OnLineCourseCataLogFragment).refreshCatalog("refreshCatalog")
            isHaveUrl = false
        }
    }

    override fun onDestroy() {
        // Unregisters EventBus and both receivers, then sends "退出" for an attached record.
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        unregisterReceiver(mPhoneStatReceiver)
        unregisterReceiver(keyHomeReceiver)
        if(recordId != "-1"){
            viewModel.upCourseEvent(recordId, "退出",(currentPositionMs / 1000).toString())
        }
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    fun showLoading() {
        // Each call creates a new dialog and replaces the field, so hideLoading closes only the
        // most recent one.
        dialog = CustomProgress.show(
            this,
            "正在加载中...",
            false,
            null
        )
        dialog.setCancelable(false)
        if (!dialog!!.isShowing)
            dialog!!.show()
    }

    fun hideLoading() {
        // Guards against hideLoading running before any showLoading has created the dialog.
        if (this::dialog.isInitialized) {
            if (dialog!!.isShowing)
                dialog!!.dismiss()
        }
    }

    private fun setGray() {
        val decorView = window.decorView
        val paint = Paint()
        val saturation = ColorMatrix()
        // A saturation of 0 removes all color. The hardware layer paint applies the filter to the
        // whole decor view.
        saturation.setSaturation(0f)
        val matrix = ColorMatrix()
        matrix.set(saturation)
        paint.colorFilter = ColorMatrixColorFilter(matrix)
        decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    override fun clickForFullScreen() {
    }

    override fun getDetailOrientationRotateAuto(): Boolean {
        return true
    }

    /**
     * Unlike the back key, a position below finishTime sends "退出". At or past finishTime, "结束" is
     * sent even when isFinished is set. For example, with finishTime 60 and a position of 70000
     * ms, it sends "结束".
     */
    override fun Home() {
        if (recordId != "-1") {
            if (currentPositionMs / 1000 < finishTime) {
                viewModel.upCourseEvent(recordId, "退出",(currentPositionMs / 1000).toString())
            } else if (finishTime != -1) {
                viewModel.upCourseEvent(recordId, "结束",(currentPositionMs / 1000).toString())
            }
        }
        finish()
    }
}
