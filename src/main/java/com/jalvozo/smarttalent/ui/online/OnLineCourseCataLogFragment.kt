/*
 * Shows an online course's catalog as a list and routes taps either to video playback or to a
 * face-verified practice test. The view model's LiveData observers deliver four kinds of result:
 * catalog, video path, face-check start and errors. They fill the adapter or hand a filtered list
 * of mp4 streams to the host activity's player. A practice tap reports the start of detection,
 * whose reply stores faceId, and then launches the liveness camera; onActivityResults later
 * uploads the image, checks it, reports the outcome and opens the test. itemId, testRecodeId and
 * faceId are shared across these steps, so the face-check reply must arrive before the camera
 * result is handled.
 */
package com.jalvozo.smarttalent.ui.online

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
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
import com.jalvozo.smarttalent.databinding.FragmentOnlineCourseCatalogBinding
import com.jalvozo.smarttalent.http.ApiException
import com.jalvozo.smarttalent.service.LocationService
import com.jalvozo.smarttalent.ui.main.MainActivity
import com.jalvozo.smarttalent.util.CheckPermission

import retrofit2.Call
import retrofit2.Response

import unnamed.logE

/**
 * Several paths cast activity to OnLineCourseDetailsActivity, so the host must be that activity or
 * those casts throw ClassCastException.
 */
class OnLineCourseCataLogFragment :
    BaseFragment<OnLineCourseVM, FragmentOnlineCourseCatalogBinding>() {

    /**
     * Assigned in processLogic; being lateinit, any use in setListener or the observers before
     * that assignment throws.
     */
    private lateinit var courseCatalogAdapter: OnLineCourseCatalogAdapter
    /**
     * Holds only the transcoded mp4 events of the latest video-path reply and is passed to
     * startVideo.
     */
    private var videoUrl: MutableList<OnLineVideoPathBean.DataBean.VodDetailBean.EventsBean>? =
        ArrayList()
    /**
     * Taken from the tapped practice child's url, then used as the item id in every face-check
     * report and passed as "id" to TestTopicActivity.
     */
    private lateinit var itemId: String
    /**
     * Set only when a start-of-detection reply has code 0; onActivityResults checks isInitialized
     * and ignores the camera result until then.
     */
    private lateinit var faceId: String
    /**
     * The practice record id, forwarded unchanged to TestTopicActivity under the key "recode".
     */
    private lateinit var testRecodeId: String
    /**
     * Read from arguments in processLogic and sent with both the catalog and the video-path
     * requests.
     */
    private lateinit var classId: String

    companion object {
        /**
         * id may be null here, but processLogic unwraps both "id" and "classId" with !!, so a null
         * id throws NullPointerException once the fragment runs.
         */
        fun getInstance(id: String?, classId: String) =
            OnLineCourseCataLogFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                    putString("classId", classId)
                }
            }

        /**
         * Request code for the liveness camera; onActivityResults acts only when the returned code
         * equals it.
         */
        const val TEST_FACE_RECODE = 1000
    }

    override fun getLayoutId(): Int = R.layout.fragment_online_course_catalog

    /**
     * The adapter starts with an empty list; rows appear once cataLogLiveData delivers the
     * catalog.
     */
    override fun processLogic() {
        val list: MutableList<OnLineCatalogBean> = ArrayList()
        courseCatalogAdapter = OnLineCourseCatalogAdapter(list)
        bindView.rvCatalog.layoutManager = LinearLayoutManager(activity)
        bindView.rvCatalog.adapter = courseCatalogAdapter
         classId = arguments?.getString("classId")!!
        viewModel.getCatalog(arguments?.getString("id")!!, classId)
    }

    override fun setListener() {

        courseCatalogAdapter?.setChildViewClick(object :
            OnLineCourseCatalogAdapter.childViewClick {
            override fun onChildClick(bean: OnLineCatalogBean.ChildrenBean, id: String, position: Int) {
                // Dispatches on the child's type string: "练习" (practice) goes through face
                // checking, "文件" (file) may play a video, and any other type is ignored.
                when(bean.type){
                    "练习" -> {
                        // Both ids are stored before the init and permission checks because
                        // onActivityResults reads them after the camera returns.
                        itemId = bean.url
                        testRecodeId = bean.recordId
                        if (MainActivity.mIsInitSuccess) {
                            // If the permission is neither granted nor obtained through
                            // CheckPermission, the tap does nothing further.
                            if (PermissionUtils.isGranted("CAMERA")
                                || CheckPermission.checkCamera(activity)
                            ) {
                                viewModel?.run {
                                    // Start report with an empty face id and the child's id; its
                                    // reply, observed in startFaceLiveData, is what supplies
                                    // faceId.
                                    startFaceCheck(
                                        "", id, "",
                                        "开始检测", "1", "", "0",
                                        LocationService.address,
                                        LocationService.latitude,
                                        LocationService.longitude
                                    )
                                }
                                // The request is made through the activity, so the result is
                                // delivered to the activity rather than this fragment's own
                                // onActivityResult; onActivityResults takes the same three
                                // arguments.
                                activity.startActivityForResult(
                                    Intent(
                                        activity,
                                        FaceLivenessExpActivity::class.java
                                    ).apply {
                                        putExtra("type", 1)
                                    }, TEST_FACE_RECODE
                                )
                            }
                        }
                        else toast("初始化中，请稍后")
                    }
                    "文件" -> {
                        // Only children whose fileType is "视频" (video) are played; any other file
                        // type gets an error toast.
                        if (bean.fileType=="视频") {
                            // This return leaves onChildClick entirely, so the timer, dialog and
                            // loading steps below are skipped for an empty id.
                            if (id.isEmpty()){
                                ToastUtils.showShort("无效播放地址")
                                return
                            }
                            (activity as OnLineCourseDetailsActivity).upVideoTimer()
                            (activity as OnLineCourseDetailsActivity).checkDialog()
                            // The loading indicator is hidden again by either the
                            // videoPathLiveData or the errorLiveData observer.
                            showLoading()
                            viewModel.getVideoPath(
                                id,
                                classId
                            )
                        }else toast("文件类型异常")
                    }
                }
            }

        })
        courseCatalogAdapter?.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                view: View?,
                i: Int
            ) {
                // Every row is cast to OnLineCatalogBean; only rows whose type is "章节" (chapter)
                // react by toggling whether their children are shown.
                val  type=courseCatalogAdapter.data[i] as OnLineCatalogBean
                when (type.type) {
                    "章节" -> {
                         (courseCatalogAdapter.data[i] as OnLineCatalogBean).isShowCheidren=!(courseCatalogAdapter.data[i] as OnLineCatalogBean).isShowCheidren
                        // Rebinds the whole list so the toggled chapter's children appear or
                        // disappear.
                        courseCatalogAdapter.notifyDataSetChanged()
                    }
                }

            }
        })
    }

    override fun observe() {
        viewModel.cataLogLiveData.observe(this, Observer<List<OnLineCatalogBean>> {
            it?.let {
                hideLoading()
                courseCatalogAdapter?.setNewData(it)
            }
        })
        viewModel.videoPathLiveData.observe(this, Observer<OnLineVideoPathBean> {
            it?.let {
                hideLoading()
                // Cleared before validation, so a rejected reply leaves the list empty rather than
                // holding the previous video's streams.
                videoUrl?.clear()
                if (it.data == null) {
                    toast("视频数据异常")
                    return@Observer
                }
                val points =
                    it?.data?.points
                // A null vodDetail and an empty events list both end in the same "no courseware"
                // toast without starting playback.
                if (it.data?.vodDetail!=null){
                    if (it.data?.vodDetail!!.events.isNullOrEmpty()){
                        toast("未找到课件")
                        return@Observer
                    }
                }else{
                    toast("未找到课件")
                    return@Observer
                }
                it.data?.vodDetail?.events?.forEach {
                    // Keeps only completed mp4 transcodes; with events of formats mp4 and m3u8
                    // that are both StreamTranscodeComplete, only the mp4 one is added.
                    if (it.eventType == "StreamTranscodeComplete" && it.format == "mp4")
                        videoUrl?.add(it)
                }
                // A null or empty recordId becomes "-1"; for example recordId "88" is passed as
                // "88", and a missing one as "-1".
                val vodID =
                    if (it.data?.recordId.isNullOrEmpty())
                        "-1" else it.data?.recordId.toString()
                // Playback resumes at vodPoint only when it is non-zero and the item is
                // unfinished; for example vodPoint 120 with isFinishState false starts at 120, and
                // finished items or vodPoint 0 start at 0.
                if (it.data?.vodPoint!=0){
                    if (!it.data.isFinishState){
                        (activity as OnLineCourseDetailsActivity).startVideo(
                            videoUrl,
                            points,
                            vodID,
                            it.data?.vodPoint!!,
                            it.data?.checkType!!,
                            it.data?.isFinishState!!
                        )
                    }else{
                        (activity as OnLineCourseDetailsActivity).startVideo(
                            videoUrl,
                            points,
                            vodID,
                            0,
                            it.data?.checkType!!,
                            it.data?.isFinishState!!
                        )
                    }
                }else{
                    (activity as OnLineCourseDetailsActivity).startVideo(
                        videoUrl,
                        points,
                        vodID,
                        0,
                        it.data?.checkType!!,
                        it.data?.isFinishState!!
                    )
                }
            }
        })
        viewModel.startFaceLiveData.observe(this,
            Observer<StartCheckFaceBean> {
                // A non-zero code leaves faceId unchanged, so it stays uninitialized or keeps the
                // id from an earlier practice tap.
                if (it.code == 0) faceId = it.data.id
            })
        // Errors only dismiss the loading indicator here; no message is shown by this observer.
        viewModel.errorLiveData.observe(this, Observer<ApiException> {
            if (null != it) {
                hideLoading()
            }
        })
    }

    // Uploads the captured face image, verifies it and then opens the practice test
    fun onActivityResults(requestCode: Int, resultCode: Int, data: Intent?) {
        // All three conditions must hold: matching request code, result code 1 from the liveness
        // screen, and a faceId from the start report.
        if (requestCode == TEST_FACE_RECODE && resultCode == 1 && ::faceId.isInitialized) {
            val faceImageUrl = data?.getStringExtra("filePath")
            showLoading()
            faceImageUrl?.let {
                // First call uploads the image file and yields a stored url for the report; the
                // face check itself happens in the nested call.
                uploadFile(
                    null,
                    "ets/detection/student/course",
                    it
                ).enqueue(object : retrofit2.Callback<FileBean> {

                    // On upload failure the result is reported with status "1" and the test is not
                    // opened.
                    override fun onFailure(call: Call<FileBean>, t: Throwable) {
                        hideLoading()
                        viewModel?.run {
                            startFaceCheck(
                                faceId, itemId,
                                "", "附件上传失败", "1", "",
                                "0", LocationService.address,
                                LocationService.latitude,
                                LocationService.longitude
                            )
                        }
                    }

                    override fun onResponse(
                        call: Call<FileBean>,
                        response: Response<FileBean>
                    ) {
                        // A null url does not stop the face check, but it skips the report in
                        // either branch below.
                        val url = response.body()?.url
                        // The face check is sent the local file path, not the uploaded url.
                        uploadFileByFace(faceImageUrl).enqueue(object
                            :
                            retrofit2.Callback<FecaBean> {
                            override fun onResponse(
                                call: Call<FecaBean>,
                                response: Response<FecaBean>
                            ) {
                                hideLoading()
                                // A body with code 0 counts as a passed check; a null body or any
                                // other code is a failure.
                                if (response.body() != null && response.body()?.code == 0) {
                                    url?.let {
                                        viewModel?.run {
                                            // Pass report with status "0", the uploaded url and
                                            // the check's data; a null data value throws on the !!
                                            // here.
                                            startFaceCheck(
                                                faceId, itemId,
                                                "", "检测结束", "0",
                                                it,
                                                response.body()?.data!!,
                                                LocationService.address,
                                                LocationService.latitude,
                                                LocationService.longitude
                                            )
                                        }
                                    }

                                    // Opening the test needs the fragment to be attached;
                                    // otherwise the details activity is closed with a "page data
                                    // error" toast.
                                    if (isAdded)
                                        activity.startActivity(
                                            Intent(
                                                activity,
                                                TestTopicActivity::class.java
                                            ).apply {
                                                putExtra("id", itemId)
                                                putExtra(
                                                    "recode",
                                                    testRecodeId
                                                )
                                            })
                                    else {

                                        toast(
                                            "页面数据异常"
                                        )
                                        // Finishes the course details activity, ending this
                                        // catalog screen as well.
                                        ActivityUtils.finishActivity(
                                            OnLineCourseDetailsActivity::class.java
                                        )
                                    }
                                } else {
                                    toast(
                                        "人脸检测失败,请重新认证"
                                    )
                                    url?.let {
                                        viewModel?.run {
                                            // Failure report with status "1"; a missing data value
                                            // is sent as "0".
                                            startFaceCheck(
                                                faceId, itemId,
                                                "", "检测结束", "1",
                                                it,
                                                response.body()?.data ?: "0",
                                                LocationService.address,
                                                LocationService.latitude,
                                                LocationService.longitude
                                            )
                                        }
                                    }
                                }
                            }

                            // Network failure of the face check: logs the message, reports status
                            // "1" with an empty url and data "0", and asks the user to verify
                            // again.
                            override fun onFailure(call: Call<FecaBean>, t: Throwable) {
                                logE(t.message)
                                hideLoading()
                                viewModel?.run {
                                    startFaceCheck(
                                        faceId, itemId,
                                        "", "检测结束", "1",
                                        "",
                                        "0",
                                        LocationService.address,
                                        LocationService.latitude,
                                        LocationService.longitude
                                    )
                                }
                                toast(
                                    "人脸检测失败,请重新认证"
                                )
                            }

                        })
                    }

                })
            }
        }
    }
}
