/*
 * Edits one job-seeking intention of a résumé: occupation type, expected position, expected
 * industries, work city and salary range. Each value is chosen through a picker or popup and
 * written into a TextView of the layout binding. processLogic must run first, because it prefills
 * the form from an optional "data" extra, creates the adapters, loads provinces and cities from an
 * asset and builds the salary table that the pickers and listeners read. Popups fire UserInfoVM
 * requests, and their LiveData results, handled in observe, fill the adapters. Saving reads the
 * TextViews back, checks them, and sends an add or a revise request depending on whether id is
 * empty; success closes the screen.
 */
package com.jalvozo.smarttalent.ui.userinfo.resume

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ThreadUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.CourseSortTypeAdapter
import com.jalvozo.smarttalent.adapter.JobPostTypeAdapter
import com.jalvozo.smarttalent.adapter.SelectIndustryAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.CourseSortTypeBean
import com.jalvozo.smarttalent.bean.ResumeIntentionQueryBean
import com.jalvozo.smarttalent.common.getJson
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toBody
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.visible
import com.jalvozo.smarttalent.databinding.ActivityResumeIntentionEditBinding
import com.jalvozo.smarttalent.ui.userinfo.UserInfoVM
import com.jalvozo.smarttalent.util.CacheUtil
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.logE

/**
 * One UserInfoVM serves every request. The adapters are created once in processLogic and reused
 * each time a popup opens, so selections such as checked industries last while the activity lives.
 */
class ResumeIntentionEditActivity : BaseActivity<UserInfoVM, ActivityResumeIntentionEditBinding>() {
    private lateinit var oneTypeAdapter: CourseSortTypeAdapter
    private lateinit var twoTypeAdapter: JobPostTypeAdapter
    /**
     * Holds only the expected-position popup. It is assigned in showExpectPosition so the label
     * click listener can dismiss it; the industry popup uses its own local variable instead.
     */
    private lateinit var dialog: PopupWindow
    private lateinit var selectIndustryAdapter: SelectIndustryAdapter
    /**
     * Counter label inside the industry popup, assigned each time showExpectIndustry inflates it.
     * The industry observer and item clicks write into it, so it must be set before either runs.
     */
    private lateinit var tvSelectIndustry: TextView
    /**
     * Index matters: position 0 maps to jobwantedType 0 on save and when prefilling, and any other
     * entry maps to 1.
     */
    private val positionType: List<String> = ArrayList<String>().apply {
        add("全职")
        add("兼职")
    }
    /**
     * First picker column, 33 entries. Index 0 is the negotiable option, index n for n from 1 to
     * 30 is nk, then 35k sits at 31 and 40k at 32. The sublists in processLogic index into this
     * order.
     */
    private val salary: List<String> = ArrayList<String>().apply {
        add("面议")
        add("1k")
        add("2k")
        add("3k")
        add("4k")
        add("5k")
        add("6k")
        add("7k")
        add("8k")
        add("9k")
        add("10k")
        add("11k")
        add("12k")
        add("13k")
        add("14k")
        add("15k")
        add("16k")
        add("17k")
        add("18k")
        add("19k")
        add("20k")
        add("21k")
        add("22k")
        add("23k")
        add("24k")
        add("25k")
        add("26k")
        add("27k")
        add("28k")
        add("29k")
        add("30k")
        add("35k")
        add("40k")
    }
    private val industry: List<String> = arrayListOf("")
    /**
     * Second picker column: for each entry of salary at the same index, one list of selectable
     * maximum salaries. It is filled in processLogic.
     */
    private lateinit var list: MutableList<List<String>>


    @SuppressLint("SetTextI18n")
    override fun processLogic() {
        // Edit mode: a passed record prefills every field and sets id, which turns save into a
        // revise request and shows the delete button. Without it, id stays empty and save adds a
        // new record.
        if (intent.getSerializableExtra("data") != null) {
            val data =
                intent.getSerializableExtra("data") as ResumeIntentionQueryBean.DataBean.RecordsBean
            // jobwantedType 0 shows as full-time and any other value as part-time, mirroring the
            // mapping used on save.
            bindView.tvOccupationType.text = if (data.jobwantedType == 0) "全职" else "兼职";
            bindView.tvExpectPosition.text = data.expectedPosition;
            bindView.tvExpectIndustry.text = data.expectedIndustry;
            bindView.tvWorkCity.text = data.workingCity;
            bindView.tvSalary.text = data.salaryRequirements;
            id = data.id;
            bindView.btnDeleteIntention.visible()
        }
        oneTypeAdapter = CourseSortTypeAdapter()
        twoTypeAdapter = JobPostTypeAdapter()
        // Registers tv_name for child clicks. Without it, the child-click listener set in
        // setListener never fires for the first-level position list.
        oneTypeAdapter.addChildClickViewIds(R.id.tv_name)
        selectIndustryAdapter = SelectIndustryAdapter()
        // Starts empty so the loop below appends exactly one entry per salary index.
        list = mutableListOf()
        //省级
        parseJson(getJson("address.json"))
        // 每个最低薪资对应可选的最高薪资
        ThreadUtils.runOnUiThread {
            // The when covers all 33 salary values and each branch appends one sublist, so list[i]
            // always pairs with salary[i]. Example: "1k" is index 1, and subList(2, 7) yields 2k
            // to 6k; "11k" gives subList(12, 23), which is 12k to 22k; "40k" gives only 40k.
            salary.forEach {
                when (it) {
                    "面议" -> {
                        // The negotiable entry pairs with a one-item list holding itself, so the
                        // second column still has a value; showSelectSalary ignores it when index
                        // 0 is picked.
                        list.add(salary.subList(0, 1))
                    }
                    "1k" -> {
                        list.add(salary.subList(2, 7))
                    }
                    "2k" -> {
                        list.add(salary.subList(3, 8))
                    }
                    "3k" -> {
                        list.add(salary.subList(4, 9))
                    }
                    "4k" -> {
                        list.add(salary.subList(5, 10))
                    }
                    "5k" -> {
                        list.add(salary.subList(6, 11))
                    }
                    "6k" -> {
                        list.add(salary.subList(7, 12))
                    }
                    "7k" -> {
                        list.add(salary.subList(8, 13))
                    }
                    "8k" -> {
                        list.add(salary.subList(9, 14))
                    }
                    "9k" -> {
                        list.add(salary.subList(10, 15))
                    }
                    "10k" -> {
                        list.add(salary.subList(11, 16))
                    }
                    "11k" -> {
                        list.add(salary.subList(12, 23))
                    }
                    "12k" -> {
                        list.add(salary.subList(13, 25))
                    }
                    "13k" -> {
                        list.add(salary.subList(14, 26))
                    }
                    "14k" -> {
                        list.add(salary.subList(15, 29))
                    }
                    "15k" -> {
                        list.add(salary.subList(16, 30))
                    }
                    "16k" -> {
                        list.add(salary.subList(17, 30))
                    }
                    "17k" -> {
                        list.add(salary.subList(18, 30))
                    }
                    "18k" -> {
                        list.add(salary.subList(19, 31))
                    }
                    "19k" -> {
                        list.add(salary.subList(20, 31))
                    }
                    "20k" -> {
                        list.add(salary.subList(21, 32))
                    }
                    "21k" -> {
                        list.add(salary.subList(22, 32))
                    }
                    "22k" -> {
                        list.add(salary.subList(23, 32))
                    }
                    "23k" -> {
                        list.add(salary.subList(24, 32))
                    }
                    "24k" -> {
                        list.add(salary.subList(25, 32))
                    }
                    "25k" -> {
                        list.add(salary.subList(26, 32))
                    }
                    "26k" -> {
                        list.add(salary.subList(27, 32))
                    }
                    "27k" -> {
                        list.add(salary.subList(28, 32))
                    }
                    "28k" -> {
                        list.add(salary.subList(29, 32))
                    }
                    "29k" -> {
                        list.add(salary.subList(30, 32))
                    }
                    "30k" -> {
                        list.add(salary.subList(31, 32))
                    }
                    "35k" -> {
                        list.add(salary.subList(31, 33))
                    }
                    "40k" -> {
                        list.add(salary.subList(32, 33))
                    }
                }
            }
        }
    }

    /**
     * Every observer is bound to this activity's lifecycle and reacts to requests fired from the
     * popups or from save and delete.
     */
    override fun observe() {
        viewModel.run {
            expectPositionLiveData.observe(this@ResumeIntentionEditActivity, Observer {
                // On success the first-level types replace the adapter data. The first one is
                // highlighted and its second-level types are requested right away, so the right
                // column fills as soon as any data exists.
                if (it.code == 0) {
                    oneTypeAdapter.setNewData(it.data.content)
                    if (oneTypeAdapter.data.isNotEmpty()) {
                        updateItemTypeBg(0)
                        it.data.content?.get(0)?.let { it1 ->
                            getJobPostType(it1.id)
                        }
                    }
                }

            })
            jobPostTypeLiveData.observe(this@ResumeIntentionEditActivity, Observer {
                if (it.code == 0) {
                    twoTypeAdapter.setNewData(it.data.content)
                } else toast(it.msg)
            })
            expectIndustryLiveData.observe(this@ResumeIntentionEditActivity, Observer {
                if (it.code == 0) {
                    // Data is loaded only into an empty adapter, so checks made in an earlier
                    // popup survive reopening. The count is then recomputed from isChecked; for
                    // example, two checked items show 已选行业 2/3.
                    if (selectIndustryAdapter.data.isEmpty())
                        selectIndustryAdapter.setList(it.data.content)
                    var i = 0
                    selectIndustryAdapter.data.forEach { bean ->
                        if (bean.isChecked) {
                            i++
                        }
                    }
                    tvSelectIndustry.text = "已选行业 $i/3"
                } else {
                    toast(it.msg)
                }
            })
            resumeIntentionEditLiveData.observe(this@ResumeIntentionEditActivity, Observer {
                // Balances the showLoading called before the add, revise or delete request.
                hideLoading()
                if (it.code == 0) {
                    toast("保存成功")
                    // Save and delete post the same string event, so subscribers cannot tell them
                    // apart by payload.
                    EventBus.getDefault().post("300")
                    finish()
                } else toast(it.msg)
            })
            deleteResumeIntentionEditLiveData.observe(
                this@ResumeIntentionEditActivity,
                Observer {
                    hideLoading()
                    if (it.code == 0) {
                        toast("删除成功")
                        EventBus.getDefault().post("300")
                        finish()
                    } else toast(it.msg)
                })
            // Request failures are only logged here.
            errorLiveData.observe(this@ResumeIntentionEditActivity, Observer {
                logE(it.errorMessage)
            })
        }
    }

    override fun setListener() {
        // One handler covers all seven views and dispatches on the view id.
        setNoRepeatClick(
            bindView.rlIntentionType,
            bindView.rlSalary,
            bindView.rlWorkCity,
            bindView.rlExpectPosition,
            bindView.btnSaveIntention,
            bindView.rlExpectIndustry,
            bindView.btnDeleteIntention
        ) {
            when (it.id) {
                R.id.rl_intention_type -> {
                    showSelectPositionType()
                }
                R.id.rl_salary -> {
                    showSelectSalary()
                }
                R.id.rl_work_city -> {
                    showAddressLog()
                }
                R.id.rl_expect_industry -> {
                    // The industry request is fired before the popup is built; the observer then
                    // writes into the tvSelectIndustry of that popup.
                    viewModel.getExpectIndustry()
                    showExpectIndustry()
                }
                R.id.btn_delete_intention -> {
                    // The negative button, labelled confirm, deletes the record with the current
                    // id; the positive button, labelled cancel, only dismisses the dialog.
                    val builder = AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("是否删除该条信息?")
                        .setNegativeButton("确定", DialogInterface.OnClickListener { _, _ ->
                            showLoading()
                            viewModel.deleteResumeIntention(id)
                        })
                        .setPositiveButton(
                            "取消",
                            DialogInterface.OnClickListener { dialogInterface, _ ->
                                dialogInterface.dismiss()
                            })
                        .create()
                    builder.show()
                }
                R.id.btn_save_intention -> {
                    // Fields are checked in form order, and the first empty one stops saving with
                    // a hint toast. This happens before showLoading, so no loading state is left
                    // open.
                    val getOccupationType = getStringByUI(bindView.tvOccupationType)
                    val getExpectPosition = getStringByUI(bindView.tvExpectPosition)
                    val getExpectIndustry = getStringByUI(bindView.tvExpectIndustry)
                    val getWorkCity = getStringByUI(bindView.tvWorkCity)
                    val getSalary = getStringByUI(bindView.tvSalary)
                    if (getOccupationType.isEmpty()) {
                        toast("请选择求职类型")
                        return@setNoRepeatClick
                    }
                    if (getExpectPosition.isEmpty()) {
                        toast("请选择期望职位")
                        return@setNoRepeatClick
                    }
                    if (getExpectIndustry.isEmpty()) {
                        toast("请选择期望行业")
                        return@setNoRepeatClick
                    }
                    if (getWorkCity.isEmpty()) {
                        toast("请选择工作城市")
                        return@setNoRepeatClick
                    }
                    if (getSalary.isEmpty()) {
                        toast("请选择薪资范围")
                        return@setNoRepeatClick
                    }
                    showLoading()
                    val param = HashMap<String, Any?>()
                    // Inverse of the prefill mapping: only the full-time label gives 0.
                    param["jobwantedType"] =
                        if (getOccupationType != "全职") 1 else 0
                    param["expectedPosition"] = getExpectPosition
                    param["expectedIndustry"] = getExpectIndustry
                    param["workingCity"] = getWorkCity.toString()
                    param["salaryRequirements"] = getSalary.toString()
                    // An empty id means a new record, which needs the cached account id as its
                    // owner; otherwise the record id selects which record to revise.
                    if (id.isEmpty()) {
                        param["userId"] = CacheUtil.accountId
                        viewModel.addResumeIntention(param.toBody())
                    } else {
                        param["id"] = id
                        viewModel.reviseResumeIntention(param.toBody())
                    }
                }
                R.id.rl_expect_position -> {
                    showExpectPosition()
                }
                else -> {
                }
            }
        }
        // Tapping a first-level type restyles the column and loads its second-level types, which
        // arrive through jobPostTypeLiveData.
        oneTypeAdapter.setOnItemChildClickListener { _, _, position ->
            updateItemTypeBg(position)
            oneTypeAdapter.data[position]?.let { viewModel.getJobPostType(it.id) }
        }
        twoTypeAdapter.setOnLabelsViewClickListener(object :
            JobPostTypeAdapter.onLabelsViewClickListener {
            // Choosing a second-level label sets the expected position and closes the position
            // popup held in the dialog field.
            override fun onLabelsViewClick(data: String) {
                bindView.tvExpectPosition.text = data
                if (dialog != null)
                    dialog.dismiss()
            }
        })
        // i counts checked items before this tap toggles one. Below three, any item toggles and
        // the label shows i-1 or i+1; for example, two checked plus a tap on an unchecked item
        // shows 3/3. At three, only unchecking is allowed, and trying to check a fourth shows a
        // toast and changes nothing.
        selectIndustryAdapter.setOnItemClickListener { _, _, position ->
            val selectIndustryBean = selectIndustryAdapter.data[position]
            var i = 0
            selectIndustryAdapter.data.forEach {
                if (it.isChecked) {
                    i++
                }
            }
            if (i < 3) {
                if (selectIndustryBean.isChecked) {
                    tvSelectIndustry.text = "已选行业 ${(i - 1)}/3"
                } else {
                    tvSelectIndustry.text = "已选行业 ${(i + 1)}/3"
                }
                selectIndustryBean.isChecked = !selectIndustryBean.isChecked
                selectIndustryAdapter.notifyDataSetChanged()
            } else if (i == 3) {
                if (selectIndustryBean.isChecked) {
                    selectIndustryBean.isChecked = !selectIndustryBean.isChecked
                    selectIndustryAdapter.notifyDataSetChanged()
                    tvSelectIndustry.text = "已选行业 ${(i - 1)}/3"
                } else {
                    toast("只能选择3个")
                }
            }
        }
    }

    /**
     * 展示期望行业
     */
    internal fun showExpectIndustry() {
        // Builds a fresh popup on each call but reuses selectIndustryAdapter, so earlier checks
        // reappear. The local dialog shadows the field and leaves the position popup reference
        // untouched.
        val inflate = LayoutInflater.from(this)
            .inflate(R.layout.dialog_select_industry, null, false)
        val dialog = PopupWindow(inflate)
        tvSelectIndustry = inflate.findViewById(R.id.tv_select_industry)
        val tvDetermine: TextView = inflate.findViewById(R.id.tv_determine)
        val rvIndustry: RecyclerView = inflate.findViewById(R.id.rv_industry)
        rvIndustry.layoutManager = LinearLayoutManager(this)
        rvIndustry.adapter = selectIndustryAdapter
        // On confirm, the checked names are joined as "a,b,c" and the trailing comma is removed.
        // With nothing checked, the current industry text is kept and the popup just closes.
        val temp = StringBuilder()
        tvDetermine.setOnClickListener {
            selectIndustryAdapter.data.forEach {
                if (it.isChecked) {
                    temp.append(it.name + ",")
                }
            }
            if (temp.isNotEmpty()) {
                val str = temp.deleteCharAt(temp.length - 1)
                bindView.tvExpectIndustry.text = str.toString()
            }
            dialog.dismiss()
        }
        //获取屏幕尺寸密度等信息
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        dialog.apply {
            isFocusable = true
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            animationStyle = R.style.take_photo_anim
            showAtLocation(
                bindView.llView, Gravity.CENTER,
                0, bindView.llView.height - inflate.height
            )
        }
    }

    /**
     * 选择期望职位
     */
    internal fun showExpectPosition() {
        val inflate = LayoutInflater.from(this)
            .inflate(R.layout.dialog_expect_job, null, false)
        // Assigned to the field so onLabelsViewClick can dismiss this popup later.
        dialog = PopupWindow(inflate)
        val rvTwoType = inflate.findViewById<RecyclerView>(R.id.rv_two_type)
        val rvOneType = inflate.findViewById<RecyclerView>(R.id.rv_one_type)
        rvOneType.layoutManager = LinearLayoutManager(this)
        rvTwoType.layoutManager = LinearLayoutManager(this)
        rvOneType.adapter = oneTypeAdapter
        rvTwoType.adapter = twoTypeAdapter
        // Requests the top-level position types with argument "0". The observer fills rvOneType,
        // highlights index 0 and loads its children.
        viewModel.getExpectJobType("0")
        //获取屏幕尺寸密度等信息
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        dialog.apply {
            isFocusable = true
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // Height is 80% of the screen height in pixels; for example, 2000 px gives 1600 px.
            height = (displayMetrics.heightPixels * 0.8).toInt()
            animationStyle = R.style.take_photo_anim
            showAtLocation(
                bindView.llView, Gravity.CENTER,
                0, bindView.llView.height - inflate.height
            )
        }
    }

    /**
     * 展示最低薪资
     */
    internal fun showSelectSalary() {
        // Two linked columns: salary and the matching entry of list. Index 0 shows the negotiable
        // text alone. Otherwise the k suffix is cut and 000 appended: 5k with second index 2 picks
        // list[5][2], which is 8k, and shows "5000 - 8000 元".
        val pvOptions: OptionsPickerView<String> =
            OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, _, _ ->
                if (options1 == 0) {
                    bindView.tvSalary.text = salary[options1]
                } else {
                    bindView.tvSalary.text = "${salary[options1].split("k")[0]}000 - ${
                        list[options1][options2].split("k")[0]
                    }000 元"
                }
            })
                .build<String>()
        // list must already hold one entry per salary item, which processLogic provides once its
        // posted block has run.
        pvOptions.setPicker(salary, list)
        pvOptions.show()
    }

    /**
     * 职位类型
     */
    internal fun showSelectPositionType() {
        // Single column. The chosen label is written as shown and mapped to 0 or 1 on save.
        val pvOptions: OptionsPickerView<String> =
            OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
                bindView.tvOccupationType.text  = positionType[options1]
            }).build<String>()
        pvOptions.setPicker(positionType)
        pvOptions.show()

    }

    /**
     * 选择工作城市
     */
    internal fun showAddressLog() {
        // The province and city columns come from parseJson and are aligned by index. The listed
        // municipalities and special regions show only the province name. Other provinces are
        // joined to the city with no separator, so province P and city C give "PC".
        val pvOptions: OptionsPickerView<String> =
            OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, _, _ ->
                //返回的分别是三个级别的选中位置
                val value = if (("北京市" == provinceBeanList[options1]
                    || "上海市" == provinceBeanList[options1]
                        || "天津市" == provinceBeanList[options1]
                        || "重庆市" == provinceBeanList[options1]
                        || "澳门" == provinceBeanList[options1]
                        || "香港" == provinceBeanList[options1])
                ) {
                    //城市
                    (provinceBeanList[options1])
                } else {
                    provinceBeanList[options1] + cityList[options1][option2]
                }
                bindView.tvWorkCity.text = value
            }).build<String>()
        pvOptions.setPicker(provinceBeanList, cityList)
        pvOptions.show()
    }

    /**
     * Province names in file order; index i matches cityList[i].
     */
    private var provinceBeanList: MutableList<String> = ArrayList()

    /**
     * 把Json解析成省份列表和对应的城市列表
     * @param str assets目录下json文件的内容
     */
    private fun parseJson(str: String) {
        // Expects an array of objects, each with a name and a city array of objects that have a
        // name. A JSONException, such as from malformed text or a province without a name, stops
        // parsing; provinces read before it stay in both lists.
        try {
            val jsonArray = JSONArray(str)
            var province: JSONObject
            var jsonArray1: JSONArray
            var cityObject: JSONObject
            for (i in 0 until jsonArray.length()) {
                province = jsonArray.optJSONObject(i)
                val name1 = province.getString("name")
                provinceBeanList.add(name1)
                jsonArray1 = province.optJSONArray("city")
                // A new list per province, so each cityList entry is its own list rather than one
                // shared list.
                cities = ArrayList()
                for (j in 0 until jsonArray1.length()) {
                    cityObject = jsonArray1.optJSONObject(j)
                    val cityName = cityObject.optString("name")
                    cities.add(cityName)
                }
                cityList.add(cities)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * City names per province, aligned with provinceBeanList.
     */
    private var cityList: MutableList<List<String>> = ArrayList()
    private var cities: MutableList<String> = ArrayList()
    /**
     * Sets oneType on every first-level item from the selected position: 2 for the selected item,
     * 0 for the one just above, 1 for the one just below and 3 for the rest, then redraws.
     */
    private fun updateItemTypeBg(position: Int) {
        val list: List<CourseSortTypeBean.DataBean.ContentBean> = oneTypeAdapter.data
        // The first-item branch is tested before the last-item branch, so a one-item list takes
        // it. Position 0 of 5 items gives 2, 1, 3, 3, 3.
        if (position == 0) {
            //如果选中第一个那么第一个是置顶显示，第二个是上边弧度，index>=2的是直角
            for (i in list.indices) {
                when (i) {
                    0 -> {
                        list[i].oneType = 2
                    }
                    1 -> {
                        list[i].oneType = 1
                    }
                    else -> {
                        list[i].oneType = 3
                    }
                }
            }
        } else if (position == list.size - 1) {
            //如果选中最后一个，那么最后一个置中显示，最后两个是圆弧角
            for (j in list.indices) {
                when (j) {
                    // Example: position 3 of 4 items gives 3, 3, 0, 2.
                    list.size - 2 -> {
                        list[j].oneType = 0
                    }
                    list.size - 1 -> {
                        list[j].oneType = 2
                    }
                    else -> {
                        list[j].oneType = 3
                    }
                }
            }
        } else {
            //居中的少一个判断条件，只需要判断前后两个格子要変的圆角
            for (index in list.indices) {
                // Worked case: position 2 of 5 items sets index 1 to 0, index 2 to 2, index 3 to
                // 1, and indices 0 and 4 to 3. The neighbours are set in this branch and skipped
                // in the else, so a later index cannot overwrite them.
                if (position == index) {
                    list[position].oneType = 2
                    list[position - 1].oneType = 0
                    list[position + 1].oneType = 1
                } else {
                    if (index == position - 1 || index == position + 1) {
                    } else {
                        list[index].oneType = 3
                    }
                }
            }
        }
        oneTypeAdapter.notifyDataSetChanged()
    }

    /**
     * Empty for a new intention. It is set from the passed record in processLogic and used by save
     * and delete.
     */
    var id: String = ""
    override fun getLayoutId() = R.layout.activity_resume_intention_edit


}
