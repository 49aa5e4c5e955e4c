/*
 * Shows the user's profile hub: the avatar, a masked phone number and colored status labels for
 * identity, photo, education and unemployment verification, all read from SPUtils preferences at
 * startup. When the stored identity state is not the unverified value, it asks the view model for
 * an authentication check, and the observer in observe can switch the screen into re-verification
 * mode through isAgainAttestation. Row clicks route to editing and certification screens. Some of
 * those routes depend on stored state, and one depends on the label text currently shown. String
 * events over EventBus refresh the identity and photo labels, and a result from the vocational
 * list marks that row as added.
 */
package com.jalvozo.smarttalent.ui.userinfo

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalvozo.explainpermissionsutil.Callback
import com.jalvozo.explainpermissionsutil.ExplainBean
import com.jalvozo.explainpermissionsutil.ExplainPermissionsUtil
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.app.APP
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityUserInfoBinding
import com.jalvozo.smarttalent.ui.certificate.AddCertificateActivity
import com.jalvozo.smarttalent.ui.certificate.CertificateActivity
import com.jalvozo.smarttalent.ui.update.UpdatePhoneActivity
import com.jalvozo.smarttalent.util.CacheUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserInfoActivity : BaseActivity<UserInfoVM, ActivityUserInfoBinding>() {

    /**
     * Set only by the checkAuthen observer and never reset in this instance; once true, the
     * real-name row opens AddCertificateActivity instead of CertificateActivity.
     */
    private var isAgainAttestation = false

    override fun getLayoutId() = R.layout.activity_user_info

    override fun observe() {
        viewModel.checkAuthenLiveData.observe(this) { bean ->
            if (bean.code == 0) {
                // A data value of "0" leaves the labels as processLogic set them; any other value
                // shows the re-verify prompt in the tip color.
                if (bean.data != "0") {
                    isAgainAttestation = true
                    bindView.tvRealState.text = "请重新认证"
                    bindView.tvRealState.setTextColor(ContextCompat.getColor(this, R.color.color_tip))
                }
            } else {
                toast(bean.msg)
            }
        }
        viewModel.errorLiveData.observe(this) {
            toast(it.errorMessage)
        }
    }

    override fun processLogic() {
        // Repeats the app-level SDK setup when the earlier attempt did not succeed.
        if (!APP.isInitSDKSuccess) {
            APP.manualInit()
        }
        // Paired with the unregister in onDestroy; eventReceiver receives posted Strings only
        // between the two calls.
        EventBus.getDefault().register(this)
        bindView.titleBar.setTitle("个人中心")
        // Loads the avatar from the stored "user_photo" path with a circle crop, falling back to
        // the default drawable if the load fails.
        Glide.with(this)
                .load(SPUtils.getInstance().getString("user_photo"))
                .error(R.drawable.user_avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(bindView.ivUserInfoIcon)
        bindView.tvPhone.text =
                getEncryptionNumber(SPUtils.getInstance().getString("user_phone_number"))
        // The unverified state marks both identity and photo as pending in the tip color and skips
        // the server check. Otherwise the stored labels are shown in the accent color, and
        // checkAuthentication runs, with its answer arriving through observe.
        if (SPUtils.getInstance().getString("isIdentityState") == "未认证") {
            bindView.tvRealState.text = "未认证"
            bindView.tvRealState.setTextColor(ContextCompat.getColor(this, R.color.color_tip))
            bindView.tvPhotoState.text = "未上传"
            bindView.tvPhotoState.setTextColor(ContextCompat.getColor(this, R.color.color_tip))
        }else{
            bindView.tvRealState.text = SPUtils.getInstance().getString("isIdentityState")
            bindView.tvPhotoState.text = SPUtils.getInstance().getString("is_up_photo_state")
            bindView.tvRealState.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            bindView.tvPhotoState.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            viewModel.checkAuthentication()
        }
        if (SPUtils.getInstance().getBoolean("isEducationState")){
            bindView.tvEducationState.text = "已认证"
            bindView.tvEducationState.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        }else{
            bindView.tvEducationState.text = "未认证"
            bindView.tvEducationState.setTextColor(ContextCompat.getColor(this, R.color.color_tip))
        }
        if (SPUtils.getInstance().getBoolean("isLoseState")){
            bindView.tvLoseJobState.text = "已认证"
            bindView.tvLoseJobState.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        }else{
            bindView.tvLoseJobState.text = "未认证"
            bindView.tvLoseJobState.setTextColor(ContextCompat.getColor(this, R.color.color_tip))
        }
    }

    /**
     * Keeps the first three characters and everything from index 7 on, so "13812345678" becomes
     * "138****5678". Null input, or input that fails RegexUtils.isMobileExact, yields an empty
     * string and leaves the label blank.
     */
    private fun getEncryptionNumber(mobile: String?): String {
        return if (mobile != null && RegexUtils.isMobileExact(mobile)) {
            val str2 = mobile.substring(7, mobile.length)
            val str1 = mobile.substring(0, 3)
            "$str1****$str2"
        } else ""
    }

    override fun setListener() {
        // One shared handler serves all nine rows and dispatches on the clicked view's id.
        setNoRepeatClick(
                bindView.rlUserInfo,
                bindView.rlUpdatePsd,
                bindView.rlUpdatePhone,
                bindView.rlRealName,
                bindView.rlUserPhoto,
                bindView.rlVocational,
                bindView.rlEducationCertification,
                bindView.rlLoseJobCertification,
                bindView.rlSwitchRole
        ) {
            when (it.id) {
                R.id.rl_user_info -> {
                    // Request code 20 is not handled in onActivityResult, so this result only
                    // reaches super.
                    ActivityUtils.startActivityForResult(
                            this,
                            UserInfoEditActivity::class.java,
                            20
                    )
                }
                R.id.rl_update_psd -> {
                    ActivityUtils.startActivity(UpdatePasswordActivity::class.java)
                }
                R.id.rl_update_phone -> {
                    // The empty default sends a missing number to the toast instead of opening the
                    // phone update screen with intentType 0.
                    val phone = SPUtils.getInstance().getString("user_phone_number", "")
                    if (phone.isEmpty()) {
                        toast("未获取到手机号")
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("intentType", 0)
                        ActivityUtils.startActivity(bundle, UpdatePhoneActivity::class.java)
                    }
                }
                R.id.rl_real_name -> {
                    // Asks for camera and storage access, which the certificate screens use for
                    // uploads and photo capture. The screen choice below does not depend on the
                    // permission outcome.
                    checkPermissions()
                    if (SPUtils.getInstance().getString("isIdentityState")=="未认证"){
                        ActivityUtils.startActivity(AddCertificateActivity::class.java)
                    }else{
                        // Even with a stored verified state, a server-flagged re-verification
                        // sends the user back to adding a certificate.
                        if (isAgainAttestation){
                            ActivityUtils.startActivity(AddCertificateActivity::class.java)
                        }else{
                            val intent = Intent(this@UserInfoActivity, CertificateActivity::class.java)
                            startActivity(intent)
                        }
                    }
                }
                R.id.rl_user_photo -> {
                    // The gate reads the label text, not preferences, so it reflects updates from
                    // observe and eventReceiver. For example, once the observer writes the
                    // re-verify prompt, photo upload is blocked.
                    if (bindView.tvRealState.text != "已认证" && bindView.tvRealState.text!="认证中") {
                        ToastUtils.showShort("请先进行实名认证")
                        return@setNoRepeatClick
                    }
                    ActivityUtils.startActivity(AddHatFreePhotoActivity::class.java)
                }
                R.id.rl_vocational -> {
                    // Request code 10 is matched with resultCode 200 in onActivityResult.
                    ActivityUtils.startActivityForResult(
                            this,
                            VocationalListActivity::class.java,
                            10
                    )
                }
                R.id.rl_education_certification -> {
                    ActivityUtils.startActivity(AddEducationCertificationActivity::class.java)
                }
                R.id.rl_lose_job_certification -> {
                    ActivityUtils.startActivity(AddLoseJobCertificationActivity::class.java)
                }
                R.id.rl_switch_role -> {
                    // Only the teacher role (as login stores it) may open role switching.
                    if (SPUtils.getInstance().getString("login_user_power")=="ROLE_TRAIN_APP_TEACHER"){
                        ActivityUtils.startActivity(SwitchRoleActivity::class.java)
                    }else{
                        toast("当前登陆账号没有权限")
                    }
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventReceiver(event: String) {
        // Events are plain Strings that match label values; any other String is ignored.
        when (event) {
            "已上传" -> {
                bindView.tvRealState.text = SPUtils.getInstance().getString("isIdentityState")
                bindView.tvPhotoState.text = SPUtils.getInstance().getString("is_up_photo_state")
                // The photo label turns the accent color unless the stored photo state is one of
                // the two pending values.
                if (SPUtils.getInstance().getString("is_up_photo_state") !="未认证" && SPUtils.getInstance().getString("is_up_photo_state") !="未上传"){
                    bindView.tvPhotoState.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                }else{
                    bindView.tvPhotoState.setTextColor(ContextCompat.getColor(this, R.color.color_tip))
                }
                // Reloads the avatar from CacheUtil instead of the "user_photo" key used in
                // processLogic, with the same crop and fallback.
                Glide.with(this)
                        .load(CacheUtil.getUserAvatar())
                        .error(R.drawable.user_avatar)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(bindView.ivUserInfoIcon)
            }
            "已认证" -> {
                // Compares the photo label's current text. Both branches color the identity label
                // with the accent color, and only the source of its text differs.
                if (bindView.tvPhotoState.text == "已认证") {
                    bindView.tvRealState.text = "已认证"
                    bindView.tvRealState.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                } else {
                    bindView.tvRealState.text = SPUtils.getInstance().getString("isIdentityState")
                    bindView.tvRealState.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the vocational list returning 200 marks the row as added; every other result goes
        // straight to super.
        if (resultCode == 200 && requestCode == 10) {
            bindView.tvAddVocation.text = "已添加"
            bindView.tvAddVocation.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after super so no further events reach a destroyed activity's views.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 调起相机和存储权限申请
     */
    fun checkPermissions() {
        // Each ExplainBean pairs a title and explanation with the permissions it covers; the
        // storage entry groups read and write access under one explanation.
        ExplainPermissionsUtil.requestPermissions(
                this,
                ExplainPermissionsUtil.Intercept.MEDIUM,
                object : Callback<Boolean> {
                    override fun onCallback(callback: Boolean) {}
                },
                ExplainBean(
                        "相机权限",
                        "我们需要相机权限，用于实人实训身份信息上传及免冠照采集;",
                        Manifest.permission.CAMERA
                ),
                ExplainBean(
                        "存储权限",
                        "我们需要存储权限，用于实人实训信息采集文件存储;",
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
        )
    }
}
