/*
 * Shows the sign-in records of one enrolled course, paged from the view model, and lets the user
 * sign in by scanning a code or show a QR code for others to scan. The intent extras read in
 * processLogic supply the ids that every later request reuses. Pull-to-refresh resets the page
 * cursor to 1 and replaces the list, while load-more increments it and appends; the list observer
 * tells the two apart by the cursor value. The title-bar menu either launches ScanActivity with
 * request code 10, whose result is parsed in onActivityResult and saved, or fetches a QR image
 * shown in a reused dialog.
 */
package com.jalvozo.smarttalent.ui.online

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.idl.face.platform.utils.DensityUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.activity.ScanActivity
import com.jalvozo.smarttalent.adapter.MyCourseSignAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.OfflineQRBean
import com.jalvozo.smarttalent.common.gone
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityMyCourseDetailBinding
import org.json.JSONObject

class MyCourseDetailActivity : BaseActivity<OnLineCourseVM, ActivityMyCourseDetailBinding>() {

    /**
     * Created on the first QR response and reused afterwards; showQRcodeDialog checks
     * isInitialized before creating it.
     */
    lateinit var dialog: Dialog

    companion object {
        /**
         * 跳转到我的课程（报名）列表详情
         */
        fun startCourseDetail(context: Context, courseName: String, className: String, id: String,classId: String, endTime: Int) {
            // processLogic reads courseName, id and classId back with !!, so a null for any of
            // them fails there; endTime falls back to -1 when absent.
            val intent = Intent(context, MyCourseDetailActivity::class.java).also {
                it.putExtra("courseName", courseName)
                it.putExtra("className", className)
                it.putExtra("classId", classId)
                it.putExtra("endTime", endTime)
                it.putExtra("id", id)
            }
            context.startActivity(intent)
        }
    }

    private var endTime = -1
    private lateinit var id: String

    private lateinit var classId: String
    private lateinit var courseName: String

    /**
     * 1-based page number sent as a string with each list request; the value 1 also marks a
     * response as a refresh in the list observer.
     */
    private var cursor = 1
    /**
     * True only between a load-more request and its response, so failure handlers know whether to
     * step the cursor back.
     */
    private var loadingMore = false
    private lateinit var myCourseSignAdapter: MyCourseSignAdapter
    override fun getLayoutId() = R.layout.activity_my_course_detail

    override fun processLogic() {
        // 获取传过来的数据
        val className = intent.getStringExtra("className")
        courseName = intent.getStringExtra("courseName")!!
        endTime = intent.getIntExtra("endTime", -1)
        id = intent.getStringExtra("id")!!
        classId = intent.getStringExtra("classId")!!
        // init titleBar
        bindView.titleBar.setRightImageId(R.drawable.ic_course_detail_right)
        bindView.titleBar.setTitle(className)
        bindView.tvMyCurrentCourseName.text = "当前课程：$courseName"
        // RecyclerView
        bindView.rcvCourseSign.layoutManager = LinearLayoutManager(this)
        myCourseSignAdapter = MyCourseSignAdapter(ArrayList())
        bindView.rcvCourseSign.adapter = myCourseSignAdapter
        myCourseSignAdapter.setEmptyView(getEmptyView())

        // getListData
        viewModel.getCourseSignList(classId, id, endTime.toString(), courseName, cursor.toString())
    }

    override fun observe() {
        // offLineQrCode
        viewModel.offLineClassSignLiveData.observe(this) {
            if (it.code == 0) {
                showQRcodeDialog(it.data)
            } else {
                toast(it.msg)
            }
        }
        // SaveSign
        viewModel.offLineClassSaveSignLiveData.observe(this) {
            hideLoading()
            if (it.code == 0) {
                toast("签到成功")
            } else {
                toast(it.msg)
            }
        }
        //课程签名列表
        viewModel.myCourseSignListLiveData.observe(this) {
            if (it.code == 0) {
                // Cursor 1 means a first load or refresh, so the page replaces the list; any
                // higher page is appended.
                if (cursor == 1) {
                    bindView.srlLayout.finishRefresh()
                    myCourseSignAdapter.setNewData(it.data.records)
                } else {
                    bindView.srlLayout.finishLoadMore()
                    myCourseSignAdapter.addData(it.data.records)
                }
            } else {
                bindView.srlLayout.finishRefresh()
                bindView.srlLayout.finishLoadMore()
                // Undoes the advance made by the load-more listener so the same page is requested
                // again next time, e.g. a failed page 3 leaves the cursor at 2.
                if (loadingMore) cursor -= 1
                toast(it.msg)
            }
            loadingMore = false
        }
        // Both refresh and load-more indicators are stopped because the failed request is not
        // identified here; hideLoading also covers a pending scan save.
        viewModel.errorLiveData.observe(this) {
            hideLoading()
            bindView.srlLayout.finishLoadMore()
            bindView.srlLayout.finishRefresh()
            if (loadingMore) {
                cursor -= 1
                loadingMore = false
            }
            toast(it.errorMessage)
        }
    }

    override fun setListener() {
        bindView.titleBar.setRightImageClick {
            showMenuDialog()
        }
        bindView.srlLayout.setOnRefreshListener {
            cursor = 1
            viewModel.getCourseSignList(classId, id, endTime.toString(), courseName, cursor.toString())
        }
        bindView.srlLayout.setOnLoadMoreListener {
            // The page number advances before the request and is rolled back if it fails.
            cursor += 1
            loadingMore = true
            viewModel.getCourseSignList(classId, id, endTime.toString(), courseName, cursor.toString())
        }
    }

    /**
     * popup_window
     */
    private fun showMenuDialog() {
        val popView = PopupWindow(WRAP_CONTENT, WRAP_CONTENT)
        popView.contentView =
            LayoutInflater.from(this).inflate(R.layout.dialog_menu, null, false)
        val tvScanCodeSign = popView.contentView.findViewById<TextView>(R.id.tv_menu1)
        tvScanCodeSign.setOnClickListener {
            popView.dismiss()
            // Both menu actions require the stored photo-upload status to equal a fixed status
            // string; otherwise only a toast is shown.
            if (SPUtils.getInstance().getString("is_up_photo_state", "") == "已上传") {
                // Request code 10 is the one onActivityResult checks for.
                ActivityUtils.startActivityForResult(this, ScanActivity::class.java, 10)
            } else {
                toast("请先进行免冠认证")
            }
        }
        val tvQRCode = popView.contentView.findViewById<TextView>(R.id.tv_menu2)
        tvQRCode.setOnClickListener {
            popView.dismiss()
            if (SPUtils.getInstance().getString("is_up_photo_state", "") == "已上传") {
                viewModel.getOfflineClassSignCode(classId, courseName)
            } else {
                toast("请先进行免冠认证")
            }
        }
        // The third menu entry is hidden, leaving only the scan and QR entries.
        popView.contentView.findViewById<View>(R.id.tv_menu3).gone()
        popView.isFocusable = true // 设置PopupWindow可获得焦点
        popView.isOutsideTouchable = true // 设置PopupWindow外部可触摸
        // Anchored to the title bar's right icon with a negative x offset so the popup opens
        // toward the left.
        popView.showAsDropDown(bindView.titleBar.findViewById<View>(R.id.imgRight), -(popView.width + bindView.titleBar.findViewById<ImageView>(R.id.imgRight).width), 0, Gravity.CENTER)
    }

    private fun showQRcodeDialog(data: OfflineQRBean.DataBean) {
        // qr is expected to hold a prefix, a comma, then Base64 image bytes; only the part after
        // the first comma is decoded.
        val qrParts = data.qr.split(",")
        val imageBytes: ByteArray = Base64.decode(qrParts[1], Base64.DEFAULT)
        val qrBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

        if (!this::dialog.isInitialized) {
            dialog = Dialog(this, R.style.dialog)
        }
        // The content view is set on every call so the new bitmap and the refresh button bind to
        // fresh views; refresh re-requests the code, whose response calls back into this method.
        dialog.setContentView(R.layout.dialog_offline_class_qr_code)
        dialog.findViewById<View>(R.id.tv_offline_code_name).gone()
        dialog.findViewById<View>(R.id.tv_offline_code_idcard).gone()
        dialog.findViewById<ImageView>(R.id.iv_offline_class_code).setImageBitmap(qrBitmap)
        dialog.findViewById<Button>(R.id.btn_offline_refresh)
            .setOnClickListener { viewModel.getOfflineClassSignCode(classId, courseName) }
        // Gravity and width are applied only when the dialog first appears; a refresh while it is
        // open just swaps the image. Example: a 360dp-wide screen gives (360 − 40) × 0.9 = 288dp,
        // converted back to pixels.
        if (!dialog.isShowing) {
            dialog.show()
            val dialogWindow = dialog.window!!
            dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL)
            val layoutParams = dialogWindow.attributes
            layoutParams.width =
                DensityUtils.dip2px(this, ((DensityUtils.px2dip(this, DensityUtils.getDisplayWidth(this).toFloat()) - 40) * 0.9).toFloat())

            dialogWindow.attributes = layoutParams
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            val result = data?.getStringExtra("result_string")
            // A result_type of 2 from the scanner is treated as a bad scan and nothing is saved.
            if (data?.getIntExtra("result_type", -1) == 2) {
                toast("扫码数据异常")
            } else {
                try {
                    // Loading is hidden later by the save observer, by errorLiveData, or by the
                    // catch below when the result is null or lacks classId or userId; this classId
                    // comes from the scanned JSON, not the field.
                    showLoading()
                    val obj = JSONObject(result!!)
                    val classId = obj.getString("classId")
                    val userId = obj.getString("userId")
                    viewModel.saveOfflineClassSign(classId, courseName, userId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideLoading()
                    toast("扫码数据异常")
                }
            }
        }
    }
}
