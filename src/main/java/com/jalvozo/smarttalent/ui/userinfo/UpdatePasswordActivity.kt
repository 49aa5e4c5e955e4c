/*
 * Lets the user change their password. Three input fields are checked locally, then the old and
 * new passwords are sent to the view model. The reply on checkAuthenLiveData decides whether to
 * stay on this screen or send the user back to login. A loading indicator is shown before the
 * request and hidden when the reply arrives.
 */
package com.jalvozo.smarttalent.ui.userinfo

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityUpdatePasswordBinding
import com.jalvozo.smarttalent.ui.login.LoginActivity
import com.jalvozo.smarttalent.util.CacheUtil

class UpdatePasswordActivity:BaseActivity<UserInfoVM,ActivityUpdatePasswordBinding>() {
    override fun getLayoutId(): Int =R.layout.activity_update_password
    override fun processLogic() {
        bindView.titleBar.setTitle(getString(R.string.update_password))
        bindView.titleBar.setRightText("完成")
    }

    override fun setListener() {
        bindView.titleBar.setRightTextClick {
            val oldPsd=getStringByUI(bindView.etOldPsd)
            val newPsd=getStringByUI(bindView.etNewPsd)
            val newPsdAgain=getStringByUI(bindView.etNewPsdAgain)
            if(oldPsd.isEmpty()||newPsd.isEmpty()||newPsdAgain.isEmpty()){
                ToastUtils.showShort("请输入相关信息")
                return@setRightTextClick
            }
            // The old password is compared with the cached one on the device, so a wrong entry
            // never reaches the request.
            if(oldPsd!=CacheUtil.getUserPassword()){
                ToastUtils.showShort("原密码校验失败")
                return@setRightTextClick
            }
            // The minimum length is six characters, so "abcde" is rejected and "abcdef" passes.
            if(newPsd.length<6){
                ToastUtils.showShort("新密码长度异常")
                return@setRightTextClick
            }
            if(newPsd!=newPsdAgain){
                ToastUtils.showShort("两次密码输入不一致")
                return@setRightTextClick
            }
            showLoading()
            // By this point newPsdAgain equals newPsd because of the earlier check.
            viewModel.editLoginPassword(oldPsd,newPsdAgain)
        }
    }

    override fun observe() {
        hideLoading()
        viewModel.checkAuthenLiveData.observe(this){
            hideLoading()
            // A null reply is ignored, and any code other than 0 shows the server's message.
            if(it!=null){
                if(it.code==0){
                    toast("修改成功")
                    CacheUtil.resetPasswordUser()
                    // Every activity is closed before LoginActivity starts with the "logOut" type
                    // extra.
                    ActivityUtils.finishAllActivities()
                    finish()
                    val intent=Intent(this,LoginActivity::class.java)
                    intent.putExtra("type","logOut")
                    startActivity(intent)
                }else{
                    toast(it.msg)
                }
            }
        }
    }
}
