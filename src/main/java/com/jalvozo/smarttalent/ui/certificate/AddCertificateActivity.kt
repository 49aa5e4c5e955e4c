/*
 * Collects both sides of an ID card for identity verification: tapping a side's add icon opens a
 * photo popup, and the picture is taken with the OCR camera or picked from the gallery, uploaded,
 * and then checked by the view model. The selectFront flag is set when a side is tapped, and the
 * camera content type, the upload and the check result that follow are all applied to that side. A
 * successful check marks the side as passed and, for the front, keeps the name and number read
 * from the card. Submit validates the number and both flags, then sends everything through
 * postReal; on success it caches a pending state, broadcasts an event and closes the screen.
 */
package com.jalvozo.smarttalent.ui.certificate

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.baidu.ocr.ui.camera.CameraActivity
import com.baidu.ocr.ui.camera.CameraNativeHelper
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jalvozo.explainpermissionsutil.ExplainBean
import com.jalvozo.explainpermissionsutil.ExplainPermissionsUtil
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.FileBean
import com.jalvozo.smarttalent.common.getSaveFile
import com.jalvozo.smarttalent.common.selector
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.uploadFile
import com.jalvozo.smarttalent.databinding.ActivityAddCertificateBinding
import com.jalvozo.smarttalent.ui.userinfo.UserInfoVM
import com.jalvozo.smarttalent.util.CacheUtil
import com.jalvozo.smarttalent.widget.TakePhotoPopWin
import com.luck.picture.lib.PictureSelector
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.ByteArrayOutputStream

class AddCertificateActivity : BaseActivity<UserInfoVM, ActivityAddCertificateBinding>(),
    View.OnClickListener {

    /**
     * front and back become true only when a check for that side returns code 0, and submit
     * requires both of them.
     */
    private var front = false
    private var back = false
    /**
     * idUser and idCard are filled only from a successful front-side check, so before that idCard
     * is empty and submit's number validation rejects it.
     */
    private var idUser = ""
    private var idCard = ""
    private lateinit var popWin: TakePhotoPopWin

    /**
     * Assigned in uploadImage when an upload succeeds; postReal reads them only after both flags
     * are true, which happens only after a successful check for each side.
     */
    private lateinit var selectIdCardFrontUrl: String
    private lateinit var selectIdCardReversedUrl: String

    /**
     * True means the portrait side and false means the emblem side. It is written when the add
     * icon is tapped, before any popup option can be chosen, so onClick and onActivityResult see
     * the side the user picked.
     */
    private var selectFront: Boolean = false

    override fun processLogic() {
        bindView.titleBar.setTitle(getString(R.string.id_card_info))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_certificate
    }

    override fun observe() {
        // On code 0 this stores "认证中" under isIdentityState, posts "已认证" on the EventBus for other
        // subscribers, and finishes; any other code shows the server message and keeps the screen
        // open.
        viewModel.userSubmitCardLiveData.observe(this, {
            if (it != null) {
                hideLoading()
                if (it.code == 0) {
                    ToastUtils.showShort("提交成功")
                    SPUtils.getInstance().put("isIdentityState", "认证中")
                    EventBus.getDefault().post("已认证")
                    finish()
                } else {
                    toast(it.msg)
                }
            }
        })
        // The side a check result belongs to is taken from selectFront when the result arrives. On
        // success the uploaded image is loaded into that side's preview and its add icon becomes
        // the pass icon; every non-null result clears loading.
        viewModel.checkUserIdCardLiveData.observe(this, {
            if (it != null) {
                if (it.code == 0) {
                    if (selectFront) {
                        front = true
                        idUser = it.data.name
                        idCard = it.data.cardNo
                        Glide.with(this).load(selectIdCardFrontUrl).into(bindView.ivIdCardFront)
                        bindView.ivAddIdCardFront.setImageResource(R.drawable.ic_pass)
                    } else {
                        back = true
                        Glide.with(this).load(selectIdCardReversedUrl).into(bindView.ivIdCardVerso)
                        bindView.ivAddIdCardVerso.setImageResource(R.drawable.ic_pass)
                    }
                    hideLoading()
                } else {
                    toast(it.msg)
                    hideLoading()
                }
            }
        })
        // Any view-model error shows its message and clears loading, so a failed request does not
        // leave the loading state on.
        viewModel.errorLiveData.observe(this, {
            toast(it.errorMessage)
            hideLoading()
        })
    }

    override fun setListener() {
        // All three views share this one handler, which dispatches on the view id.
        setNoRepeatClick(
            bindView.btnSubmit,
            bindView.ivAddIdCardFront,
            bindView.ivAddIdCardVerso
        ) {
            when (it.id) {
                R.id.btn_submit -> {
                    //验证身份证号码是否合格
                    if (idCard.length == 15) {
                        if (!RegexUtils.isIDCard15(idCard)) {
                            ToastUtils.showShort("身份证号验证异常")
                            return@setNoRepeatClick
                        }
                    } else {
                        if (!RegexUtils.isIDCard18(idCard)) {
                            ToastUtils.showShort("身份证号验证异常")
                            return@setNoRepeatClick
                        }
                    }
                    if (!front) {
                        ToastUtils.showShort("请上传有效的身份证人像面")
                        return@setNoRepeatClick
                    }
                    if (!back) {
                        ToastUtils.showShort("请上传有效的身份证正国徽面")
                        return@setNoRepeatClick
                    }
                    // Loading stays visible until the submit observer or errorLiveData clears it.
                    showLoading()
                    viewModel.postReal(
                        CacheUtil.getAccountId(),
                        idUser, idCard,
                        selectIdCardFrontUrl,
                        selectIdCardReversedUrl
                    )

                }
                // Permissions are requested and the popup is shown; the side flag set on the next
                // line is already in place before the user can tap a popup option.
                R.id.iv_add_id_card_front -> {
                    checkPermissions()
                    showSelectPhoto()
                    selectFront = true
                }
                R.id.iv_add_id_card_verso -> {
                    checkPermissions()
                    showSelectPhoto()
                    selectFront = false
                }
            }
        }
    }

    private fun getBitmapBytes(bmp: Bitmap): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return output.toByteArray()
    }

    private fun showSelectPhoto() {
        // onClick handles the popup's tv_camera and tv_image options.
        popWin = TakePhotoPopWin(this, this)
        // The y offset is the llView height minus the popup height; for example, with llView 1800
        // px high and a popup 600 px high, the offset is 1200.
        popWin.showAtLocation(
            bindView.llView,
            Gravity.CENTER, 0,
            bindView.llView.height - TakePhotoPopWin.height
        )
    }

    /**
     * Uploads the file under the "idcard" path. On code 0 the returned URL is sent to
     * getIdCardInfo with "front" or "back" and kept for the preview and for submit; the check
     * observer then clears loading. A server error code clears loading and shows the message.
     */
    private fun uploadImage(imagePath: String, isFront: Boolean) {
        //upload and identify the idcard
        uploadFile(path = "idcard", filePath = imagePath).enqueue(object : Callback<FileBean> {
            override fun onResponse(call: Call<FileBean>, response: Response<FileBean>) {
                // With an empty body neither branch below does anything, so loading has to be
                // cleared here.
                if (response.body() == null) hideLoading()
                if (isFront) {
                    response.body()?.let {
                        if (it.code == 0) {
                            viewModel.getIdCardInfo(it.data.url, "front")
                            selectIdCardFrontUrl = it.data.url
                        } else {
                            hideLoading()
                            this@AddCertificateActivity.toast(it.msg)
                        }
                    }
                } else {
                    response.body()?.let {
                        if (it.code == 0) {
                            viewModel.getIdCardInfo(it.data.url, "back")
                            selectIdCardReversedUrl = it.data.url
                        } else {
                            hideLoading()
                            this@AddCertificateActivity.toast(it.msg)
                        }
                    }
                }
            }

            // A transport failure clears the loading indicator and shows a message, so the side
            // stays unverified and can be retried.
            override fun onFailure(call: Call<FileBean>, t: Throwable) {
                hideLoading()
                ToastUtils.showShort("上传失败，请重试")
            }
        })
    }

    /**
     * Results are handled only when the result code is RESULT_OK. The two camera content types
     * take the same path, re-reading the file passed to the camera as its output path, and
     * selectFront decides which side the upload is for.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_CAMERA -> {
                    data?.let {
                        val contentType = it.getStringExtra(CameraActivity.KEY_CONTENT_TYPE)
                        if (!TextUtils.isEmpty(contentType)) {
                            // 身份证正面拍摄成功
                            if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT == contentType) {
                                val file = getSaveFile(applicationContext)
                                val path = file.absolutePath
                                showLoading()
                                uploadImage(path, selectFront)
                            } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK == contentType) {
                                // 身份证背面拍摄成功
                                val file = getSaveFile(applicationContext)
                                val path = file.absolutePath
                                showLoading()
                                uploadImage(path, selectFront)
                            }
                        }

                    }
                }
                SELECT_ID_CARD_FRONT -> {
                    // The gallery uses this one request code for both sides. Only the first
                    // selected item's compressed path is uploaded, and a null path skips the
                    // upload.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val path = selectList[0].compressPath
                    if (path != null) {
                        showLoading()
                        uploadImage(path, selectFront)
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_camera -> {
                if (selectFront) {
                    //加载相机关于身份证正面的方法
                    val intent = Intent(this, CameraActivity::class.java)
                    // The camera writes its photo to getSaveFile's path, which is the same file
                    // onActivityResult uploads.
                    intent.putExtra(
                        CameraActivity.KEY_OUTPUT_FILE_PATH,
                        getSaveFile(application).absolutePath
                    )
                    intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true)
                    // KEY_NATIVE_MANUAL设置了之后CameraActivity中不再自动初始化和释放模型
                    // 请手动使用CameraNativeHelper初始化和释放模型
                    intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL, true)
                    intent.putExtra(
                        CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_ID_CARD_FRONT
                    )
                    startActivityForResult(intent, REQUEST_CODE_CAMERA)
                } else {
                    //加载相机关于身份证反面的方法
                    val intent = Intent(this, CameraActivity::class.java)
                    intent.putExtra(
                        CameraActivity.KEY_OUTPUT_FILE_PATH,
                        getSaveFile(application).absolutePath
                    )
                    intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true)
                    // KEY_NATIVE_MANUAL设置了之后CameraActivity中不再自动初始化和释放模型
                    // 请手动使用CameraNativeHelper初始化和释放模型
                    intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL, true)
                    intent.putExtra(
                        CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_ID_CARD_BACK
                    )
                    startActivityForResult(intent, REQUEST_CODE_CAMERA)
                }
                // popWin is lateinit, so this relies on showSelectPhoto having created the popup;
                // that is the case whenever its options produce a click here.
                popWin.mDismiss()
            }
            R.id.tv_image -> {
                selector(isCircle = false, requestCode = SELECT_ID_CARD_FRONT)
                popWin.mDismiss()
            }
        }
    }

    /**
     * CameraActivity is started with KEY_NATIVE_MANUAL, so the native model has to be released
     * here, when the screen is destroyed.
     */
    override fun onDestroy() {
        // 释放内存资源
        CameraNativeHelper.release()
        super.onDestroy()
    }

    companion object {
        /**
         * Request code 102 is for the camera and 0 for the gallery; because the values differ,
         * onActivityResult can tell which source a result came from.
         */
        private const val REQUEST_CODE_CAMERA = 102
        const val SELECT_ID_CARD_FRONT = 0
        const val SELECT_ID_CARD_VERSO = 1
    }

    /**
     * Asks for the camera permission and for storage read and write permissions, each shown with a
     * title and a reason, using the MEDIUM intercept level.
     */
    fun checkPermissions() {
        ExplainPermissionsUtil.requestPermissions(
            this,
            ExplainPermissionsUtil.Intercept.MEDIUM,
            object : com.jalvozo.explainpermissionsutil.Callback<Boolean> {
                override fun onCallback(data: Boolean) {

                }
            },
            ExplainBean(
                "相机权限",
                "我们需要相机权限，用于实人实训免冠照采集;",
                Manifest.permission.CAMERA
            ),
            ExplainBean(
                "存储权限",
                "我们需要存储权限，用于实人实训免冠照采集文件存储;",
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
    }
}
