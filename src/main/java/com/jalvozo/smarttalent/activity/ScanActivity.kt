/*
 * Runs a QR scan screen: a ZXing capture fragment, a torch toggle, and the decoded text handed
 * back to the caller. processLogic asks for the camera permission, installs the fragment with the
 * my_camera layout and analyzeCallback, then wires the torch button. One decode attempt, success
 * or failure, packs its outcome into a result Intent and finishes the activity.
 */
package com.jalvozo.smarttalent.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.jalvozo.explainpermissionsutil.Callback
import com.jalvozo.explainpermissionsutil.ExplainBean
import com.jalvozo.explainpermissionsutil.ExplainPermissionsUtil
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.base.NoViewModel
import com.jalvozo.smarttalent.databinding.ActivityScanBinding
import com.uuzuche.lib_zxing.activity.CaptureFragment
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.uuzuche.lib_zxing.activity.CodeUtils.AnalyzeCallback
import unnamed.logE

/**
 * 扫一扫页面
 */
class ScanActivity : BaseActivity<NoViewModel, ActivityScanBinding>() {
    /**
     * Local torch state that flips together with the icon; starting false means the first tap
     * turns the light on and shows toach_on.
     */
    private var isOpen = false
    private lateinit var captureFragment: CaptureFragment
    override fun processLogic() {
        checkPermissions()
        captureFragment = CaptureFragment()

        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera)
        captureFragment.setAnalyzeCallback(analyzeCallback)
        supportFragmentManager.beginTransaction().replace(R.id.fl_my_container, captureFragment)
            .commit()
        bindView.ivToach.setOnClickListener {
            if (!isOpen) {
                CodeUtils.isLightEnable(true);
                isOpen = true
                bindView.ivToach.setImageResource(R.drawable.toach_on)
            }else{
                CodeUtils.isLightEnable(false);
                isOpen = false
                bindView.ivToach.setImageResource(R.drawable.toach_off)
            }
        }
    }

     fun  checkPermissions(){
        // Asks for CAMERA at the MEDIUM intercept level and shows the sign-in explanation. The
        // callback ignores the answer, so the scanner setup in processLogic does not depend on it.
        ExplainPermissionsUtil.requestPermissions(this,ExplainPermissionsUtil.Intercept.MEDIUM,object:
            Callback<Boolean> {
            override fun onCallback(`object`: Boolean) {

            }

        }, ExplainBean("相机权限","我们需要相机权限，用于线下学习签到，需要扫老师提供的签到二维码;"
            , Manifest.permission.CAMERA
        ))

    }
    /**
     * 二维码解析回调函数
     */
    val analyzeCallback: AnalyzeCallback = object : AnalyzeCallback {
        // Stores RESULT_SUCCESS and the decoded text under the CodeUtils keys, so the caller reads
        // both from the result Intent, then closes the screen.
        override fun onAnalyzeSuccess(mBitmap: Bitmap, result: String) {
            val resultIntent = Intent()
            val bundle = Bundle()
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS)
            bundle.putString(CodeUtils.RESULT_STRING, result)
            resultIntent.putExtras(bundle)
            this@ScanActivity.setResult(Activity.RESULT_OK, resultIntent)
            logE(result)
            finish()
        }

        // Failure is also returned with RESULT_OK. The caller must check RESULT_TYPE for
        // RESULT_FAILED, where RESULT_STRING is an empty string.
        override fun onAnalyzeFailed() {
            val resultIntent = Intent()
            val bundle = Bundle()
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED)
            bundle.putString(CodeUtils.RESULT_STRING, "")
            resultIntent.putExtras(bundle)
            this@ScanActivity.setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan
    }
}
