/*
 * Captures a bare-headed photo through a face liveness screen, uploads it, and saves its URL as
 * the user's photo. On open it loads the user info so any existing photo can be previewed. Either
 * control checks an init flag on MainActivity and the camera permission before starting
 * FaceLivenessExpActivity. Its result carries a file path that uploadImage sends to the file
 * service, and the returned URL goes to upUserInfoPhoto. The userPhotoLiveData observer then
 * stores the upload flags and the avatar, posts an event and closes the screen.
 */
package com.jalvozo.smarttalent.ui.userinfo

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jalvozo.explainpermissionsutil.ExplainBean
import com.jalvozo.explainpermissionsutil.ExplainPermissionsUtil
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.baiduface.FaceLivenessExpActivity
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.FileBean
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.uploadFile
import com.jalvozo.smarttalent.databinding.ActivityAddHatFreePhotoBinding
import com.jalvozo.smarttalent.ui.main.MainActivity
import com.jalvozo.smarttalent.util.CacheUtil
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddHatFreePhotoActivity : BaseActivity<UserInfoVM, ActivityAddHatFreePhotoBinding>() {
    private lateinit var path: String
    /**
     * Assigned in the upload callback just before upUserInfoPhoto, so it is already set when
     * userPhotoLiveData reports success and the avatar is cached.
     */
    private lateinit var url: String


    override fun processLogic() {
        bindView.titleBar.setTitle(getString(R.string.hat_free_photo))
        // Cleared by the userInfoLiveData or errorLiveData observer.
        showLoading()
        viewModel.getUserInfo()
    }

    override fun setListener() {
        // Both controls run identical steps. Without the init flag, a wait prompt is shown and
        // initLicense is called, so a later tap can proceed.
        setNoRepeatClick(bindView.btnSubmit, bindView.tvClickUpload) {
            when (it.id) {
                R.id.btnSubmit -> {
                    if (MainActivity.mIsInitSuccess) {
                        if (!PermissionUtils.isGranted("CAMERA")) {
                            checkPermissions()
                        } else {
                            //   启动活体检测
                            intentFaceLiveActivity()
                        }
                    } else {
                        toast("初始化中，请稍后")
                        MainActivity.initLicense()
                    }
                }
                R.id.tv_click_upload -> {
                    if (MainActivity.mIsInitSuccess) {
                        if (!PermissionUtils.isGranted("CAMERA")) {
                            checkPermissions()
                        } else {
                            //   启动活体检测
                            intentFaceLiveActivity()
                        }
                    } else {
                        toast("初始化中，请稍后")
                        MainActivity.initLicense()
                    }
                }
            }
        }
    }

    /**
     * 跳转到活体检测界面
     */
    private fun intentFaceLiveActivity() {
        val intent = Intent(this, FaceLivenessExpActivity::class.java)
        // The request code is ADD_HAT_PHOTO, which onActivityResult matches.
        intent.putExtra("type", 0)
        startActivityForResult(intent, ADD_HAT_PHOTO)
    }

    override fun observe() {
        viewModel.userPhotoLiveData.observe(this, Observer { bean ->
            hideLoading()
            bean?.let {
                hideLoading()
                if (it.code == 0) {
                    ToastUtils.showShort("免冠照片上传成功")
                    // Success marks the photo as uploaded and the identity as verified in shared
                    // preferences, caches url as the avatar, and posts the same text on the
                    // default EventBus before closing.
                    SPUtils.getInstance().put("is_up_photo_state", "已上传")
                    SPUtils.getInstance().put("isIdentityState", "已认证")
                    CacheUtil.putUserAvatar(url)
                    EventBus.getDefault().post("已上传")
                    finish()
                } else {
                    // On a non-zero code the server message is appended to the failure toast, and
                    // the screen stays open for another try.
                    ToastUtils.showShort("上传免冠照片失败" + it.msg)
                }
            }
        })

        viewModel.userInfoLiveData.observe(this, Observer { bean ->
            hideLoading()
            bean?.let {
                it.data?.run {
                    // A load error falls back to the placeholder drawable. A non-empty photo swaps
                    // the visible control from the upload text to the submit button, and null data
                    // changes nothing.
                    Glide.with(this@AddHatFreePhotoActivity).load(photo)
                        .error(R.drawable.photo_station)
                        .into(bindView.ivUserPhoto)

                    if (!photo.isNullOrEmpty()) {
                        bindView.btnSubmit.visibility = View.VISIBLE
                        bindView.tvClickUpload.visibility = View.GONE
                    }
                }
            }
        })

        // Any error post clears the loading state shown by processLogic or by an upload.
        viewModel.errorLiveData.observe(this, Observer { e ->
            hideLoading()
            e?.let {
                hideLoading()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_hat_free_photo
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the liveness screen's FACE_RESULT code counts, not RESULT_OK. The returned file is
        // previewed, the label switches to a re-upload text, and the upload starts.
        if (requestCode == ADD_HAT_PHOTO && resultCode == FaceLivenessExpActivity.FACE_RESULT) {
            path = data?.getStringExtra("filePath")!!
            Glide.with(this).load(path).into(bindView.ivUserPhoto)
            bindView.tvClickUpload.text = "重新上传"
            showLoading()
            uploadImage()
        }
    }

    private fun uploadImage() {
        // On success the loading state stays up, because the result of upUserInfoPhoto reaches the
        // userPhotoLiveData observer, which hides it. Every failure branch hides it here.
        uploadFile(path = "ets/photo/student", filePath = path).enqueue(object : Callback<FileBean> {
            override fun onResponse(call: Call<FileBean>, response: Response<FileBean>) {
                val file = response.body()
                if (file != null) {
                    if (file.code == 0) {
                        url = file.data.url
                        if (url != null) {
                            viewModel.upUserInfoPhoto(url)
                        }
                    } else {
                        hideLoading()
                        toast(file.msg)
                    }
                } else {
                    hideLoading()
                    ToastUtils.showShort("上传失败")
                }
            }

            override fun onFailure(call: Call<FileBean>, t: Throwable) {
                ToastUtils.showShort("上传失败")
                hideLoading()
            }

        })
    }

    /**
     * 检查权限
     */
    fun checkPermissions() {

        // Camera and storage permissions are requested in one call, each paired with its own title
        // and explanation.
        val explainBeanCmema = ExplainBean(
            "相机权限",
            "我们需要相机权限，用于实人实训免冠照采集;",
            Manifest.permission.CAMERA
        )

        val explainBeanRead = ExplainBean(
            "存储权限",
            "我们需要存储权限，用于实人实训免冠照采集文件存储;",
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )


        ExplainPermissionsUtil.requestPermissions(
            this, ExplainPermissionsUtil.Intercept.MEDIUM,
            object : com.jalvozo.explainpermissionsutil.Callback<Boolean> {
                // The result is ignored, so after granting, the user taps again to start the
                // liveness check.
                override fun onCallback(granted: Boolean) {
                }

            },
            explainBeanCmema, explainBeanRead
        )
    }

    companion object {
        /**
         * Request code for the liveness screen, matched in onActivityResult.
         */
        const val ADD_HAT_PHOTO = 0
    }
}
