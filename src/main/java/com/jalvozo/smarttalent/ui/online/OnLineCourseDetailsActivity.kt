/*
 * Plays an online course video and reports viewing progress and face-check checkpoints to the view
 * model. A caller feeds startVideo with the streams, the checkpoint seconds, a record id and a
 * resume point. The progress listener then drives the periodic reports, the checkpoint pauses and
 * the end report, while the UI-state listener reports play and pause. At a checkpoint the player
 * pauses and a tip dialog and a 60-second timer start; the face-capture result returns through
 * onActivityResult, which uploads the photo, compares the face, and then either resumes playback
 * or closes the screen. Definition switches arrive as EventBus strings handled by editSwitch.
 */
package com.jalvozo.smarttalent.ui.online

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.FecaBean
import com.jalvozo.smarttalent.bean.FileBean
import com.jalvozo.smarttalent.bean.OnLineVideoPathBean
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.uploadFile
import com.jalvozo.smarttalent.common.uploadFileByFace
import com.jalvozo.smarttalent.receiver.PhoneStatReceiver
import com.jalvozo.smarttalent.service.LocationService
import com.jalvozo.smarttalent.ui.main.MainActivity
import com.jalvozo.smarttalent.widget.CustomProgress
import com.jalvozo.smarttalent.widget.FaceTipDialog
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_NORMAL
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PAUSE
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PLAYING
import java.util.Timer
import java.util.TimerTask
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
 * 线上课程详情
 */
class OnLineCourseDetailsActivity : GSYBaseActivityDetail<CustomVideoPlayer>() {

    private lateinit var mVideoPlayer: CustomVideoPlayer
    private var tab: TabLayout? = null
    private var lineVp: ViewPager? = null
    private var byteArrayExtra: ByteArray? = null
    private lateinit var dialog: CustomProgress
    private val tabTitle = arrayOf("介绍", "目录")
    /**
     * Stays "-1" until startVideo supplies a record; every upCourseEvent call checks this value
     * first, so no event reports are sent before a lesson starts.
     */
    private var recordId: String = "-1"
    /**
     * Holds the detection id from the latest successful startFaceLiveData response. Later
     * startFaceCheck calls pass it so they refer to the same detection, while the checkpoint's
     * opening call sends "0".
     */
    private var id: String = ""
    /**
     * Set from the first upload's response before the face comparison starts, so both the success
     * and the failure report of the comparison can send the uploaded file's url.
     */
    private lateinit var URL: String
    /**
     * Streams of the current lesson, one entry per definition code; startVideo replaces the
     * contents and editSwitch searches them.
     */
    private val videoUrl = mutableListOf<OnLineVideoPathBean.DataBean.VodDetailBean.EventsBean>()
    /**
     * Definition code now playing. It starts as "FD" to match the stream startVideo picks, and
     * editSwitch changes it only when a stream with the requested code exists.
     */
    private var switchType: String = "FD"
    /**
     * Checkpoint seconds that still need a face check. It is assigned only in startVideo, so the
     * progress listener relies on startVideo having run; entries are removed as they fire.
     */
    private lateinit var list: MutableList<Int>
    private var checkType = -1
    private var classId: String? = ""
    /**
     * Last playback position in milliseconds from the progress listener; reports send whole
     * seconds, e.g. 125400 becomes "125".
     */
    private var currentPositionMs = 0
    /**
     * Time of the last reported play; together with stopTime it limits play and pause reports to
     * one per 5 seconds each.
     */
    private var startTime = 0L
    private var stopTime = 0L
    /**
     * When true the progress listener skips loop reports, checkpoints and the end report;
     * startVideo also passes it to setBarEnabled.
     */
    private var isFinished = false
    /**
     * Resume point in seconds as given to startVideo; startVideo lowers the stored value by one
     * when it is not zero.
     */
    private var vodPiont = 0
    /**
     * Set by editSwitch when a stream for the requested definition is found; if it stays false,
     * the "not found" toast is shown.
     */
    private var isHaveUrl = false
    private var faceTipDialog: FaceTipDialog? = null
    private var fragments: MutableList<Fragment>? = null

    companion object {
        /**
         * Request code for the face-capture screen; onActivityResult matches it together with
         * resultCode 1 for a captured photo.
         */
        const val ONLINE_FACE_RECODE = 1
    }

    private var viewModel: OnLineCourseVM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_online_course_details)
        viewModel = ViewModelProvider(this).get(OnLineCourseVM::class.java)
        init()
    }

    private fun init() {

        classId = intent.getStringExtra("classId")
        // Registration lets editSwitch receive definition strings; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        // Both factories are set before any setUp call so the player uses the Exo core and its
        // cache.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)//exo内核模式

        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)//exo缓存模式
        mVideoPlayer = findViewById(R.id.detail_player)
        lineVp = findViewById(R.id.line_vp)
        tab = findViewById(R.id.tab)
        initVp()

        initVideoBuilderMode()
        // Stores the detection id only when the response code is 0; a failed start keeps the
        // previous id.
        viewModel?.startFaceLiveData?.observe(this, Observer {
            if (it.code == 0)
                this@OnLineCourseDetailsActivity.id = it.data.id
        })
        // The player's own back icon sends a "返回" report with the current second before closing.
        mVideoPlayer.findViewById<ImageView>(R.id.back).setOnClickListener {
            if (recordId != "-1") {
                viewModel?.upCourseEvent(recordId, "返回", (currentPositionMs / 1000).toString())
            }
            finish()
        }
        // Called repeatedly during playback; currentPosition and duration are in milliseconds, as
        // the divisions by 1000 show.
        mVideoPlayer.setGSYVideoProgressListener { _, _, currentPosition, duration ->
            currentPositionMs = currentPosition
            if (!isFinished) {
                // Reports every 120 seconds after the first second, e.g. 240500 ms gives 240, and
                // 240 % 120 == 0. The test holds for every callback within that second.
                if (recordId != "-1" && currentPositionMs > 1000 && currentPositionMs / 1000 % 120 == 0) {
                    viewModel?.upCourseEvent(
                            recordId,
                            "循环记录",
                            (currentPositionMs / 1000).toString()
                    )
                }
                if (list.isNotEmpty()) {
                    // An iterator removal ensures each checkpoint fires once even though several
                    // callbacks land in the same second; a match compares whole seconds, so 300 in
                    // the list fires between 300000 and 300999 ms.
                    list.listIterator().let {
                        while (it.hasNext()) {
                            val pos = it.next()
                            if (currentPositionMs / 1000 == pos) {
                                it.remove()
                                // Pauses whichever player is on screen, because the fullscreen
                                // window has its own player.
                                if (mVideoPlayer.isIfCurrentIsFullscreen) {
                                    mVideoPlayer.fullWindowPlayer.gsyVideoManager.pause()
                                } else {
                                    mVideoPlayer.gsyVideoManager.pause()
                                }
                                // Opens the check with id "0", checkType and the current location;
                                // the returned id arrives through startFaceLiveData.
                                viewModel?.startFaceCheck(
                                        "0",
                                    recordId,
                                    (currentPositionMs / 1000).toString(),
                                    "开始检测",
                                    checkType.toString(),
                                    "",
                                    "0",
                                    LocationService.address,
                                    LocationService.latitude,
                                    LocationService.longitude
                                )
                                // The tip dialog and the countdown start only when MainActivity
                                // reports a successful init.
                                if (MainActivity.mIsInitSuccess)
                                    faceTipDialog =
                                            FaceTipDialog(this@OnLineCourseDetailsActivity).apply {
                                                setCanceledOnTouchOutside(false)
                                                setCancelable(false)
                                                show()
                                                showTiming()
                                            }
                            }
                        }
                    }
                }
                // Sends the end report within the last second, e.g. duration 600000 and position
                // 599200 give 600 - 599 = 1.
                if (duration / 1000 - currentPosition / 1000 <= 1) {
                    if (recordId != "-1") {
                        viewModel?.upCourseEvent(
                            recordId,
                            "结束",
                            (currentPositionMs / 1000).toString()
                        )
                    }
                }
            }
            // Copies the small player's definition label to the fullscreen player when they
            // differ, so the label stays correct after entering fullscreen.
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
        //设置返回按键功能
        mVideoPlayer.backButton.setOnClickListener {
            // The base class back button just closes; onDestroy sends the exit report.
            finish()
        }
        mVideoPlayer.setGSYStateUiListener {
            when (it) {
                // Throttled to one report per 5 seconds; stopTime is updated even when the report
                // is skipped.
                CURRENT_STATE_PAUSE -> {
                    if (recordId != "-1" && System.currentTimeMillis() - stopTime > 5000) {
                        stopTime = System.currentTimeMillis()
                        // While the face tip dialog exists, the pause comes from a checkpoint and
                        // is not reported as a user pause.
                        if (faceTipDialog == null)
                            viewModel?.upCourseEvent(
                                recordId,
                                "暂停",
                                (currentPositionMs / 1000).toString()
                            )
                    }
                }
                CURRENT_STATE_PLAYING -> {
                    if (recordId != "-1" && System.currentTimeMillis() - startTime > 5000) {
                        startTime = System.currentTimeMillis()
                        // Before the first second, the report sends nonZeroSeconds, the resume
                        // point or the last passed check position, instead of 0.
                        if (currentPositionMs < 1000)
                            viewModel?.upCourseEvent(
                                recordId,
                                "开始",
                                nonZeroSeconds.toString()
                            )
                        else
                            viewModel?.upCourseEvent(
                                recordId,
                                "开始",
                                (currentPositionMs / 1000).toString()
                            )
                    }
                }
            }
        }
        // Hides the start button; playback begins only through startVideo or a definition switch.
        mVideoPlayer.startButton.visibility = View.INVISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Each resume sets a phone-state listener on a new receiver that reports "返回" with the
        // current second when it fires.
        PhoneStatReceiver()
            .setPhoneStatListener(object : PhoneStatReceiver.phoneStatListener {
                override fun phoneState() {
                    if (recordId != "-1") {
                        viewModel?.upCourseEvent(
                            recordId,
                            "返回",
                            (currentPositionMs / 1000).toString()
                        )
                    }
                }

            })
    }

    /**
     * Shared by showTiming, onActivityResult and onDestroy; null means no countdown is running.
     */
    var timer: Timer? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A captured photo ends the countdown, then goes through two calls: a file upload to get a
        // url, and a face comparison whose result decides whether playback resumes.
        if (requestCode == ONLINE_FACE_RECODE && resultCode == 1) {
            timer?.cancel()
            timer = null
            val path = data?.getStringExtra("filePath")
            showLoading()
            if (path != null) {
                uploadFile("ets/detection/student/course", path).enqueue(object : Callback<FileBean> {
                    // A failed upload is reported with status "1" and message "附件上传失败"; playback
                    // stays paused.
                    override fun onFailure(call: Call<FileBean>, t: Throwable) {
                        hideLoading()
                        viewModel?.startFaceCheck(
                                id,
                            recordId,
                            (currentPositionMs / 1000).toString(),
                            "附件上传失败",
                            "1",
                            "",
                            "0",
                            LocationService.address,
                            LocationService.latitude,
                            LocationService.longitude
                        )
                    }

                    override fun onResponse(call: Call<FileBean>, response: Response<FileBean>) {
                        // If the body or its url is null, the forced unwrap throws and the catch
                        // reports it through the same onFailure path.
                        try {
                            URL = response.body()?.url!!
                            uploadFileByFace(path).enqueue(object : Callback<FecaBean> {
                                // A failed comparison call is reported with status "1" and a toast
                                // asks for a retry; the screen stays open.
                                override fun onFailure(call: Call<FecaBean>, t: Throwable) {
                                    logE(t.message)
                                    hideLoading()
                                    viewModel?.startFaceCheck(
                                            id,
                                        recordId,
                                        (currentPositionMs / 1000).toString(),
                                        "检测结束",
                                        "1",
                                        "",
                                        "0",
                                        LocationService.address,
                                        LocationService.latitude,
                                        LocationService.longitude
                                    )
                                    ToastUtils.showShort("人脸检测失败,请重新认证")
                                }

                                override fun onResponse(call: Call<FecaBean>, response: Response<FecaBean>) {
                                    hideLoading()
                                    // Clearing the dialog lets pause events be reported again.
                                    if (faceTipDialog!!.isShowing) {
                                        faceTipDialog!!.dismiss()
                                        faceTipDialog = null
                                    }
                                    // Code 0 means the face matched: playback restarts at the
                                    // saved position on the visible player, and the check ends
                                    // with status "0", the file url and the returned data.
                                    if (response.body() != null && response.body()!!.code == 0) {
                                        // Stores the passed position so a play report below one
                                        // second sends it instead of 0.
                                        nonZeroSeconds = (currentPositionMs / 1000)
                                        if (mVideoPlayer.isIfCurrentIsFullscreen) {
                                            mVideoPlayer.fullWindowPlayer.setSeekOnStart(currentPositionMs.toLong())
                                            mVideoPlayer.fullWindowPlayer.startPlayLogic()
                                        } else {
                                            mVideoPlayer.setSeekOnStart(currentPositionMs.toLong())
                                            mVideoPlayer.startPlayLogic()
                                        }
                                        viewModel?.startFaceCheck(
                                               id,
                                            recordId,
                                            (currentPositionMs / 1000).toString(),
                                            "检测结束",
                                            "0",
                                            URL,
                                            response.body()?.data!!,
                                                LocationService.address,
                                                LocationService.latitude,
                                                LocationService.longitude
                                        )
                                    } else {
                                        // A mismatch or empty body reports status "1" with the
                                        // server message when present, then closes the screen.
                                        ToastUtils.showShort("人脸检测失败,请重新认证")
                                        viewModel?.startFaceCheck(
                                                id,
                                                recordId,
                                                (currentPositionMs / 1000).toString(),
                                                response.body()?.msg ?: "检测结束",
                                                "1",
                                                URL,
                                                response.body()?.data ?: "0",
                                                LocationService.address,
                                                LocationService.latitude,
                                                LocationService.longitude
                                        )
                                        finish()
                                    }
                                }
                            })
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Calls the enclosing upload callback's onFailure, so a bad upload
                            // response is reported like a network failure.
                            onFailure(call, e)
                            toast("人脸认证失败,请重新认证")
                        }
                    }
                })
            }
        } else if (requestCode == 1000 && resultCode == 1) {
            // Result code 1000 belongs to the catalog fragment, which initVp places at index 1.
            val courseCataLogFragment = fragments!![1] as OnLineCourseCataLogFragment
            courseCataLogFragment.onActivityResults(requestCode, resultCode, data)
        } else if (requestCode == ONLINE_FACE_RECODE && resultCode != 1) {
            // A cancelled capture calls showTiming; if the countdown is still running it returns
            // at once, so the original 60 seconds keep counting.
            showTiming()
        }
    }

    /**
     * Dismisses and drops the tip dialog so later pauses are reported normally; it does nothing
     * when no dialog exists.
     */
    fun checkDialog() {
        if (faceTipDialog != null) {
            if (faceTipDialog!!.isShowing) {
                faceTipDialog!!.dismiss()
            }
            faceTipDialog = null
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Home sends an exit report and consumes the key; any other key except back falls
            // through and returns false.
            KeyEvent.KEYCODE_HOME -> {
                if (recordId != "-1") {
                    viewModel?.upCourseEvent(
                        recordId,
                        "退出",
                        (currentPositionMs / 1000).toString()
                    )
                }
                return true
            }
            KeyEvent.KEYCODE_BACK -> {
                finish()
                return true
            }
            else -> {
            }
        }
        return false
    }

    private fun initVp() {
        fragments = mutableListOf()
        // Both tabs get the course id; the catalog receives classId, or "0" when no class was
        // passed.
        if (classId.isNullOrEmpty()) {
            fragments!!.add(OnLineCourseIntroduceFragment.getInstance(intent.getStringExtra("id")))
            fragments!!.add(OnLineCourseCataLogFragment.getInstance(intent.getStringExtra("id"), "0"))
        } else {
            fragments!!.add(OnLineCourseIntroduceFragment.getInstance(intent.getStringExtra("id")))
            fragments!!.add(
                OnLineCourseCataLogFragment.getInstance(
                    intent.getStringExtra("id"),
                    classId!!
                )
            )
        }

        lineVp?.currentItem = 0
        // The adapter reads fragments, so it is set only after the list is filled; fragment order
        // matches tabTitle.
        lineVp?.adapter = MyFragmentAdapter(supportFragmentManager)
        tab?.setupWithViewPager(lineVp)

    }

    /**
     * Loads the url into a new ImageView through Glide and sets it as the player's cover, limited
     * to the window width.
     */
    fun setThumb(url: String) {
        val thumbnail = ImageView(this@OnLineCourseDetailsActivity)
        thumbnail.maxWidth = window.decorView.width
        Glide.with(this@OnLineCourseDetailsActivity).load(url).into(thumbnail)
        mVideoPlayer.thumbImageView = thumbnail
    }

    /**
     * Start position in seconds for play reports made before the first second; startVideo sets it
     * to vodPiont and a passed face check sets it to the current second.
     */
    private var nonZeroSeconds: Int = 1

    /**
     * Resets the position and replaces the lesson state; only the "FD" stream is set up, so if
     * none has that code no new source is set.
     */
    fun startVideo(
            urlList: MutableList<OnLineVideoPathBean.DataBean.VodDetailBean.EventsBean>,
            list: MutableList<Int>,
            recordId: String,
            vodPiont: Int,
            checkType: Int,
            isFinished: Boolean
    ) {
        currentPositionMs = 0
        this.list = list
        this.recordId = recordId
        this.vodPiont = vodPiont
        this.checkType = checkType
        this.isFinished = isFinished
        videoUrl.clear()
        videoUrl.addAll(urlList)
        mVideoPlayer.setBarEnabled(isFinished)
        for (urlLists in videoUrl) {
            if (urlLists.definition == "FD") {
                mVideoPlayer.setUp(urlLists.fileUrl, true, "")
                mVideoPlayer.switchName = "流畅"
                mVideoPlayer.fullWindowPlayer?.findViewById<TextView>(R.id.switchSize)?.text = "流畅"
                break
            }
        }
        nonZeroSeconds = vodPiont
        // A resume point of 0 plays from the start; otherwise playback seeks 200 ms early, e.g.
        // vodPiont 30 seeks to 29800 ms, and the stored field drops to 29.
        if (vodPiont == 0) {
            mVideoPlayer.startPlayLogic()
        } else {
            if (vodPiont != 0) {
                this.vodPiont--
            }
            mVideoPlayer.setSeekOnStart(vodPiont * 1000 - 200.toLong())
            mVideoPlayer.startPlayLogic()
        }
    }

    //计时器，用于人脸认证超时提醒
    private fun showTiming() {
        // Only one countdown runs at a time; the null check makes repeated calls do nothing.
        if (timer != null)
            return
        timer = Timer()
        var i = 0
        timer?.let { currentTimer ->
            currentTimer.schedule(object : TimerTask() {
                override fun run() {
                    i++
                    //超过60秒未完成人脸认证则判定超时
                    if (i > 60) {
                        viewModel?.startFaceCheck(
                            id,
                            recordId,
                            (currentPositionMs / 1000).toString(),
                            "认证超时",
                            "2",
                            "",
                            "0",
                                LocationService.address,
                                LocationService.latitude,
                                LocationService.longitude
                        )
                        currentTimer.cancel()
                        toast("超时未确认检测人脸")
                        finish()
                    }
                }

            }, 1000, 1000)
        }
    }

    /**
     * Sends a "返回" report only while the player is playing and a record exists.
     */
    fun upVideoTimer() {
        if (mVideoPlayer.gsyVideoManager.isPlaying && recordId != "-1") {
            viewModel?.upCourseEvent(recordId, "返回", (currentPositionMs / 1000).toString())
        }
    }

    override fun getGSYVideoPlayer(): CustomVideoPlayer {
        return mVideoPlayer
    }

    /**
     * Base-class player options: empty url and title, caching while playing, and touch gestures
     * off in both normal and fullscreen.
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        val imageView = ImageView(this)
        return GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setUrl("")
                .setCacheWithPlay(true)
                .setVideoTitle("")
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1f)
                .setIsTouchWiget(false)
                .setIsTouchWigetFull(false)
    }

    /**
     * Left empty, so the base class's full-screen click does nothing here.
     */
    override fun clickForFullScreen() {}

    override fun getDetailOrientationRotateAuto(): Boolean {
        return true
    }

    /**
     * Receives definition codes on the main thread; repeating the current code only shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun editSwitch(switch: String) {
        if (switch != switchType) {
            isHaveUrl = false
            //如果是播放状态则设置切换的进度
            if (mVideoPlayer.currentState == CURRENT_STATE_PLAYING || mVideoPlayer.currentState == CURRENT_STATE_PAUSE || mVideoPlayer.currentState == CURRENT_STATE_NORMAL) {
                mVideoPlayer.onVideoPause()
                // The current player is paused and released before the new stream is set up on
                // whichever player is visible.
                mVideoPlayer.gsyVideoManager.releaseMediaPlayer()
                for (urlList in videoUrl) {
                    if (urlList.definition == switch) {
                        switchType = switch
                        isHaveUrl = true
                        if (mVideoPlayer.isIfCurrentIsFullscreen) {
                            mVideoPlayer.fullWindowPlayer.setUp(urlList.fileUrl, true, "")
                            mVideoPlayer.fullWindowPlayer.setSeekOnStart(currentPositionMs.toLong())
                        } else {
                            mVideoPlayer.setUp(urlList.fileUrl, true, "")
                            mVideoPlayer.setSeekOnStart(currentPositionMs.toLong())
                        }
                        // Playback of the new stream starts 500 ms later on the UI thread, seeking
                        // to the position saved before the switch.
                        ThreadUtils.runOnUiThreadDelayed({
                            if (mVideoPlayer.isIfCurrentIsFullscreen) {
                                mVideoPlayer.fullWindowPlayer.startPlayLogic()
                            } else {
                                mVideoPlayer.startPlayLogic()
                            }
                        }, 500)
                        // Labels: "FD" is 流畅, "LD" is 标清, and any other code is 高清.
                        when (switch) {
                            "FD" -> {
                                mVideoPlayer.switchName = "流畅"
                                mVideoPlayer.fullWindowPlayer?.findViewById<TextView>(R.id.switchSize)?.text =
                                    "流畅"
                            }
                            "LD" -> {
                                mVideoPlayer.switchName = "标清"
                                mVideoPlayer.fullWindowPlayer?.findViewById<TextView>(R.id.switchSize)?.text =
                                    "标清"
                            }
                            else -> {
                                mVideoPlayer.switchName = "高清"
                                mVideoPlayer.fullWindowPlayer?.findViewById<TextView>(R.id.switchSize)?.text =
                                    "高清"
                            }
                        }
                        break
                    }
                }
                if (!isHaveUrl)
                    toast("没有找到该清晰度")
            }
        } else {
            toast("当前是此清晰度")
        }
    }

    /**
     * Drops the EventBus registration, closes the tip dialog, sends the exit report and stops the
     * countdown.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (faceTipDialog != null) {
            if (faceTipDialog!!.isShowing) {
                faceTipDialog!!.dismiss()
                faceTipDialog = null
            }
        }
        if (recordId != "-1") {
            viewModel?.upCourseEvent(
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
     * Creates a new non-cancelable progress dialog each call and keeps it in dialog; hideLoading
     * needs showLoading to have run first, since the field is lateinit.
     */
    fun showLoading() {
        //自定义样式
        dialog = CustomProgress.show(this, "正在加载中...", false, null)
        dialog.setCancelable(false)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun hideLoading() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }


    /**
     * Serves the fragments list filled by initVp, with titles taken from tabTitle by position.
     */
    inner class MyFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int) = fragments!![position]
        override fun getCount() = fragments!!.size
        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitle[position]
        }
    }


}
