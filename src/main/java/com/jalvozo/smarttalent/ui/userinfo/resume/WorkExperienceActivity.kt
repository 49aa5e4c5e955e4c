/*
 * Edits one work-experience entry of a resume. It fills the form from an optional serialized
 * record and lets the user pick the industry, dates, position type, skill tags and up to six
 * videos. It then sends the fields as a body to UserInfoVM to add, update or delete the entry.
 * Requests start in click handlers and popups; their LiveData results, registered in observe, fill
 * adapters, reopen popups or close the screen. The video grid is backed by upLoadImageList, whose
 * last entry is kept as the add tile. Popups share the dialog field, and showExpectIndustry must
 * assign tvSelectIndustry before the industry result is delivered.
 */
package com.jalvozo.smarttalent.ui.userinfo.resume

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.donkingliang.labels.LabelsView
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.CourseSortTypeAdapter
import com.jalvozo.smarttalent.adapter.JobPostTypeAdapter
import com.jalvozo.smarttalent.adapter.SelectIndustryAdapter
import com.jalvozo.smarttalent.adapter.UploadIssueImgAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.FileBean
import com.jalvozo.smarttalent.bean.ResumeWorkExperienceList
import com.jalvozo.smarttalent.bean.UpLoadImageBean
import com.jalvozo.smarttalent.common.selector
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toBody
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.uploadFile
import com.jalvozo.smarttalent.common.visible
import com.jalvozo.smarttalent.databinding.ActivityResumeWorkExperienceBinding
import com.jalvozo.smarttalent.ui.userinfo.UserInfoVM
import com.jalvozo.smarttalent.util.CacheUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.logE
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class WorkExperienceActivity : BaseActivity<UserInfoVM, ActivityResumeWorkExperienceBinding>() {

    /**
     * Reusable buffer of skill label names, cleared and refilled on each successful skill query
     * before the skill popup is shown.
     */
    private var data = arrayListOf<String>()
    /**
     * First-level position types; updateItemTypeBg sets their oneType values, and a tap on tv_name
     * loads the matching second level.
     */
    private lateinit var oneTypeAdapter: CourseSortTypeAdapter
    /**
     * Second-level position types for the selected first-level entry; picking a label writes it
     * into tvIntentionType.
     */
    private lateinit var twoTypeAdapter: JobPostTypeAdapter
    /**
     * Industry list; it is filled only while empty, so checked flags survive between openings of
     * the industry popup.
     */
    private lateinit var selectIndustryAdapter: SelectIndustryAdapter
    /**
     * Count label inside the industry popup, assigned on each showExpectIndustry call and read by
     * the industry observer and by item clicks.
     */
    private lateinit var tvSelectIndustry: TextView

    /**
     * Backing list of the video grid: loaded or uploaded entries followed by one add tile, the
     * entry built with empty strings and true as its last argument.
     */
    private lateinit var upLoadImageList: MutableList<UpLoadImageBean>//添加作品视频/视频集合
    lateinit var uploadIssueImaAdapter: UploadIssueImgAdapter
    /**
     * Record id; an empty value means a new entry, so saving adds instead of updating.
     */
    var id="";
    override fun getLayoutId(): Int {
        return R.layout.activity_resume_work_experience
    }

    override fun processLogic() {
        // Created before the adapter that is built on it.
        upLoadImageList = arrayListOf()

        oneTypeAdapter = CourseSortTypeAdapter()
        twoTypeAdapter = JobPostTypeAdapter()
        // Child clicks on tv_name go to the listener registered in setListener.
        oneTypeAdapter.addChildClickViewIds(R.id.tv_name)
        selectIndustryAdapter = SelectIndustryAdapter()
        uploadIssueImaAdapter = UploadIssueImgAdapter(upLoadImageList, 3)
        // Delete and image taps go to the child-click listener that removes entries or opens the
        // video selector.
        uploadIssueImaAdapter.addChildClickViewIds(R.id.iv_delete_img, R.id.iv_issue_img)
        bindView.rvWorkVideo.layoutManager = GridLayoutManager(this, 3)//条目布局
        bindView.rvWorkVideo.adapter = uploadIssueImaAdapter

        // A serialized record in the "data" extra switches the screen to edit mode; without it,
        // only the add tile is shown.
        if(intent.getSerializableExtra("data") != null){
            var data=intent.getSerializableExtra("data") as ResumeWorkExperienceList.DataBean.RecordsBean
            // Keeping the id makes the save button send an update carrying it and lets delete
            // target this record.
            id=data.id;
            bindView.etWorkName.setText(data.corporateName);
            bindView.tvIndustry.text=data.industry;
            bindView.tvWorkTimeStart.text=data.staypostDate;
            bindView.tvWorkTimeEnd.text=data.leavepostDate;
            bindView.tvIntentionType.text=data.positionType;
            bindView.tvPositionName.setText(data.positinoName);
            bindView.tvSkillTab.text=data.skillsTab;
            bindView.tvDepartment.setText(data.department);
            bindView.tvWorkContent.setText(data.workContent);
            bindView.tvWorkAchieve.setText(data.workAchievement)
            // Delete is offered only for an existing record.
            bindView.btnDeleteWorkExperience.visible();
            if(!data.actualCombatVideo.isNullOrEmpty()){
                // actualCombatVideo holds comma-separated URLs, with the trailing comma of a save.
                // Each URL becomes a plain entry, and the add tile is appended after them.
                for(item in data.actualCombatVideo.split(",")){
                    // Empty pieces, such as the one after the trailing comma, are skipped.
                    // Example: "a,b," gives entries a and b, then the add tile.
                    if (item.isNotEmpty()) upLoadImageList.add(UpLoadImageBean("", "", "", item, false))
                }
                upLoadImageList.add(UpLoadImageBean("", "", "", "", true))
            }else{
                //添加按钮
                upLoadImageList.add(UpLoadImageBean("", "", "", "", true))
            }
        }else{

            //添加按钮
            upLoadImageList.add(UpLoadImageBean("", "", "", "", true))
        }
    }

    override fun observe() {
        // When the first-level list arrives, the first entry is highlighted and its second level
        // is requested, so the popup opens with both lists filled.
        viewModel.expectPositionLiveData.observe(this, Observer { bean ->
            if (bean.code == 0) {
                oneTypeAdapter.setNewData(bean.data.content)
                val data = oneTypeAdapter.data
                if (!data.isNullOrEmpty()) {
                    updateItemTypeBg(0)
                    bean.data.content?.let { viewModel.getJobPostType(it[0].id) }
                }
            }
        })
        viewModel.jobPostTypeLiveData.observe(this, Observer { bean ->
            if (bean.code == 0) {
                twoTypeAdapter.setNewData(bean.data.content)
            } else {
                toast(bean.msg)
            }
        })
        viewModel.expectIndustryLiveData.observe(this, Observer { bean ->
            if (bean.code == 0) {
                // The list is set only once, so checks made in earlier openings are kept; later
                // results only refresh the count.
                if (selectIndustryAdapter.data.isEmpty()) {
                    selectIndustryAdapter.setList(bean.data.content)
                }
                // Counts the checked entries to show, for example, 已选行业 2/3 when two are checked.
                var selectNumber = 0
                for (item in selectIndustryAdapter.data) {
                    if (item.isChecked) {
                        selectNumber++
                    }
                }
                tvSelectIndustry.text = "已选行业 $selectNumber/3"

            } else {
                toast(bean.msg)
            }
        })

        viewModel.resumeSkillLiveData.observe(this, Observer { bean ->
            if (bean.code == 0) {
                // Clearing first keeps labels from earlier queries from piling up; each success
                // opens a new skill popup.
                data.clear()
                bean.data.forEach {
                    data.add(it.labelName)
                }
                showSkillTabDialog(data)
            } else {
                toast(bean.msg)
            }
        })
        // After a skill is added, the open skill popup is closed and the list is queried again,
        // which opens a fresh popup containing the new label.
        viewModel.resumeSkillAddLiveData.observe(this, Observer { bean ->
            hideLoading()
            if (bean.code == 0) {
                // The check guards the lateinit field, which stays unset until a popup has been
                // shown.
                if (::dialog.isInitialized) {
                    dialog.dismiss()
                }
                viewModel.queryResumeSkill()
            } else {
                toast(bean.msg)
            }
        })
        // On success, EventBus subscribers receive the string "400" before the activity finishes.
        viewModel.addWorkExperienceLiveData.observe(this, Observer { bean ->
            if (bean.code == 0) {
                EventBus.getDefault().post("400");
                toast("保存成功");
                finish();
            } else {
                toast(bean.msg)
            }
        })
        // Same flow as saving, after clearing the loading indicator shown when the delete was
        // confirmed.
        viewModel.deleteWorkExperienceLiveData.observe(this, Observer { bean ->
            hideLoading()
            if (bean.code == 0) {
                EventBus.getDefault().post("400");
                toast("删除成功");
                finish();
            } else {
                toast(bean.msg)
            }
        })
        // Errors are only logged, not shown to the user.
        viewModel.errorLiveData.observe(this, ErrorLogObserver)
    }

    override fun setListener() {

        // Each listed view is registered with one handler that dispatches on its id.
        setNoRepeatClick(
            bindView.tvIndustry,
            bindView.tvWorkTimeStart,
            bindView.tvWorkTimeEnd,
            bindView.tvIntentionType,
            bindView.tvSkillTab,
            bindView.btnSaveWorkExperience,
            bindView.btnDeleteWorkExperience
        ) {
            when (it.id) {
                R.id.tv_industry -> {
                    // The industry request is sent first; its result updates tvSelectIndustry,
                    // which the popup opened next assigns.
                    viewModel.getExpectIndustry()
                    showExpectIndustry()
                }

                R.id.tv_work_time_start -> {
                    // Type 0 writes the start label, and any other value writes the end label.
                    showSelectWorkTime(0)
                }

                R.id.tv_work_time_end -> {
                    showSelectWorkTime(1)
                }

                R.id.tv_intention_type -> {
                    showExpectPosition()
                }

                // The skill popup opens only when the query succeeds, from the resumeSkillLiveData
                // observer.
                R.id.tv_skill_tab -> viewModel.queryResumeSkill()

                R.id.btn_save_work_experience -> {
                    var stringBuilder = StringBuilder()
                    // Joins every grid entry's url with commas, the add tile included. Example:
                    // entries a, b and the tile with an empty url give "a,b,", which processLogic
                    // splits back into a and b.
                    uploadIssueImaAdapter.data.forEachIndexed { index, bean ->
                        if (index < uploadIssueImaAdapter.data.size - 1) {
                            stringBuilder.append(bean.url+",")//用逗号分隔
                        }else{
                            stringBuilder.append(bean.url)
                        }
                    }

                    // Every field is sent as the text currently shown in its view.
                    val map = hashMapOf<String, Any>()
                    map["corporateName"] = getStringByUI(bindView.etWorkName)
                    map["industry"] = getStringByUI(bindView.tvIndustry)
                    map["staypostDate"] = getStringByUI(bindView.tvWorkTimeStart)
                    map["leavepostDate"] = getStringByUI(bindView.tvWorkTimeEnd)
                    map["positionType"] = getStringByUI(bindView.tvIntentionType)
                    map["positinoName"] = getStringByUI(bindView.tvPositionName)
                    map["skillsTab"] = getStringByUI(bindView.tvSkillTab)
                    map["department"] = getStringByUI(bindView.tvDepartment)
                    map["workContent"] = getStringByUI(bindView.tvWorkContent)
                    map["workAchievement"] = getStringByUI(bindView.tvWorkAchieve)
                    map["userId"] = CacheUtil.getAccountId()
                    map["actualCombatVideo"] = stringBuilder.toString()

                    // A new record is added; an existing one is sent with its id as an update.
                    if(id.isNullOrEmpty()){
                        viewModel.addWorkExperience(map.toBody())
                    }else{
                        map["id"]=id
                        viewModel.putWorkExperience(map.toBody())//编辑
                    }
                }

                R.id.btn_delete_work_experience -> {
                    // The 确定 button, set as the negative button, deletes the record; 取消 only
                    // closes the dialog.
                    AlertDialog.Builder(this@WorkExperienceActivity)
                    .setTitle("提示")
                    .setMessage("是否删除该条信息?")
                    .setNegativeButton(
                        "确定"
                    ) { di, i ->
                        showLoading();
                        // Loading is hidden again in the deleteWorkExperienceLiveData observer.
                        viewModel.deleteWorkExperience(id)
                    }
                    .setPositiveButton(
                        "取消"
                    ) { di, i -> di.dismiss() }
                    .create().show()
                }
            }
        }

        // Tapping a first-level item moves the highlight and loads its second-level types, which
        // arrive in jobPostTypeLiveData.
        oneTypeAdapter.setOnItemChildClickListener { _, _, position ->
            updateItemTypeBg(position)
            viewModel.getJobPostType(oneTypeAdapter.data[position].id)
        }
        // Choosing a second-level label fills tvIntentionType and closes the popup held in dialog,
        // which showExpectPosition assigned.
        twoTypeAdapter.setOnLabelsViewClickListener(object : JobPostTypeAdapter.onLabelsViewClickListener {
            override fun onLabelsViewClick(data: String) {
                bindView.tvIntentionType.text = data
                if (dialog != null) {
                    dialog.dismiss()
                }
            }

        })

        // Allows at most three checked industries. Example: with three checked, tapping a checked
        // one unchecks it and shows 2/3, while tapping an unchecked one only shows a toast.
        selectIndustryAdapter.setOnItemClickListener { _, _, position ->
            val bean = selectIndustryAdapter.data[position]
            var selectNumber = 0
            for (item in selectIndustryAdapter.data) {
                if (item.isChecked) {
                    selectNumber++
                }
            }
            // Below the limit the tapped item toggles, and the count is adjusted first so the
            // label matches the new state.
            if (selectNumber < 3) {
                if (bean.isChecked) {
                    tvSelectIndustry.text = "已选行业 ${--selectNumber}/3"
                } else {
                    tvSelectIndustry.text = "已选行业 ${++selectNumber}/3"
                }
                bean.isChecked = !bean.isChecked
                selectIndustryAdapter.notifyDataSetChanged()
            } else if (selectNumber == 3) {
                if (bean.isChecked) {
                    bean.isChecked = !bean.isChecked
                    selectIndustryAdapter.notifyDataSetChanged()
                    tvSelectIndustry.text = "已选行业 ${--selectNumber}/3"
                } else {
                    toast("只能选择3个")
                }
            }
        }

        // Child clicks on the video grid: the last entry is the add tile, and the other entries
        // can be deleted.
        uploadIssueImaAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = uploadIssueImaAdapter.data
            when (view.id) {
                R.id.iv_issue_img -> {
                    // Only the last entry, the add tile, opens the selector; at seven entries, six
                    // videos plus the tile, no more are accepted.
                    if (position == data.size - 1) {
                        if (data != null && data.size == 7) {
                            toast("上传图片已达上限!")
                            return@setOnItemChildClickListener
                        }
                        selector(PictureMimeType.ofVideo(), isCamera = true)
                    }
                }
                R.id.iv_delete_img -> {
                    if (upLoadImageList != null && upLoadImageList[position] != null) {
                        upLoadImageList.removeAt(position)
                        if (upLoadImageList.isEmpty()) {
                            // An emptied list gets the add tile back; otherwise the last entry is
                            // overwritten with a fresh add tile. Example: a, b, c and the tile,
                            // minus b, leaves a, c and the tile.
                            upLoadImageList.add(UpLoadImageBean("", "", "", "", true))
                        } else if (upLoadImageList.size < 7) {
                            //最多6张图片，显示添加按钮
                            upLoadImageList[upLoadImageList.size - 1] =
                                UpLoadImageBean("", "", "", "", true)
                        }

                        // The adapter is given the list again and reattached so the grid is
                        // redrawn.
                        uploadIssueImaAdapter.setNewData(upLoadImageList)
                        bindView.rvWorkVideo.adapter = uploadIssueImaAdapter
                    }
                }
            }
        }
    }

    /**
     * Builds the skill popup from the given labels and stores it in dialog, replacing any earlier
     * popup reference.
     */
    private fun showSkillTabDialog(data: MutableList<String>) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_skill_tab, null, false)
        dialog = PopupWindow(view)

        val labelsView = view.findViewById<LabelsView>(R.id.labelsView_skill)
        labelsView.setLabels(data)
        // Caps the selection at three: a fourth selection resets it to the first three entries of
        // selectLabels.
        labelsView.setOnLabelSelectChangeListener { label, data, isSelect, position ->
            if (labelsView.selectLabels.size > 3 && isSelect) {
                toast("只能选择三个")
                labelsView.setSelects(labelsView.selectLabels.subList(0, 3))
            }
        }

        view.findViewById<Button>(R.id.btn_save_skill).setOnClickListener {

            // Joins the selected labels with commas and drops the final comma. Example: A and B
            // give "A,B"; with no selection, the field is cleared.
            val builder = StringBuilder()
            val selectLabelDatas = labelsView.selectLabelDatas<String>()
            for (item in selectLabelDatas) {
                builder.append("$item,")
            }
            if (builder.isNotEmpty()) {
                builder.deleteCharAt(builder.length - 1)
            }

            bindView.tvSkillTab.text = builder.toString()
            dialog.dismiss()
        }
        // A skill added through showAddSkill reaches this list by the observers reopening the
        // popup.
        view.findViewById<Button>(R.id.btn_add_skill).setOnClickListener {
            showAddSkill()
        }

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        dialog.run {
            isFocusable = true
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // The popup takes the full width and 80 percent of the screen height.
            height = (displayMetrics.heightPixels * 0.8).toInt()
            animationStyle = R.style.take_photo_anim
            showAtLocation(
                bindView.llView, Gravity.CENTER, 0, bindView.llView.height - view.height
            )
        }
    }

    /**
     * Shows a dialog for a new skill label; a non-empty label is posted with loading shown, and
     * the dialog closes in either case.
     */
    private fun showAddSkill() {
        val addSkillDialog = Dialog(this, R.style.dialog)
        addSkillDialog.setContentView(R.layout.dialog_add_skill)
        addSkillDialog.findViewById<Button>(R.id.btn_add_skill).setOnClickListener {
            val skill = addSkillDialog.findViewById<EditText>(R.id.et_skill).text.toString()
            if (skill.isEmpty()) {
                toast("请输入技能标签")
            } else {
                val map = hashMapOf<String, Any>()
                map["labelName"] = skill
                showLoading()
                viewModel.addResumeSkill(map.toBody())
            }
            addSkillDialog.dismiss()
        }
        addSkillDialog.show()
        //调整dialog背景大小 设置不了padding 所以在代码中控制大小
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The modified attributes are assigned back so the new size applies to the shown window.
        addSkillDialog.window?.attributes?.run {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = (displayMetrics.heightPixels * 0.8).toInt()
            addSkillDialog.window?.attributes = this
        }
    }

    /**
     * Opens the two-column position-type popup, stores it in dialog for the label listener to
     * dismiss, and requests the top-level types with the argument "0".
     */
    fun showExpectPosition() {

        val view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_expect_job, null, false)
        dialog = PopupWindow(view)

        val rvTwoType = view.findViewById<RecyclerView>(R.id.rv_two_type)
        val rvOneType = view.findViewById<RecyclerView>(R.id.rv_one_type)

        rvOneType.layoutManager = LinearLayoutManager(this)
        rvTwoType.layoutManager = LinearLayoutManager(this)


        // The same adapters are reused across openings, so the listeners set in setListener stay
        // attached.
        rvOneType.adapter = oneTypeAdapter
        rvTwoType.adapter = twoTypeAdapter

        viewModel.getExpectJobType("0")
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        dialog.run {
            isFocusable = true
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = (displayMetrics.heightPixels * 0.8).toInt()
            animationStyle = R.style.take_photo_anim
            showAtLocation(
                bindView.llView, Gravity.CENTER, 0, bindView.llView.height - view.height
            )
        }
    }

    /**
     * Opens the industry popup; its confirm button writes the checked names, joined by commas,
     * into tvIndustry.
     */
    fun showExpectIndustry() {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_select_industry, null, false)
        val pw = PopupWindow(view)


        tvSelectIndustry = view.findViewById(R.id.tv_select_industry)
        val tvDetermine = view.findViewById<TextView>(R.id.tv_determine)
        val rvIndustry = view.findViewById<RecyclerView>(R.id.rv_industry)

        rvIndustry.layoutManager = LinearLayoutManager(this)
        rvIndustry.adapter = selectIndustryAdapter

        val sb = StringBuilder()
        tvDetermine.setOnClickListener {
            for (item in selectIndustryAdapter.data) {
                if (item.isChecked) {
                    sb.append("${item.name},")
                }
            }
            // With nothing checked, tvIndustry keeps its previous text. Example: checked A and C
            // give "A,C".
            if (sb.isNotEmpty()) {
                sb.deleteCharAt(sb.length - 1)
                bindView.tvIndustry.text = sb.toString()
            }
            pw.dismiss()
        }


        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        pw.run {
            isFocusable = true
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            animationStyle = R.style.take_photo_anim
            showAtLocation(
                bindView.llView, Gravity.CENTER, 0, bindView.llView.height - view.height
            )
        }
    }

    /**
     * Shows a year-month picker from early 1960 up to the present; type 0 fills the start label,
     * and other values fill the end label.
     */
    fun showSelectWorkTime(type: Int) {
        val startDate = Calendar.getInstance()
        // endDate keeps the current time, so the latest selectable month is the present one.
        val endDate = Calendar.getInstance()
        val selectedDate: Calendar = Calendar.getInstance()

        // Calendar months are zero-based, so month 1 here is February: the range opens on 1
        // February 1960, and the picker first shows 1 February 2005.
        startDate.set(1960, 1, 1)
        selectedDate.set(2005, 1, 1)


        val build = TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
            val selectedDate = Calendar.getInstance()
            selectedDate.time = date
            val year = selectedDate[Calendar.YEAR]
            // Adds one to the zero-based month. Example: March 2010 shows as "2010.3", without
            // zero padding.
            val month = selectedDate[Calendar.MONTH] + 1
            if (type == 0) {
                bindView.tvWorkTimeStart.text = "$year.$month"
            } else {
                bindView.tvWorkTimeEnd.text = "$year.$month"
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate).setLabel("年", "月", "", "", "", "")
        val pvTime: TimePickerView = build.build()
        pvTime.show()
    }

    /**
     * Handles the video selector's result: only request code 188 with RESULT_OK is used, and only
     * the first selected item is uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 188) {
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)

            val realPath = selectList[0].realPath
            logE(selectList[0].size)
            realPath?.let {
                showLoading()
                // Uploads the file under the "edu" path; loading is cleared on both response and
                // failure.
                uploadFile(path = "edu", filePath = it).enqueue(object : Callback<FileBean> {
                    override fun onResponse(call: Call<FileBean>, response: Response<FileBean>) {
                        hideLoading()
                        response.body()?.let { bean ->
                            hideLoading()
                            if (bean.code == 0) {
                                // A new video goes to the front, so the add tile stays at the end.
                                upLoadImageList.add(
                                    0, UpLoadImageBean(
                                        bean.data.key, bean.data.name, bean.data.path, bean.data.url, false
                                    )
                                )
                                // From three entries on, the last slot is rewritten as a fresh add
                                // tile.
                                if(upLoadImageList.size >=3){
                                    upLoadImageList[upLoadImageList.size - 1] = UpLoadImageBean("","","","",true)
                                }
                                uploadIssueImaAdapter.setNewData(upLoadImageList)
                                bindView.rvWorkVideo.adapter = uploadIssueImaAdapter
                                uploadIssueImaAdapter.notifyDataSetChanged()
                            } else {
                                hideLoading()
                                toast(bean.msg)
                            }
                        }
                    }

                    override fun onFailure(call: Call<FileBean>, t: Throwable) {
                        hideLoading()
                        toast("上传失败")
                    }

                })
            }
        }
    }

    /**
     * Sets oneType on every first-level item relative to the selected position: 2 on the selected
     * item, 0 on the one before, 1 on the one after, and 3 on all others. Example: five items with
     * position 2 give 3, 0, 2, 1, 3.
     */
    private fun updateItemTypeBg(position: Int) {
        oneTypeAdapter.data.also {
            // The first and last positions have their own branches because each lacks a neighbour
            // on one side.
            when (position) {
                0 -> {
                    it.indices.forEach { i ->
                        when (i) {
                            0 -> {
                                it[i].oneType = 2
                            }
                            1 -> {
                                it[i].oneType = 1
                            }
                            else -> {
                                it[i].oneType = 3
                            }
                        }
                    }
                }
                it.size - 1 -> {
                    it.indices.forEach { i ->
                        when (i) {
                            it.size - 2 -> {
                                it[i].oneType = 0
                            }
                            it.size - 1 -> {
                                it[i].oneType = 2
                            }
                            else -> {
                                it[i].oneType = 3
                            }
                        }
                    }
                }
                else -> {
                    it.indices.forEach { i ->
                        when (i) {
                            position -> {
                                it[position].oneType = 2
                                it[position - 1].oneType = 0
                                it[position + 1].oneType = 1
                            }
                            // neighbours are already set in the branch above
                            position - 1 -> {

                            }
                            position + 1 -> {

                            }
                            else -> {
                                it[i].oneType = 3
                            }
                        }
                    }
                }
            }
        }
        // Redraws the whole list so every item shows its new value.
        oneTypeAdapter.notifyDataSetChanged()
    }

    /**
     * Shared by the skill popup and the position popup; the one shown last is the one that later
     * calls dismiss.
     */
    lateinit var dialog: PopupWindow


}
