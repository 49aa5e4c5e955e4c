/*
 * Shows a form for adding a vocational certificate or, when the launching intent carries an "id"
 * extra, a read-only view of an existing one. processLogic picks the mode, and observe either
 * fills the form from userVocationalLiveData or finishes with result 200 once
 * userEducationLiveData reports success. setListener validates the input and sends it through
 * viewModel.addVocational. Picking a photo goes through selector and comes back in
 * onActivityResult, where uploadImage posts the compressed file and stores the returned URL in
 * annexUrl, which submission requires. The isDetail flag, set once in processLogic, keeps the
 * pickers and the upload from opening in read-only mode.
 */
package com.jalvozo.smarttalent.ui.userinfo

import android.content.Intent
import android.view.View
import android.widget.Button
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.FileBean
import com.jalvozo.smarttalent.common.selectTime
import com.jalvozo.smarttalent.common.selector
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.uploadFile
import com.jalvozo.smarttalent.databinding.ActivityVocationalDetailBinding
import com.luck.picture.lib.PictureSelector
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VocationalDetailActivity : BaseActivity<UserInfoVM, ActivityVocationalDetailBinding>() {

    companion object{
        /**
         * Request code shared by selector and onActivityResult to recognise the photo picker's
         * result.
         */
        const val VOCATIONAL_PHONE_RECODE = 100
    }

    /**
     * Becomes true once processLogic finds an id, and the click handlers check it to ignore edits
     * to an existing record.
     */
    private var isDetail = false

    /**
     * Server URL of the uploaded photo. It stays empty until uploadImage gets a response with code
     * 0, and submission is refused while it is empty.
     */
    private var annexUrl = ""

    /**
     * Level choices shown by the options picker. The picked row index maps straight into this
     * array.
     */
    private var levels = arrayOf("初级", "中级", "高级")

    override fun getLayoutId(): Int = R.layout.activity_vocational_detail

    override fun processLogic() {

         // A missing "id" extra means add mode. Any id, even an empty string, switches to detail
         // mode and loads that record.
         val id =  intent.extras?.getString("id")
        if (id==null){
            bindView.titleBar.setTitle(getString(R.string.add_vocational_certification))
        }else{
            bindView.titleBar.setTitle(getString(R.string.vocational_certification_details))
            isDetail  = true
            viewModel.getVocational(id)
            // Making the name field unfocusable and hiding the upload icon keeps the loaded values
            // fixed. The submit button is relabelled so that its click only closes the screen.
            bindView.etName.isFocusable = false
            bindView.tvSelectLevel.isClickable = false
            bindView.tvSelectTime.isClickable = false
            bindView.ivClickUpload.visibility = View.GONE
            bindView.btnSubmit.text = "关闭"
        }
    }

    override fun observe() {
        viewModel.errorLiveData.observe(this) {
            if (it != null){
                ToastUtils.showShort(it.errorMessage)
            }
        }
        // The success string from the add call ends the screen with result code 200, which
        // VocationalListActivity checks before reloading its list.
        viewModel.userEducationLiveData.observe(this) {
            if (it != null){
                if (it == "成功"){
                    ToastUtils.showShort("添加成功")
                    setResult(200)
                    finish()
                }
            }
        }
        viewModel.userVocationalLiveData.observe(this) {
            if (it != null){
                bindView.etName.setText(it.name)
                bindView.tvSelectLevel.setText(it.level)
                bindView.tvSelectTime.setText(it.licenseTime)
                // Loads the stored image URL without touching annexUrl, so annexUrl stays empty in
                // detail mode.
                Glide.with(this).load(it.licenseImages).into(bindView.ivUserPhoto)
            }
        }
    }

    override fun setListener() {
        bindView.titleBar.setRightTextClick {
        }

        setNoRepeatClick(bindView.btnSubmit,bindView.ivClickUpload,bindView.tvSelectLevel,bindView.tvSelectTime){
            when(it.id){
                R.id.btn_submit->{
                    // In detail mode the button shows the close label set in processLogic, so the
                    // click finishes without validating or submitting.
                    if (getStringByUI(findViewById<Button>(R.id.btn_submit))=="关闭"){
                        finish()
                        return@setNoRepeatClick
                    }
                    val name = getStringByUI(bindView.etName)
                    val level = getStringByUI(bindView.tvSelectLevel)
                    val time = getStringByUI(bindView.tvSelectTime)
                    // Checks run in the order name, level, time, photo. The first empty one shows
                    // its toast and stops the submit.
                    if (name.isEmpty()){
                        ToastUtils.showShort("请输入证书名称")
                        return@setNoRepeatClick
                    }
                    if (level.isEmpty()){
                        ToastUtils.showShort("请输入证书等级")
                        return@setNoRepeatClick
                    }
                    if (time.isEmpty()){
                        ToastUtils.showShort("请输入取证时间")
                        return@setNoRepeatClick
                    }
                    if (annexUrl.isEmpty()){
                        ToastUtils.showShort("请上传证书照片")
                        return@setNoRepeatClick
                    }
                    viewModel.addVocational(name,level,time,annexUrl)
                }
                R.id.iv_click_upload->{
                    if (!isDetail)
                    selector(requestCode = VOCATIONAL_PHONE_RECODE)
                }
                R.id.tv_select_level->{
                    if (!isDetail){
                        KeyboardUtils.hideSoftInput(bindView.tvSelectLevel)
                        // options1 is the index into levels. For example, picking the second row
                        // writes levels[1] into the level field.
                        val mOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1: Int, _: Int, _: Int, _: View? ->
                            bindView.tvSelectLevel.text = levels[options1]
                        }).build<String>()
                        mOptions.setPicker(levels.asList())
                        mOptions.show()
                    }
                }
                R.id.tv_select_time->{
                    KeyboardUtils.hideSoftInput(bindView.tvSelectTime)
                    val start = Calendar.getInstance()
                    val end = Calendar.getInstance()
                    // Calendar months are zero-based, so this sets the earliest selectable date to
                    // 1 February 1990. end is the current time and also serves as the initial
                    // selection.
                    start[1990, 1] = 1
                    if (!isDetail){
                        selectTime(this,start,end,end,bindView.tvSelectTime)
                    }
                }
            }
        }

    }
    /**
     * Callers show the loading indicator first, and both callbacks hide it before doing anything
     * else.
     */
    private fun uploadImage(imagePath : String){
        uploadFile(
            path = "ets/license/student",
            filePath = imagePath
        ).enqueue(object : Callback<FileBean> {
            override fun onFailure(call: Call<FileBean>, t: Throwable) {
                hideLoading()
                ToastUtils.showShort(t.message)
            }


            override fun onResponse(call: Call<FileBean>, response: Response<FileBean>) {
                val result = response.body()
                hideLoading()
                // A null body, as Retrofit gives for a non-2xx status, shows the HTTP status
                // message and leaves annexUrl unchanged.
                if (result==null) {
                    ToastUtils.showShort(response.message())
                }
                if (result!=null) {
                    // Only code 0 counts as success. The preview loads the local file, while
                    // annexUrl keeps the server URL for submission.
                    if (result.code == 0) {
                        annexUrl = result.data.url
                        Glide.with(this@VocationalDetailActivity).load(imagePath)
                            .into(bindView.ivUserPhoto)
                    } else {
                        this@VocationalDetailActivity.toast(result.msg)
                    }
                }
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first selected item is used, and only when it has a compressPath. Otherwise no
        // upload starts and annexUrl keeps its previous value.
        if (resultCode == RESULT_OK && requestCode == VOCATIONAL_PHONE_RECODE){
            val mediaList = PictureSelector.obtainMultipleResult(data)
            mediaList[0].compressPath?.let {
                showLoading()
                uploadImage(it)
            }
        }
    }
}
