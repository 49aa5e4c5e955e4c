/*
 * Shows the personal-centre screen: a round avatar, a masked phone number and coloured status
 * labels for identity, photo, education and unemployment checks, all read from SPUtils preferences
 * when processLogic runs. Each settings row opens another screen, and some rows first check stored
 * or displayed state. Later changes arrive in two ways: String events posted on EventBus update
 * the identity and photo labels, and a result from the vocational list marks the occupation as
 * added. The activity registers with EventBus in processLogic and unregisters in onDestroy, so
 * eventReceiver fires only between those two calls.
 */
package com.jalvozo.smarttalent.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityUserInfoBinding
import com.jalvozo.smarttalent.ui.certificate.AddCertificateActivity
import com.jalvozo.smarttalent.ui.certificate.CertificateActivity
import com.jalvozo.smarttalent.ui.update.UpdatePhoneActivity
import com.jalvozo.smarttalent.ui.userinfo.AddEducationCertificationActivity
import com.jalvozo.smarttalent.ui.userinfo.AddHatFreePhotoActivity
import com.jalvozo.smarttalent.ui.userinfo.AddLoseJobCertificationActivity
import com.jalvozo.smarttalent.ui.userinfo.UpdatePasswordActivity
import com.jalvozo.smarttalent.ui.userinfo.UserInfoEditActivity
import com.jalvozo.smarttalent.ui.userinfo.VocationalListActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserInfoActivity : BaseActivity<UserInfoVM, ActivityUserInfoBinding>() {

    /**编写 layoutId*/
    override fun getLayoutId() = R.layout.activity_user_info

    override fun processLogic() {
        EventBus.getDefault().register(this)
        bindView.titleBar.setTitle("个人中心")

        // The avatar URL comes from the "user_photo" preference; a failed load falls back to the
        // default avatar drawable, and CircleCrop makes the image round.
        Glide.with(this)
            .load(SPUtils.getInstance().getString("user_photo"))
            .error(R.drawable.user_avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(bindView.ivUserInfoIcon)
        bindView.tvPhone.text=getEncryptionNumber(SPUtils.getInstance().getString("user_phone_number"))

        // The photo label follows the identity state: while identity reads "未认证", the photo is
        // shown as not uploaded in the tip colour; otherwise both labels show their stored text in
        // the accent colour.
        if (SPUtils.getInstance().getString("isIdentityState")=="未认证"){
            bindView.tvRealState.text="未认证"
            bindView.tvRealState.setTextColor(ContextCompat.getColor(this, R.color.color_tip))
            bindView.tvPhotoState.text="未上传"
            bindView.tvPhotoState.setTextColor(ContextCompat.getColor(this, R.color.color_tip))
        }else{
            bindView.tvRealState.text=SPUtils.getInstance().getString("isIdentityState")
            bindView.tvPhotoState.text=SPUtils.getInstance().getString("is_up_photo_state")
            bindView.tvRealState.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            bindView.tvPhotoState.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        }

        // Education and unemployment states are stored as booleans, unlike identity, which is
        // stored as display text.
        if (SPUtils.getInstance().getBoolean("isEducationState")){
            bindView.tvEducationState.text ="已认证"
            bindView.tvEducationState.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        }else{
            bindView.tvEducationState.text ="未认证"
            bindView.tvEducationState.setTextColor(ContextCompat.getColor(this, R.color.color_tip))
        }
        if (SPUtils.getInstance().getBoolean("isLoseState")){
            bindView.tvLoseJobState.text ="已认证"
            bindView.tvLoseJobState.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        }else{
            bindView.tvLoseJobState.text ="未认证"
            bindView.tvLoseJobState.setTextColor(ContextCompat.getColor(this, R.color.color_tip))
        }


    }
    /**
     * Masks a phone number for display. For example, "13812345678" passes the exact-mobile check
     * and becomes "138" + "****" + "5678". Null, or any string failing the check, yields an empty
     * string, which also keeps substring(7) from running on a value that is too short.
     */
    private fun getEncryptionNumber(mobile: String?): String {
        if (mobile == null) {
            return ""
        }
        if (RegexUtils.isMobileExact(mobile)) {
            val lastFour = mobile.substring(7)
            val firstThree = mobile.substring(0, 3)
            return firstThree+"****"+lastFour
        }
        return ""

    }

    override fun setListener() {
        // One handler covers all eight rows and branches on the clicked view's id, so a new row
        // needs both an entry in this list and a branch below.
        setNoRepeatClick(bindView.rlUserInfo,bindView.rlUpdatePsd,bindView.rlUpdatePhone,
            bindView.rlRealName,bindView.rlUserPhoto,bindView.rlVocational,
            bindView.rlEducationCertification,bindView.rlLoseJobCertification){
            when(it.id){
                R.id.rl_user_info->{
                    // Request code 20 is not matched in onActivityResult, so returning from the
                    // edit screen changes nothing on this screen.
                    ActivityUtils.startActivityForResult(this,UserInfoEditActivity::class.java,20)
                }
                /**修改密码*/
                R.id.rl_update_psd->{
                    ActivityUtils.startActivity(UpdatePasswordActivity::class.java)
                }
                /**更改手机号*/
                R.id.rl_update_phone->{
                    // Defaults to an empty string, so a missing number is caught by isEmpty and
                    // the update screen is never opened without one.
                    val phone = SPUtils.getInstance().getString("user_phone_number", "")
                    if (phone.isEmpty()){
                        toast("未获取到手机号")
                    }else{
                        val bundle = Bundle()
                        bundle.putInt("intentType",0)
                        ActivityUtils.startActivity(bundle,UpdatePhoneActivity::class.java)
                    }
                }
                /**实名认证*/
                R.id.rl_real_name->{
                    // Unverified users go to the add-certificate screen; any other stored state
                    // opens the certificate view instead.
                    if (SPUtils.getInstance().getString("isIdentityState")=="未认证"){
                        ActivityUtils.startActivity(AddCertificateActivity::class.java)
                    }else{
                        val intent = Intent(this,CertificateActivity::class.java)
                        startActivity(intent)
                    }

                }
                /**上传头像*/
                R.id.rl_user_photo->{
                    // Checks the label's current text rather than preferences, so the outcome
                    // depends on whatever processLogic or eventReceiver last wrote there.
                    if (bindView.tvRealState.text=="已认证"||bindView.tvRealState.text=="认证中"){
                        ActivityUtils.startActivity(AddHatFreePhotoActivity::class.java)
                    }else{
                        ToastUtils.showShort("请先进行实名认证")
                    }

                }
                /**添加职业*/
                R.id.rl_vocational->{
                    // Request code 10 pairs with the check in onActivityResult.
                    ActivityUtils.startActivityForResult(this,VocationalListActivity::class.java,10)
                }
                /**添加教育认证*/
                R.id.rl_education_certification->{
                    ActivityUtils.startActivity(AddEducationCertificationActivity::class.java)
                }
                /**添加失业认证*/
                R.id.rl_lose_job_certification->{
                    ActivityUtils.startActivity(AddLoseJobCertificationActivity::class.java)
                }
            }


        }
    }

    /**
     * Runs on the main thread because it touches views. Any String posted to the default EventBus
     * reaches this method, and strings other than the two handled here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventReceiver(event:String) {
        when(event){
           "已认证"->{
               bindView.tvRealState.text=SPUtils.getInstance().getString("isIdentityState")
               bindView.tvRealState.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
           }
           "已上传"->{
               // Refreshes the identity text together with the photo state and avatar, but leaves
               // the identity label's colour as it was.
               bindView.tvRealState.text=SPUtils.getInstance().getString("isIdentityState")
               bindView.tvPhotoState.text=SPUtils.getInstance().getString("is_up_photo_state")
               bindView.tvPhotoState.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
               Glide.with(this)
                   .load(SPUtils.getInstance().getString("user_photo"))
                   .error(R.drawable.user_avatar)
                   .apply(RequestOptions.bitmapTransform(CircleCrop()))
                   .into(bindView.ivUserInfoIcon)

           }

        }

    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only result code 200 from the vocational list (request 10) marks the occupation as
        // added; other codes and requests leave the label untouched.
        if (resultCode==200&&requestCode==10){
            bindView.tvAddVocation.text="已添加"
            bindView.tvAddVocation.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in processLogic; without it the bus would keep a reference
        // to this destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
