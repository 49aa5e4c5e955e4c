/*
 * Lets the user file an unemployment certification by choosing a date, picking an image and
 * submitting both through the view model. The image goes through three steps: the picture selector
 * returns it to onActivityResult, uploadImage sends its compressed file, and the returned URL is
 * kept in annexUrl. Submit stays blocked until both the date text and annexUrl are non-empty. The
 * observer closes the screen only when the view model reports the exact success string.
 */
package com.jalvozo.smarttalent.ui.userinfo

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.FileBean
import com.jalvozo.smarttalent.common.getStringByUI
import com.jalvozo.smarttalent.common.selectTime
import com.jalvozo.smarttalent.common.selector
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.uploadFile
import com.jalvozo.smarttalent.databinding.ActivityAddLoseJobCertificationBinding
import com.luck.picture.lib.PictureSelector
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/*
* 失业认定
* */
class AddLoseJobCertificationActivity :
    BaseActivity<UserInfoVM, ActivityAddLoseJobCertificationBinding>() {
    /**
     * Shared by the selector launch and onActivityResult, so only results from this picker trigger
     * an upload.
     */
    private val UNEMPYMENT_REQUSTE_CODE = 100

    /**
     * Stays empty until an upload succeeds; a failed upload keeps whatever URL an earlier upload
     * stored.
     */
    private var annexUrl = ""//失业证明url
    override fun processLogic() {
        bindView.titleBar.setTitle(getString(R.string.lose_job_certification))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_lose_job_certification
    }

    override fun observe() {
        // Null values and any string other than the exact success text are ignored, so the screen
        // stays open.
        viewModel.userEducationLiveData.observe(this, {
            if (it!=null){
                if (it == "成功") {
                    ToastUtils.showShort("提交成功")
                    finish()
                }
            }
        })
    }

    override fun setListener() {
        setNoRepeatClick(bindView.btnSubmit, bindView.tvSelectTime, bindView.ivClickUpload) {
            when (it.id) {
                R.id.iv_click_upload -> selector(requestCode = UNEMPYMENT_REQUSTE_CODE)//上传失业证明
                R.id.btn_submit -> {
                    // The date is checked before the proof URL, so with both missing only the date
                    // prompt is shown.
                    val dateTime = bindView.tvSelectTime.getStringByUI()
                    if (dateTime.isEmpty()) {
                        ToastUtils.showShort("请选择失业时间")
                        return@setNoRepeatClick
                    }
                    if (annexUrl.isEmpty()) {
                        ToastUtils.showShort("请上传失业证明")
                        return@setNoRepeatClick
                    }
                    viewModel.upUnempyment(dateTime, annexUrl)
                }
                R.id.tv_select_time -> selectTime(this, bindView.tvSelectTime)
            }
        }
    }

    //上传失业证明
    private fun uploadImage(imagePath: String) {
        // Every branch of the callback calls hideLoading, which pairs with the showLoading in
        // onActivityResult.
        uploadFile(path = "ets/license/student", filePath = imagePath).enqueue(object : Callback<FileBean> {
            override fun onFailure(call: Call<FileBean>, t: Throwable) {
                hideLoading()
                ToastUtils.showShort(t.message)
            }

            override fun onResponse(call: Call<FileBean>, response: Response<FileBean>) {
                response.body()?.let {
                    hideLoading()
                    if (it.code == 0) {
                        // A later successful upload overwrites this, so only the most recent image
                        // is submitted.
                        annexUrl = it.data.url
                    } else {
                        toast(it.msg)
                    }
                } ?: run {
                    hideLoading()
                    ToastUtils.showShort(response.message())
                }
            }
        })
    }

    /**
     * 图片选择返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results for other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == UNEMPYMENT_REQUSTE_CODE) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            // Only the first selected item is used; if it has no compressed path, no loading is
            // shown and nothing is uploaded.
            selectList[0].compressPath?.let {
                showLoading()
                uploadImage(it)
            }
        }
    }

}
