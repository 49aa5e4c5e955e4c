/*
 * Shows one internship record fetched by the id extra and, depending on the states and type
 * extras, lets a student upload uniform, location and process photos plus a video, pick a reviewer
 * and sign out, or lets a reviewer approve or reject it. processLogic requests the detail and
 * hides or shows layout sections; observe fills the views and the URL fields from the response;
 * the click handlers open the picker, preview dialogs or the submit flow. A picker result returns
 * through onActivityResult, uploadFile sends the file and then saves the new URL with
 * editInternShip, and the shared response observer closes the screen unless isSignOut marks the
 * call as a single upload. The type field must be set before each picker launch so the upload
 * lands in the right slot.
 */
package com.jalvozo.smarttalent.ui.internship

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.baidu.idl.face.platform.utils.DensityUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.FileBean
import com.jalvozo.smarttalent.bean.InternshipInfoBean
import com.jalvozo.smarttalent.common.loadUrl
import com.jalvozo.smarttalent.common.openCamera
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.uploadFile as requestUploadFile
import com.jalvozo.smarttalent.databinding.ActivityShowInternshipBinding
import com.jalvozo.smarttalent.service.LocationService
import com.jalvozo.smarttalent.util.CacheUtil
import com.jalvozo.smarttalent.util.GlideUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.TimeZone
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Needs the id extra; states, type and title are optional extras read in processLogic and
 * initIntent.
 */
class ShowInternshipActivity : BaseActivity<InternShipVM, ActivityShowInternshipBinding>() {
    /**
     * Set to this at the start of processLogic; the Glide and loadUrl calls in the observers and
     * upload callbacks read it later.
     */
    private lateinit var context: Context

    var orientationUtils: OrientationUtils? = null
    // 0：制服照片
    // 1：实习地点
    // 2:实习过程
    private var type = 0
    /**
     * Remote URLs of the four attachments, empty until the detail response or an upload fills
     * them. btn_submit refuses to continue while any of them is empty, and uploadFile copies the
     * photo URLs into each imagesMap it sends.
     */
    private var uniFormPhotoUrl = ""
    private var locationPhotoUrl = ""
    private var processPhotoUrl = ""
    private var videoUrl = ""

    private var operateId = ""
    /**
     * Taken from the type extra. The string template turns a missing extra into the text null,
     * which matches none of the named cases, so every attachment click then takes the else
     * (editing) branch.
     */
    private var intentType = ""
    /**
     * Null until a detail response carries images. While it is null, the examineView, resubmit and
     * viewAll cases ignore photo clicks, and only the default case opens the camera. uploadFile
     * writes each new URL into it, so a second click on that slot offers view or replace instead
     * of the camera.
     */
    private var imagesMap: InternshipInfoBean.DataBean.ImagesMapBean ?= null

    /**
     * These reviewer fields are lateinit. The detail observer sets them only outside the plain
     * editing layout, and the reviewer picker sets them in onActivityResult. showStudyDialog reads
     * all three, so one of those two paths must have run before it.
     */
    private lateinit var examineAccount:String
    private lateinit var examineName:String
    private lateinit var examineIdCard:String
    /**
     * Taken from the required id extra, so processLogic throws if that extra is missing. It is
     * sent as id in every edit request and passed on to ReplaceReviewerActivity.
     */
    private var detailId = ""
    /**
     * Both branches of the detail observer fill this. The reviewer-picker click returns early
     * while it is still uninitialized, so that picker cannot open before the detail has loaded.
     */
    private lateinit var operateSupplierId:String
    /**
     * True after a single file upload, so the shared edit response does not close the screen.
     * showStudyDialog and the approve and reject buttons set it back to false, so a successful
     * sign-out or review shows the toast and finishes.
     */
    private var isSignOut = false

    /**
     * The first four values also serve as the picker's request code.
     */
    companion object{
        const val UNIFORM_PHOTO = 0
        const val LOCATION_PHOTO = 1
        const val PROCESS_PHOTO = 2
        const val VIDEO = 3
        /**
         * Result code sent to the caller on success and expected back from
         * ReplaceReviewerActivity. It differs from Android's RESULT_OK (-1), which keeps it out of
         * the picker branch in onActivityResult.
         */
        const val RESULT_CODE = 1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_show_internship
    }

    /**
     * The states extra picks the layout. 11 shows read-only check info with a title from the
     * caller. 22 adds the approve and reject row for a reviewer. 33 is the same without that row.
     * 44 keeps the submit button but relabels it for changing the reviewer. Any other value,
     * including the default -1, leaves the editing layout untouched.
     */
    override fun processLogic() {
        bindView.titleBar.setTitle("实习资料")
        context = this
        initIntent()
        initVideoPlayer()
        detailId = intent.getStringExtra("id")!!
        showLoading()
        viewModel.getInternShipDetail(detailId)
        if(intent.getIntExtra("states",-1) == 11){
            bindView.btnSubmit.visibility = View.GONE
            bindView.llTodayInfo.visibility = View.GONE
            bindView.llCheckInfo.visibility = View.VISIBLE
            bindView.titleBar.setTitle(intent.getStringExtra("title")!!)
        }else if(intent.getIntExtra("states",-1) == 22){
            bindView.btnSubmit.visibility = View.GONE
            bindView.llTodayInfo.visibility = View.GONE
            bindView.llTrain.visibility = View.GONE
            bindView.llCheckInfo.visibility = View.VISIBLE
            bindView.llExamineBtn.visibility = View.VISIBLE
        }else if(intent.getIntExtra("states",-1) == 33){
            bindView.btnSubmit.visibility = View.GONE
            bindView.llTodayInfo.visibility = View.GONE
            bindView.llTrain.visibility = View.GONE
            bindView.llCheckInfo.visibility = View.VISIBLE
            bindView.llExamineBtn.visibility = View.GONE
        } else if(intent.getIntExtra("states",-1) == 44){
            bindView.btnSubmit.visibility = View.VISIBLE
            bindView.llTodayInfo.visibility = View.GONE
            bindView.llCheckInfo.visibility = View.VISIBLE
            bindView.llExamineBtn.visibility = View.GONE
            bindView.titleBar.setTitle(intent.getStringExtra("title")!!)
            // The detail observer and btn_submit compare against this exact label to tell mode 44
            // from plain editing, so all three strings must stay identical.
            bindView.btnSubmit.text = "更换审核人"
        }
    }

    private fun initIntent() {
        if (intent != null) {
            operateId = "${intent.getStringExtra("operateId")}"
            intentType = "${intent.getStringExtra("type")}"
        }
    }

    /**
     * Hides the player's own title and back button, because the surrounding screen supplies them.
     */
    private fun initVideoPlayer() {
        bindView.videoPlayer.run {
            titleTextView.visibility = View.GONE
            backButton.visibility = View.GONE
            setIsTouchWiget(true)
        }
    }

    override fun setListener() {
        bindView.run {
            // setNoRepeatClick sends every listed view through one lambda, and the lambda
            // dispatches on the view id.
            setNoRepeatClick(
                btnSubmit, ivUniformPhoto,
                ivLocationPhoto, ivProcessPhoto, ivAddVideo,
                tvExaminePerson,btnExamineAdopt,btnFail
            ) {
                when (it.id) {
                    R.id.tv_examine_person -> {
                        if (!this@ShowInternshipActivity::operateSupplierId.isInitialized) return@setNoRepeatClick
                        //跳转至审核人界面
                        val intent = Intent(this@ShowInternshipActivity, SelectExaminePersonActivity::class.java)
                        intent.putExtra("operateSupplierId",operateSupplierId)
                        // onActivityResult matches request code 10 together with result code 10 to
                        // read the chosen reviewer.
                        startActivityForResult(intent,10)
                    }
                    // clickAnnex takes 1..4 for uniform, location, process and video
                    R.id.iv_uniform_photo -> {
                        // Each photo click follows intentType. examineView opens the camera only
                        // when imagesMap exists and the slot is empty, and otherwise opens the
                        // view-or-replace sheet. resubmit always previews, even an empty URL.
                        // viewAll previews only a non-empty URL. Any other value also opens the
                        // camera when imagesMap is null. The location and process cases below
                        // repeat this pattern with photo2 and photo3.
                        when(intentType){
                            "examineView" -> {
                                imagesMap?.run {
                                    if (this.photo1.isNullOrEmpty()) {
                                        // type must be set before openCamera because uploadFile
                                        // reads type, not the request code, to decide which slot
                                        // the upload fills.
                                        type = UNIFORM_PHOTO
                                        openCamera(requestCode = UNIFORM_PHOTO)
                                    } else {
                                        clickAnnex(false,this.photo1,1)
                                    }
                                }
                            }
                            "resubmit" -> {
                                imagesMap?.run {
                                    lookPhoto(this.photo1)
                                }
                            }
                            "viewAll" -> {
                                imagesMap?.run {
                                    if (this.photo1.isNullOrEmpty().not()) {
                                        lookPhoto(this.photo1)
                                    }
                                }
                            }
                            else -> {
                                if(imagesMap == null){
                                    type = UNIFORM_PHOTO
                                    openCamera(requestCode = UNIFORM_PHOTO)
                                }else{
                                    imagesMap?.run {
                                        if (this.photo1.isNullOrEmpty()) {
                                            type = UNIFORM_PHOTO
                                            openCamera(requestCode = UNIFORM_PHOTO)
                                        } else {
                                            clickAnnex(false,this.photo1,1)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    R.id.iv_location_photo -> {
                        when(intentType){
                            "examineView" -> {
                                imagesMap?.run {
                                    if (this.photo2.isNullOrEmpty()) {
                                        type = LOCATION_PHOTO
                                        openCamera(requestCode = LOCATION_PHOTO)
                                    } else {
                                        clickAnnex(false,this.photo2,2)
                                    }
                                }
                            }
                            "resubmit" -> {
                                imagesMap?.run {
                                    lookPhoto(this.photo2)
                                }
                            }
                            "viewAll" -> {
                                imagesMap?.run {
                                    if (this.photo2.isNullOrEmpty().not()) {
                                        lookPhoto(this.photo2)
                                    }
                                }
                            }
                            else -> {
                                if(imagesMap == null){
                                    type = LOCATION_PHOTO
                                    openCamera(requestCode = LOCATION_PHOTO)
                                }else{
                                    imagesMap?.run {
                                        if (this.photo2.isNullOrEmpty()) {
                                            type = LOCATION_PHOTO
                                            openCamera(requestCode = LOCATION_PHOTO)
                                        } else {
                                            clickAnnex(false,this.photo2,2)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    R.id.iv_process_photo -> {
                        when(intentType){
                            "examineView" -> {
                                imagesMap?.run {
                                    if (this.photo3.isNullOrEmpty()) {
                                        type = PROCESS_PHOTO
                                        openCamera(requestCode = PROCESS_PHOTO)
                                    } else {
                                        clickAnnex(false,this.photo3,3)
                                    }
                                }
                            }
                            "resubmit" -> {
                                imagesMap?.run {
                                    lookPhoto(this.photo3)
                                }
                            }
                            "viewAll" -> {
                                imagesMap?.run {
                                    if (this.photo3.isNullOrEmpty().not()) {
                                        lookPhoto(this.photo3)
                                    }
                                }
                            }
                            else -> {
                                if(imagesMap == null){
                                    type = PROCESS_PHOTO
                                    openCamera(requestCode = PROCESS_PHOTO)
                                }else{
                                    imagesMap?.run {
                                        if (this.photo3.isNullOrEmpty()) {
                                            type = PROCESS_PHOTO
                                            openCamera(requestCode = PROCESS_PHOTO)
                                        } else {
                                            clickAnnex(false,this.photo3,3)
                                        }
                                    }
                                }

                            }
                        }
                    }
                    R.id.iv_add_video -> {
                        when(intentType){
                            "examineView" -> {
                                // Unlike the photos, examineView always opens the sheet for the
                                // video, even when videoUrl is empty; the sheet's view action then
                                // shows the error toast.
                                clickAnnex(true,videoUrl,4)
                            }
                            "resubmit" -> {
                                if(videoUrl.isNullOrEmpty().not()){
                                    videoPlayer.visibility = View.VISIBLE
                                    videoPlayer.setUp(videoUrl,false,"实习视频")
                                    videoPlayer.startPlayLogic()
                                }
                            }
                            "viewAll" -> {
                                if(videoUrl.isNullOrEmpty().not()){
                                    videoPlayer.visibility = View.VISIBLE
                                    videoPlayer.setUp(videoUrl,false,"实习视频")
                                    videoPlayer.startPlayLogic()
                                }
                            }
                            else -> {
                                // The default case opens the video recorder directly, even when a
                                // video already exists, and offers no view option.
                                type = VIDEO
                                openCamera(PictureMimeType.ofVideo(),requestCode = VIDEO)
                            }
                        }

                    }
                    R.id.btn_submit -> {
                        // All four attachments must exist before either action. The checks run in
                        // order, so only the first missing one is reported.
                        if (uniFormPhotoUrl.isEmpty()) {
                            toast("请上传工作制服照")
                            return@setNoRepeatClick
                        }
                        if (locationPhotoUrl.isEmpty()) {
                            toast("请上传实习地点照")
                            return@setNoRepeatClick
                        }
                        if (processPhotoUrl.isEmpty()) {
                            toast("请上传实习过程照")
                            return@setNoRepeatClick
                        }
                        if (videoUrl.isEmpty()) {
                            toast("请上传实习视频")
                            return@setNoRepeatClick
                        }
                        // Mode 44 sends the record to ReplaceReviewerActivity with request code 1.
                        // onActivityResult closes this screen when that activity answers
                        // RESULT_CODE.
                        if(btnSubmit.text == "更换审核人" && intent.getIntExtra("states",-1) == 44){
                            //更换审核人
                            val intent = Intent(this@ShowInternshipActivity,ReplaceReviewerActivity::class.java)
                            intent.putExtra("id",detailId)
                            intent.putExtra("operateSupplierId",operateSupplierId)
                            startActivityForResult(intent,1)
                        }else{
                            // The text comes from the reviewer picker or, outside editing mode,
                            // from the detail response.
                            if(tvExaminePerson.text.isEmpty()){
                                toast("请选择审核人")
                                return@setNoRepeatClick
                            }
                            showStudyDialog()
                        }
                    }
                    R.id.btn_examine_adopt -> {
                        // Approve sends operateVerifyState 2 and reject sends 3, the same codes
                        // the detail observer shows as passed and rejected. Clearing isSignOut
                        // lets the success response finish the screen.
                        val map = mutableMapOf<String, Any>()
                        map["id"] = detailId
                        map["operateVerifyState"] = 2
                        isSignOut = false
                        viewModel.editInternShip(map)
                    }
                    R.id.btn_Fail -> {
                        val map = mutableMapOf<String, Any>()
                        map["id"] = detailId
                        map["operateVerifyState"] = 3
                        isSignOut = false
                        viewModel.editInternShip(map)
                    }
                }
            }
        }
    }

    override fun observe() {
        viewModel.run {
            // One observer serves uploads, sign-out and review. On code 0 it finishes only when
            // isSignOut is false, so a single attachment upload keeps the screen open with no
            // toast. Any other code shows the server message.
            upInternShipLiveData.observe(this@ShowInternshipActivity) {
                hideLoading()
                if (it?.code == 0) {
                    if(isSignOut.not()){
                        toast("提交成功")
                        val intent = Intent(this@ShowInternshipActivity, MyInternshipActivity::class.java)
                        setResult(RESULT_CODE,intent)
                        finish()
                    }
                } else {
                    toast(it.msg)
                }
            }
            internShipDetailLiveData.observe(this@ShowInternshipActivity) {
                hideLoading()
                it?.data?.run {
                    // The submit button is visible with its original label only in the plain
                    // editing layout. That layout fills just the today section and the
                    // attachments. Every other state also fills the check section, the reviewer
                    // and both review states.
                    if(bindView.btnSubmit.visibility == View.VISIBLE && bindView.btnSubmit.text != "更换审核人"){
                        bindView.tvSignDate.text = signDate.toString()
                        // signInTime is in seconds. Multiplying by 1000 gives TimeUtils
                        // milliseconds, shown as hours, minutes and seconds after the date.
                        bindView.tvSignTimes.text = "${signDate.toString()} ${TimeUtils.millis2String(signInTime * 1000,"HH:mm:ss")}"
                        bindView.tvSignAddress.text = signInPoint
                        this@ShowInternshipActivity.operateSupplierId = this.operateSupplierId
                        bindView.tvInternshipCompany.text = this.operateSupplierName
                        // Restoring the URL fields here is what lets submit pass when the
                        // attachments were uploaded in an earlier visit.
                        if (this.imagesMap != null) {
                            try{
                                this@ShowInternshipActivity.imagesMap = this.imagesMap
                                this.imagesMap?.run {
                                    if (!this.photo1.isNullOrEmpty()) {
                                        Glide.with(this@ShowInternshipActivity)
                                            .load(imagesMap?.photo1).into(bindView.ivUniformPhoto)
                                        bindView.tvUniform.text = "已上传"
                                        uniFormPhotoUrl = imagesMap?.photo1!!
                                    }
                                    if (!this.photo2.isNullOrEmpty()) {
                                        Glide.with(this@ShowInternshipActivity)
                                            .load(imagesMap?.photo2).into(bindView.ivLocationPhoto)
                                        bindView.tvLocation.text = "已上传"
                                        locationPhotoUrl = imagesMap?.photo2!!
                                    }
                                    if (!this.photo3.isNullOrEmpty()) {
                                        Glide.with(this@ShowInternshipActivity)
                                            .load(imagesMap?.photo3).into(bindView.ivProcessPhoto)
                                        bindView.tvProcess.text = "已上传"
                                        processPhotoUrl = imagesMap?.photo3 ?: ""
                                    }
                                }
                                // Inside this run block, videoUrl resolves to the response's
                                // field. Glide loads the remote video as the thumbnail, and then
                                // the URL is copied to the activity field.
                                if (this.videoUrl.isNotEmpty()) {
                                    Glide.with(context).load(videoUrl).into(bindView.ivAddVideo)
                                    this@ShowInternshipActivity.videoUrl = this.videoUrl
                                    bindView.tvVideo.text = "已上传"
                                }
                            }catch (e:Exception){
                                e.printStackTrace()
                            }
                        }
                    }else{
                        bindView.tvSignDate.text = signDate.toString()
                        bindView.tvSignTimes.text = "${signDate.toString()} ${TimeUtils.millis2String(signInTime * 1000,"HH:mm:ss")}"
                        bindView.tvSignAddress.text = signInPoint
                        bindView.tvInternshipCompany.text = this.operateSupplierName
                        bindView.tvName.text = this.studentName

                        // Setting the reviewer fields here fills the lateinit values that
                        // showStudyDialog needs, without opening the picker.
                        examineAccount = this.operateVerifierId
                        examineName = this.operateVerifier
                        examineIdCard = this.operateIdCard
                        this@ShowInternshipActivity.operateSupplierId = this.operateSupplierId
                        bindView.tvCardNum.text = this.idCard
                        bindView.tvCompany.text = this.operateSupplierName
                        bindView.tvDate.text = signDate.toString()
                        bindView.tvSignTime.text = "${signDate.toString()} ${TimeUtils.millis2String(signInTime * 1000,"HH:mm:ss")}"
                        bindView.tvSignAddress1.text = signInPoint
                        bindView.tvSignOutAddress.text = signOutPoint
                        bindView.tvSignOut.text = "${signDate.toString()} ${TimeUtils.millis2String(signOutTime * 1000,"HH:mm:ss")}"
                        bindView.tvTime.text = formatDate(signInTime,signOutTime)
                        // An empty verifier id leaves tvExaminePerson as it was, so submit still
                        // requires a picked reviewer.
                        if(examineAccount.isNotEmpty()){
                            bindView.tvExaminePerson.text = examineName
                        }
                        // For the company check, state 1 means in review, 2 passed and 3 rejected;
                        // the training check also has 0 for waiting. Any other value leaves the
                        // text from the layout. Finished states append the verifier name and id
                        // card.
                        when(this.operateVerifyState){
                            1 -> {
                                bindView.tvCompanyCheck.text = "审核中"
                                bindView.tvCompanyCheck.setTextColor(ContextCompat.getColor(this@ShowInternshipActivity,R.color.color_star))
                            }
                            2 -> {
                                bindView.tvCompanyCheck.text = "已通过($operateVerifier $operateIdCard)"
                                bindView.tvCompanyCheck.setTextColor(ContextCompat.getColor(this@ShowInternshipActivity,R.color.color_over))
                            }
                            3 -> {
                                bindView.tvCompanyCheck.text = "已驳回($operateVerifier $operateIdCard)"
                                bindView.tvCompanyCheck.setTextColor(ContextCompat.getColor(this@ShowInternshipActivity,R.color.color_over))
                            }
                        }
                        when(this.trainVerifyState){
                            0 -> {
                                bindView.tvOrganizationCheck.text = "待审核"
                                bindView.tvOrganizationCheck.setTextColor(ContextCompat.getColor(this@ShowInternshipActivity,R.color.color_star))
                            }
                            1 -> {
                                bindView.tvOrganizationCheck.text = "审核中"
                                bindView.tvOrganizationCheck.setTextColor(ContextCompat.getColor(this@ShowInternshipActivity,R.color.color_star))
                            }
                            2 -> {
                                bindView.tvOrganizationCheck.text = "已通过($trainVerifier $trainIdCard)"
                                bindView.tvOrganizationCheck.setTextColor(ContextCompat.getColor(this@ShowInternshipActivity,R.color.color_over))
                            }
                            3 -> {
                                bindView.tvOrganizationCheck.text = "已驳回($trainVerifier $trainIdCard)"
                                bindView.tvOrganizationCheck.setTextColor(ContextCompat.getColor(this@ShowInternshipActivity,R.color.color_over))
                            }
                        }

                        // The return reason appears when either review was rejected; nothing here
                        // hides it again once it is shown.
                        if(this.trainVerifyState == 3 ||this.operateVerifyState == 3){
                            bindView.tvReason.text = this.returnReason
                            bindView.tvReason.visibility = View.VISIBLE
                        }


                        // Same attachment restore as in the editing branch, so submit and the slot
                        // clicks see the saved URLs in these states too.
                        if (this.imagesMap != null) {
                            try{
                                this@ShowInternshipActivity.imagesMap = this.imagesMap
                                this.imagesMap?.run {
                                    if (!this.photo1.isNullOrEmpty()) {
                                        Glide.with(this@ShowInternshipActivity)
                                            .load(imagesMap?.photo1).into(bindView.ivUniformPhoto)
                                        bindView.tvUniform.text = "已上传"
                                        uniFormPhotoUrl = imagesMap?.photo1!!
                                    }
                                    if (!this.photo2.isNullOrEmpty()) {
                                        Glide.with(this@ShowInternshipActivity)
                                            .load(imagesMap?.photo2).into(bindView.ivLocationPhoto)
                                        bindView.tvLocation.text = "已上传"
                                        locationPhotoUrl = imagesMap?.photo2!!
                                    }
                                    if (!this.photo3.isNullOrEmpty()) {
                                        Glide.with(this@ShowInternshipActivity)
                                            .load(imagesMap?.photo3).into(bindView.ivProcessPhoto)
                                        bindView.tvProcess.text = "已上传"
                                        processPhotoUrl = imagesMap?.photo3 ?: ""
                                    }
                                }
                                if (this.videoUrl.isNotEmpty()) {
                                    Glide.with(context).load(videoUrl).into(bindView.ivAddVideo)
                                    this@ShowInternshipActivity.videoUrl = this.videoUrl
                                    bindView.tvVideo.text = "已上传"
                                }
                            }catch (e:Exception){
                                e.printStackTrace()
                            }
                        }



                    }

                }
            }
            // An error only clears the loading state; no message is shown from here.
            errorLiveData.observe(this@ShowInternshipActivity) {
                hideLoading()
            }
        }
    }

    /**
     * Both times are in seconds, and a zero in either one yields an empty string. The gap is
     * turned into milliseconds. Above one hour it is formatted as hours and minutes: 5400 s gives
     * 5,400,000 ms and 01时30分. Otherwise it is shown as whole minutes: 1800 s gives 30分钟, and
     * exactly 3600 s gives 60分钟 because the test is strictly greater.
     */
    private fun formatDate(startTime:Long,endTime:Long):String{
        if(startTime == 0L || endTime == 0L){
            return ""
        }
        val temp = (endTime - startTime) * 1000
        return if(temp > 3600000){
            // the value is a duration, so it must not be shifted by the local time zone
            SimpleDateFormat("HH时mm分").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(temp)
        }else{
            "${(temp/1000/60).toInt()}分钟"
        }

    }

    /**
     * path selects the server folder: photos by default, ets/video for the video. Loading stays up
     * until either callback runs. A missing body shows the HTTP status. Code 0 applies the URL to
     * the slot named by type and at once saves it with editInternShip and state 上传资料. Any other
     * code shows the server message.
     */
    private fun uploadFile(path: String = "ets/photo", filePath: String){
        showLoading()
        requestUploadFile(path = path, filePath = filePath).enqueue(object : Callback<FileBean>{
            override fun onResponse(call: Call<FileBean>, response: Response<FileBean>) {
                hideLoading()
                val bean = response.body()
                if (bean == null) toast("上传失败(${response.code()})")
                bean?.run {
                    if (code == 0) {
                        // 0：制服照片
                        // 1：实习地点
                        // 2:实习过程
                        when (type) {
                            UNIFORM_PHOTO -> {
                                // isSignOut is set before the save request so that its response
                                // does not close the screen.
                                isSignOut = true
                                bindView.tvUniform.text = "已上传"
                                uniFormPhotoUrl = this.data.url
                                bindView.ivUniformPhoto.loadUrl(context,uniFormPhotoUrl)
                                // The imagesMap sent always holds the new photo plus any other
                                // slot whose label reads 已上传, so a save keeps photos already on
                                // the record. For example, with only the location photo done,
                                // uploading the uniform sends photo1 and photo2 but no photo3.
                                val map = mutableMapOf<String, Any>()
                                map["photo1"] = uniFormPhotoUrl
                                if(bindView.tvLocation.text == "已上传"){
                                    map["photo2"] = locationPhotoUrl
                                }
                                if(bindView.tvProcess.text == "已上传"){
                                    map["photo3"] = processPhotoUrl
                                }
                                // Patching the cached imagesMap makes the next click on this slot
                                // offer view or replace. When imagesMap is still null, the patch
                                // is skipped.
                                imagesMap?.photo1 = uniFormPhotoUrl
                                val maps = mutableMapOf<String, Any>()
                                maps["accountId"] = CacheUtil.accountId
                                maps["imagesMap"] = map
                                maps["state"] = "上传资料"
                                maps["id"] = detailId
                                viewModel.editInternShip(maps)
                            }
                            LOCATION_PHOTO -> {
                                isSignOut = true
                                bindView.tvLocation.text = "已上传"
                                locationPhotoUrl = this.data.url
                                bindView.ivLocationPhoto.loadUrl(context,locationPhotoUrl)
                                val map = mutableMapOf<String, Any>()
                                map["photo2"] = locationPhotoUrl
                                if(bindView.tvUniform.text == "已上传"){
                                    map["photo1"] = uniFormPhotoUrl
                                }
                                if(bindView.tvProcess.text == "已上传"){
                                    map["photo3"] = processPhotoUrl
                                }
                                imagesMap?.photo2 = locationPhotoUrl
                                val maps = mutableMapOf<String, Any>()
                                maps["accountId"] = CacheUtil.accountId
                                maps["imagesMap"] = map
                                maps["state"] = "上传资料"
                                maps["id"] = detailId
                                viewModel.editInternShip(maps)
                            }
                            PROCESS_PHOTO -> {
                                isSignOut = true
                                bindView.tvProcess.text = "已上传"
                                processPhotoUrl = this.data.url
                                bindView.ivProcessPhoto.loadUrl(context,processPhotoUrl)
                                val map = mutableMapOf<String, Any>()
                                map["photo3"] = processPhotoUrl
                                if(bindView.tvUniform.text == "已上传"){
                                    map["photo1"] = uniFormPhotoUrl
                                }
                                if(bindView.tvLocation.text == "已上传"){
                                    map["photo2"] = locationPhotoUrl
                                }
                                imagesMap?.photo3 = processPhotoUrl
                                val maps = mutableMapOf<String, Any>()
                                maps["accountId"] = CacheUtil.accountId
                                maps["imagesMap"] = map
                                maps["state"] = "上传资料"
                                maps["id"] = detailId
                                viewModel.editInternShip(maps)
                            }
                            VIDEO -> {
                                isSignOut = true
                                bindView.tvVideo.text = "已上传"
                                videoUrl = this.data.url
                                if(videoUrl.isNotEmpty()){
                                    // The thumbnail comes from the local file that was just sent,
                                    // not from the returned URL.
                                    Glide.with(context).load(Uri.fromFile(File(filePath))).into(bindView.ivAddVideo)
                                }
                                // The video save carries only videoUrl, with no imagesMap.
                                val map = mutableMapOf<String, Any>()
                                map["accountId"] = CacheUtil.accountId
                                map["videoUrl"] = videoUrl
                                map["state"] = "上传资料"
                                map["id"] = detailId
                                viewModel.editInternShip(map)
                            }
                        }
                    } else {
                        toast(msg)
                    }
                }
            }

            // A network failure shows the exception message, if there is one, and clears loading.
            // type and the URL fields keep their previous values.
            override fun onFailure(call: Call<FileBean>, t: Throwable) {
                t.message?.run {
                    toast(t.message!!)
                }
                hideLoading()
            }
        })
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK is tested first, so any OK result is treated as picker output whatever the
        // request code. The reviewer picker returns 10 and the reviewer replacement returns
        // RESULT_CODE, which lets them reach their own branches. Request code 1 is also
        // LOCATION_PHOTO; only the result code tells the two apart.
        when {
            resultCode == RESULT_OK -> {
                val result = PictureSelector.obtainMultipleResult(data)
                if (requestCode == VIDEO) {
                    // Only the first selected item is used.
                    val media = result[0]
                    val videoPath = media.realPath
                    // duration is in milliseconds, and the integer division drops the fraction
                    // before the float conversion, so the bounds admit whole seconds 16 through
                    // 30. For example, 15,999 ms becomes 15 and is refused, while 30,999 ms
                    // becomes 30 and is uploaded.
                    val duration = (media.duration / 1000).toFloat().toDouble()
                    if(duration >= 15.9 && duration <= 30.9){
                        uploadFile(filePath = videoPath, path = "ets/video")
                    } else {
                        toast("视频时长不满足条件")
                    }
                } else {
                    val media = result[0]
                    // Photos upload the compressed copy; the video uploads its real path.
                    uploadFile(filePath = media.compressPath)
                }
            }
            requestCode == 10 && resultCode == 10 -> {
                data?.run {
                    // The !! throws if the reviewer picker returns without any of the three
                    // extras.
                    examineAccount = data.getStringExtra("account")!!
                    examineName = data.getStringExtra("name")!!
                    examineIdCard = data.getStringExtra("id_card")!!
                    bindView.tvExaminePerson.text = examineName
                }
            }
            requestCode == 1 && resultCode == RESULT_CODE -> {
                // Passes the same code up so the caller sees the change, then closes this screen.
                setResult(RESULT_CODE)
                finish()
            }
        }
    }

    /**
     * Confirmation for sign-out. Confirming sends the current location from LocationService, the
     * chosen reviewer and state 签退 through editInternShip, with isSignOut cleared so the success
     * response finishes the screen. After show(), the dialog is resized to 80 percent of the
     * display width.
     */
    private fun showStudyDialog() {
        val context: Context = this
        val dialog = Dialog(context, R.style.commonDialog)
        dialog.setContentView(R.layout.dialog_sign_in)
        // The title embeds the submit button's current label.
        dialog.findViewById<TextView>(R.id.tv_title).text = "是否进行${bindView.btnSubmit.text}操作?"
        dialog.findViewById<TextView>(R.id.tv_detail).text ="确认后保存签退地址和实习时长，无法修改"
        dialog.findViewById<TextView>(R.id.tv_detail).setTextColor(ContextCompat.getColor(context,R.color.color_tip))
        dialog.findViewById<Button>(R.id.btn_sign).text = "提交"
        dialog.findViewById<Button>(R.id.btn_close).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<Button>(R.id.btn_sign).setOnClickListener {
            val map = mutableMapOf<String, Any>()
            showLoading()
            isSignOut = false
            map["accountId"] = CacheUtil.accountId
            map["id"] = detailId
            map["signOutPoint"] = LocationService.getAddress()
            map["signOutLatitude"] = LocationService.getLatitude()
            map["signOutLongitude"] = LocationService.getLongitude()
            map["operateVerifierId"] = examineAccount
            map["operateVerifier"] = examineName
            map["operateIdCard"] = examineIdCard
            map["state"] = "签退"
            if(map.isNotEmpty()){
                viewModel.editInternShip(map)
            }
            dialog.dismiss()
        }
        dialog.show()
        val lp = dialog.window!!.attributes
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        lp.width = (dm.widthPixels * 0.8).toInt()
        dialog.window!!.attributes = lp
    }

    /**
     * Shows path in a centered dialog whose width is the display width minus 40 dp, converted from
     * pixels to dp and back again. It does not check path before loading it.
     */
    private fun lookPhoto(path:String){
        val context: Context = this
        val dialog = Dialog(context, R.style.DefaultDialog)
        dialog.setContentView(R.layout.dialog_look_photo)
        GlideUtil.loadImage(context, path, dialog.findViewById<ImageView>(R.id.iv_look_photo))
        dialog.show()
        dialog.window!!.run {
            setGravity(Gravity.CENTER_HORIZONTAL)
            val lp = attributes
            lp.width = DensityUtils.dip2px(context, (DensityUtils.px2dip(context, DensityUtils.getDisplayWidth(context)) - 40).toFloat())
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = lp
        }
    }

    /**
     * 点击附件，给出选项
     */
    private fun clickAnnex(isVideo:Boolean,path:String,annexType: Int){
        // path is used only for photos; the video view action reads the videoUrl field instead.
        // Each replace option sets type before opening the picker, as uploadFile requires.
        val context: Context = this
        val dialog = Dialog(context, R.style.DefaultDialog)
        dialog.setContentView(R.layout.dialog_click_annex)
        if(isVideo){
            dialog.findViewById<TextView>(R.id.tv_replace).text = "更换视频"
        }
        dialog.findViewById<TextView>(R.id.tv_clean).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.tv_look).setOnClickListener {
            // 查看
            if(isVideo){
                //展示视频
                if(videoUrl.isNullOrEmpty().not()){
                    bindView.videoPlayer.visibility = View.VISIBLE
                    bindView.videoPlayer.setUp(videoUrl,false,"实习视频")
                    bindView.videoPlayer.startPlayLogic()
                }else{
                    toast("数据异常")
                }
            }else{
                //跳转到大图
                if(path.isNullOrEmpty().not()){
                    lookPhoto(path)
                }else{
                    toast("数据异常")
                }
            }
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tv_replace).setOnClickListener {
            when(annexType){
                1 -> {
                    type = UNIFORM_PHOTO
                    openCamera(requestCode = UNIFORM_PHOTO)
                }
                2 -> {
                    type = LOCATION_PHOTO
                    openCamera(requestCode = LOCATION_PHOTO)
                }
                3 -> {
                    type = PROCESS_PHOTO
                    openCamera(requestCode = PROCESS_PHOTO)
                }
                4 -> {
                    type = VIDEO
                    openCamera(PictureMimeType.ofVideo(),requestCode = VIDEO)
                }
            }
            dialog.dismiss()
        }
        dialog.show()
        dialog.window!!.run {
            setGravity(Gravity.BOTTOM)
            val lp = attributes
            // The sheet spans the full display width, converted to dp and back again, and sits at
            // the bottom of the screen.
            lp.width = DensityUtils.dip2px(context, DensityUtils.px2dip(context, DensityUtils.getDisplayWidth(context)).toFloat())
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = lp
        }
    }

    override fun onPause() {
        super.onPause()
        // The player pauses and resumes with the activity, so playback stops while the screen is
        // hidden.
        bindView.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        bindView.videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player held by GSYVideoManager when the screen is destroyed.
        GSYVideoManager.releaseAllVideos()
        if (orientationUtils != null) {
            orientationUtils?.releaseListener()
        }
    }
}
