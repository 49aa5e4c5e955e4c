/*
 * Shows a course's catalogue of chapters and items, and opens the item a learner taps as video,
 * audio, slides, PDF, image or exercise. processLogic reads the arguments from getInstance and
 * requests the catalogue, and observe fills the adapter. The tap handlers in setListener check
 * each item for payment, trial and order, and the fields of the tapped item are copied into this
 * fragment before setClicked opens it. Items that need a face check go through showFaceView; the
 * host activity must forward results to onActivityResults, which uploads the photo, compares the
 * face, reports the outcome and opens the stored item. Request 100 results and the
 * "refreshCatalog" event both reload the catalogue.
 */
package com.jalvozo.smarttalent.ui.online.course

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.activity.CourseWareWebActivity
import com.jalvozo.smarttalent.adapter.OnLineCourseCatalogAdapter
import com.jalvozo.smarttalent.baiduface.FaceLivenessExpActivity
import com.jalvozo.smarttalent.base.BaseFragment
import com.jalvozo.smarttalent.bean.FecaBean
import com.jalvozo.smarttalent.bean.FileBean
import com.jalvozo.smarttalent.bean.OnLineCatalogBean
import com.jalvozo.smarttalent.bean.OnLineVideoPathBean
import com.jalvozo.smarttalent.bean.StartCheckFaceBean
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.uploadFile
import com.jalvozo.smarttalent.common.uploadFileByFace
import com.jalvozo.smarttalent.common.visible
import com.jalvozo.smarttalent.databinding.FragmentOnlineCourseCatalogBinding
import com.jalvozo.smarttalent.http.ApiException
import com.jalvozo.smarttalent.service.LocationService
import com.jalvozo.smarttalent.ui.examination.SeeExamResultActivity
import com.jalvozo.smarttalent.ui.main.MainActivity
import com.jalvozo.smarttalent.ui.online.OnLineCourseVM
import com.jalvozo.smarttalent.ui.online.TestTopicActivity
import com.jalvozo.smarttalent.util.CacheUtil
import com.jalvozo.smarttalent.util.CheckPermission
import com.jalvozo.smarttalent.util.HtmlUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.logE

/**
 * The host activity is cast to OnLineCourseDetailsActivity in setClicked and in the video
 * observer, so this fragment works only inside that activity.
 */
class OnLineCourseCataLogFragment : BaseFragment<OnLineCourseVM, FragmentOnlineCourseCatalogBinding>() {

    /**
     * Read from the arguments in processLogic. When true, an item in a paid course opens only in
     * order, as onChildClick checks.
     */
    private var isSort = false
    var vodPoint = 0//上次播放的时间
    var duration = 0 //外链时长
    private var finishTime = 0 //当前课件的总时长
    var endPoint = 0 //试看时长
    /**
     * Set in setClicked for PPT, PDF and image items and read again in onActivityResults to reopen
     * the item after a face check. It holds the address of the last such item.
     */
    lateinit var url: String
    /**
     * Stays "0" until processLogic reads the argument. It is sent with every catalogue request,
     * video-path request and exercise screen.
     */
    var classId = "0"
    /**
     * Playable transcode events from the last video-path response. The list is cleared and
     * refilled on each response before startVideo receives it.
     */
    private var videoUrl = mutableListOf<OnLineVideoPathBean.DataBean.VodDetailBean.EventsBean>()
    private var courseCatalogAdapter = OnLineCourseCatalogAdapter()
    lateinit var title: String
    /**
     * testId and itemId come from the exercise item's id and url in setClicked. They go to
     * TestTopicActivity as examId and id.
     */
    lateinit var testId: String
    lateinit var itemId: String
    /**
     * Lower-case kind of the opened item: "video", "audio", "ppt", "pdf", "image" or "test".
     * onActivityResults switches on it, and only the last four have a branch there.
     */
    lateinit var courseWareType: String
    /**
     * Copied from the tapped item. "0" means the item opens without a face check in the PDF, image
     * and exercise branches of setClicked.
     */
    private var checkId = ""
    /**
     * The tapped item's record id. It is sent as recordId or recode to the opened screens and with
     * every face-check report.
     */
    lateinit var testRecodeId: String
    /**
     * The start-check record id, from a response with code 0; empty otherwise or until it
     * arrives. onActivityResults sends it with each report.
     */
    var faceId = ""
    var finishState = false //当前课件是否已完成

    companion object {
        /**
         * Request code for the liveness screen that showFaceView starts. onActivityResults acts on
         * it only together with resultCode FACE_RESULT.
         */
        const val TEST_FACE_RECODE = 1000

        /**
         * processLogic reads all three arguments with !!, so id must not be null here even though
         * the parameter allows it.
         */
        fun getInstance(id: String?, classId: String, isSort: Boolean): OnLineCourseCataLogFragment {
            val fragment = OnLineCourseCataLogFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putString("classId", classId)
            bundle.putBoolean("isSort", isSort)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_online_course_catalog

    /**
     * The adapter is attached before the catalogue request, so the cataLogLiveData observer has a
     * list to fill. isAddStudy takes the host's static userIsPay value at this moment.
     */
    override fun processLogic() {
        bindView.rvCatalog.visible()
        bindView.rvCatalog.layoutManager = LinearLayoutManager(getActivity())
        courseCatalogAdapter.isAddStudy = OnLineCourseDetailsActivity.userIsPay
        bindView.rvCatalog.adapter = courseCatalogAdapter
        classId = arguments?.getString("classId")!!
        isSort = arguments?.getBoolean("isSort")!!
        // The response arrives in cataLogLiveData. refreshCatalog repeats this same call.
        viewModel.getCatalog(arguments?.getString("id")!!, classId)
    }


    override fun setListener() {
        courseCatalogAdapter.setChildViewClick(object : OnLineCourseCatalogAdapter.childViewClick {
            // The tapped item's fields are copied into the fragment first, because setClicked and
            // onActivityResults read them from these fields rather than from the bean.
            override fun onChildClick(bean: OnLineCatalogBean.Data.ChildrenBean, id: String, position: Int) {

                duration = bean.duration
                vodPoint = bean.vodPoint
                title = bean.title
                finishTime = bean.finishTime.toInt()
                testRecodeId = bean.recordId
                endPoint = bean.trySee.toInt()
                checkId = bean.checkId

                finishState = bean.isFinishState

                // Non-paying users may open only items whose trial value is zero or more. For
                // example, trySee 0 opens the item, while trySee -1 shows the toast.
                if (!OnLineCourseDetailsActivity.userIsPay) {
                    if (endPoint >= 0) {
                        setClicked(bean)
                    } else {
                        toast("当前课件不允许试看")
                    }
                } else {
                    // In sequential mode, position 0 always opens. Any other position opens only
                    // when the child just before it in the same chapter is finished.
                    if (isSort) {
                        if (position != 0) {
                            // Finds the chapter whose children include the tapped bean. position
                            // is used as an index into that chapter's children, so position 3
                            // checks children[2].
                            val data = courseCatalogAdapter.data.first { it.children?.contains(bean) == true }
                            if (data.children[position - 1].isFinishState) {
                                setClicked(bean)
                            } else {
                                toast("请先解锁")
                            }
                        } else {
                            setClicked(bean)
                        }
                    } else {
                        // Outside sequential mode, the item's own isLock flag decides.
                        if (bean.isLock) {
                            toast("请先解锁")
                        } else {

                            setClicked(bean)
                        }
                    }
                }
            }
        })

        // Tapping a chapter row (type "章节") flips its isShowCheidren flag and redraws the whole
        // list. Other row types do nothing here.
        courseCatalogAdapter.setOnItemClickListener { _, _, i ->
            val data = courseCatalogAdapter.data[i] as OnLineCatalogBean.Data
            when (data.type) {
                "章节" -> {
                    (courseCatalogAdapter.data[i] as OnLineCatalogBean.Data).isShowCheidren =
                        !(courseCatalogAdapter.data[i] as OnLineCatalogBean.Data).isShowCheidren
                    courseCatalogAdapter.notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * Opens the item by type and fileType after closing any video playing in the host. A file or
     * exercise item whose checkId is not "0" opens directly once finished, opens without a check
     * when the user is not logged in and the trial value is zero or more, and otherwise goes
     * through showFaceView. With checkId "0" it opens directly. Screens started with request 100
     * reload the catalogue when they return.
     */
    private fun setClicked(bean: OnLineCatalogBean.Data.ChildrenBean) {
        (activity as OnLineCourseDetailsActivity).finishVideo()

        when (bean.type) {
            "文件" -> {
                when (bean.fileType) {
                    "视频" -> {
                        courseWareType = "video"
                        // A null or empty id shows a toast and requests nothing. Otherwise the
                        // loading view stays up until the videoPathLiveData or errorLiveData
                        // observer hides it.
                        if (bean.id.isNullOrEmpty()) {
                            ToastUtils.showShort("无效播放地址")
                        } else {
                            showLoading()
                            // Resets the stored "video_state" value to "0" before each new path
                            // request.
                            SPUtils.getInstance().put("video_state", "0")
                            // Video and audio items of a course pass "course" as the third argument.
                            viewModel.getVideoPath(bean.id, classId, "course") //获取播放地址
                        }

                    }
                    "音频" -> {
                        courseWareType = "audio"
                        if (bean.id.isNullOrEmpty()) {
                            ToastUtils.showShort("无效播放地址")
                        } else {
                            showLoading()
                            SPUtils.getInstance().put("video_state", "0")
                            viewModel.getVideoPath(bean.id, classId, "course") //获取播放地址
                        }
                    }
                    "PPT" -> {
                        courseWareType = "ppt"
                        url = bean.url

                        // This branch tests bean.checkId, while the others test the checkId field.
                        // Both hold the same value, copied in onChildClick just before.
                        if (bean.checkId != "0") {
                            if (bean.isFinishState) {
                                // A finished item opens with startActivity, without duration or
                                // the button flag, so no request 100 result comes back from it.
                                val intent = Intent(activity, CourseWareWebActivity::class.java)
                                intent.putExtra("title", title)
                                intent.putExtra("recordId", testRecodeId)
                                intent.putExtra("trySeeDuration", endPoint)
                                intent.putExtra("finishState", finishState)
                                // The slide file's address is appended to a web viewer address.
                                intent.putExtra("url", "http://view.officeapps.live.com/op/view.aspx?src=" + bean.url)
                                activity!!.startActivity(intent)
                            } else {
                                if (!CacheUtil.isLogin() && endPoint >= 0) {
                                    val intent = Intent(activity, CourseWareWebActivity::class.java)
                                    intent.putExtra("title", title)
                                    intent.putExtra("recordId", testRecodeId)
                                    // Remaining time is duration minus the last position; for
                                    // example, 600 and 150 give 450.
                                    intent.putExtra("duration", duration - vodPoint)
                                    intent.putExtra("trySeeDuration", endPoint)
                                    intent.putExtra("finishState", finishState)
                                    intent.putExtra("url", "http://view.officeapps.live.com/op/view.aspx?src=$url")
                                    intent.putExtra("buttonVisibility", "1")
                                    activity!!.startActivityForResult(intent, 100)
                                } else {
                                    //人脸检测
                                    showFaceView()
                                }
                            }
                        } else {
                            val intent = Intent(activity, CourseWareWebActivity::class.java)
                            intent.putExtra("title", title)
                            intent.putExtra("recordId", testRecodeId)
                            intent.putExtra("duration", duration - vodPoint)
                            intent.putExtra("trySeeDuration", endPoint)
                            intent.putExtra("finishState", finishState)
                            intent.putExtra("url", "http://view.officeapps.live.com/op/view.aspx?src=$url")
                            intent.putExtra("buttonVisibility", "1")
                            activity!!.startActivityForResult(intent, 100)
                        }
                    }
                    "PDF" -> {
                        courseWareType = "pdf"
                        url = bean.url
                        if (checkId != "0") {
                            if (bean.isFinishState) {
                                val intent = Intent(activity, CourseWareWebActivity::class.java)
                                intent.putExtra("title", title)
                                intent.putExtra("recordId", testRecodeId)
                                intent.putExtra("trySeeDuration", endPoint)
                                intent.putExtra("finishState", finishState)
                                // The PDF address is appended as the query string of a local asset
                                // page.
                                intent.putExtra("url", "file:///android_asset/pdf.html?" + bean.url)
                                activity!!.startActivity(intent)
                            } else {
                                if (!CacheUtil.isLogin() && endPoint >= 0) {
                                    val intent = Intent(activity, CourseWareWebActivity::class.java)
                                    intent.putExtra("title", title)
                                    intent.putExtra("recordId", testRecodeId)
                                    intent.putExtra("duration", duration - vodPoint)
                                    intent.putExtra("trySeeDuration", 0)
                                    intent.putExtra("finishState", finishState)
                                    intent.putExtra("url", "file:///android_asset/pdf.html?$url")
                                    intent.putExtra("buttonVisibility", "1")
                                    activity!!.startActivityForResult(intent, 100)

                                } else {
                                    //人脸检测
                                    showFaceView()
                                }
                            }

                        } else {
                            val intent = Intent(activity, CourseWareWebActivity::class.java)
                            intent.putExtra("title", title)
                            intent.putExtra("recordId", testRecodeId)
                            intent.putExtra("duration", duration - vodPoint)
                            intent.putExtra("trySeeDuration", 0)
                            intent.putExtra("finishState", finishState)
                            intent.putExtra("url", "file:///android_asset/pdf.html?$url")
                            intent.putExtra("buttonVisibility", "1")
                            activity!!.startActivityForResult(intent, 100)
                        }
                    }
                    "图片" -> {
                        courseWareType = "image"
                        // A null url leaves the previous url field in place. The intents below
                        // build their page from bean.url directly.
                        bean.url?.let { url = it }
                        if (checkId != "0") {
                            if (bean.isFinishState) {
                                val intent = Intent(activity, CourseWareWebActivity::class.java)
                                intent.putExtra("title", title)
                                intent.putExtra("recordId", testRecodeId)
                                intent.putExtra("duration", duration - vodPoint)
                                intent.putExtra("isData", true)
                                intent.putExtra("finishState", finishState)
                                intent.putExtra("trySeeDuration", endPoint)
                                // Unlike PPT and PDF, a finished image still opens for result 100
                                // and sends the remaining duration.
                                intent.putExtra("url", HtmlUtil.setPhotoHtml(bean.url))
                                activity!!.startActivityForResult(intent, 100)

                            } else {
                                if (!CacheUtil.isLogin() && endPoint >= 0) {
                                    val intent = Intent(activity, CourseWareWebActivity::class.java)
                                    intent.putExtra("title", title)
                                    intent.putExtra("recordId", testRecodeId)
                                    intent.putExtra("duration", duration - vodPoint)
                                    intent.putExtra("isData", true)
                                    intent.putExtra("finishState", finishState)
                                    intent.putExtra("trySeeDuration", endPoint)
                                    intent.putExtra("url", HtmlUtil.setPhotoHtml(bean.url))
                                    intent.putExtra("buttonVisibility", "1")
                                    activity!!.startActivityForResult(intent, 100)

                                } else {
                                    //人脸检测
                                    showFaceView()
                                }
                            }
                        } else {
                            val intent = Intent(activity, CourseWareWebActivity::class.java)
                            intent.putExtra("title", title)
                            intent.putExtra("recordId", testRecodeId)
                            intent.putExtra("duration", duration - vodPoint)
                            intent.putExtra("isData", true)
                            intent.putExtra("finishState", finishState)
                            intent.putExtra("trySeeDuration", endPoint)
                            intent.putExtra("url", HtmlUtil.setPhotoHtml(bean.url))
                            intent.putExtra("buttonVisibility", "1")
                            activity!!.startActivityForResult(intent, 100)
                        }
                    }
                }
            }

            "练习" -> {
                // itemId holds the exercise's url and testId its id. Both go to the exercise
                // screen here and, after a face check, to the same screen from onActivityResults.
                courseWareType = "test"
                itemId = bean.url
                testId = bean.id

                if (checkId != "0") {
                    if (bean.isFinishState) {
                        // A finished exercise opens the result screen with type "Test" instead of
                        // the exercise itself.
                        val intent = Intent(activity, SeeExamResultActivity::class.java)
                        intent.putExtra("id", testId)
                        intent.putExtra("type", "Test")
                        intent.putExtra("ids", itemId)
                        intent.putExtra("examId", testId)
                        intent.putExtra("classId", classId)
                        intent.putExtra("recode", testRecodeId)
                        intent.putExtra("testName", title)
                        intent.putExtra("classId", classId)

                        // When the fragment is not added, it shows a toast and closes
                        // OnLineCourseDetailsActivity instead of starting the screen.
                        if (isAdded)
                            activity!!.startActivity(intent)
                        else {
                            toast("页面数据异常")
                            ActivityUtils.finishActivity(OnLineCourseDetailsActivity::class.java)
                        }
                    } else {
                        if (!CacheUtil.isLogin() && endPoint >= 0) {
                            val intent = Intent(activity, TestTopicActivity::class.java)
                            intent.putExtra("id", itemId)
                            intent.putExtra("examId", testId)
                            intent.putExtra("classId", classId)
                            intent.putExtra("recode", testRecodeId)
                            intent.putExtra("testName", title)
                            if (isAdded)
                                activity!!.startActivityForResult(intent, 100)
                            else {
                                toast("页面数据异常")
                                ActivityUtils.finishActivity(OnLineCourseDetailsActivity::class.java)
                            }
                        } else {
                            //人脸检测
                            showFaceView()
                        }
                    }
                } else {
                    val intent = Intent(activity, TestTopicActivity::class.java)
                    intent.putExtra("id", itemId)
                    intent.putExtra("examId", testId)
                    intent.putExtra("classId", classId)
                    intent.putExtra("recode", testRecodeId)
                    intent.putExtra("testName", title)
                    if (isAdded)
                        activity!!.startActivityForResult(intent, 100)
                    else {
                        toast("页面数据异常")
                        ActivityUtils.finishActivity(OnLineCourseDetailsActivity::class.java)
                    }
                }
            }
        }
    }

    /**
     * Runs a face check only when MainActivity.mIsInitSuccess is true; otherwise it calls
     * initLicense and asks the user to wait. It sends a start report, whose reply sets faceId, and
     * then opens FaceLivenessExpActivity with type 1 under TEST_FACE_RECODE.
     */
    private fun showFaceView() {
        if (MainActivity.mIsInitSuccess) {
            // If the camera is not granted, CheckPermission.checkCamera decides. When it returns
            // false, nothing starts here.
            if (PermissionUtils.isGranted("CAMERA")) {
                //开始人脸检测
                viewModel?.startFaceCheck("", "2", testRecodeId, "", "开始检测", "-1", "", "0", LocationService.getAddress(), LocationService.getLatitude(), LocationService.getLongitude())
                val intent = Intent(activity, FaceLivenessExpActivity::class.java)
                intent.putExtra("type", 1)
                activity!!.startActivityForResult(intent, TEST_FACE_RECODE)
            } else {
                if (CheckPermission.checkCamera(activity)) {
                    //开始人脸检测
                    viewModel?.startFaceCheck("", "2", testRecodeId, "", "开始检测", "-1", "", "0", LocationService.getAddress(), LocationService.getLatitude(), LocationService.getLongitude())
                    val intent = Intent(activity, FaceLivenessExpActivity::class.java)
                    intent.putExtra("type", 1)
                    activity!!.startActivityForResult(intent, TEST_FACE_RECODE)
                }
            }
        } else {
            MainActivity.initLicense()
            toast("初始化中，请稍后")
        }
    }


    /**
     * Each observer is tied to this fragment's lifecycle. All of them except startFaceLiveData
     * hide the loading view.
     */
    override fun observe() {

        (viewModel).cataLogLiveData.observe(this, Observer {
            it?.run {
                hideLoading()
                if (it.code == 0) {
                    // Only code 0 replaces the adapter data. Any other code keeps the old list and
                    // shows msg.
                    courseCatalogAdapter.setNewData(it.data)
                } else {
                    toast(it.msg)
                }
            }
        })

        //视频地址
        viewModel.videoPathLiveData.observe(this, Observer {
            it?.run {
                hideLoading()
                videoUrl.clear()
                if (it.data == null) {
                    toast("视频数据异常")
                } else {
                    val points = it.data.points
                    if (it.data.vodDetail != null) {
                        if (it.data.vodDetail.events != null && it.data.vodDetail.events.isNotEmpty()) {

                            // Keeps only events of type StreamTranscodeComplete in mp4 or mp3
                            // format. If none match, startVideo still runs with an empty list.
                            for (event in it.data.vodDetail.events) {
                                if (event.eventType == "StreamTranscodeComplete") {
                                    if ("mp4".equals(event.format) || "mp3".equals(event.format)) {
                                        videoUrl.add(event)
                                    }
                                }
                            }

                            // A null or empty recordId is sent as "-1".
                            val recordId = if (it.data.recordId.isNullOrEmpty()) "-1" else it.data!!.recordId
                            // Playback starts at 0 for a new or finished item and otherwise
                            // resumes at vodPoint; for example, vodPoint 120 on an unfinished item
                            // starts at 120. endPoint and finishTime come from the tapped item,
                            // not from the response.
                            if (it.data.vodPoint == 0 || it.data.isFinishState) {
                                (activity as OnLineCourseDetailsActivity).startVideo(videoUrl, points, recordId, 0, it.data.checkType, it.data.isFinishState, endPoint, finishTime, courseWareType)
                            } else {
                                (activity as OnLineCourseDetailsActivity).startVideo(videoUrl, points, recordId, it.data.vodPoint, it.data.checkType, it.data.isFinishState, endPoint, finishTime, courseWareType)
                            }

                        } else {
                            toast("未找到课件")
                        }
                    } else {
                        toast("未找到课件")
                    }
                }
            }
        })

        //人脸开始检测或上传结束返回人脸检测ID
        viewModel.startFaceLiveData.observe(this, Observer<StartCheckFaceBean> {
            it.run {
                // Any other code leaves faceId empty.
                if (it.code == 0) {
                    faceId = it.data.id
                } else {
                    faceId = ""
                }
            }
        })

        // An API error only clears the loading view. No message is shown here.
        viewModel.errorLiveData.observe(this, Observer<ApiException> {
            it?.run { hideLoading() }
        })

    }

    /**
     * The host activity calls this; it is not a framework override. Request 100 reloads the
     * catalogue. The face request code with resultCode 1: upload the captured photo, run the face
     * comparison on the same file, report the outcome, then open the item chosen before the check.
     */
    fun onActivityResults(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other result codes for the face request do nothing.
        if (requestCode == TEST_FACE_RECODE && resultCode == FaceLivenessExpActivity.FACE_RESULT) {
            val filePath = data?.getStringExtra("filePath")
            showLoading()
            // The captured photo's local path is used twice: first it is uploaded as a file, then
            // it is passed to the face comparison.
            filePath?.let { path ->
                uploadFile(path = "ets/detection/student/course", filePath = path).enqueue(object : Callback<FileBean> {

                    override fun onResponse(call: Call<FileBean>, response: Response<FileBean>) {
                        val bean = response.body()
                        bean?.run {
                            // A non-zero upload code shows msg and sends no report.
                            if (code == 0) {
                                val fileUrl = bean.data.url
                                uploadFileByFace(path).enqueue(object : Callback<FecaBean> {
                                    override fun onResponse(call: Call<FecaBean>, response: Response<FecaBean>) {
                                        hideLoading()
                                        val bean = response.body()
                                        // Success needs a body with code 0. Its data is sent as
                                        // the comparison value with outcome "0", and then the item
                                        // stored in courseWareType opens. "video" and "audio" have
                                        // no branch, and setClicked never calls showFaceView for
                                        // them.
                                        if (bean != null && bean.code == 0) {
                                            //人脸检测正常
                                            viewModel?.startFaceCheck(faceId, "2", testRecodeId, "", "检测结束", "0", fileUrl, response.body()?.data!!, LocationService.getAddress(), LocationService.getLatitude(), LocationService.getLongitude())
                                            when (courseWareType) {

                                                "ppt" -> {
                                                    val intent = Intent(activity, CourseWareWebActivity::class.java)
                                                    intent.putExtra("title", title)
                                                    intent.putExtra("recordId", testRecodeId)
                                                    intent.putExtra("duration", duration - vodPoint)
                                                    intent.putExtra("trySeeDuration", endPoint)
                                                    intent.putExtra("finishState", finishState)
                                                    intent.putExtra("url", "http://view.officeapps.live.com/op/view.aspx?src=$url")
                                                    intent.putExtra("buttonVisibility", "1")
                                                    activity!!.startActivityForResult(intent, 100)
                                                }
                                                "pdf" -> {
                                                    val intent = Intent(activity, CourseWareWebActivity::class.java)
                                                    intent.putExtra("title", title)
                                                    intent.putExtra("recordId", testRecodeId)
                                                    intent.putExtra("duration", duration - vodPoint)
                                                    intent.putExtra("trySeeDuration", endPoint)
                                                    intent.putExtra("finishState", finishState)
                                                    intent.putExtra("url", "file:///android_asset/pdf.html?$url")
                                                    intent.putExtra("buttonVisibility", "1")
                                                    activity!!.startActivityForResult(intent, 100)
                                                }
                                                "image" -> {
                                                    val intent = Intent(activity, CourseWareWebActivity::class.java)
                                                    intent.putExtra("title", title)
                                                    intent.putExtra("recordId", testRecodeId)
                                                    intent.putExtra("duration", duration - vodPoint)
                                                    intent.putExtra("isData", true)
                                                    intent.putExtra("finishState", finishState)
                                                    intent.putExtra("trySeeDuration", endPoint)
                                                    intent.putExtra("url", HtmlUtil.setPhotoHtml(url))
                                                    intent.putExtra("buttonVisibility", "1")
                                                    activity!!.startActivityForResult(intent, 100)
                                                }
                                                "test" -> {
                                                    val intent = Intent(activity, TestTopicActivity::class.java)
                                                    intent.putExtra("id", itemId)
                                                    intent.putExtra("examId", testId)
                                                    intent.putExtra("classId", classId)
                                                    intent.putExtra("recode", testRecodeId)
                                                    intent.putExtra("testName", title)
                                                    if (isAdded)
                                                        activity!!.startActivityForResult(intent, 100)
                                                    else {
                                                        toast("页面数据异常")
                                                        ActivityUtils.finishActivity(OnLineCourseDetailsActivity::class.java)
                                                    }
                                                }
                                            }
                                        } else {
                                            toast("人脸检测失败,请重新认证")
                                            //人脸检测不正常
                                            fileUrl?.let { url -> viewModel?.startFaceCheck(faceId, "2", testRecodeId, "", "检测结束", "1", url, bean?.data ?: "0", LocationService.getAddress(), LocationService.getLatitude(), LocationService.getLongitude()) }

                                        }
                                    }

                                    // A network failure of the comparison reports outcome "1" with
                                    // no photo url.
                                    override fun onFailure(call: Call<FecaBean>, t: Throwable) {
                                        logE(t.message)
                                        hideLoading()
                                        viewModel?.startFaceCheck(faceId, "2", testRecodeId, "", "检测结束", "1", "", "0", LocationService.getAddress(), LocationService.getLatitude(), LocationService.getLongitude())
                                        toast("人脸检测失败,请重新认证")
                                    }
                                })


                            } else {
                                hideLoading()
                                toast(msg)
                            }
                        } ?: onFailure(call, java.io.IOException(response.message()))
                    }

                    // An upload failure reports "附件上传失败" with outcome "1" and shows no toast.
                    override fun onFailure(call: Call<FileBean>, t: Throwable) {
                        hideLoading()
                        viewModel?.startFaceCheck(faceId, "2", testRecodeId, "", "附件上传失败", "1", "", "0", LocationService.getAddress(), LocationService.getLatitude(), LocationService.getLongitude())
                    }
                })
            }
        } else if (requestCode == 100) {
            // a courseware or exercise screen has ended: its finish shows and the next item unlocks
            refreshCatalog("refreshCatalog")
        }
    }


    /**
     * EventBus delivers this on the main thread. Only the string "refreshCatalog" reloads, and it
     * re-reads userIsPay first so the adapter uses the current pay state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCatalog(code: String) {
        when (code) {
            "refreshCatalog" -> {
                courseCatalogAdapter.isAddStudy = OnLineCourseDetailsActivity.userIsPay
                viewModel.getCatalog(arguments?.getString("id")!!, classId)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so events posted while the fragment is
        // stopped do not reach refreshCatalog.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters again on destroy; by this point onStop has already run its own unregister.
        EventBus.getDefault().unregister(this)
    }
}
