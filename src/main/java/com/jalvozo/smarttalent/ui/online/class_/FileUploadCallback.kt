/*
 * Takes the reply to the attachment upload and, on code 0, stores the returned url on the activity
 * and then sends the same file path to the face check. The loading dialog stays up across both
 * requests until FaceCheckCallback hides it. Any other outcome hides the dialog here.
 */
package com.jalvozo.smarttalent.ui.online.class_

import com.jalvozo.smarttalent.bean.FileBean
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.uploadFileByFace
import com.jalvozo.smarttalent.service.LocationService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FileUploadCallback(val activity: OnLineClassDetailsActivity,val path:String):Callback<FileBean> {
    override fun onFailure(call: Call<FileBean>, t: Throwable) {
        // This reports the check as failed, with "1" and no url, before hiding the loading dialog.
        activity.viewModel.startFaceCheck(activity.faceId,"0",activity.recordId,
            (activity.currentPositionMs/1000).toString(),"附件上传失败", "1","","0",LocationService.getAddress(),
            LocationService.getLatitude(), LocationService.getLongitude())
        activity.hideLoading()

    }

    override fun onResponse(call: Call<FileBean>, response: Response<FileBean>) {
        // A null body only hides the loading dialog.
        response.body()?.let {
            if (it.code == 0) {
                // The url has to be set before enqueuing, because FaceCheckCallback reads
                // activity.url in its response handling.
                activity.url = it.data.url
                uploadFileByFace(path).enqueue(FaceCheckCallback(this@FileUploadCallback))
            } else {
                activity.hideLoading()
                activity.toast(it.msg)
            }
        } ?: activity.hideLoading()
    }
}
