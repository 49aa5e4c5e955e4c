/*
 * Collects and saves the basic part of a resume: name, sex, identity, work start date, birth date,
 * education, phone and a head photo. processLogic fills the form from intent extras and keeps the
 * resume id. The click handler opens option and date pickers that write straight into the text
 * views, and the save branch reads those views back, checks them and sends a map to the view
 * model. The photo goes through onActivityResult and uploadImage, which set photoUrl from the
 * upload response, and the save check needs photoUrl set there or by the extras. observe closes
 * the screen with FINISH_CODE once the view model reports code 0.
 */
package com.jalvozo.smarttalent.ui.userinfo.resume

import android.content.Intent
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.FileBean
import com.jalvozo.smarttalent.common.getStringByUI
import com.jalvozo.smarttalent.common.loadApplyImage
import com.jalvozo.smarttalent.common.loadUrl
import com.jalvozo.smarttalent.common.selector
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toBody
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.uploadFile
import com.jalvozo.smarttalent.databinding.ActivityResumeBasicsBinding
import com.jalvozo.smarttalent.ui.userinfo.UserInfoVM
import com.jalvozo.smarttalent.util.CacheUtil
import com.luck.picture.lib.PictureSelector
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.logE

class ResumeBasicsActivity : BaseActivity<UserInfoVM, ActivityResumeBasicsBinding>() {


    /**
     * Holds the server URL of the head photo. It stays uninitialized until the extras or a
     * successful upload set it, and the save branch tests it with isInitialized.
     */
    lateinit var photoUrl: String

    /**
     * Option lists for the pickers; the picker's first-column index maps straight into these, and
     * the chosen string itself is what gets saved.
     */
    private val sexs: List<String> = arrayListOf("男", "女")
    private val identity: List<String> = arrayListOf("职场人", "学生")
    private val education: List<String> = arrayListOf("小学", "初中", "高中", "大专", "本科", "硕士", "博士")

    /**
     * Stays empty unless processLogic reads an id, and decides between add and modify on save.
     */
    private var id = ""

    override fun getLayoutId(): Int = R.layout.activity_resume_basics

    override fun processLogic() {
        // The hub sends the extras only when a name is shown; without them the form starts empty.
        intent?.takeIf { it.hasExtra("id") }?.let {
            // An empty "id" means a new resume and a non-empty one means an edit.
            id = it.getStringExtra("id")!!
            // Seeding photoUrl from the icon extra lets an edited resume pass the photo check
            // without a new upload.
            photoUrl = it.getStringExtra("icon")!!

            bindView.etReName.setText(it.getStringExtra("name"))
            bindView.tvSelectReSex.text = it.getStringExtra("sex")
            bindView.tvSelectIdentity.text = it.getStringExtra("identity")
            bindView.ivReIcon.loadApplyImage(this, photoUrl, R.drawable.photo_station)
            bindView.tvSelectReWorkTime.text = it.getStringExtra("workTime")
            bindView.tvSelectReBirthTime.text = it.getStringExtra("birthTime")
            bindView.etPhone.setText(it.getStringExtra("phone"))
            bindView.tvSelectEducation.text = it.getStringExtra("education")
        }
    }

    override fun observe() {
        //基本信息
        viewModel.basicsLiveData.observe(this, Observer {
            hideLoading()
            // Code 0 is taken as success; any other code keeps the screen open and shows the
            // server message.
            if (it.code == 0) {
                toast("保存成功")

                val intent = Intent()
                // The caller gets FINISH_CODE with an empty Intent, so no data is passed back.
                setResult(FINISH_CODE, intent)
                finish()
            } else {
                toast(it.msg)
            }
        })
        //错误请求
        viewModel.errorLiveData.observe(this, Observer {
            // An error only hides the loading indicator and logs the message, so the form stays as
            // filled for another try.
            hideLoading()
            it.errorMessage.logE()
        })
    }

    override fun setListener() {
        arrayOf(
            bindView.tvSelectReSex,
            bindView.tvSelectIdentity,
            bindView.tvSelectReWorkTime,
            bindView.tvSelectReBirthTime,
            bindView.ivReIcon,
            bindView.btnSaveBasicsResume,
            bindView.tvSelectEducation

        ).setNoRepeatClick {
            // Branches on the id of the clicked view; each picker writes its choice into its text
            // view, which the save branch later reads back.
            when (it.id) {
                //头像选择
                R.id.iv_re_icon -> {
                    selector(isCrop = true, requestCode = SELECT_PHOTO)
                }
                //性别选择
                R.id.tv_select_re_sex -> {
                    showSelectSex()
                }
                //身份选择
                R.id.tv_select_identity -> {
                    showSelectIdentity()
                }
                //工作时间选择
                R.id.tv_select_re_work_time -> {
                    // One picker serves both date fields: type 0 fills the work time field and 1
                    // the birth field.
                    showSelectWorkTime(0)
                }
                //生日选择
                R.id.tv_select_re_birth_time -> {
                    showSelectWorkTime(1)
                }
                //学历选择
                R.id.tv_select_education -> {
                    selectEducation()
                }
                //保存
                R.id.btn_save_basics_resume -> {

                    val name = bindView.etReName.getStringByUI()
                    val sex = bindView.tvSelectReSex.getStringByUI()
                    val identity = bindView.tvSelectIdentity.getStringByUI()
                    val workTime = bindView.tvSelectReWorkTime.getStringByUI()
                    val birthTime = bindView.tvSelectReBirthTime.getStringByUI()
                    val education = bindView.tvSelectEducation.getStringByUI()
                    val phone = bindView.etPhone.getStringByUI()

                    // Checks run top to bottom and only the first empty field is reported;
                    // return@setNoRepeatClick leaves the click handler so nothing is sent. For
                    // example, a form with every field filled but no photo stops at the photo
                    // check, which comes last.
                    when {
                        name.isEmpty() -> {
                            toast("请输入姓名")
                            return@setNoRepeatClick
                        }
                        sex.isEmpty() -> {
                            toast("请选择性别")
                            return@setNoRepeatClick
                        }
                        identity.isEmpty() -> {
                            toast("请选择身份")
                            return@setNoRepeatClick
                        }
                        workTime.isEmpty() -> {
                            toast("请选择参加工作时间")
                            return@setNoRepeatClick
                        }
                        birthTime.isEmpty() -> {
                            toast("请选择出生时间")
                            return@setNoRepeatClick
                        }
                        education.isEmpty() -> {
                            toast("请选择学历")
                            return@setNoRepeatClick
                        }
                        phone.isEmpty() -> {
                            toast("请输入手机号")
                            return@setNoRepeatClick
                        }
                        !this::photoUrl.isInitialized -> {
                            toast("请上传头像")
                            return@setNoRepeatClick
                        }
                    }

                    // Loading is shown only after the checks pass; observe hides it when a result
                    // or an error arrives.
                    showLoading()

                    val map = HashMap<String, Any?>()
                    // The user id comes from the cached account, not from the form.
                    map["userId"] = CacheUtil.getAccountId()
                    map["realName"] = name
                    map["gender"] = sex
                    map["identity"] = identity
                    map["workingTime"] = workTime
                    map["birthday"] = birthTime
                    map["degreeEducation"] = education
                    map["phone"] = phone
                    map["headPortrait"] = photoUrl

                    // Only the modify request carries the id key; the add request sends the map
                    // without it.
                    if (id.isEmpty()) {
                        viewModel.resumeBasicsAdd(map.toBody())
                    } else {
                        map["id"] = id
                        viewModel.modifyResumeBasics(map.toBody())
                    }
                }
            }
        }
    }

    private fun showSelectSex() {
        // options1 is the index picked in the first column and indexes sexs directly.
        OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
            bindView.tvSelectReSex.text = sexs[options1]
        }).build<String>().apply {
            setPicker(sexs)
            show()
        }
    }

    private fun showSelectIdentity() {
        OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
            bindView.tvSelectIdentity.text = identity[options1]
        }).build<String>().apply {
            setPicker(identity)
            show()
        }
    }

    private fun showSelectWorkTime(type: Int) {
        //设置起始时间
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val selectTime = Calendar.getInstance()
        // Calendar months are zero-based, so these set February 1 of 1960 and 2005; the picker
        // opens at the 2005 date and allows dates from 1960 up to the current moment held in
        // endDate.
        startDate.set(1960, 1, 1)
        selectTime.set(2005, 1, 1)

        TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            val year = calendar.get(Calendar.YEAR)
            // MONTH is zero-based, so 1 is added: picking March 5, 2010 gives 2010-3-5, with no
            // zero padding.
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            if (type == 0) {
                bindView.tvSelectReWorkTime.text = "$year-$month-$day"
            } else {
                bindView.tvSelectReBirthTime.text = "$year-$month-$day"
            }
        }).setDate(selectTime).setRangDate(startDate, endDate).setLabel("年", "月", "日", "", "", "")
            .build().show()
    }

    private fun selectEducation() {
        OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
            bindView.tvSelectEducation.text = education[options1]
        }).build<String>().apply {
            setPicker(education)
            show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful photo selection is handled here; every result still reaches the base
        // class first through super.
        if (resultCode == RESULT_OK && requestCode == SELECT_PHOTO) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            // Uses the first selected item's compressed file; when it has no compressed path, no
            // upload starts and no loading is shown.
            if (selectList[0].compressPath != null) {
                val imagePath = selectList[0].compressPath
                showLoading()
                uploadImage(imagePath)
            }
        }
    }

    private fun uploadImage(imagePath: String) {
        // Uploads under the "edu" module. The loading indicator shown before the call is hidden
        // when a response arrives or on failure.
        val requestBody = uploadFile(path = "edu", filePath = imagePath)
        requestBody.enqueue(object : Callback<FileBean> {
            override fun onFailure(call: Call<FileBean>, t: Throwable) {
                hideLoading()
                toast("头像上传失败")
            }

            override fun onResponse(call: Call<FileBean>, response: Response<FileBean>) {
                // hideLoading runs before the body check, so a null body ends the call with no
                // message and the old photo kept.
                val bean = response.body()
                hideLoading()
                bean?.let {
                    if (it.code == 0) {
                        // The returned URL replaces photoUrl, which the save branch sends, and the
                        // image view reloads from it.
                        photoUrl = it.data.url
                        bindView.ivReIcon.loadUrl(this@ResumeBasicsActivity, photoUrl)
                    } else {
                        toast(it.msg)
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Request code passed to the photo selector and matched in onActivityResult.
         */
        const val SELECT_PHOTO = 100
        /**
         * Result code returned to the caller after a successful save.
         */
        const val FINISH_CODE = 100
    }
}
