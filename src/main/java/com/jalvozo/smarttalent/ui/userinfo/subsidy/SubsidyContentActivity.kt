/*
 * Runs one subsidy screen in one of three modes chosen by the "type" extra: a new application,
 * resubmitting a rejected one, or signing the agency agreement. processLogic reads the extras,
 * sets the views for the mode and asks the view model for details or customer-service data, which
 * observe then writes into the form. setListener connects the type picker, the bank-card camera
 * with OCR recognition and a file picker whose picks are uploaded and added to the list shown by
 * the adapter. The submit button checks the form in getBodys, turns it into a JSON body and sends
 * it through the view-model call that fits the mode; a success result closes the screen with
 * RESULT_OK. Mode, subsidy type, task and form ids, the customer-service id and name, and the
 * upload list are fields shared across these steps.
 */
package com.jalvozo.smarttalent.ui.userinfo.subsidy

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.BankCardParams
import com.baidu.ocr.sdk.model.BankCardResult
import com.baidu.ocr.ui.camera.CameraActivity
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.SubsidyUploadAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.FileBean
import com.jalvozo.smarttalent.bean.SubmitSubsidyApplyBodyBean
import com.jalvozo.smarttalent.bean.SubsidyUpLoadImageBean
import com.jalvozo.smarttalent.common.getSaveFile
import com.jalvozo.smarttalent.common.gone
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.uploadFile
import com.jalvozo.smarttalent.common.visible
import com.jalvozo.smarttalent.databinding.ActivitySubsidyContentBinding
import com.jalvozo.smarttalent.ui.userinfo.UserInfoVM
import com.jalvozo.smarttalent.util.AndroidUriUtils
import com.jalvozo.smarttalent.util.CacheUtil
import com.jalvozo.smarttalent.util.RequestUtil
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import unnamed.logE

/**
 * 补贴申请+签署协议+查看详情
 */
class SubsidyContentActivity : BaseActivity<UserInfoVM, ActivitySubsidyContentBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_subsidy_content

    /**
     * Set once from a required extra in processLogic, where the !! throws if it is missing; it
     * picks the setup branch, the submit call and the task comment text.
     */
    private lateinit var type: String

    /**
     * Zero means no type has been chosen, and getBodys refuses to submit then; otherwise it is a
     * 1-based position in subsidyType, so choosing "失业补贴" at index 2 stores 3, which is sent as
     * applyType "3".
     */
    private var subsidyState = 0

    /**
     * Picker options; their order sets the numeric type codes, so reordering changes what is sent.
     */
    private var subsidyType = arrayListOf("稳岗补贴", "个人拿证补贴", "失业补贴", "其它")
    /**
     * Backing list for the adapter. Entries whose last constructor argument is true act as the
     * add-file tile; entries with an empty url are left out of the submitted file list.
     */
    private var upLoadImageList = ArrayList<SubsidyUpLoadImageBean>()

    /**
     * Created in processLogic before any branch touches the list, since the detail observer and
     * the item-click handler both use it.
     */
    private lateinit var subsidyUploadAdapter: SubsidyUploadAdapter
    /**
     * Task id from the extras, empty for a new application; sent as flowTask.taskId.
     */
    private var reTaskId = ""
    /**
     * Used to load the earlier application's details and sent back as flowForm.id; stays empty for
     * a new application.
     */
    private var formId = ""
    /**
     * Read from the extras only in agreement-signing mode.
     */
    private var procInstId = ""

    //客服id
    private var chatId: String = ""
    //客服名称
    private var chatTitle: String = ""

    override fun processLogic() {
        type = intent.getStringExtra("type")!!
        bindView.titleBar.setRightImageId(R.drawable.ic_subsidy_chat)
        bindView.rcvApplyData.layoutManager = LinearLayoutManager(this@SubsidyContentActivity)
        // The same 15 is the upload limit checked in the item-click handler.
        subsidyUploadAdapter = SubsidyUploadAdapter(upLoadImageList, 15)
        //绑定适配器
        bindView.rcvApplyData.adapter = subsidyUploadAdapter
        when (type) {
            //再次签署协议
            "signAgreement" -> {
                formId = intent.getStringExtra("formId")!!
                chatTitle = intent.getStringExtra("agencyUserName")!!
                chatId = intent.getStringExtra("agencyUserIm")!!
                // The type is 1-based like the picker's `subsidyState`; the list index is one less.
                val data = intent.getIntExtra("subsidyType", -1)
                val applyName = intent.getStringExtra("applyName")!!
                val taskId = intent.getStringExtra("taskId")!!
                reTaskId = taskId
                procInstId = intent.getStringExtra("procInstId")!!
                subsidyState = data
                // The extra must be between 1 and 4 to index the list; for example 2 shows
                // "个人拿证补贴".
                bindView.tvSelectSubsidyType.text = subsidyType[data - 1]
                bindView.etContactPerson.setText(applyName)
                // The submit click handler checks this exact label to choose signing over
                // resubmitting, so the two must change together.
                bindView.btnSubmitSubsidyApply.text = "确认"
                bindView.llTips.visible()
                bindView.llSignAgreement.visible()
                // In signing mode the details are only shown for review, so every input and the
                // scan button are disabled and the loaded values are submitted as they are.
                bindView.etContactPerson.isEnabled = false
                bindView.etContactTel.isEnabled = false
                bindView.etSubsidyText.isEnabled = false
                bindView.etBankCard.isEnabled = false
                bindView.etBankNumber.isEnabled = false
                bindView.ivScanBankCard.isEnabled = false
                // The observer of subsidyApplyContentLiveData fills the fields and file list once
                // this returns.
                viewModel.subsidyApplyContent(formId)
            }
            //重新提交申请
            "noSuccess" -> {
                formId = intent.getStringExtra("formId")!!
                chatTitle = intent.getStringExtra("agencyUserName")!!
                chatId = intent.getStringExtra("agencyUserIm")!!
                val data = intent.getIntExtra("subsidyType", -1)
                val applyName = intent.getStringExtra("applyName")!!
                val taskId = intent.getStringExtra("taskId")!!
                reTaskId = taskId
                subsidyState = data
                // Same 1-based mapping as in the signing branch.
                bindView.tvSelectSubsidyType.text = subsidyType[data - 1]
                bindView.etContactPerson.setText(applyName)
                bindView.btnSubmitSubsidyApply.text = "重新提交"
                // Loads the rejected application so it can be edited and sent again.
                viewModel.subsidyApplyContent(formId)
            }
            //提交新的申请
            "submitNewApply" -> {
                //上传文件有一个默认增加
                upLoadImageList.add(SubsidyUpLoadImageBean("", "", "", "", "", true))
                // Tile clicks are registered only in this mode, so upload and delete work only for
                // new applications.
                subsidyUploadAdapter.addChildClickViewIds(R.id.iv_issue_img, R.id.iv_delete_img)
                // Pre-fills the phone field with the cached user name value.
                bindView.etContactTel.setText(CacheUtil.getUserName())
                // The observer stores the returned customer-service name and id, which getBodys
                // puts into the flow variables.
                viewModel.subsidyQueryCustomerService()
            }
        }
    }

    override fun setListener() {
        // One handler for four views, told apart by view id; setNoRepeatClick wraps them.
        setNoRepeatClick(bindView.tvSelectSubsidyType, bindView.ivScanBankCard, bindView.btnSubmitSubsidyApply, bindView.tvAgreementContent) {
            when (it.id) {
                //选择补贴类型
                R.id.tv_select_subsidy_type -> {
                    selectSubsidyType()
                }
                //扫描银行卡
                R.id.iv_scan_bank_card -> {
                    // The camera writes the photo to the getSaveFile path, and onActivityResult
                    // reads that same path back for OCR; the "bankCard" content type comes back in
                    // the result extras to confirm the scan.
                    val intent = Intent(this@SubsidyContentActivity, CameraActivity::class.java)
                    intent.putExtra(
                        "outputFilePath",
                        getSaveFile(application).absolutePath
                    )
                    intent.putExtra("nativeEnable", true)
                    intent.putExtra("nativeEnableManual", true)
                    intent.putExtra("contentType", "bankCard")
                    startActivityForResult(intent, SCAN_BANK_CARD_CODE)
                }
                //提交申请
                R.id.btn_submit_subsidy_apply -> {
                    //判断是否签署协议
                    if (getStringByUI(bindView.btnSubmitSubsidyApply) == "确认") {
                        subsidySignAgreement()
                    } else {
                        submitSubsidyApply()
                    }
                }
                //协议内容
                R.id.tv_agreement_content -> {
                    toast("暂无数据")
                }
            }
        }
        bindView.titleBar.setRightImageClick {
        }
        //输入字数提示
        bindView.etSubsidyText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Shows the current length against the 200 limit, for example "37/200".
            override fun afterTextChanged(s: Editable?) {
                val count = s?.length
                bindView.tvContentSize.text = "$count/200"
            }
        })
        subsidyUploadAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                i: Int
            ) {
                val resId = view.id
                // The adapter's data is the same list as upLoadImageList when the tiles were set
                // up in processLogic.
                val list: List<SubsidyUpLoadImageBean> = subsidyUploadAdapter.data
                when (resId) {
                    //上传文件
                    R.id.iv_issue_img -> {
                        // Only the last position, where the add tile sits, opens the picker; a
                        // list already at 15 entries shows the limit toast.
                        if (i == list.size - 1) {
                            if (list != null && list.size == 15) {
                                toast("上传图片已达上限!")
                                return
                            }
                            // Any file type may be picked; request code 1 is handled in
                            // onActivityResult.
                            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT);
                            intent.type = "*/*"
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(intent, 1)
                        }
                    }
                    //点击删除
                    R.id.iv_delete_img -> {
                        if (upLoadImageList != null && upLoadImageList[i] != null) {
                            //点击移除当前项
                            upLoadImageList.removeAt(i)
                            //获取列表长度
                            val index = upLoadImageList.size
                            //判断图片数量是否小于上限
                            if (index < 15) {
                                //将最后一项设为新增图片项
                                upLoadImageList.set(index - 1, SubsidyUpLoadImageBean("", "", "", "", "", true))
                            }
                            // Setting the list again and rebinding the adapter redraws every tile
                            // after a removal.
                            subsidyUploadAdapter.setNewData(upLoadImageList)
                            bindView.rcvApplyData.adapter = subsidyUploadAdapter
                        }
                    }
                }
            }
        })
    }

    //签署协议
    private fun subsidySignAgreement() {
        // Nothing is sent until the agreement box is checked; then the same body as a submission
        // is built, with the signing comment text.
        if (bindView.checkboxAgreement.isChecked) {
            val body = getBodys()
            if (body != null) {
                showLoading()
                viewModel.subsidySignAgreement(body)
            }
        } else {
            toast("请先同意签署协议")
        }
    }

    //提交申请
    private fun submitSubsidyApply() {
        // Reached only in new-application or resubmit mode, because signing mode routes through
        // the "确认" label.
        val body = getBodys()
        if (body != null) {
            showLoading()
            if (type == "submitNewApply") {
                viewModel.submitSubsidyApply(body)
            } else if (type == "noSuccess") {
                viewModel.subsidyAgainSubmit(body)
            }
        }
    }

    /**
     * Checks subsidy type, contact, phone, card number and bank in that order; the first missing
     * one shows a toast and returns null, so callers skip the request and never show loading.
     * Otherwise it builds the nested flow bean (definition with variables, form with content and
     * files, task with comment and approval state), turns it into JSON with Gson and wraps it with
     * RequestUtil.
     */
    private fun getBodys(): RequestBody? {
        val applyName = getStringByUI(bindView.etContactPerson)
        val contactMobile = getStringByUI(bindView.etContactTel)
        val subsidyBankNumber = getStringByUI(bindView.etBankNumber)
        val subsidyBank = getStringByUI(bindView.etBankCard)
        if (subsidyState == 0) {
            toast("请选择补贴类型")
            return null
        }
        if (applyName.isEmpty()) {
            toast("请输入联系人")
            return null
        }
        if (contactMobile.isEmpty()) {
            toast("请输入联系电话")
            return null
        }
        if (subsidyBankNumber.isEmpty()) {
            toast("请输入银行卡号")
            return null
        }
        if (subsidyBank.isEmpty()) {
            toast("请输入银行开户行")
            return null
        }
        val listData = ArrayList<SubmitSubsidyApplyBodyBean.flowForm.Content.SubsidyFileBean>()
        val data = subsidyUploadAdapter.data
        // Only entries with a url are sent, so the add tile is skipped while files loaded from an
        // earlier application, whose cloud url sits in the url slot, are sent again.
        data.forEach {
            if (it.url.isNotEmpty()) {
                listData.add(
                    SubmitSubsidyApplyBodyBean().flowForm()
                        .Content().SubsidyFileBean(it.name, it.size, it.url)
                )
            }
        }
        val body = SubmitSubsidyApplyBodyBean()
        val definition =
            body.flowDef()
                .apply {
                    // Process key and applicant account that the server flow runs under.
                    this.procDefKey = "trainingSubsidyApply"//流程编号
                    this.userId = CacheUtil.getAccountId()//申请人id
                }
        val input = definition.variables().apply {
            this.applyName = applyName//申请人名字
            this.applyType = subsidyState.toString()//补贴种类
            this.supplierName = CacheUtil.company//供应商
            this.supplierId = CacheUtil.getSupplierId()//供应商id
            this.assignee0 = CacheUtil.getAccountId()//申请人id
            // Task type "0" together with the customer-service name and id go with every mode's
            // body.
            this.taskType = "0"//任务下发的状态--协议
            this.agencyUserName = chatTitle//用户客服名称
            this.agencyUserIm = chatId//用户客服id
        }
        // variables() only builds the object, so it must be assigned back for the values to be
        // serialized.
        definition.variables = input
        val form = body.flowForm().apply {
            this.formName = "教育平台APP补贴申请"//流程名称
            this.content =
                Content().apply {
                    this.condent = getStringByUI(bindView.etSubsidyText)//补贴说明
                    this.contactMobile = contactMobile//联系人手机
                    this.bankNo = subsidyBankNumber//开户银行卡号
                    this.bankName = subsidyBank//开户银行
                    this.fileList = listData//文件信息
                }
            // Empty for a new application; the loaded form id when resubmitting or signing.
            this.id = formId
        }
        val task =
            body.flowTask().apply {
                // Only the comment differs between modes; the task id and approval state are the
                // same for all three.
                when (type) {
                    "submitNewApply" -> {
                        this.comments = "您的补贴申请已申请成功，待平台审核中"
                    }
                    "noSuccess" -> {
                        this.comments = "重新提交申请"
                    }
                    "signAgreement" -> {
                        this.comments = "您的委托办理协议签署成功，待平台审核中"
                    }
                }
                this.taskId = reTaskId
                //直接传2--通过
                this.formValues = this.formValues().apply {
                    this.applyState = "2"
                }
            }
        body.apply {
            this.flowDef = definition
            this.flowForm = form
            this.flowTask = task
        }
        // Gson serializes the nested bean with its current field values, including empty strings
        // for unset ids.
        val data1 = GsonUtils.toJson(body)
        return RequestUtil.getBody(data1)
    }

    override fun observe() {
        viewModel.apply {
            //提交补贴申请
            submitSubsidyApplyLiveData.observe(this@SubsidyContentActivity) {
                hideLoading()
                if (it.code == 0) {
                    toast("提交成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    toast(it.msg)
                }
            }
            //获取客服用户名
            subsidyQueryCustomerServiceLiveData.observe(this@SubsidyContentActivity) {
                // input1 holds the customer-service name and input2 its id, matching how getBodys
                // uses them.
                chatTitle = it.input1
                chatId = it.input2
            }
            //获取补贴申请详情
            subsidyApplyContentLiveData.observe(this@SubsidyContentActivity) {
                // Only a code 0 response fills the form; other codes leave it as processLogic set
                // it.
                if (it.code == 0) {
                    //补贴意见
                    bindView.etSubsidyText.setText(it.data.content.condent)
                    //联系方式
                    bindView.etContactTel.setText(it.data.content.contactMobile)
                    //开户银行
                    bindView.etBankCard.setText(it.data.content.bankName)
                    //银行卡号
                    bindView.etBankNumber.setText(it.data.content.bankNo)
                    //上次提交的申请材料
                    if (it.data.content.fileList.isNotEmpty()) {
                        //上次申请材料
                        it.data.content.fileList.forEach {
                            // Earlier files are added with the add flag false and the cloud url in
                            // the url slot, so getBodys sends them again.
                            upLoadImageList.add(
                                SubsidyUpLoadImageBean(
                                    "",
                                    it.name,
                                    "",
                                    it.cloudUrl,
                                    it.fileSize,
                                    false
                                )
                            )
                        }
                        subsidyUploadAdapter.setList(upLoadImageList)
                    } else {
                        // With no earlier files the materials label and list are hidden.
                        bindView.tvApplyData.gone()
                        bindView.rcvApplyData.gone()
                    }
                }
            }
            // Request errors are only logged, with no message for the user.
            errorLiveData.observe(this@SubsidyContentActivity) {
                logE(it.errorMessage)
            }
        }
    }

    //选择补贴类型
    private fun selectSubsidyType() {
        val pickView = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, option2, options3, v ->
                bindView.tvSelectSubsidyType.text = subsidyType[options1]
                // The picker gives a 0-based index; adding one keeps zero free to mean unselected.
                subsidyState = options1 + 1
            }).setTitleText("补贴类型").build<String>()
        pickView.setPicker(subsidyType)
        pickView.show()
    }

    //选择文件与扫描银行卡的结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //上传图片
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            // The picked uri is turned into a file path; a null path skips the upload without a
            // message.
            val filePath = AndroidUriUtils.getFileAbsolutePath(this, uri)
            if (filePath != null) {
                // uploadFile returns a Retrofit Call; enqueue runs it in the background, and
                // Retrofit on Android calls back on the main thread, so the views can be touched
                // here.
                val call = uploadFile(path = "ets/test", filePath = filePath)
                //异步请求
                call.enqueue(object : Callback<FileBean> {
                    override fun onResponse(call: Call<FileBean>, response: Response<FileBean>) {
                        hideLoading()
                        val body = response.body()
                        //状态码为0说明上传成功
                        if (body != null) {
                            if (body.code == 0) {
                                //新文件插入列表首位--刷新列表
                                upLoadImageList.add(
                                    0,
                                    SubsidyUpLoadImageBean(
                                        body.data.key,
                                        body.data.name,
                                        body.data.path,
                                        body.data.url,
                                        body.data.fileSize,
                                        false
                                    )
                                )
                                val index = upLoadImageList.size
                                if (index >= 7) {
                                    upLoadImageList.set(
                                        index - 1,
                                        SubsidyUpLoadImageBean("", "", "", "", "", true)
                                    )
                                }
                                // The list is set again, the adapter rebound and refreshed so the
                                // new tile appears.
                                subsidyUploadAdapter.setNewData(upLoadImageList)
                                bindView.rcvApplyData.adapter = subsidyUploadAdapter
                                subsidyUploadAdapter.notifyDataSetChanged()
                            } else {
                                hideLoading()
                                toast(body.msg)
                            }
                        }
                    }

                    // A network failure only clears loading; the user gets no message.
                    override fun onFailure(call: Call<FileBean>, t: Throwable) {
                        hideLoading()
                    }
                })
            }
        } else if (requestCode == SCAN_BANK_CARD_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val contentType = data.getStringExtra("contentType")
                if (!TextUtils.isEmpty(contentType)) {
                    if ("bankCard" == contentType) {
                        // Reads the photo from the path passed to CameraActivity when the scan
                        // started.
                        val filePath = getSaveFile(applicationContext).absolutePath
                        val param = BankCardParams()
                        param.imageFile = File(filePath)
                        // Baidu OCR recognizes the card; a non-empty bank name fills both the card
                        // number and bank fields, and an empty one asks the user to retry or type
                        // them in.
                        OCR.getInstance(this).recognizeBankCard(
                            param,
                            object : OnResultListener<BankCardResult> {
                                override fun onResult(result: BankCardResult?) {
                                    if (result != null) {
                                        if (result.bankName.isNotEmpty()) {
                                            bindView.etBankNumber.setText(result.bankCardNumber)
                                            bindView.etBankCard.setText(result.bankName)
                                        } else {
                                            toast("识别失败,请重新识别或手动输入")
                                        }
                                    }
                                }

                                override fun onError(error: OCRError?) {
                                    // Recognition errors are only logged.
                                    logE(error)
                                }
                            })
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Request code for the bank-card camera, distinct from the file picker's 1 in
         * onActivityResult.
         */
        const val SCAN_BANK_CARD_CODE: Int = 10
    }

}
