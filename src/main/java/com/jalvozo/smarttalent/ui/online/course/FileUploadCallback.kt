/*
 * Handles the upload of the captured face image and chains the face-check request on success. It
 * hands itself to FaceCheckCallback so that the next step can reach the same activity. A transport
 * failure is reported through startFaceCheck, while a server error only hides loading and shows
 * the message.
 */
package com.jalvozo.smarttalent.ui.online.course

import com.jalvozo.smarttalent.bean.FileBean
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.uploadFileByFace
import com.jalvozo.smarttalent.service.LocationService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The path is the local image file, which is uploaded again in the face-check request.
 */
class FileUploadCallback(val activity: OnLineCourseDetailsActivity,private val path: String) :
    Callback<FileBean> {
    override fun onFailure(call: Call<FileBean>, t: Throwable) {
        with(activity) {
            hideLoading()
            viewModel.startFaceCheck(
                faceId, detectionDataFrom = "0", recordId = recordId,
                vodPoint = (currentPositionMs / 1000).toString(),
                content = "附件上传失败", "1", image = "",
                "0 ", LocationService.getAddress(),
                LocationService.getLatitude(),
                LocationService.getLongitude()
            )
        }
    }

    override fun onResponse(call: Call<FileBean>, response: Response<FileBean>) {
        // With no body, the loading dialog is hidden and the status message is shown.
        response.body()?.apply {
            if (code == 0) {
                // The url must be stored before enqueueing, because FaceCheckCallback reports
                // activity.url on its success and failure paths.
                activity. url = data.url
                uploadFileByFace(path).enqueue(
                    FaceCheckCallback(
                        this@FileUploadCallback
                    )
                )
            } else {
                activity.hideLoading()
                activity.toast(msg)
            }
        } ?: run {
            activity.hideLoading()
            activity.toast(response.message())
        }
    }
}
