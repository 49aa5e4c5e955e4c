/*
 * Lets the user delete their account. A checked agreement box unlocks a confirm dialog, which
 * calls SettingVM.deleteAccount. observe() then reads deleteLiveData: on success it clears cached
 * user data and sends the user to the login screen, and on failure it shows a toast. The loading
 * indicator is shown before the request and hidden in both result branches.
 */
package com.jalvozo.smarttalent.ui.setting

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.activity.WebActivity
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityCancellationBinding
import com.jalvozo.smarttalent.ui.login.LoginActivity
import com.jalvozo.smarttalent.ui.main.MainActivity
import com.jalvozo.smarttalent.util.CacheUtil

class CancellationAccountActivity : BaseActivity<SettingVM,ActivityCancellationBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_cancellation
    }

    override fun processLogic() {
    }

    override fun setListener() {
        // One handler serves both views and branches on the clicked view's id.
        setNoRepeatClick(bindView.btnCancellation,bindView.tvCancellationAgreement) {
            when(it.id){
                R.id.tv_cancellation_agreement -> {
                    val intent = Intent(this, WebActivity::class.java)
                    intent.putExtra("title","注销协议")
                    intent.putExtra("url","http://www.portal.example/about/unregister.html")
                    startActivity(intent)
                }

                R.id.btn_cancellation -> {
                    // The agreement must be accepted before the account can be deleted
                    if(bindView.cbCancellation.isChecked){
                        val builder = AlertDialog.Builder(this)
                        builder.setMessage("注销后一个月内无法重新注册,是否确认注销账号?")
                        // The confirming action sits on the negative button and the cancelling one
                        // on the neutral button. Loading stays visible until observe() receives a
                        // result.
                        builder.setNegativeButton("确认") { dialog, _ ->
                            showLoading()
                            viewModel.deleteAccount()
                            dialog.dismiss()
                        }

                        builder.setNeutralButton("取消") { dialog, _ ->
                            dialog.dismiss()
                        }
                        builder.show()
                    }else{
                        toast("请阅读并同意注销协议")
                    }
                }
            }
        }

        bindView.titleBar.setLeftImageClick {
            finish()
        }
    }

    override fun observe() {
        viewModel.deleteLiveData.observe(this){
            // Only code 0 counts as success; any other code takes the failure branch.
            if(it.code == 0){
                hideLoading()
                toast("注销成功")
                // Cached user data is cleared before the login screen opens. MainActivity is then
                // finished along with this screen, so neither stays on the back stack behind
                // login.
                CacheUtil.resetUser()
                startActivity(Intent(this,LoginActivity::class.java))
                ActivityUtils.finishActivity(MainActivity::class.java)
                finish()
            }else{
                hideLoading()
                toast("注销失败")
            }
        }
    }
}
