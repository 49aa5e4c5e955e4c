/*
 * Shows a class's catalogue as a list and opens each child entry in the matching screen. Access
 * depends on payment, lock state, an optional sequential order and, when required, a face liveness
 * check. processLogic reads the arguments and asks the view model for the catalogue, observe fills
 * the adapter from the reply, and setListener routes each child tap through onChildClick to
 * setClicked. setClicked launches a courseware, exercise or result screen, requests a media path,
 * or starts the face check through showFaceView. The tapped entry's values are kept in properties
 * so onActivityResults can reopen the same item after the photo upload and face match succeed.
 */
package com.jalvozo.smarttalent.ui.online.class_

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.activity.CourseWareWebActivity
import com.jalvozo.smarttalent.adapter.OnLineClassCatalogAdapter
import com.jalvozo.smarttalent.baiduface.FaceLivenessExpActivity
import com.jalvozo.smarttalent.base.BaseFragment
import com.jalvozo.smarttalent.bean.FecaBean
import com.jalvozo.smarttalent.bean.FileBean
import com.jalvozo.smarttalent.bean.OnLineCatalogBean
import com.jalvozo.smarttalent.bean.OnLineVideoPathBean
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.uploadFile
import com.jalvozo.smarttalent.common.uploadFileByFace
import com.jalvozo.smarttalent.databinding.FragmentOnlineCourseCatalogBinding
import com.jalvozo.smarttalent.service.LocationService
import com.jalvozo.smarttalent.ui.examination.SeeExamResultActivity
import com.jalvozo.smarttalent.ui.main.MainActivity
import com.jalvozo.smarttalent.ui.online.OnLineCourseVM
import com.jalvozo.smarttalent.ui.online.TestTopicActivity
import com.jalvozo.smarttalent.util.CacheUtil
import com.jalvozo.smarttalent.util.HtmlUtil

import retrofit2.Call

import unnamed.logE

/**
 * Needs its arguments from getInstance and a host that is an OnLineClassDetailsActivity, because
 * arguments are read with !! and activity is cast to that type. The public and lateinit properties
 * hold the last tapped entry. They are written in onChildClick and setClicked, then read later in
 * showFaceView, the observers and onActivityResults. A lateinit property read before it has been
 * assigned throws.
 */
class OnLineClassCataLogFragment : BaseFragment<OnLineCourseVM, FragmentOnlineCourseCatalogBinding>() {
    private var classCatalogAdapter: OnLineClassCatalogAdapter = OnLineClassCatalogAdapter()
    /**
     * Holds only the events from the latest video path reply that pass the format filter in
     * observe. It is cleared on each reply and handed to the host's startVideo.
     */
    private var videoUrl = mutableListOf<OnLineVideoPathBean.DataBean.VodDetailBean.EventsBean>()
    /**
     * Read from the "classType" argument, and -1 when the argument is absent. It only chooses the
     * toast for a locked entry: 2, 4 and 5 each have their own message, and any other value shows
     * "请先解锁".
     */
    private var classType: Int = -1
    /**
     * duration, vodPoint, finishTime and endPoint are copied from the tapped child. Courseware
     * screens receive duration minus vodPoint, so 600 and 120 give 480.
     */
    var duration: Int = 0
    var finishTime: Int = -1
    /**
     * Taken from the child's trySee. A value of zero or more lets onChildClick open the entry at
     * once, before lock or order is checked, and it is forwarded as trySeeDuration.
     */
    var endPoint: Int = 0
    /**
     * When true, paid users must open a chapter's children in order; the check is in onChildClick.
     */
    private var isSort = false
    var vodPoint: Int = 0
    var finishState: Boolean = false
    /**
     * Copied from the tapped child. "0" opens items with no face check; any other value sends
     * unfinished items through the login and endPoint tests, which may lead to showFaceView.
     */
    private var checkId: String = ""
    lateinit var testRecodeId: String
    var faceId = ""
    lateinit var title: String
    lateinit var classId: String
    lateinit var url: String
    lateinit var itemId: String
    lateinit var testId: String
    /**
     * setClicked sets this to pdf, ppt, image, video, audio or test. observe forwards it to
     * startVideo, and onActivityResults switches on it to reopen the item after a passed face
     * check.
     */
    lateinit var courseWareType: String

    companion object {
        /**
         * Packs the arguments that processLogic reads back with !!, so creating the fragment any
         * other way makes processLogic throw. id is typed nullable here, but processLogic and
         * refreshCatalog both require it to be non-null.
         */
        fun getInstance(id: String?, classId: String, classType: Int, isSort: Boolean): OnLineClassCataLogFragment {
            val fragment = OnLineClassCataLogFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putString("classId", classId)
            bundle.putInt("classType", classType)
            bundle.putBoolean("isSort", isSort)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Request code for the liveness screen started in showFaceView. onActivityResults handles
         * it separately from code 100.
         */
        const val TEST_FACE_RECODE = 1000
        const val TIME_IDENTIFICATION = 3000
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_online_course_catalog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun processLogic() {
        // These reads use !!, so the fragment must be built through getInstance. With no arguments
        // bundle, this first line throws.
        classType = arguments?.getInt("classType", -1)!!
        bindView.rvCatalog.layoutManager = LinearLayoutManager(activity)
        bindView.rvCatalog.adapter = classCatalogAdapter
        // The adapter reports child clicks only for registered view ids. Without this call, the
        // tv_course and tvChapter toggles in setListener would never fire.
        classCatalogAdapter.addChildClickViewIds(R.id.tv_course, R.id.tvChapter)
        classId = arguments?.getString("classId")!!
        isSort = arguments?.getBoolean("isSort")!!
        // The reply arrives in the onLineClassCatalogueLiveData observer, which fills the adapter.
        viewModel.getClassCatalog(arguments?.getString("id")!!, classId)
        // Copies the host's static payment flag into the adapter here. refreshCatalog copies it
        // again, so a change in payment shows after the next reload.
        classCatalogAdapter.isAddStudy = OnLineClassDetailsActivity.userIsPay
    }

    /**
     * Registers two handlers. The adapter's own childViewClick interface handles entries inside a
     * chapter, and the library's child-click listener handles the header views registered in
     * processLogic.
     */
    override fun setListener() {
        classCatalogAdapter.setChildViewClick(object : OnLineClassCatalogAdapter.childViewClick {
            // position is used as an index into the owning chapter's children list, not into the
            // adapter's top-level data. All fields are copied before any check, so even a tap on a
            // "章节" row overwrites them.
            override fun onChildClick(bean: OnLineCatalogBean.Data.ChildrenBean, id: String, position: Int) {
                duration = bean.duration
                vodPoint = bean.vodPoint
                testRecodeId = bean.recordId
                finishTime = bean.finishTime.toInt()
                title = bean.title
                finishState = bean.isFinishState
                endPoint = bean.trySee.toInt()
                checkId = bean.checkId
                if (bean.type == "章节") return
                // Both branches open any entry whose endPoint is zero or more, and both stop a
                // locked entry with a class-type toast. After that they differ: the paid branch
                // opens unlocked entries, subject to the isSort order check, while the unpaid
                // branch opens nothing further.
                if (!OnLineClassDetailsActivity.userIsPay) {
                    // 判断是否可以试看
                    if (endPoint >= 0) {
                        setClicked(bean)
                    } else {
                        if (bean.isLock) {
                            // For example, classType 4 shows "班级已结课", while the default -1 from a
                            // missing argument falls through to "请先解锁".
                            when (classType) {
                                2 -> {
                                    toast("请先加入学习")
                                }
                                4 -> {
                                    toast("班级已结课")
                                }
                                5 -> {
                                    toast("班级未开课")
                                }
                                else -> {
                                    toast("请先解锁")
                                }
                            }
                            return
                        }
                    }
                } else {
                    // For paid users, a non-negative endPoint opens the entry before lock or order
                    // is checked, so isSort is never consulted for it.
                    if (endPoint >= 0) {
                        setClicked(bean)
                    } else {
                        if (bean.isLock) {
                            when (classType) {
                                2 -> {
                                    toast("请先加入学习")
                                }
                                4 -> {
                                    toast("班级已结课")
                                }
                                5 -> {
                                    toast("班级未开课")
                                }
                                else -> {
                                    toast("请先解锁")
                                }
                            }
                            return
                        }
                        // Sequential unlocking applies only to paid users. The first child always
                        // opens. A later child opens when the entry just before it is finished,
                        // or, where that entry is a chapter row, when the entry two places back
                        // is finished; an unfinished entry before it shows "请先解锁".
                        if (isSort) {
                            // A chapter's first child has nothing before it, so it always opens.
                            if (position != 0) {
                                // first throws if no chapter's children contain the bean, so the
                                // tapped child must belong to a chapter in the adapter's current
                                // data. contains relies on the bean's equality.
                                val chapter = classCatalogAdapter.data.first { it.children?.contains(bean) == true }
                                // For example, position 3 with children[2] a "章节" row opens only
                                // if children[1] is finished. Position 1 with children[0] a "章节"
                                // row opens at once through the position < 2 test.
                                if (chapter.children[position - 1].type == "章节") {
                                    if (position < 2 || chapter.children[position - 2].isFinishState) {
                                        setClicked(bean)
                                    } else {
                                        toast("请先解锁")
                                    }
                                } else if (chapter.children[position - 1].isFinishState) {
                                    setClicked(bean)
                                } else {
                                    toast("请先解锁")
                                }
                            } else {
                                setClicked(bean)
                            }
                        } else {
                            setClicked(bean)
                        }
                    }
                }
            }
        })
        // Handles the two registered header views: tv_course flips the second-level flag and
        // tvChapter flips a chapter's children flag. Here position indexes the adapter's top-level
        // data, and each item is cast to OnLineCatalogBean.Data.
        classCatalogAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.tv_course -> {
                        (classCatalogAdapter.data[position] as OnLineCatalogBean.Data).isShowlevelTwo =
                            !(classCatalogAdapter.data[position] as OnLineCatalogBean.Data).isShowlevelTwo
                    }
                    R.id.tvChapter -> {
                        (classCatalogAdapter.data[position] as OnLineCatalogBean.Data).isShowCheidren =
                            !(classCatalogAdapter.data[position] as OnLineCatalogBean.Data).isShowCheidren
                    }
                }
                // Redraws every row so the flipped flag expands or collapses the nested rows.
                classCatalogAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Routes one child by its type and, for files, by its fileType. Finished items with a non-"0"
     * checkId open directly. Unfinished files open directly only when CacheUtil.isLogin() is false
     * and otherwise go to showFaceView; checkId "0" opens them directly. Video and audio request a
     * playback path instead, and the videoPathLiveData observer hands the reply to the host. Any
     * other type or fileType does nothing beyond finishVideo.
     */
    private fun setClicked(bean: OnLineCatalogBean.Data.ChildrenBean) {
        (activity as OnLineClassDetailsActivity).finishVideo()
        when (bean.type) {
            "文件" -> {
                // When the host's isSureSwitch is false, no file of any kind opens, although
                // finishVideo has already run.
                if (!(activity as OnLineClassDetailsActivity).isSureSwitch) {
                    return
                }
                when (bean.fileType) {
                    "PDF" -> {
                        // PDF
                        courseWareType = "pdf"
                        // url and courseWareType are stored because onActivityResults rebuilds the
                        // PDF from them after a face check, when this bean is no longer at hand.
                        url = bean.url
                        if (checkId != "0") {
                            // A finished PDF opens with plain startActivity and without duration
                            // or trySeeDuration, so closing it does not reload the catalogue.
                            if (bean.isFinishState) {
                                val intent = Intent(activity, CourseWareWebActivity::class.java)
                                intent.putExtra("title", title)
                                intent.putExtra("recordId", testRecodeId)
                                intent.putExtra("finishState", finishState)
                                // The local asset page receives the document link as the query
                                // after "?".
                                intent.putExtra(
                                    "url",
                                    "file:///android_asset/pdf.html?" + bean.url
                                )
                                activity?.startActivity(intent)
                            } else {
                                // 判断登录状态
                                if (!CacheUtil.isLogin()) {
                                    val intent = Intent(activity, CourseWareWebActivity::class.java)
                                    intent.putExtra("title", title)
                                    intent.putExtra("recordId", testRecodeId)
                                    // Passes the remaining amount: duration 600 with vodPoint 120
                                    // gives 480.
                                    intent.putExtra("duration", duration - vodPoint)
                                    intent.putExtra("finishTime", finishTime)
                                    intent.putExtra("finishState", finishState)
                                    intent.putExtra("trySeeDuration", endPoint)
                                    intent.putExtra("url", "file:///android_asset/pdf.html?$url")
                                    intent.putExtra("buttonVisibility", "1")
                                    // Every courseware and exercise screen uses request code 100,
                                    // whose result reloads the catalogue in onActivityResults.
                                    activity?.startActivityForResult(intent, 100)
                                } else {
                                    // An unfinished PDF for a logged-in user needs a face check
                                    // first. onActivityResults reopens it with the same extras
                                    // once the match passes.
                                    showFaceView()
                                }
                            }
                        } else {
                            // 无人脸检测
                            val intent = Intent(activity, CourseWareWebActivity::class.java)
                            intent.putExtra("title", title)
                            intent.putExtra("recordId", testRecodeId)
                            intent.putExtra("duration", duration - vodPoint)
                            intent.putExtra("finishTime", finishTime)
                            intent.putExtra("finishState", finishState)
                            intent.putExtra("trySeeDuration", endPoint)
                            intent.putExtra("url", "file:///android_asset/pdf.html?$url")
                            intent.putExtra("buttonVisibility", "1")
                            activity?.startActivityForResult(intent, 100)
                        }
                    }
                    "PPT" -> {
                        // PPT
                        courseWareType = "ppt"
                        url = bean.url
                        // Follows the same paths as PDF, but the link is appended to an online
                        // office viewer address and no trySeeDuration is sent.
                        if (checkId != "0") {
                            if (bean.isFinishState) {
                                val intent = Intent(activity, CourseWareWebActivity::class.java)
                                intent.putExtra("title", title)
                                intent.putExtra("recordId", testRecodeId)
                                intent.putExtra("finishState", finishState)
                                intent.putExtra(
                                    "url",
                                    "http://view.officeapps.live.com/op/view.aspx?src=" + bean.url
                                )
                                activity?.startActivity(intent)
                            } else {
                                // 判断登录状态
                                if (!CacheUtil.isLogin()) {
                                    val intent = Intent(activity, CourseWareWebActivity::class.java)
                                    intent.putExtra("title", title)
                                    intent.putExtra("recordId", testRecodeId)
                                    intent.putExtra("duration", duration - vodPoint)
                                    intent.putExtra("finishTime", finishTime)
                                    intent.putExtra("finishState", finishState)
                                    intent.putExtra("url", "http://view.officeapps.live.com/op/view.aspx?src=$url")
                                    intent.putExtra("buttonVisibility", "1")
                                    activity?.startActivityForResult(intent, 100)
                                } else {
                                    showFaceView()
                                }
                            }
                        } else {
                            // 无人脸检测
                            val intent = Intent(activity, CourseWareWebActivity::class.java)
                            intent.putExtra("title", title)
                            intent.putExtra("recordId", testRecodeId)
                            intent.putExtra("duration", duration - vodPoint)
                            intent.putExtra("finishTime", finishTime)
                            intent.putExtra("finishState", finishState)
                            intent.putExtra("url", "http://view.officeapps.live.com/op/view.aspx?src=$url")
                            intent.putExtra("buttonVisibility", "1")
                            activity?.startActivityForResult(intent, 100)
                        }
                    }
                    "图片" -> {
                        courseWareType = "image"
                        url = bean.url
                        if (checkId != "0") {
                            // Unlike PDF and PPT, a finished image still opens for a result with
                            // buttonVisibility, so closing it reloads the catalogue.
                            if (bean.isFinishState) {
                                val intent = Intent(activity, CourseWareWebActivity::class.java)
                                intent.putExtra("title", title)
                                intent.putExtra("recordId", testRecodeId)
                                // The url extra is whatever HtmlUtil.setPhotoHtml builds from the
                                // image link, whereas PDF and PPT send a prefixed link.
                                intent.putExtra("url", HtmlUtil.setPhotoHtml(bean.url))
                                intent.putExtra("finishState", finishState)
                                intent.putExtra("buttonVisibility", "1")
                                activity?.startActivityForResult(intent, 100)
                            } else {
                                if (!CacheUtil.isLogin()) {
                                    val intent = Intent(activity, CourseWareWebActivity::class.java)
                                    intent.putExtra("title", title)
                                    intent.putExtra("recordId", testRecodeId)
                                    intent.putExtra("duration", duration - vodPoint)
                                    intent.putExtra("finishTime", finishTime)
                                    intent.putExtra("finishState", finishState)
                                    // isData true is sent only for images, in all three image
                                    // paths.
                                    intent.putExtra("isData", true)
                                    intent.putExtra("trySeeDuration", endPoint)
                                    intent.putExtra("url", HtmlUtil.setPhotoHtml(bean.url))
                                    intent.putExtra("buttonVisibility", "1")
                                    activity?.startActivityForResult(intent, 100)
                                } else {
                                    showFaceView()
                                }
                            }
                        } else {
                            val intent = Intent(activity, CourseWareWebActivity::class.java)
                            intent.putExtra("title", title)
                            intent.putExtra("recordId", testRecodeId)
                            intent.putExtra("duration", duration - vodPoint)
                            intent.putExtra("finishTime", finishTime)
                            intent.putExtra("isData", true)
                            intent.putExtra("finishState", finishState)
                            intent.putExtra("trySeeDuration", endPoint)
                            intent.putExtra("url", HtmlUtil.setPhotoHtml(bean.url))
                            intent.putExtra("buttonVisibility", "1")
                            activity?.startActivityForResult(intent, 100)
                        }
                    }
                    "视频" -> {
                        courseWareType = "video"
                        // Without an id no path can be requested, so the toast ends the tap before
                        // loading starts.
                        if (bean.id.isNullOrEmpty()) {
                            ToastUtils.showShort("无效播放地址")
                            return
                        }
                        // Loading stays visible until the videoPathLiveData or errorLiveData
                        // observer hides it.
                        showLoading()
                        SPUtils.getInstance().put("video_state", "0")
                        viewModel.getVideoPath(bean.id, classId, "class")
                    }
                    "音频" -> {
                        // Audio differs from video only in courseWareType, which observe forwards
                        // to startVideo so the host can tell the two apart.
                        courseWareType = "audio"
                        if (bean.id.isNullOrEmpty()) {
                            ToastUtils.showShort("无效播放地址")
                            return
                        }
                        showLoading()
                        SPUtils.getInstance().put("video_state", "0")
                        viewModel.getVideoPath(bean.id, classId, "class")
                    }
                }
            }
            "练习" -> {
                // For exercises, bean.url holds the item id and bean.id the exam id. Both stay in
                // fields so onActivityResults can relaunch the exercise.
                courseWareType = "test"
                itemId = bean.url
                testId = bean.id
                if (checkId != "0") {
                    // A finished exercise opens its result screen instead of new questions.
                    if (bean.isFinishState) {
                        val intent = Intent(activity, SeeExamResultActivity::class.java)
                        intent.putExtra("id", testId)
                        intent.putExtra("type", "test")
                        intent.putExtra("classId", classId)
                        activity?.startActivityForResult(intent, 100)
                    } else {
                        // 判断登录状态
                        if (!CacheUtil.isLogin() && endPoint >= 0) {
                            val intent = Intent(activity, TestTopicActivity::class.java)
                            intent.putExtra("id", itemId)
                            intent.putExtra("examId", testId)
                            intent.putExtra("classId", classId)
                            intent.putExtra("recode", testRecodeId)
                            intent.putExtra("testName", title)
                            activity?.startActivityForResult(intent, 100)
                        } else {
                            showFaceView()
                        }
                    }
                } else {
                    // 无人脸检测
                    val intent = Intent(activity, TestTopicActivity::class.java)
                    intent.putExtra("id", itemId)
                    intent.putExtra("examId", testId)
                    intent.putExtra("classId", classId)
                    intent.putExtra("recode", testRecodeId)
                    intent.putExtra("testName", title)
                    activity?.startActivityForResult(intent, 100)
                }
            }
        }
    }

    /**
     * Depends on the flag MainActivity sets when face initialisation succeeds. When set, it
     * records the start of a check, passing an empty first argument because no faceId exists yet,
     * and launches the liveness screen. When not set, it asks MainActivity to initialise and shows
     * a wait toast, so the user must tap again.
     */
    private fun showFaceView() {
        if (MainActivity.mIsInitSuccess) {
            //人脸初始化成功
            viewModel?.run {
                startFaceCheck(
                    "",
                    "2",
                    testRecodeId,
                    "",
                    "开始检测",
                    "-1",
                    "",
                    "0",
                    LocationService.getAddress(),
                    LocationService.getLatitude(),
                    LocationService.getLongitude()
                )
            }
            // The liveness screen is started on the activity, so its result is delivered to the
            // activity rather than to this fragment's onActivityResult; onActivityResults handles
            // TEST_FACE_RECODE.
            val intent = Intent(activity, FaceLivenessExpActivity::class.java)
            intent.putExtra("type", 1)
            intent.putExtra("recordId", testRecodeId)
            activity?.startActivityForResult(intent, TEST_FACE_RECODE)
        } else {
            MainActivity.initLicense()
            toast("初始化中，请稍后")
        }
    }

    override fun observe() {
        // Each successful catalogue reply replaces the whole list. A non-zero code keeps the old
        // list and shows the server message.
        viewModel.onLineClassCatalogueLiveData.observe(this, Observer {
            if (it != null) {
                hideLoading()
                if (it.code == 0) {
                    classCatalogAdapter.setNewData(it.data)
                } else {
                    toast(it.msg)
                }
            }
        })

        viewModel.videoPathLiveData.observe(this, Observer {
            if (it != null) {
                hideLoading()
                videoUrl.clear()
                // With no data, videoUrl stays cleared and nothing plays.
                if (it.data == null) {
                    toast("视频数据异常")
                    return@Observer
                }
                val mPoints = it.data.points
                // Missing or empty events show "未找到课件". If every event is filtered out, startVideo
                // still receives an empty list.
                if (it.data.vodDetail != null && !it.data.vodDetail.events.isNullOrEmpty()) {
                    it.data.vodDetail.events.forEach {
                        // For example, of events A (StreamTranscodeComplete, mp4), B
                        // (StreamTranscodeComplete, flv) and C (another eventType, mp3), only A is
                        // kept.
                        if (it.eventType == "StreamTranscodeComplete" && ("mp4" == it.format || "mp3" == it.format)) {
                            videoUrl.add(it)
                        }
                    }
                    // A null or empty recordId is sent to the host as "-1".
                    val recordId = if (it.data.recordId.isNullOrEmpty()) {
                        "-1"
                    } else {
                        it.data.recordId
                    }
                    // 返回vodPoint:播放点
                    if (it.data.vodPoint != 0 && !it.data.isFinishState) {
                        // 从上次播放点继续播放
                        (activity as OnLineClassDetailsActivity).startVideo(
                            videoUrl,
                            mPoints,
                            recordId,
                            it.data.vodPoint,
                            it.data.checkType,
                            it.data.isFinishState,
                            endPoint,
                            checkId,
                            finishTime,
                            courseWareType
                        )
                    } else {
                        // 从头播放
                        (activity as OnLineClassDetailsActivity).startVideo(
                            videoUrl,
                            mPoints,
                            recordId,
                            0,
                            it.data.checkType,
                            it.data.isFinishState,
                            endPoint,
                            checkId,
                            finishTime,
                            courseWareType
                        )
                    }

                } else {
                    toast("未找到课件")
                }
            }
        })

        viewModel.startFaceLiveData.observe(this, Observer {
            if (it.code == 0) {
                // faceId takes the start record id when it returns code 0, and is empty
                // otherwise or until this response arrives. Every later startFaceCheck call in
                // onActivityResults reads it.
                faceId = it.data.id
            } else {
                faceId = ""
            }
        })

        // Any error from a view model request hides the loading indicator started for that
        // request.
        viewModel.errorLiveData.observe(this, androidx.lifecycle.Observer {
            if (it != null) {
                hideLoading()
            }
        })
    }

    /**
     * This is not an override. For TEST_FACE_RECODE, resultCode 1 means the liveness screen
     * returned a photo path; request 100 reloads the catalogue.
     */
    fun onActivityResults(requestCode: Int, resultCode: Int, data: Intent?) {
        // For TEST_FACE_RECODE, two uploads run in a chain. The photo first goes to the course
        // detection path, which yields fileUrl, and then uploadFileByFace sends the same file for
        // matching. Only a match reply with code 0 reports "检测结束" with status "0" and reopens the
        // stored item by courseWareType. Network failures and failed matches report status "1",
        // while a non-zero code from the first upload only shows its message.
        when (requestCode) {
            TEST_FACE_RECODE -> {
                // Any resultCode other than 1 leaves the item closed and reports nothing.
                if (resultCode == 1) {
                    // The liveness screen returns the image path under "filePath". That same local
                    // path is uploaded twice below.
                    val filePath = data?.getStringExtra("filePath")
                    showLoading()
                    filePath?.let {
                        uploadFile(path = "ets/detection/student/course", filePath = it)
                            .enqueue(object : retrofit2.Callback<FileBean> {
                                override fun onFailure(call: retrofit2.Call<FileBean>, t: Throwable) {
                                    hideLoading()
                                    viewModel?.run {
                                        // faceId here is the id saved from the earlier start
                                        // record, or empty if that reply had not arrived or did
                                        // not return code 0.
                                        startFaceCheck(
                                            faceId,
                                            "2",
                                            testRecodeId,
                                            "",
                                            "附件上传失败",
                                            "1",
                                            "",
                                            "0",
                                            LocationService.getAddress(),
                                            LocationService.getLatitude(),
                                            LocationService.getLongitude()
                                        )
                                    }
                                }

                                override fun onResponse(
                                    call: retrofit2.Call<FileBean>,
                                    response: retrofit2.Response<FileBean>
                                ) {
                                    val fileBean = response.body()
                                    if (fileBean != null) {
                                        if (fileBean.code == 0) {
                                            // fileUrl is kept so it can be included in the reports
                                            // sent after the match.
                                            val fileUrl = fileBean.data.url
                                            // The match uploads the same local file again, not
                                            // fileUrl.
                                            uploadFileByFace(it).enqueue(object : retrofit2.Callback<FecaBean> {
                                                override fun onResponse(
                                                    call: retrofit2.Call<FecaBean>,
                                                    response: retrofit2.Response<FecaBean>
                                                ) {
                                                    hideLoading()
                                                    val body = response.body()
                                                    // Code 0 counts as a passed check, and the reply's
                                                    // data is forwarded as the eighth startFaceCheck
                                                    // argument.
                                                    if (body != null && body.code == 0) {
                                                        viewModel?.run {
                                                            this.startFaceCheck(
                                                                faceId,
                                                                "2",
                                                                testRecodeId,
                                                                "",
                                                                "检测结束", "0", fileUrl,
                                                                response.body()?.data!!
                                                                , LocationService.getAddress(),
                                                                LocationService.getLatitude(),
                                                                LocationService.getLongitude()
                                                            )
                                                        }
                                                        // Reopens the item chosen in setClicked from the
                                                        // stored fields, because the tapped bean is gone.
                                                        // PDF, PPT and image are rebuilt like their
                                                        // unfinished paths in setClicked, and test matches
                                                        // the exercise launch. A courseWareType with no
                                                        // branch opens nothing.
                                                        when (courseWareType) {
                                                            "pdf" -> {
                                                                val intent =
                                                                    Intent(activity, CourseWareWebActivity::class.java)
                                                                intent.putExtra("title", title)
                                                                intent.putExtra("recordId", testRecodeId)
                                                                intent.putExtra("duration", duration - vodPoint)
                                                                intent.putExtra("trySeeDuration", endPoint)
                                                                intent.putExtra("finishState", finishState)
                                                                intent.putExtra(
                                                                    "url",
                                                                    "file:///android_asset/pdf.html?$url"
                                                                )
                                                                intent.putExtra("buttonVisibility", "1")
                                                                activity?.startActivityForResult(intent, 100)
                                                            }
                                                            "ppt" -> {
                                                                val intent =
                                                                    Intent(activity, CourseWareWebActivity::class.java)
                                                                intent.putExtra("title", title)
                                                                intent.putExtra("recordId", testRecodeId)
                                                                intent.putExtra("duration", duration - vodPoint)
                                                                intent.putExtra("trySeeDuration", endPoint)
                                                                intent.putExtra("finishState", finishState)
                                                                intent.putExtra(
                                                                    "url",
                                                                    "http://view.officeapps.live.com/op/view.aspx?src=$url"
                                                                )
                                                                intent.putExtra("buttonVisibility", "1")
                                                                activity?.startActivityForResult(intent, 100)
                                                            }
                                                            "test" -> {
                                                                val intent = Intent(activity, TestTopicActivity::class.java)
                                                                intent.putExtra("id", itemId)
                                                                intent.putExtra("examId", testId)
                                                                intent.putExtra("classId", classId)
                                                                intent.putExtra("recode", testRecodeId)
                                                                intent.putExtra("testName", title)
                                                                activity?.startActivityForResult(intent, 100)
                                                            }
                                                            "audio" -> {
                                                                val intent = Intent(activity, TestTopicActivity::class.java)
                                                                intent.putExtra("id", itemId)
                                                                intent.putExtra("examId", testId)
                                                                intent.putExtra("classId", classId)
                                                                intent.putExtra("recode", testRecodeId)
                                                                intent.putExtra("testName", title)
                                                                // isAdded false means the fragment is no longer
                                                                // attached. In that case no screen starts; the toast
                                                                // shows and the details activity is closed through
                                                                // ActivityUtils.
                                                                if (isAdded) {
                                                                    activity?.startActivityForResult(intent, 100)
                                                                } else {
                                                                    toast("页面数据异常")
                                                                    ActivityUtils.finishActivity(OnLineClassDetailsActivity::class.java)
                                                                }
                                                            }
                                                            "image" -> {
                                                                val intent =
                                                                    Intent(activity, CourseWareWebActivity::class.java)
                                                                intent.putExtra("title", title)
                                                                intent.putExtra("recordId", testRecodeId)
                                                                intent.putExtra("duration", duration - vodPoint)
                                                                intent.putExtra("finishTime", finishTime)
                                                                intent.putExtra("isData", true)
                                                                intent.putExtra("finishState", finishState)
                                                                intent.putExtra("trySeeDuration", endPoint)
                                                                // Uses the stored url, since only the fields survive
                                                                // from setClicked.
                                                                intent.putExtra("url", HtmlUtil.setPhotoHtml(url))
                                                                intent.putExtra("buttonVisibility", "1")
                                                                activity?.startActivityForResult(intent, 100)

                                                            }
                                                            "video" -> {
                                                                val intent = Intent(activity, TestTopicActivity::class.java)
                                                                intent.putExtra("id", itemId)
                                                                intent.putExtra("examId", testId)
                                                                intent.putExtra("classId", classId)
                                                                intent.putExtra("recode", testRecodeId)
                                                                intent.putExtra("testName", title)
                                                                if (isAdded) {
                                                                    activity?.startActivityForResult(intent, 100)
                                                                } else {
                                                                    toast("页面数据异常")
                                                                    ActivityUtils.finishActivity(OnLineClassDetailsActivity::class.java)
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // After a non-zero or empty match reply, the user
                                                        // can retry from the catalogue. The failure is
                                                        // reported only when the first upload returned a
                                                        // url, together with the reply's data or "0".
                                                        toast("人脸检测失败,请重新认证")
                                                        if (fileUrl != null) {
                                                            viewModel?.run {
                                                                startFaceCheck(
                                                                    faceId,
                                                                    "2",
                                                                    testRecodeId,
                                                                    "",
                                                                    "检测结束",
                                                                    "1", fileUrl, body?.data ?: "0"
                                                                    , LocationService.getAddress(),
                                                                    LocationService.getLatitude(),
                                                                    LocationService.getLongitude()
                                                                )
                                                            }
                                                        }

                                                    }
                                                }

                                                override fun onFailure(call: Call<FecaBean>, t: Throwable) {
                                                    // A network failure during the match reports status
                                                    // "1" with an empty url and "0".
                                                    logE(t.message)
                                                    hideLoading()
                                                    viewModel?.run {
                                                        startFaceCheck(
                                                            faceId,
                                                            "2",
                                                            testRecodeId,
                                                            "",
                                                            "检测结束",
                                                            "1", "", "0"
                                                            , LocationService.getAddress(),
                                                            LocationService.getLatitude(),
                                                            LocationService.getLongitude()
                                                        )
                                                    }
                                                    toast("人脸检测失败,请重新认证")
                                                }
                                            })
                                        } else {
                                            // A non-zero code from the first upload hides loading
                                            // and shows its message without reporting the check.
                                            hideLoading()
                                            toast(fileBean.msg)
                                        }
                                    } else {
                                        // Retrofit gives a null body for non-success replies. This
                                        // branch reuses the callback's own onFailure, which hides
                                        // loading and reports the upload failure, and then
                                        // "附件上传失败" shows.
                                        onFailure(call, java.io.IOException(response.message()))
                                        toast("附件上传失败")
                                    }
                                }
                            })
                    }

                }
            }
            // a courseware or exercise screen has ended: its finish shows and the next item unlocks
            100 -> refreshCatalog()
        }
    }


    /**
     * Can be called from outside and is also the handler for request code 100. It rereads
     * userIsPay into the adapter, then asks for the catalogue with the same id and classId as
     * processLogic; the reply again lands in the onLineClassCatalogueLiveData observer.
     */
    fun refreshCatalog() {
        classCatalogAdapter.isAddStudy = OnLineClassDetailsActivity.userIsPay
        viewModel.getClassCatalog(arguments?.getString("id")!!, classId)
    }
}
