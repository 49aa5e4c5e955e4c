/*
 * Shows an app update dialog over the Activity, with the upgrade notes from a
 * VersionManageBean.DataBean. Back press and outside touches do not dismiss the dialog, so only
 * its buttons close it. When lastForce is true the skip button is hidden, leaving update as the
 * only choice. The update button hands the download details to UpdateManager and then closes the
 * dialog.
 */
package com.jalvozo.smarttalent.widget

import android.app.Activity
import android.app.Dialog
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.VersionManageBean
import com.jalvozo.smarttalent.util.UpdateManager

fun Activity.upApk(info: VersionManageBean.DataBean) {
    var dialog = Dialog(this, R.style.DefaultDialog)
    dialog.setContentView(R.layout.dialog_app_version)
    dialog.findViewById<TextView>(R.id.tv_up_info).text = info.upgradeInfo
    if (info.lastForce)//强制更新
        dialog.findViewById<Button>(R.id.btn_no_up).visibility = View.GONE
    dialog.findViewById<Button>(R.id.btn_no_up).setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            dialog.dismiss()
        }
    })
    dialog.findViewById<Button>(R.id.btn_up_data).setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            // Files go to a download folder under the app's external files directory. The new file
            // name uses the server version, and the old one uses the installed version name.
            val downdir = "${this@upApk.getExternalFilesDir(null).toString()}/download/"
            val newfileName = "zys_app_${info.serverVersion}.apk"
            val oldfileName = "zys_app_${AppUtils.getAppVersionName()}.apk"
            UpdateManager.getInstance()
                .setContext(this@upApk)
                .setDownloadPath(downdir).setNewFileName(newfileName)
                .setOldFileName(oldfileName).setUrl(info.updateUrl).setIsforce(false)
                .start()
            dialog.dismiss()
        }
    })

    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)
    dialog.show()
    // 对话框宽度设为屏幕宽度的80%
    var params =
        dialog.window?.attributes!!
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    // The width is applied after show through the window attributes; a screen 1080 px wide gives
    // 864.
    params.width = (displayMetrics.widthPixels * .8).toInt()
    dialog.window?.attributes = params
}

/**
 * Same dialog, for callers that pass the activity as an argument.
 */
@JvmName("upApkFor")
fun upApk(activity: Activity, info: VersionManageBean.DataBean) = activity.upApk(info)
