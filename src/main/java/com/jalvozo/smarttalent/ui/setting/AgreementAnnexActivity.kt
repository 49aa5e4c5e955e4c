/*
 * Shows a student's agreement attachments in a list and lets the user add one from the camera, the
 * gallery or a file picker, or delete one selected record. processLogic reads four intent extras,
 * builds the adapter and asks the view model for the list. The view model reports back through
 * LiveData observers, which fill the adapter or reload the list after a save or delete succeeds.
 * Adding runs from the popup to an external picker, then onActivityResult, then upLoadFile, which
 * uploads the file and passes the saved file's name and URL to the view model.
 */
package com.jalvozo.smarttalent.ui.setting

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.AgreementAnnexAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.AgreementAnnexBean
import com.jalvozo.smarttalent.bean.FileBean
import com.jalvozo.smarttalent.bean.UploadAgreementBean
import com.jalvozo.smarttalent.common.gone
import com.jalvozo.smarttalent.common.openCamera
import com.jalvozo.smarttalent.common.selector
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.uploadFile
import com.jalvozo.smarttalent.common.visible
import com.jalvozo.smarttalent.databinding.ActivityUploadAgreementBinding
import com.jalvozo.smarttalent.util.CacheUtil
import com.jalvozo.smarttalent.util.FileUtils
import com.jalvozo.smarttalent.widget.TakePhotoPopWin
import com.luck.picture.lib.PictureSelector
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AgreementAnnexActivity : BaseActivity<SettingVM, ActivityUploadAgreementBinding>() {

    /**
     * Set by tapping an item's rv_btn: the tapped record's id, or empty when it ends
     * unchecked. Cancel empties it. Delete checks isInitialized, so it does nothing before any tap.
     */
    private lateinit var agreementId: String
    /**
     * Filled from the "Id" extra and sent as studentRelateId when a new attachment is saved.
     */
    private lateinit var id: String
    /**
     * supplierId and classId are only copied into the upload bean; studentId also selects whose
     * list is fetched.
     */
    private lateinit var supplierId: String
    private lateinit var classId: String
    private lateinit var studentId: String
    /**
     * Nothing in this class changes it, so every list request sends "1".
     */
    private var cursor: Int = 1
    /**
     * Created in processLogic; setListener and the observers use it, and lateinit makes any
     * earlier use throw.
     */
    private lateinit var agreementAnnexAdapter: AgreementAnnexAdapter

    companion object {
        /**
         * Writes the extras under the keys processLogic reads back, including the capitalised
         * "Id". The parameters are non-null, so starting the screen this way always supplies all
         * four.
         */
        fun startAgreement(
            context: Context,
            studentId: String,
            Id: String,
            classId: String,
            supplierId: String
        ) {
            val intent = Intent(context, AgreementAnnexActivity::class.java)
            intent.putExtra("studentId", studentId)
            intent.putExtra("classId", classId)
            intent.putExtra("supplierId", supplierId)
            intent.putExtra("Id", Id)
            context.startActivity(intent)
        }

        /**
         * CAMERA_CODE and SELECT_CODE go to the openCamera and selector helpers, FILE_REQUEST_CODE
         * to the system picker. onActivityResult branches on them.
         */
        const val CAMERA_CODE = 100
        const val SELECT_CODE = 101
        const val FILE_REQUEST_CODE = 102

    }

    override fun processLogic() {
        // The right title text is the way into edit mode, handled in setListener.
        bindView.titleBar.setRightText("编辑")
        // The !! throws NullPointerException if an extra is missing, which can happen when the
        // activity is started other than through startAgreement.
        studentId = intent.getStringExtra("studentId")!!
        classId = intent.getStringExtra("classId")!!
        supplierId = intent.getStringExtra("supplierId")!!
        id = intent.getStringExtra("Id")!!

        bindView.rvAgreementList.layoutManager = LinearLayoutManager(this)
        agreementAnnexAdapter = AgreementAnnexAdapter()
        // Registering rv_btn is what makes taps on it reach the item child click listener below.
        agreementAnnexAdapter.addChildClickViewIds(R.id.rv_btn)
        bindView.rvAgreementList.adapter = agreementAnnexAdapter

        // The response arrives in agreementAnnexLiveData, which fills the adapter.
        viewModel.getAgreementList(cursor.toString(), studentId)
    }

    override fun getLayoutId(): Int = R.layout.activity_upload_agreement

    override fun setListener() {
        // Enters edit mode: shows the bottom bar, hides the edit text and switches the adapter
        // into edit state. A long press does the same.
        bindView.titleBar.setRightTextClick {
            bindView.llBottomBtn.visible()
            bindView.titleBar.setRightTextVisible(false)
            agreementAnnexAdapter.editAnnex(true)
        }

        // One handler serves all three views and dispatches on the clicked view's id.
        setNoRepeatClick(bindView.tvAddAgreement, bindView.btnCancel, bindView.btnDelete) {
            when (it.id) {
                R.id.tv_add_agreement -> {
                    takePhotoPopWin()
                }

                R.id.btn_cancel -> {
                    bindView.llBottomBtn.gone()
                    bindView.titleBar.setRightTextVisible(true)
                    // Each item is cast to RecordsBean; an element of another type would throw
                    // ClassCastException.
                    for (item in agreementAnnexAdapter.data) {
                        item as AgreementAnnexBean.DataBean.RecordsBean
                        item.isChecked = false
                    }
                    // Emptying the id means a later delete tap sends no request.
                    agreementId = ""
                    agreementAnnexAdapter.editAnnex(false)
                    agreementAnnexAdapter.notifyDataSetChanged()
                }

                // Leaves edit mode before checking the selection, so the bar closes even when
                // nothing is deleted.
                R.id.btn_delete -> {
                    bindView.llBottomBtn.gone()
                    bindView.titleBar.setRightTextVisible(true)
                    agreementAnnexAdapter.editAnnex(false)
                    if (::agreementId.isInitialized && !agreementId.isNullOrEmpty()) {
                        showLoading()
                        viewModel.deleteAgreement(agreementId)
                    }
                }
            }
        }

        agreementAnnexAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.rv_btn -> {
                    // This loop also clears the tapped record, so the toggle below always reads
                    // false and sets it true. For example, tapping item 2 twice leaves item 2
                    // checked with its id stored. Tapping item 3 afterwards leaves only item 3
                    // checked.
                    for (item in agreementAnnexAdapter.data) {
                        item as AgreementAnnexBean.DataBean.RecordsBean
                        item.isChecked = false
                    }

                    (agreementAnnexAdapter.data[position] as AgreementAnnexBean.DataBean.RecordsBean).isChecked =
                        !(agreementAnnexAdapter.data[position] as AgreementAnnexBean.DataBean.RecordsBean).isChecked
                    agreementId = if ((agreementAnnexAdapter.data[position] as AgreementAnnexBean.DataBean.RecordsBean).isChecked) {
                        (agreementAnnexAdapter.data[position] as AgreementAnnexBean.DataBean.RecordsBean).id
                    } else {
                        ""
                    }
                    agreementAnnexAdapter.notifyDataSetChanged()
                }
            }
        }

        // Returning true consumes the long press so no normal click follows.
        agreementAnnexAdapter.setOnItemLongClickListener { _, _, _ ->
            bindView.llBottomBtn.visible()
            bindView.titleBar.setRightTextVisible(false)
            agreementAnnexAdapter.editAnnex(true)
            true
        }
    }

    override fun observe() {
        // A result with code 0 reloads the list with the same cursor and studentId. Any other code
        // shows the server message.
        viewModel.syncAgreementDataLiveData.observe(this) {
            hideLoading()
            if (it.code == 0) {
                viewModel.getAgreementList(cursor.toString(), studentId)
            } else {
                toast(it.msg)
            }
        }

        // The new records replace the adapter's data outright. This observer does not touch the
        // loading indicator.
        viewModel.agreementAnnexLiveData.observe(this) {
            if (it.code == 0) {
                agreementAnnexAdapter.setNewData(it.data.records)
            } else {
                toast(it.msg)
            }
        }

        // A successful delete reloads the list, which removes the record from view.
        viewModel.deleteAgreementAnnexLiveData.observe(this) {
            hideLoading()
            if (it.code == 0) {
                viewModel.getAgreementList(cursor.toString(), studentId)
            } else {
                toast(it.msg)
            }
        }

        // Any error the view model reports hides the loading indicator and shows its message.
        viewModel.errorLiveData.observe(this) {
            hideLoading()
            toast(it.errorMessage)
        }
    }

    private fun takePhotoPopWin() {
        // Builds a popup each time it is called. Each option launches its picker and then
        // dismisses the popup.
        val popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_select_photo, null, false)
        view.findViewById<TextView>(R.id.tv_camera).text = "拍照"
        view.findViewById<TextView>(R.id.tv_image).text = "从相册选择"
        // The local-file row is made visible here, so this popup offers four choices: camera,
        // gallery, file and cancel.
        view.findViewById<View>(R.id.v_local).visible()
        view.findViewById<TextView>(R.id.tv_local).visible()

        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            popupWindow.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_camera).setOnClickListener {
            openCamera(requestCode = CAMERA_CODE)
            popupWindow.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_image).setOnClickListener {
            selector(isCrop = false, requestCode = SELECT_CODE)
            popupWindow.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_local).setOnClickListener {
            // Any file type can be picked here. Only jpg, jpeg, png and pdf pass the check in
            // onActivityResult.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*" //设置类型，我这里是任意类型，任意后缀的可以这样写。
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, FILE_REQUEST_CODE)
            popupWindow.dismiss()
        }
        popupWindow.contentView = view
        // 设置点击外部区域隐藏
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = false
        // 设置动画
        popupWindow.animationStyle = R.style.take_photo_anim
        // 弹窗出现的位置
        popupWindow.showAtLocation(bindView.rlView, Gravity.CENTER, 0, bindView.rlView.height - TakePhotoPopWin.height)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns another result code and is ignored.
        if (resultCode == RESULT_OK) {  //是否选择，没选择就不会继续
            when (requestCode) {
                CAMERA_CODE -> {
                    // Takes the first result; an empty result list would throw at [0]. If
                    // compressPath is null, nothing is uploaded and no loading is shown.
                    val result = PictureSelector.obtainMultipleResult(data)[0]
                    val imagePath = result.compressPath
                    if (imagePath != null) {
                        toast(imagePath)
                        showLoading()
                        upLoadFile(imagePath)
                    }
                }

                SELECT_CODE -> {
                    val result = PictureSelector.obtainMultipleResult(data)[0]
                    val imagePath = result.compressPath
                    if (imagePath != null) {
                        showLoading()
                        upLoadFile(imagePath)
                    }
                }

                FILE_REQUEST_CODE -> {
                    // The path from FileUtils is used directly, with no null check before the
                    // extension test.
                    val imagePath = FileUtils.getPath(this, data?.data)
                    // Compared ignoring case, so "scan.PDF" is accepted like "scan.pdf". A name
                    // with no dot yields the whole path.
                    val fileType = imagePath.substringAfterLast(".")
                    // For example, "notes.txt" gives fileType "txt", which matches none of the
                    // four types, so only the error toast is shown.
                    if (listOf("jpg", "jpeg", "png", "pdf").none { type -> fileType.equals(type, ignoreCase = true) }) {
                        toast("上传的文件格式错误")
                    } else {
                        showLoading()
                        upLoadFile(imagePath)
                    }
                }
            }
        }
    }

    private fun upLoadFile(imagePath: String) {
        // The upload runs asynchronously through enqueue, so the callbacks below do the rest of
        // the work after this method returns.
        uploadFile(path = "supervise/agreements", filePath = imagePath)
            .enqueue(object : Callback<FileBean> {
                override fun onResponse(call: Call<FileBean>, response: Response<FileBean>) {
                    hideLoading()
                    // If the body is null, for example on an HTTP error status, the indicator is
                    // hidden and nothing else happens.
                    response.body()?.let {
                        if (it.code == 0) {
                            val uploadBean = UploadAgreementBean()
                            // AgreementsFileDTO is an inner class and needs an outer instance, so
                            // a second bean is built for it. Only the DTO is kept, by assigning it
                            // to uploadBean.
                            val agreementsFileDTO = UploadAgreementBean().AgreementsFileDTO()
                            // The account id comes from CacheUtil rather than from the intent
                            // extras.
                            uploadBean.accountId = CacheUtil.getAccountId()
                            uploadBean.classId = classId
                            uploadBean.studentRelateId = id
                            uploadBean.studentId = studentId
                            uploadBean.supplierId = supplierId
                            // Splits at the last dot: "a.scan.pdf" gives fileName "a.scan" and fileType "pdf".
                            agreementsFileDTO.fileName = it.data.name.substringBeforeLast(".")
                            // A name without a dot gives an empty fileType, while
                            // substringBeforeLast keeps the whole name as fileName.
                            agreementsFileDTO.fileType = it.data.name.substringAfterLast(".", "")
                            agreementsFileDTO.fileUrl = it.data.url
                            uploadBean.agreementsFileDTO = agreementsFileDTO
                            // The loading indicator is already hidden at this point, so saving the
                            // record runs without one. syncAgreementDataLiveData hides it again
                            // when it reports.
                            viewModel.upLoadAgreement(uploadBean)
                        } else {
                            this@AgreementAnnexActivity.toast(it.msg)
                        }
                    }
                }

                // A network failure hides the loading indicator and shows a message.
                override fun onFailure(call: Call<FileBean>, t: Throwable) {
                    hideLoading()
                    this@AgreementAnnexActivity.toast(t.message ?: "上传失败")
                }
            })
    }
}
