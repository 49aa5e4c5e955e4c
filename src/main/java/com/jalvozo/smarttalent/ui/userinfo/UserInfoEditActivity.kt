/*
 * Lets the user view and edit a profile form. processLogic asks the view model for the current
 * profile, parses a bundled province/city/district JSON into three parallel lists for the address
 * picker, and wires the save action. The observer fills the form and seeds private fields from the
 * loaded profile. Clicks open option pickers, a date picker or an image selector; picked values
 * land in text views, or in private fields that hold region parts and the uploaded avatar URL.
 * Save collects everything into one view-model call, and a code 0 reply caches the avatar and
 * nickname, sets RESULT_OK and finishes.
 */
package com.jalvozo.smarttalent.ui.userinfo

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.FileBean
import com.jalvozo.smarttalent.common.getJson
import com.jalvozo.smarttalent.common.selector
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.uploadFile
import com.jalvozo.smarttalent.databinding.ActivityEditUserInfoBinding
import com.jalvozo.smarttalent.util.CacheUtil
import com.luck.picture.lib.PictureSelector
import unnamed.logE
import java.util.ArrayList
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserInfoEditActivity : BaseActivity<UserInfoVM, ActivityEditUserInfoBinding>() {

    /**
     * Passed to the image selector and matched again in onActivityResult, so both places must keep
     * using this one value.
     */
    private val REQUESTCODE = 100
    /**
     * Holds the avatar URL that save sends: it is seeded from the loaded profile, replaced by the
     * URL returned from a successful upload, and cached on a successful update.
     */
    private var SELECT_ID_CARD_FRONT_URL = ""
    //省份
    private var provinceBeanList: MutableList<String> = mutableListOf()
    //城市
    private var cityList: MutableList<MutableList<String>> = mutableListOf()
    //地区
    private var districtList: ArrayList<MutableList<MutableList<String>>> = arrayListOf()

    /**
     * These three are scratch lists used only inside parseJson; each holds one province's cities
     * or one city's districts until it is appended to the lists above.
     */
    private var cities: MutableList<String>? = null
    private var district: MutableList<String>? = null
    private var districts: MutableList<MutableList<String>>? = null

    /**
     * Identity-card region parts; they are written by address picks of type 0 and seeded from the
     * loaded profile, so saving without reopening the picker resends the loaded values.
     */
    private var cardProvince = ""
    private var cardCity = ""
    private var cardArea = ""
    /**
     * Current-region parts; they are written by address picks of type 1 and are also seeded from
     * the loaded profile.
     */
    private var province = ""
    private var city = ""
    private var area = ""

    /**
     * These arrays feed showStringLog; only the picked string is stored and sent, never its index,
     * so the order here affects display alone.
     */
    private var nation = arrayOf("汉族", "壮族", "满族", "回族", "苗族", "维吾尔族", "土家族", "彝族", "蒙古族", "藏族",
            "布依族", "侗族", "瑶族", "朝鲜族", "白族", "哈尼族", "哈萨克族", "黎族", "傣族", "畲族", "傈僳族",
            "仡佬族", "东乡族", "高山族", "拉祜族", "水族", "佤族", "纳西族", "羌族", "土族", "仫佬族", "锡伯族",
            "柯尔克孜族", "达斡尔族", "景颇族", "毛南族", "撒拉族", "布朗族", "塔吉克族", "阿昌族", "普米族",
            "鄂温克族", "怒族", "京族", "基诺族", "德昂族", "保安族", "俄罗斯族", "裕固族", "乌孜别克族", "门巴族",
            "鄂伦春族", "独龙族", "塔塔尔族", "赫哲族", "珞巴族")

    private var education = arrayOf("小学", "初中", "高中", "中专", "大专", "本科", "硕士研究生", "博士", "博士后", "其他")

    private var identity = arrayOf("中共党员", "中共预备党员", "共青团员", "民革党员", "民盟盟员", "民建会员", "民进会员", "农工党党员", "致公党党员",
        "九三学社社员", "台盟盟员", "无党派人士", "群众")

    private var registerType = arrayOf("农业户口", "非农业户口")

    private var marriageType = arrayOf("已婚", "未婚", "丧偶", "离异")
    private var drivingLevel =
        arrayOf("A1", "A2", "A3", "B1", "B2", "C1", "C2", "C3", "C4", "C5", "D", "E", "F", "M", "N", "P")


    /**
     * One click handler serves every listed view and dispatches on the view id.
     */
    override fun setListener() {
        super.setListener()
        setNoRepeatClick(
            bindView.rbMan, bindView.rbWoman, bindView.tvSelectBirthday, bindView.tvSelectNation,
            bindView.tvSelectEducation, bindView.tvSelectIdentity, bindView.tvSelectIdentityRegion,
            bindView.tvSelectRegisterType, bindView.tvSelectCurrentRegion, bindView.tvSelectMarriageType,
            bindView.tvDrivingLevel, bindView.rlEditUserInfo1
        ) { view ->
            when (view.id) {
                // Each radio branch clears the other button, so at most one stays checked; save
                // tests rbMan first.
                R.id.rb_man -> {
                    bindView.rbWoman.isChecked = false
                    bindView.rbMan.isChecked = true
                }
                R.id.rb_woman -> {
                    bindView.rbWoman.isChecked = true
                    bindView.rbMan.isChecked = false
                }
                // The second argument of showStringLog picks the target view: 0 nation, 1
                // education, 2 identity, 3 register type, 4 marriage, 5 driving level.
                R.id.tv_driving_level -> {
                    showStringLog(drivingLevel.toMutableList(), 5)
                }
                R.id.tv_select_birthday -> {
                    showTimerLog()
                }
                // Type 1 writes the current-region fields and view; the identity-region branch
                // below uses type 0.
                R.id.tv_select_current_region -> {
                    showAddressLog(1)
                }
                R.id.tv_select_identity_region -> showAddressLog(0)
                R.id.tv_select_education -> {
                    showStringLog(education.toMutableList(), 1)
                }
                R.id.tv_select_identity -> {
                    showStringLog(identity.toMutableList(), 2)
                }
                R.id.tv_select_marriage_type -> {
                    showStringLog(marriageType.toMutableList(), 4)
                }
                R.id.tv_select_nation -> {
                    showStringLog(nation.toMutableList(), 0)
                }
                R.id.tv_select_register_type -> {
                    showStringLog(registerType.toMutableList(), 3)
                }
                // Opens the image selector; its result comes back through onActivityResult with
                // this request code.
                R.id.rl_edit_user_info_1 -> selector(requestCode = REQUESTCODE)
            }
        }
    }

    /**
     * Shows a three-level linked picker over the parsed lists; type chooses which private fields
     * and which text view receive the pick.
     */
    private fun showAddressLog(type: Int) {
        //条件选择器
        val pvOptions =
            OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
                //返回的分别是三个级别的选中位置
                val tx: String
                // For these six names the city level is skipped: the text is the province plus the
                // district, and the city field takes the province name. For example, "北京市" with
                // district "X区" gives the text "北京市X区" and a city of "北京市".
                if (provinceBeanList[options1] == "北京市" || provinceBeanList[options1] == "上海市"
                    || provinceBeanList[options1] == "天津市" || provinceBeanList[options1] == "重庆市"
                    || provinceBeanList[options1] == "澳门" || provinceBeanList[options1] == "香港") {
                    tx = (provinceBeanList[options1]
                            + districtList[options1][options2][options3])
                    when (type) {
                        0 -> {
                            cardProvince = provinceBeanList[options1]
                            cardCity = provinceBeanList[options1]
                            cardArea = districtList[options1][options2][options3]
                        }
                        1 -> {
                            province = provinceBeanList[options1]
                            city = provinceBeanList[options1]
                            area = districtList[options1][options2][options3]
                        }
                    }
                } else {
                    // Every other province joins all three names with no separator, so the shown
                    // text is province+city+district.
                    tx = (provinceBeanList[options1]
                            + cityList[options1][options2]
                            + districtList[options1][options2][options3])
                    when (type) {
                        0 -> {
                            cardProvince = provinceBeanList[options1]
                            cardCity = cityList[options1][options2]
                            cardArea = districtList[options1][options2][options3]
                        }
                        1 -> {
                            province = provinceBeanList[options1]
                            city = cityList[options1][options2]
                            area = districtList[options1][options2][options3]
                        }
                    }
                }
                // The view update runs after the field update for both branches. Type 2 only sets
                // the native-place text and stores no region fields.
                when (type) {
                    0 -> {
                        bindView.tvSelectIdentityRegion.text = tx
                    }
                    1 -> {
                        bindView.tvSelectCurrentRegion.text = tx
                    }
                    2 -> {
                        bindView.tvSelectNativePlace.text = tx
                    }
                }
            })
                .build<String>()
        // The picker links levels by index: cityList[i] must belong to provinceBeanList[i], and
        // districtList[i][j] to cityList[i][j]. parseJson keeps that alignment. If parsing added
        // nothing, the lists are empty.
        pvOptions.setPicker(provinceBeanList, cityList, districtList)
        pvOptions.show()
    }

    /**
     * Date picker for the birthday, bounded from 1900 up to the current moment.
     */
    private fun showTimerLog() {
        //时间选择器
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Kotlin turns this indexed assignment into Calendar.set(year, month, day). Months are
        // zero-based, so this means 1 February 1900, and the time of day is left as it is now.
        startDate[1900, 1] = 1
        // The picker opens on 1 February 2000, because month 1 is February.
        selectedDate[2000, 1] = 1
        val pvTime = TimePickerBuilder(this,
            OnTimeSelectListener { date, v ->
                val calendar = Calendar.getInstance()
                calendar.time = date
                val yearTime = calendar[Calendar.YEAR]
                // MONTH is zero-based, hence the +1. Nothing is zero-padded, so 5 March 1990
                // becomes "1990-3-5".
                val monthTime = calendar[Calendar.MONTH] + 1
                val daysTime = calendar[Calendar.DAY_OF_MONTH]
                val timerTx = "$yearTime-$monthTime-$daysTime"
                bindView.tvSelectBirthday.text = timerTx
            })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "", "", "")
            .build()
        pvTime.show()
    }

    /**
     * Single-level picker; options1 indexes list directly and the other two positions are ignored.
     */
    private fun showStringLog(list: MutableList<String>, typeL: Int) {
        val optionPv =
            OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
                val tx = list[options1]
                when (typeL) {
                    0 -> bindView.tvSelectNation.text = tx
                    1 -> bindView.tvSelectEducation.text = tx
                    2 -> bindView.tvSelectIdentity.text = tx
                    3 -> bindView.tvSelectRegisterType.text = tx
                    4 -> bindView.tvSelectMarriageType.text = tx
                    5 -> bindView.tvDrivingLevel.text = tx
                }
            }).build<Any>()
        optionPv.setPicker(list)
        optionPv.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_user_info
    }

    /**
     * showLoading here is undone by hideLoading in either the profile observer or the error
     * observer. The address JSON is parsed synchronously before any picker can be opened.
     */
    override fun processLogic() {
        initTitle()
        showLoading()
        viewModel.getUserInfo()
        parseJson(getJson("address.json"))

        // Recolors the last character of the name label with color_tip; see setTextColors.
        setTextColors(bindView.name)
        // Save handler: it reads the displayed texts and takes the region parts and avatar URL
        // from private fields, not from the views.
        bindView.tvTitleBar.setRightTextClick {
            val addressTx = getStringByUI(bindView.etCurrentAddress)
            val timerTx = getStringByUI(bindView.tvSelectBirthday)
            val placeTx = getStringByUI(bindView.tvSelectNativePlace)
            val btRegisterType = getStringByUI(bindView.tvSelectRegisterType)
            val btDrivingLevel = getStringByUI(bindView.tvDrivingLevel)
            val btEducation = getStringByUI(bindView.tvSelectEducation)

            val btMarriageType = getStringByUI(bindView.tvSelectMarriageType)
            val btNation = getStringByUI(bindView.tvSelectNation)
            val btNickname = getStringByUI(bindView.etNickname)
            val btIdentity = getStringByUI(bindView.tvSelectIdentity)
            val btAutograph = getStringByUI(bindView.etAutograph)
            // Stays empty when neither radio button is checked, for example after a profile whose
            // gender is neither value.
            var btSex = ""
            when {
                bindView.rbMan.isChecked -> {
                    btSex = "男"
                }
                bindView.rbWoman.isChecked -> {
                    btSex = "女"
                }
            }

            // The nickname is the only required field; an empty one stops the save with a toast.
            if (btNickname.isEmpty()) {
                ToastUtils.showShort("请完善昵称后提交")
                return@setRightTextClick
            }

            // Arguments are positional, so their order must follow the upUserInfos parameter list.
            viewModel.upUserInfos(
                addressTx, area, SELECT_ID_CARD_FRONT_URL, timerTx, cardArea,
                cardCity, cardProvince, placeTx, btRegisterType, city,
                btDrivingLevel, btEducation, btSex, btMarriageType, btNation,
                btNickname, btIdentity, province, btAutograph)
        }
    }

    /**
     * The span covers only the last character, so the view's text must be non-empty; for an empty
     * text the start index would be -1.
     */
    private fun setTextColors(textView: TextView) {
        val spanner = SpannableString(textView.text)//转换为spanablestring
        spanner.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this, R.color.color_tip
                )), textView.text.length - 1, textView.text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        textView.text = spanner
    }

    /**
     * Three observers: the loaded profile fills the form, an error clears loading, and the update
     * reply either ends the screen or reports a failure.
     */
    override fun observe() {
        viewModel.userInfoLiveData.observe(this, Observer {
            hideLoading()
            // A null reply or null data still hides loading but leaves the form and fields
            // untouched.
            it?.data?.let { data ->
                SELECT_ID_CARD_FRONT_URL = data.avatar
                cardProvince = data.cardProvince
                cardCity = data.cardCity
                cardArea = data.cardArea
                province = data.province
                city = data.city
                area = data.area

                bindView.tvSelectBirthday.text = data.birthday
                bindView.tvSelectNativePlace.text = data.censusPlace
                bindView.tvSelectNation.text = data.nation
                bindView.tvSelectEducation.text = data.educationCredential
                bindView.tvSelectIdentity.text = data.politicsStatus
                // The region views show the plain concatenation of their parts, matching the
                // format the address picker writes.
                bindView.tvSelectIdentityRegion.text =
                    data.cardProvince + data.cardCity + data.cardArea
                bindView.tvSelectRegisterType.text = data.censusType
                bindView.tvSelectCurrentRegion.text = data.province + data.city + data.area
                bindView.etCurrentAddress.setText(data.address)
                bindView.tvSelectMarriageType.text = data.marital
                bindView.tvDrivingLevel.text = data.drivingLicense
                bindView.etAutograph.setText(data.signature)
                bindView.tvUserId.text = data.accountId
                bindView.etNickname.setText(data.nickname)

                // Any other gender value leaves both buttons unchecked.
                if (data.gender == "男") {
                    bindView.rbMan.isChecked = true
                } else if (data.gender == "女") {
                    bindView.rbWoman.isChecked = true
                }
                // The avatar is shown circle-cropped, the same way uploadImage shows a newly
                // picked image.
                Glide.with(this).load(data.avatar).apply(
                    RequestOptions.bitmapTransform(CircleCrop())
                ).into(bindView.ivUserInfoIcon)

            }
        })
        // An error only dismisses loading; no message is shown.
        viewModel.errorLiveData.observe(this, Observer {
            it?.let {
                hideLoading()
            }
        })
        // Code 0 caches the current avatar URL and the nickname text as they are at that moment,
        // then returns RESULT_OK to the caller.
        viewModel.userPhotoLiveData.observe(this, Observer {
            it?.let { data ->
                if (data.code == 0) {
                    toast("更新成功")
                    CacheUtil.putUserAvatar(SELECT_ID_CARD_FRONT_URL)
                    val getStringByUI = getStringByUI(bindView.etNickname)
                    CacheUtil.putNickName(getStringByUI)
                    setResult(RESULT_OK)
                    finish()
                } else {
                    // Any other code keeps the screen open and shows the server message after the
                    // failure text.
                    toast("更新失败" + data.msg)
                }
            }
        })
    }

    private fun initTitle() {
        bindView.tvTitleBar.setTitle("个人信息")
        bindView.tvTitleBar.setRightText("保存")
    }

    /**
     * Uploads the picked file under the "avatar" path. Only a code 0 reply replaces the avatar URL
     * that save will send.
     */
    private fun uploadImage(imagePath: String) {
        showLoading()
        uploadFile(path = "avatar", filePath = imagePath).enqueue(object : Callback<FileBean> {
            override fun onResponse(call: Call<FileBean>, response: Response<FileBean>) {
                hideLoading()
                val body = response.body()
                // A null body only hides loading; the previous avatar URL is kept.
                body?.let {
                    if (it.code == 0) {
                        SELECT_ID_CARD_FRONT_URL = it.data.url
                        // The local file is shown instead of the returned URL, so the preview does
                        // not wait for a second download.
                        Glide.with(this@UserInfoEditActivity).load(imagePath)
                            .apply(
                                RequestOptions.bitmapTransform(
                                    CircleCrop()
                                )
                            ).into(bindView.ivUserInfoIcon)
                    } else {
                        toast(it.msg)
                    }
                }
            }

            // A network failure keeps the previous URL and only logs and clears loading.
            override fun onFailure(call: Call<FileBean>, t: Throwable) {
                logE("error_get_image")
                hideLoading()
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //上传头像
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result carrying this screen's request code is handled.
        if (resultCode == RESULT_OK && requestCode == REQUESTCODE) {
            val obtainMultipleResult = PictureSelector.obtainMultipleResult(data)
            // Only the first selected item is used, so the result list must not be empty; a null
            // compress path skips the upload.
            val compressPath = obtainMultipleResult[0].compressPath
            if (compressPath != null) {
                uploadImage(compressPath)
            }
        }

    }

    /**
     * Expects a JSON array of provinces, each with a "name" and a "city" array; every city has a
     * "name" and an "area" array of strings. A JSONException is printed and ends parsing, keeping
     * whatever was already added.
     */
    private fun parseJson(str: String) {
        try {
            val data = JSONArray(str)
            val size = data.length()
            for (i in 0 until size) {
                val jsonProvice: JSONObject = data.optJSONObject(i)
                val provinceTx = jsonProvice.getString("name") //获取json中数据名字
                //添加省份数据
                provinceBeanList.add(provinceTx)
                val jsonCity = jsonProvice.optJSONArray("city")
                // Fresh lists per province, so lists already appended to cityList and districtList
                // are not changed by later iterations.
                cities = ArrayList()
                districts = ArrayList()
                val cityNum = jsonCity.length()
                for (j in 0 until cityNum) {
                    val citys: JSONObject = jsonCity.optJSONObject(j)
                    val cityTx: String = citys.optString("name")

                    //添加城市数据
                    cities?.add(cityTx)
                    // A fresh district list for each city, for the same reason.
                    district = ArrayList()
                    val jsonDistrict: JSONArray? = citys.optJSONArray("area")
                    val districtNum = jsonDistrict!!.length()
                    for (k in 0 until districtNum) {
                        val district = jsonDistrict.getString(k)
                        //添加地区数据
                        this.district?.add(district)
                    }
                    districts?.add(this.district!!)
                }
                // Appending districts and cities in the same iteration as the province keeps the
                // three lists index-aligned for the picker.
                districtList.add(districts!!)
                cityList.add(cities!!)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
