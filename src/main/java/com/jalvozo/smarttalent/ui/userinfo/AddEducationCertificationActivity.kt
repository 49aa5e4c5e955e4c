/*
 * Collects a school name, a fixed education level, a graduation time and an uploaded proof image,
 * then submits them through the view model. The image is handled first. The picker result arrives
 * in onActivityResult, its compressed path is uploaded, and the returned URL is kept in annexUrl,
 * which submit requires. Submitting shows a loading state, and the userEducationLiveData observer
 * clears it and closes the screen when the view model posts its success message.
 */
package com.jalvozo.smarttalent.ui.userinfo

import android.content.Intent
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.FileBean
import com.jalvozo.smarttalent.common.getStringByUI
import com.jalvozo.smarttalent.common.selector
import com.jalvozo.smarttalent.common.selectTime
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.uploadFile
import com.jalvozo.smarttalent.databinding.ActivityAddEducationCertificationBinding
import com.luck.picture.lib.PictureSelector
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddEducationCertificationActivity: BaseActivity<UserInfoVM, ActivityAddEducationCertificationBinding>() {
    /**
     * Stays empty until an upload returns code 0, and the submit check treats empty as no proof
     * uploaded; a later successful upload replaces it.
     */
    private var annexUrl = ""

    override fun processLogic() {
        bindView.titleBar.setTitle(getString(R.string.education_certification))
    }

    override fun observe() {
        viewModel.userEducationLiveData.observe(this, Observer { message ->
            message?.let {
                // Only the exact success text hides the loading state and closes the screen; any
                // other message is ignored here.
                if (it == "成功") {
                    hideLoading()
                    ToastUtils.showShort("添加成功")
                    finish()
                }
            }
        })
    }

    override fun setListener() {
        setNoRepeatClick(bindView.btnSubmit, bindView.tvSelectLevel, bindView.tvSelectState,
                        bindView.tvSelectTime, bindView.ivClickUpload) {
            when(it.id) {
                R.id.btnSubmit -> {
                    val schoolName = bindView.etSchoolName.getStringByUI()
                    val educationLevel = bindView.tvSelectLevel.getStringByUI()
                    val school_time = bindView.tvSelectTime.getStringByUI()

                    // The checks run in field order and stop at the first empty value, so one tap
                    // shows one prompt; for example, a filled name with no level stops at the
                    // level prompt.
                    if (schoolName.isEmpty()) {
                        ToastUtils.showShort("请输入学校名称")
                        return@setNoRepeatClick
                    }

                    if (educationLevel.isEmpty()) {
                        ToastUtils.showShort("请选择教育程度")
                        return@setNoRepeatClick
                    }

                    if (school_time.isEmpty()) {
                        ToastUtils.showShort("请选择毕业时间")
                        return@setNoRepeatClick
                    }

                    if (annexUrl.isEmpty()) {
                        ToastUtils.showShort("请上传学历证明")
                        return@setNoRepeatClick
                    }

                    showLoading()
                    viewModel.upEducation(schoolName, educationLevel, school_time, annexUrl)

                }
                R.id.tv_select_level -> {
                    // The level is always set to the same fixed text.
                    bindView.tvSelectLevel.setText("本科")
                }
                R.id.tv_select_time -> {
                    this.selectTime(this, bindView.tvSelectTime)
                }
                R.id.iv_click_upload -> {
                    // The same request code is matched in onActivityResult to route the picked
                    // image to uploadImage.
                    this.selector(requestCode = EDUCATION_CERTIFICATION_RECODE)
                }
            }
        }
    }

    /**
     * 上传到服务器
     */
    private fun uploadImage(imagePath: String) {
        // Both callbacks clear the loading state shown in onActivityResult. Only code 0 stores the
        // returned URL; otherwise the server message is shown, or the HTTP status message if the
        // body is missing.
        uploadFile(path = "ets/license/student", filePath = imagePath).enqueue(object: Callback<FileBean> {
            override fun onFailure(call: Call<FileBean>, t: Throwable) {
                hideLoading()
                ToastUtils.showShort(t.message)
            }

            override fun onResponse(call: Call<FileBean>, response: Response<FileBean>) {

                val file = response.body()
                hideLoading()
                if (file != null) {
                    if (file.code == 0) {
                        annexUrl = file.data.url
                    }else {
                        toast(file.msg)
                    }
                } else {
                    ToastUtils.showShort(response.message())
                }
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker does nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == EDUCATION_CERTIFICATION_RECODE) {
                // 图片选择结果回调
                val selectList = PictureSelector.obtainMultipleResult(data)
                // 取第一张图片压缩后的路径上传
                selectList[0].compressPath?.run {
                    showLoading()
                    uploadImage(this)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_education_certification
    }

    companion object {
        /**
         * Request code passed to selector and matched in onActivityResult.
         */
        const val EDUCATION_CERTIFICATION_RECODE = 100
    }
}
