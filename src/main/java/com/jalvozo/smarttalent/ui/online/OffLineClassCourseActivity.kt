/*
 * Shows a paged list of offline class courses for the class whose id, title and school name arrive
 * as intent extras, plus a title-bar menu for on-site scan sign-in, a sign-in QR code dialog and
 * an evaluation check. Requests go through the view model, and their results come back to the
 * LiveData observers registered in observe, which update the list, open the QR dialog, show toasts
 * or start OffLineClassEvaluateActivity. The shared cursor field ties the refresh and load-more
 * listeners to the course observer, which uses it to decide whether a response replaces or extends
 * the list. A scan started from the menu returns through onActivityResult under request code 10
 * and ends in a sign-in save request.
 */
package com.jalvozo.smarttalent.ui.online

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.idl.face.platform.utils.DensityUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.jalvozo.explainpermissionsutil.Callback
import com.jalvozo.explainpermissionsutil.ExplainBean
import com.jalvozo.explainpermissionsutil.ExplainPermissionsUtil
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.activity.ScanActivity
import com.jalvozo.smarttalent.adapter.OfflineClassCourseAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.LogoutBean
import com.jalvozo.smarttalent.bean.OfflineClassCourseBean
import com.jalvozo.smarttalent.bean.OfflineQRBean
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityOfflineClassCourseBinding
import com.jalvozo.smarttalent.http.ApiException
import com.jalvozo.smarttalent.util.CacheUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.json.JSONObject

class OffLineClassCourseActivity : BaseActivity<OnLineCourseVM, ActivityOfflineClassCourseBinding>(){

    private lateinit var offlineClassCourseAdapter: OfflineClassCourseAdapter

    /**
     * 1-based page number sent to the server as a string; 1 makes a response replace the list, any
     * higher value makes it append, and the observers decrement it when a later page fails.
     */
    private var cursor = 1

    companion object {
        /**
         * Writes the three extras that getId, getCourseTitle and getSchoolName read back; "id"
         * must be set because every request force-unwraps getId().
         */
        fun startOffLineClassCourse(context: Activity, title: String,
                                         schoolName: String,id: String) {
            context.startActivity(Intent(context, OffLineClassCourseActivity::class.java)
                .putExtra("title", title).putExtra("schoolName", schoolName)
                .putExtra("id", id))
        }
    }

    /**
     * Returns null when the activity was started without an "id" extra, which makes the later !!
     * calls throw.
     */
    private fun getId(): String? {
        return intent.getStringExtra("id")
    }

    private fun getCourseTitle(): String? {
        return intent.getStringExtra("title")
    }

    private fun getSchoolName(): String? {
        return intent.getStringExtra("schoolName")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_offline_class_course
    }

    override fun processLogic() {

        bindView.titleBar.setTitle(getCourseTitle())

        bindView.titleBar.setRightImageId(R.drawable.ic_menu)

        bindView.rvOfflineCourse.layoutManager = LinearLayoutManager(this)
        
        offlineClassCourseAdapter = OfflineClassCourseAdapter(arrayListOf())

        bindView.rvOfflineCourse.adapter = offlineClassCourseAdapter

        var emptyView = getEmptyView()

        offlineClassCourseAdapter.setEmptyView(emptyView)
        
        // Loads the first page; the response is handled by the course observer in observe, which
        // replaces the adapter data because cursor is 1.
        viewModel.getOfflineClassCourse(cursor.toString(),getId()!!)
    }

    override fun observe() {
        viewModel.offLineClassCourseLiveData.observe(this,object :Observer<OfflineClassCourseBean>{
            override fun onChanged(bean: OfflineClassCourseBean) {
                if(bean.code==0){
                    // Page 1 (initial load or pull-to-refresh) replaces the list; for example,
                    // after two load-mores cursor is 3 and the records are appended instead.
                    if(cursor==1){
                        bindView.srlLayout.finishRefresh()
                        offlineClassCourseAdapter.setNewData(bean.data.records)
                    } else {
                        bindView.srlLayout.finishLoadMore()
                        offlineClassCourseAdapter.addData(bean.data.records)
                    }
                }else{
                    // A failed later page is requested again on the next load-more.
                    if (cursor > 1) cursor--
                    toast(bean.msg)
                }
            }
        })

        // Fires for both the menu's QR request and the dialog's refresh button, so a successful
        // refresh redraws the already open dialog.
        viewModel.offLineClassSignLiveData.observe(this,object :Observer<OfflineQRBean>{
            override fun onChanged(bean: OfflineQRBean) {
                if(bean.code==0){
                    showQRcodeDialog(bean.data)
                }else{
                    toast(bean.msg)
                }
            }
        })


        viewModel.offLineClassSaveSignLiveData.observe(this,object :Observer<LogoutBean>{
            override fun onChanged(bean: LogoutBean) {
                // Also hides the loading indicator shown in onActivityResult before the sign-in
                // save request.
                hideLoading()
                if(bean.code==0){
                    toast("签到成功")
                }else{
                    toast(bean.msg)
                }
            }
        })

        viewModel.offLineClassIsEvaluateLiveData.observe(this,object :Observer<LogoutBean>{
            override fun onChanged(bean: LogoutBean) {
                if(bean.code==0){
                    // The server reports the evaluation state as the string "true"; that value
                    // opens the evaluate screen with mode 0, and any other value opens it with
                    // mode 1.
                    if(bean.data == "true"){
                        OffLineClassEvaluateActivity.startEvaluate(this@OffLineClassCourseActivity,0,
                            getCourseTitle()!!,getSchoolName()!!, getId()!!)
                    }else{
                        OffLineClassEvaluateActivity.startEvaluate(this@OffLineClassCourseActivity,1,
                            getCourseTitle()!!,getSchoolName()!!, getId()!!)
                    }
                }else{
                    toast(bean.msg)
                }
            }
        })

        viewModel.errorLiveData.observe(this,object :Observer<ApiException>{
            override fun onChanged(e: ApiException) {
                hideLoading()
                // This error stream is shared by every request, so the cursor is rolled back only
                // while a load-more is running; e.g. a failed page 3 sets cursor to 2 and the next
                // load-more asks for page 3 again. Both finish calls run so whichever spinner is
                // active stops.
                if (cursor > 1 && bindView.srlLayout.isLoading) cursor--
                bindView.srlLayout.finishLoadMore()
                bindView.srlLayout.finishRefresh()
                toast(e.errorMessage)
            }
        })
    }


    private fun showQRcodeDialog(data: OfflineQRBean.DataBean) {
        // Uses the segment after the first comma of qr as Base64 image data, then decodes those
        // bytes into the bitmap shown in the dialog.
        var imageBytes = Base64.decode(data.qr.split(",")[1], Base64.DEFAULT)
        var qrBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        // The dialog is created once and reused; its content view is set again on each call, so a
        // refresh replaces the texts, image and listener in place.
        if (!this::dialog.isInitialized) {
            dialog = Dialog(this, R.style.dialog)
        }
        dialog.setContentView(R.layout.dialog_offline_class_qr_code)
        dialog.findViewById<TextView>(R.id.tv_offline_code_name)
            .text = "学员名称: ${data.userName}"
        dialog.findViewById<TextView>(R.id.tv_offline_code_idcard)
            .text = "证件号码: ${data.userCard}"
        dialog.findViewById<ImageView>(R.id.iv_offline_class_code)
            .setImageBitmap(qrBitmap)
        dialog.findViewById<Button>(R.id.btn_offline_refresh)
            .setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View) {
                    // Requests a new code with the same arguments the menu uses; the result comes
                    // back to this method through the QR observer.
                    viewModel.getOfflineClassSignCode(getId()!!,"")
                }
            })
        // Show and window sizing happen only when the dialog is not already visible, so a refresh
        // updates the content without resizing the window.
        if (!dialog.isShowing) {
            dialog.show()
            var dialogWindow = dialog.getWindow()
            dialogWindow!!.setGravity(Gravity.CENTER_HORIZONTAL)
            // Width is the display width in dp minus 40, times 0.9, converted back to px; a 360 dp
            // wide display gives (360 - 40) * 0.9 = 288 dp.
            var lp = dialogWindow!!.getAttributes()

            // 宽度
            lp.width = DensityUtils.dip2px(this,
                ((DensityUtils.px2dip(this, DensityUtils.getDisplayWidth(this).toFloat()) - 40).toFloat() * 0.9).toFloat())
            dialogWindow!!.setAttributes(lp)
        }
    }

    private lateinit var dialog:Dialog


    override fun setListener() {

        bindView.titleBar.setRightImageClick(object : View.OnClickListener{
            override fun onClick(v: View?) {
                showMenuDialog();
            }
        })

        bindView.srlLayout.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                // Resetting to 1 makes the observer finish the refresh and replace the list rather
                // than append to it.
                cursor = 1
                viewModel.getOfflineClassCourse(cursor.toString(),getId()!!)
            }
        })

        bindView.srlLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // Advanced before the request; the observers undo this if the page fails.
                cursor++
                viewModel.getOfflineClassCourse(cursor.toString(),getId()!!)
            }
        })
    }

    private fun showMenuDialog() {
        // Runs the permission request each time the menu opens; its result is ignored and the menu
        // is shown either way.
        checkPermissions()
        val menuWindow = PopupWindow(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        menuWindow.contentView =
            LayoutInflater.from(this).inflate(R.layout.dialog_menu, null, false)

        // [1] 打开现场扫描
        menuWindow.contentView.findViewById<TextView>(R.id.tv_menu1).setOnClickListener {
            menuWindow.dismiss()
            // Scanning is allowed only when the stored photo upload state equals "已上传"; otherwise
            // the user is told to complete photo verification first.
            if(SPUtils.getInstance().getString("is_up_photo_state","")=="已上传"){
                // Request code 10 is the one onActivityResult checks for.
                ActivityUtils.startActivityForResult(this@OffLineClassCourseActivity, ScanActivity::class.java, 10)
            }else{
                toast("请先进行免冠认证")
            }
        }
        // [2] 签到二维码
        menuWindow.contentView.findViewById<TextView>(R.id.tv_menu2).setOnClickListener {
            menuWindow.dismiss()
            if(SPUtils.getInstance().getString("is_up_photo_state","")=="已上传"){
                viewModel.getOfflineClassSignCode(getId()!!,"")
            }else{
                toast("请先进行免冠认证")
            }
        }
        // [3] 是否评价
        menuWindow.contentView.findViewById<TextView>(R.id.tv_menu3).setOnClickListener {
            // The result arrives in the evaluation observer, which starts the evaluate screen.
            viewModel.getUserIsEvaluate(getId()!!)
            menuWindow.dismiss()
        }

        // Focusable plus outside-touchable lets a tap outside the popup dismiss it.
        menuWindow.isFocusable = true
        menuWindow.isOutsideTouchable = true
        // 弹窗向左偏移,显示在imgRight的左下方
        menuWindow.showAsDropDown(
            bindView.titleBar.findViewById(R.id.imgRight),
            -(menuWindow.width + bindView.titleBar.findViewById<ImageView>(R.id.imgRight).getWidth()),
            0,
            Gravity.CENTER
        );

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan or any other request code is ignored.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            val `string` = data?.getStringExtra("result_string")
            var type = data?.getIntExtra("result_type", -1)
            // 2 表示扫码失败
            if (type == 2) {
                toast("扫码数据异常")
                return
            }
            // showLoading comes before parsing, so the catch must hide it; on success the
            // save-sign observer or the error observer hides it instead.
            try {
                showLoading()
                var jsonObject = JSONObject(`string`)
                // getString throws when "classId" or "scheduleName" is missing, which ends in the
                // same toast as a failed scan.
                var classId = jsonObject.getString("classId")
                var scheduleName = jsonObject.getString("scheduleName")
                viewModel.saveOfflineClassSign(classId,scheduleName,CacheUtil.getAccountId())
            } catch (e: Exception) {
                e.printStackTrace()
                hideLoading()
                toast("扫码数据异常")
            }
        }
    }

    /**
     * 参数一: 需要申请权限的Activity对象
     * 参数二: 权限拦截的级别
     * 参数三: 回调函数
     * 之后传入要申请的权限及其说明
     */
    fun checkPermissions(){
        // Asks at MEDIUM intercept level for camera, fine and coarse location, and read and write
        // storage, each group with its own explanation text; the callback leaves the outcome
        // unused.
        ExplainPermissionsUtil.requestPermissions(this, ExplainPermissionsUtil.Intercept.MEDIUM,
            object : Callback<Boolean> {
                override fun onCallback(granted: Boolean) {
                    // 结果无需处理
                }
            },
            ExplainBean("相机权限","我们需要相机权限，用于实人实训学习过程人脸对比;",Manifest.permission.CAMERA),
            ExplainBean("位置信息权限","我们需要访问您的位置，用于实人实训过程考试地点定位;",Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION),
            ExplainBean("存储权限","我们需要存储权限，用于实人实训学习过程人脸对比文件存储;",Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }
}
