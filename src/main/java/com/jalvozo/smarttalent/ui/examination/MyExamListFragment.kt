/*
 * Shows one of three exam lists, chosen by the "type" argument: 0 and 2 are pending lists fetched
 * with status "0" or "2", and 1 is the completed list. Pull-to-refresh and load-more call the view
 * model with a page number, and the observers in observe() then replace or append rows depending
 * on isRefresh. Tapping a pending exam runs setData, which copies the record into fields, checks
 * permissions and GPS, and opens an info dialog. Its start button asks the server to start the
 * exam, and the reply reaches startTopic, which opens the exam screen directly or first launches
 * face liveness; checkFace later uploads the captured image, reports the result and opens the
 * exam. setData must therefore run before the dialog, startTopic or checkFace read id, examId and
 * the other copied fields.
 */
package com.jalvozo.smarttalent.ui.examination

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.idl.face.platform.utils.DensityUtils
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ServiceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.MyExamCompleteAdapter
import com.jalvozo.smarttalent.adapter.MyExaminationAdapter
import com.jalvozo.smarttalent.baiduface.FaceLivenessExpActivity
import com.jalvozo.smarttalent.base.BaseFragment
import com.jalvozo.smarttalent.bean.CompleteExamBean
import com.jalvozo.smarttalent.bean.FecaBean
import com.jalvozo.smarttalent.bean.FileBean
import com.jalvozo.smarttalent.bean.StayExaminationBean
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.uploadFile
import com.jalvozo.smarttalent.common.uploadFileByFace
import com.jalvozo.smarttalent.databinding.FragmentMyExamListBinding
import com.jalvozo.smarttalent.service.LocationService
import com.jalvozo.smarttalent.ui.main.MainActivity
import com.jalvozo.smarttalent.util.CheckPermission
import com.jalvozo.smarttalent.util.GlideUtil
import com.jalvozo.smarttalent.util.GpsUtil
import com.permissionx.guolindev.PermissionX
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.util.Timer
import java.util.TimerTask
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.logE

/**
 * Most fields below hold the last tapped pending record, written only by setData and read later by
 * dialog, network and face-check callbacks.
 */
class MyExamListFragment : BaseFragment<ExaminationVM, FragmentMyExamListBinding>() {
    private lateinit var signPhoto: String
    private lateinit var studentName: String
    private lateinit var myExamCompleteAdapter: MyExamCompleteAdapter
    /**
     * Backing list for the pending adapter, filled in place by the observer and handed to
     * setNewData, so the adapter and this field share one list.
     */
    private var list: MutableList<StayExaminationBean.DataBean.RecordsBean> = ArrayList()
    private var completeList: MutableList<CompleteExamBean.DataBean.ContentBean> = ArrayList()
    private lateinit var myExaminationAdapter: MyExaminationAdapter
    private var faceId = ""
    private lateinit var id: String
    /**
     * One-based page index, raised before a load-more request and lowered again when that request
     * fails.
     */
    private var page: Int = 1
    /**
     * Tells the list observers whether a reply replaces the rows (true) or appends them (false).
     */
    private var isRefresh = true
    private lateinit var examScheduleName: String
    private lateinit var examScheduleId: String
    private var checkFace = false
    private var checkSign = false
    private lateinit var idCard: String
    /**
     * lat and lot are the exam site's coordinates and rangem is the limit compared with
     * DistanceUtil.getDistance between that site and the LocationService position.
     */
    private var lat: Double = 0.0
    private var lot: Double = 0.0
    private var rangem: Int = 0
    internal lateinit var examOpens: String
    internal lateinit var examId: String
    private var checkStatus: Any? = null
    /**
     * The most recently built info dialog, replaced on every showExamInfoDialog call; observe()
     * checks isInitialized before touching it.
     */
    internal lateinit var dialog: Dialog
    /**
     * Polling timer created by startTime; cancelled when the dialog is dismissed and in onDestroy.
     */
    internal lateinit var timer: Timer
    /**
     * Value from the start-exam reply, passed on as the "time" extra to the exam screen.
     */
    internal var data: Long = 0
    /**
     * Image view of the current dialog; the QR observer draws into it, so a dialog must have been
     * built first.
     */
    private lateinit var ivEmPhoto: ImageView
    private var signinStatus = false

    companion object {
        /**
         * Request code for the face liveness screen; because activity.startActivityForResult is
         * used, the result is delivered to the host activity, not to this fragment.
         */
        const val EXAM_FACE_RECODE = 1000
        /**
         * The type stored here is read back in processLogic; only 0, 1 and 2 pick a list and
         * trigger a first load.
         */
        fun getInstance(type: Int): MyExamListFragment {
            val fragment = MyExamListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * type is null when there are no arguments, and then no branch below matches, so nothing loads
     * on start.
     */
    override fun processLogic() {
        val type = arguments?.getInt("type")
        myExaminationAdapter = MyExaminationAdapter(list)
        myExamCompleteAdapter = MyExamCompleteAdapter(completeList)
        // Load-more sets isRefresh to false and increments page before the request, so a reply is
        // appended; for example page 1 becomes a request for page 2.
        bindView.smtLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                page++
                when (type) {
                    // 获取待考试列表
                    0 -> {
                        // The pending adapter's type is 0 for the status "0" list and 1 for the
                        // status "2" list.
                        myExaminationAdapter.type = 0
                        viewModel.getStayExamination(page.toString(), "0")
                    }
                    // 获取已完成列表
                    1 -> {
                        viewModel.getCompleteExam(page.toString())
                    }

                    2 -> {
                        myExaminationAdapter.type = 1
                        viewModel.getStayExamination(page.toString(), "2")
                    }
                }
            }
        })

        // Refresh resets page to 1 and sets isRefresh so the observer clears the old rows before
        // adding the reply.
        bindView.smtLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                page = 1
                when (type) {
                    // 获取待考试列表
                    0 -> {
                        myExaminationAdapter.type = 0
                        viewModel.getStayExamination(page.toString(), "0")
                    }
                    // 获取已完成列表
                    1 -> {
                        viewModel.getCompleteExam(page.toString())
                    }

                    2 -> {
                        myExaminationAdapter.type = 1
                        viewModel.getStayExamination(page.toString(), "2")
                    }
                }
            }
        })

        bindView.rvExamination.layoutManager = LinearLayoutManager(activity)
        bindView.rvExamination.adapter = myExamCompleteAdapter
        // The pending adapter stays attached for types 0 and 2; type 1 swaps in the completed
        // adapter further down.
        bindView.rvExamination.adapter = myExaminationAdapter
        myExaminationAdapter.setEmptyView(emptyView)
        myExamCompleteAdapter.setEmptyView(emptyView)

        // A pending row hands its record to setData, which starts the permission, GPS and dialog
        // chain.
        myExaminationAdapter.setOnItemClickListener(object :
            OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val bean =
                    myExaminationAdapter.data[position]
                setData(bean)
            }

        })

        // A completed row with an empty id only shows a toast; otherwise the result screen opens
        // with that id and a classId read from preferences.
        myExamCompleteAdapter.setOnItemClickListener { adapter, view, position ->
            var id=myExamCompleteAdapter.data[position].id
            if (id.isEmpty()){
                "该数据异常".toast()
                return@setOnItemClickListener
            }
            val intent = Intent(activity, SeeExamResultActivity::class.java)
            intent.putExtra("id", myExamCompleteAdapter.data[position].id)
            var classId=SPUtils.getInstance().getString("class_id")
            // A missing or blank "class_id" preference is sent as "0".
            if (classId.isNullOrBlank()){
                classId="0"
            }
            intent.putExtra("classId", classId)
            startActivity(intent)
        }

        // autoRefresh runs the refresh listener above, so the first page loads through the same
        // path as a pull-to-refresh.
        when (type) {
            0 -> {
                myExaminationAdapter.type = 0
                bindView.smtLayout.autoRefresh()
            }
            1 -> {
                bindView.rvExamination.adapter = myExamCompleteAdapter
                bindView.smtLayout.autoRefresh()
            }
            2 -> {
                myExaminationAdapter.type = 1
                bindView.smtLayout.autoRefresh()
            }
        }
    }


    /**
     * Copies every field the dialog, start and face-check steps need from the record, then picks
     * what to show; the observer also calls it again to rebuild an open dialog after a refresh.
     */
    fun setData(bean: StayExaminationBean.DataBean.RecordsBean) {
        examId = bean.examId
        id = bean.id
        checkFace = bean.isCheckFace
        checkSign = bean.isCheckSign
        examScheduleName = bean.examScheduleName
        examScheduleId = bean.examScheduleId
        studentName = bean.studentName
        signPhoto = bean.signPhoto
        idCard = bean.idCard
        lat = bean.lat
        lot = bean.lot
        rangem = bean.rangem
        examOpens = bean.examOpens
        signinStatus = bean.signinStatus

        // A value of -1 is PERMISSION_DENIED; a denial of either coarse location or read storage
        // sends the user to the request below.
        if ((ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == -1)
            || ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == -1
        ) {
            // Requests three permissions together; after they are granted only the location
            // service starts and no dialog appears, so the user has to tap the exam again.
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "您需要去设置当中同意定位及存储权限",
                        "确定"
                    )
                }

                .request { allGranted, _, _ ->
                    if (allGranted) {
                        ServiceUtils.startService( Intent(activity, LocationService::class.java))

                    }
                }
        } else {
            // With GPS off, only the settings prompt appears and no dialog opens.
            if (!GpsUtil.isOPen(activity)) {
                openGPS()
            } else {
                // Dialog mode: sign-in required and done gives 0, sign-in required but not done
                // gives 1, and no sign-in required gives 2.
                if (checkSign) {
                    if (signinStatus){
                        showExamInfoDialog(0)
                    }else{
                        showExamInfoDialog(1)
                    }
                } else {
                    showExamInfoDialog(2)
                }
            }
        }

    }

    override fun observe() {
        // Pending-list replies with code 0 update the rows, and any other code shows the server
        // message.
        viewModel.stayExaminationLiveData.observe(this, Observer {
            if (it.code == 0) {
                if (isRefresh) {
                    bindView.smtLayout.finishRefresh()
                    // The list is cleared and refilled in place rather than replaced, keeping the
                    // adapter's shared reference valid.
                    list.clear()
                    list.addAll(it.data.records)
                    myExaminationAdapter?.setNewData(list)
                    // If a dialog is open, the row with the current id is located, the dialog is
                    // dismissed, which also stops the timer, and setData rebuilds it; for example
                    // a signinStatus that changed from false to true turns mode 1 into mode 0.
                    // When no row matches, the old dialog stays open.
                    if (this::dialog.isInitialized && dialog.isShowing) {
                        for (bean in it.data.records) {
                            if (bean.id == id) {
                                dialog.dismiss()
                                setData(bean)
                                break
                            }
                        }
                    }
                } else {
                    bindView.smtLayout.finishLoadMore()
                    list.addAll(it.data.records)
                    myExaminationAdapter?.setNewData(list)
                }
                myExaminationAdapter?.notifyDataSetChanged()
            } else {
                // A failed load-more rolls the page back; a failed request for page 3 leaves page
                // at 2, so the next load-more asks for page 3 again.
                if (!isRefresh) page--
                bindView.smtLayout.finishRefresh()
                bindView.smtLayout.finishLoadMore()
                it.msg.toast()
            }
        })

        // Same replace-or-append handling as the pending list, using the reply's content for the
        // completed adapter.
        viewModel.completeExamLiveData.observe(this, Observer {
            if (it.code == 0) {
                if (isRefresh) {
                    bindView.smtLayout.finishRefresh()
                    completeList.clear()
                    completeList.addAll(it.data.content)
                    myExamCompleteAdapter?.setNewData(completeList)
                } else {
                    bindView.smtLayout.finishLoadMore()
                    completeList.addAll(it.data.content)
                    myExamCompleteAdapter?.setNewData(completeList)
                }
                myExamCompleteAdapter?.notifyDataSetChanged()
            } else {
                if (!isRefresh) page--
                bindView.smtLayout.finishRefresh()
                bindView.smtLayout.finishLoadMore()
                it.msg.toast()
            }
        })

        // data is stored before startTopic because the exam screen intent reads it as the "time"
        // extra.
        viewModel.startExamDataLiveData.observe(this, Observer {
            if (it.code == 0) {
                data = it.data
                startTopic()
            } else {
                it.msg.toast()
            }
        })

        // Rolls back the page only if a load-more is actually in progress, then ends both
        // indicators.
        viewModel.errorLiveData.observe(this, Observer {
            if (!isRefresh && bindView.smtLayout.isLoading) page--
            bindView.smtLayout.finishRefresh()
            bindView.smtLayout.finishLoadMore()
            it.errorMessage.toast()
        })

        viewModel.startFaceLiveData.observe(this, Observer {
            if (it.code == 0) {
                // checkFace later sends this id with its result report. Until this reply arrives,
                // faceId is empty.
                faceId = it.data.id
            }
        })

        // The QR reply's text is split on commas; the part before the first comma is dropped, and
        // the second part is Base64-decoded into a bitmap for the dialog's image view.
        viewModel.rqCodeLiveData.observe(this, Observer {
            if (it.code == 0) {
                try {
                    val data = it.data

                    // Text without a comma makes dataArr[1] throw, which the catch below absorbs,
                    // leaving the image unchanged.
                    val dataArr = data.split(",")
                    val imgStr = dataArr[1]

                    val bitmap: Bitmap
                    val bitmapArray: ByteArray
                    bitmapArray = Base64.decode(imgStr, Base64.DEFAULT)
                    val opt = BitmapFactory.Options()
                    // decodeByteArray returns null for bytes it cannot decode, and the view then
                    // shows no bitmap.
                    bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size, opt)
                    ivEmPhoto.setImageBitmap(bitmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                it.msg.toast()
            }
        })


    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_exam_list
    }

    /**
     * Face check in two stages: the image at path is first uploaded to get a URL, then sent for
     * comparison, and each outcome is reported through startFaceCheck with status "0" for a pass
     * or "1" for a failure. The loading indicator stays up until the second call ends or the first
     * one fails.
     */
    fun checkFace(path: String) {
        showLoading()
        uploadFile(null, "ets/detection/student/course", path).enqueue(object : Callback<FileBean> {
            override fun onResponse(call: Call<FileBean>, response: Response<FileBean>) {
                // With a null body this block is skipped and the null check further down handles
                // the response.
                response.body()?.let {
                    if (it.code == 0) {
                        val url = it.data.url
                        uploadFileByFace(path).enqueue(object : Callback<FecaBean> {
                            override fun onResponse(call: Call<FecaBean>, response: Response<FecaBean>) {
                                hideLoading()
                                if (response.body()?.code == 0) {
                                    viewModel?.apply {
                                        val address = LocationService.getAddress()
                                        // On success the comparison result is force-unwrapped, so
                                        // a body without data throws here before the exam screen
                                        // opens. faceId is empty unless startFaceLiveData set it.
                                        startFaceCheck(
                                            faceId,
                                            id,
                                            "检测结束",
                                            "0",
                                            url,
                                            response.body()?.data!!,
                                           address, LocationService.getLatitude(),
                                            LocationService.getLongitude()
                                        )
                                    }
                                    // These extras must match the ones built in startTopic's
                                    // direct path, since the exam screen is opened from both
                                    // places.
                                    val intent = Intent(activity, ExaminationContentActivity::class.java)
                                    intent.putExtra("id", id)
                                    intent.putExtra("examId", examId)
                                    intent.putExtra("title", examScheduleName)
                                    intent.putExtra("time", data)
                                    intent.putExtra("examOpens", examOpens)
                                    intent.putExtra("examScheduleId", examScheduleId)
                                    activity.startActivity(intent)
                                } else {
                                    "人脸检测失败,请重新认证".toast()
                                    // A non-zero comparison code is reported as status "1", using
                                    // "0" when the reply carries no data.
                                    viewModel?.apply {
                                        val address = LocationService.getAddress()
                                        startFaceCheck(
                                            faceId,
                                            id,
                                            "检测结束",
                                            "1",
                                            url,
                                            response.body()?.data ?: "0",
                                            address,LocationService.getLatitude(),
                                            LocationService.getLongitude()
                                        )
                                    }
                                }
                            }


                            // A transport failure of the comparison is reported as status "1" with
                            // an empty URL and "0" as the result.
                            override fun onFailure(call: Call<FecaBean>, t: Throwable) {
                                logE(t.message)
                                hideLoading()
                                viewModel?.apply {
                                    val address = LocationService.getAddress()
                                    startFaceCheck(faceId, id, "检测结束", "1", "", "0",address,
                                        LocationService.getLatitude(),
                                        LocationService.getLongitude())
                                }

                                "人脸检测失败,请重新认证".toast()
                            }

                        })
                    } else {
                        // A non-zero code from the first upload only hides loading and shows the
                        // message; nothing is reported.
                        hideLoading()
                        it.msg.toast()
                    }
                }
                // Retrofit gives a null body for non-success responses; such a response is passed
                // to onFailure below, which hides loading and reports the failed upload, and then
                // the retry message is shown.
                if (response.body() == null) {
                    onFailure(call, java.io.IOException(response.message()))
                    "人脸检测失败,请重新认证".toast()
                }
            }

            // A failed first upload reports status "1" with an empty URL and empty result, and
            // shows no toast.
            override fun onFailure(call: Call<FileBean>, t: Throwable) {
                hideLoading()
                viewModel?.apply {
                    val address = LocationService.getAddress()
                    startFaceCheck(
                        faceId, id, "附件上传失败", "1",
                        "", "",address , LocationService.getLatitude(),
                        LocationService.getLongitude()
                   )
                }

            }
        })

    }

    /**
     * Builds a fresh dialog each call and replaces the field. Modes 0 and 2 show the sign photo
     * with a start button. Mode 1 shows the sign-in QR area with a close button, and it requests
     * and polls the QR only when the user is within range.
     */
    private fun showExamInfoDialog(type: Int) {
        dialog = Dialog(activity, R.style.Custom_Progress)
        dialog!!.setContentView(R.layout.dialog_exam_info)
        val tvEmName = dialog!!.findViewById<TextView>(R.id.tv_em_name)
        tvEmName!!.text = studentName
        val tvEmExam = dialog!!.findViewById<TextView>(R.id.tv_em_exam)
        tvEmExam!!.text = examScheduleName
        val tvEmCard = dialog!!.findViewById<TextView>(R.id.tv_em_card)
        tvEmCard!!.text = idCard

         ivEmPhoto = dialog!!.findViewById(R.id.iv_em_photo)
        when (type) {
            0 -> {
                dialog.findViewById<Button>(R.id.btn_confirm)!!.text = "开始考试"
                GlideUtil.loadImage(activity, signPhoto, ivEmPhoto!!)
                dialog.findViewById<Button>(R.id.btn_refresh)!!.visibility = View.GONE
            }
            1 -> {

                ivEmPhoto.setBackgroundResource(R.drawable.ic_rq_bg)

                dialog.findViewById<TextView>(R.id.tv_photo_title)!!.visibility = View.GONE
                dialog.findViewById<TextView>(R.id.tv_sign_info)!!.visibility = View.VISIBLE


                baiduToGaode(LatLng(lat, lot))

                // Within range means the distance is at or below rangem; with rangem 200, a
                // distance of 150 fetches the QR and one of 250 shows the not-arrived notice.
                if (DistanceUtil.getDistance(
                        LatLng(
                            lat,
                            lot
                        ), LatLng(LocationService.getLatitude(), LocationService.getLongitude())
                    ) <= rangem
                ) {
                    // One QR request goes out at once and the timer sends the next after 500 ms,
                    // so the first two requests are about half a second apart.
                    viewModel.getStudentRq(id)
                    startTime()

                } else {
                    dialog.findViewById<TextView>(R.id.tv_no_arrived)!!.visibility = View.VISIBLE
                }

                dialog.findViewById<Button>(R.id.btn_confirm)!!.text = "关闭"
            }
            2 -> {
                dialog.findViewById<Button>(R.id.btn_confirm)!!.text = "开始考试"
                GlideUtil.loadImage(activity, signPhoto, ivEmPhoto!!)
                dialog.findViewById<Button>(R.id.btn_refresh)!!.visibility = View.GONE
            }
        }

        // The button label doubles as the mode flag. The start label checks distance again when
        // sign-in is required before asking to start the exam, and the dialog is dismissed in
        // either case. The close label refreshes the list and dismisses.
        dialog.findViewById<Button>(R.id.btn_confirm)!!.setOnClickListener {
            val btn = it.findViewById<Button>(R.id.btn_confirm)
            if (btn.text == "开始考试") {
                baiduToGaode(LatLng(lat, lot))
                Log.e("checkSign：", checkSign.toString())
                if (checkSign) {
                    if (DistanceUtil.getDistance(
                            LatLng(
                                lat,
                                lot
                            ),
                            LatLng(LocationService.getLatitude(), LocationService.getLongitude())
                        ) <= rangem
                    ) {
                        viewModel.getStartExamination(id)
                    } else {
                        "您还没有到达考场范围内,无法考试".toast()
                    }
                } else {
                    viewModel.getStartExamination(id)
                }


                dialog.dismiss()
            } else {
                bindView.smtLayout.autoRefresh()
                dialog.dismiss()
            }
        }
        // The refresh button stays visible only in mode 1; the refreshed list lets the observer
        // rebuild the dialog with the new record.
        dialog.findViewById<Button>(R.id.btn_refresh)!!.setOnClickListener {
            bindView.smtLayout.autoRefresh()
        }


        // Dismissing cancels the timer so QR polling stops with the dialog.
        dialog.setOnDismissListener { if (this::timer.isInitialized) timer.cancel() }
        dialog.show()

        //获取Dialog所在的窗体
        val dialogWindow = dialog.window
        //设置Dialog水平居中
        dialogWindow!!.setGravity(Gravity.CENTER_HORIZONTAL)
        //获得窗体的属性
        val lp = dialogWindow.attributes
        //宽度为屏幕宽度减去40dp
        val screenWidth = DensityUtils.getDisplayWidth(activity)
        // Width is the screen width minus 40dp, converted px to dp and back; for example 1080px at
        // density 3 is 360dp, minus 40 gives 320dp, which is about 960px.
        val windowWidth = DensityUtils.px2dip(activity, screenWidth.toFloat()) - 40
        lp.width = DensityUtils.dip2px(activity, windowWidth.toFloat())
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        //将属性设置给窗体
        dialog.window!!.attributes = lp
    }

    /**
     * Each call creates a new Timer whose task runs on the timer's own thread, first after 500 ms
     * and then 60000 ms after each run, until it is cancelled.
     */
    private fun startTime() {
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                viewModel.getStudentRq(id)
            }
        }, 500, 60000)
    }

    /**
     * Without face checking, the exam screen opens at once. With it, the face SDK must already be
     * initialized; otherwise initialization starts and the user has to tap start again.
     */
    private fun startTopic() {
        if (checkFace) {
            if (MainActivity.mIsInitSuccess) {
                val isCamera = PermissionUtils.isGranted("CAMERA")
                // When the camera permission is reported missing, CheckPermission.checkCamera
                // decides whether to go on; otherwise the liveness screen launches directly.
                if (!isCamera) {
                    if (CheckPermission.checkCamera(activity)) {
                        viewModel?.apply {
                            val address = LocationService.getAddress()
                            // The start of detection is reported with an empty faceId; the reply
                            // sets faceId through startFaceLiveData before checkFace uses it.
                            startFaceCheck(
                                "",
                                id,
                                "开始检测",
                                "1",
                                "",
                                "0",
                                address,
                                LocationService.getLatitude(), LocationService.getLongitude()
                            )
                        }
                        val intent =
                            Intent(activity, FaceLivenessExpActivity::class.java)
                        intent.putExtra("type", 1)
                        // The liveness screen gets type 1 and this request code; the image path
                        // then has to reach checkFace for the exam to open.
                        activity.startActivityForResult(intent, EXAM_FACE_RECODE)
                    }
                } else {
                    viewModel?.apply {
                        val address = LocationService.getAddress()
                        startFaceCheck(
                            "",
                            id,
                            "开始检测",
                            "1",
                            "",
                            "0",
                            address,
                            LocationService.getLatitude(), LocationService.getLongitude()
                        )
                    }
                    val intent =
                        Intent(activity, FaceLivenessExpActivity::class.java)
                    intent.putExtra("type", 1)
                    activity.startActivityForResult(intent, EXAM_FACE_RECODE)
                }

            } else {
                MainActivity.initLicense()
                "初始化中，请稍后".toast()
            }
        } else {
            val intent = Intent(activity, ExaminationContentActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("examId", examId)
            intent.putExtra("title", examScheduleName)
            intent.putExtra("time", data)
            intent.putExtra("examOpens", examOpens)
            intent.putExtra("examScheduleId", examScheduleId)
            activity.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the current list every time the fragment resumes, for example after returning
        // from the exam screen.
        bindView.smtLayout.autoRefresh()
    }

    /**
     * Public hook that reloads the list through the same refresh listener.
     */
    fun reData() {
        bindView.smtLayout.autoRefresh()

    }

    /**
     * Shifts the input by fixed offsets, converts it to a radius and angle, perturbs both with
     * sine and cosine terms, and converts back; the result is built as latitude first, then
     * longitude.
     */
    private fun baiduToGaode(sourceLatLng: LatLng): LatLng {//百度->高德
        // 52.35987755982988 = π * 3000 / 180
        val x = sourceLatLng.longitude - 0.0065
        val y = sourceLatLng.latitude - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * 52.35987755982988)
        val theta = atan2(y, x) - 0.000003 * cos(x * 52.35987755982988)
        val glng = z * cos(theta)
        val glat = z * sin(theta)
        return LatLng(glat, glng)
    }

    /**
     * Prompt whose positive button opens the system location settings; cancel only closes it, and
     * in both cases the exam has to be tapped again afterwards.
     */
    private fun openGPS() {
        AlertDialog.Builder(activity)
            .setIcon(android.R.drawable.ic_dialog_info)
            .setTitle("提醒")
            .setMessage("开启GPS定位")
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton("去设置", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    // 转到手机设置界面，用户设置GPS
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                    dialog?.dismiss()
                }
            }).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer exists only if a mode 1 dialog started polling, hence the isInitialized check.
        if (this::timer.isInitialized) {
            timer.cancel()
        }
    }

}
