/*
 * Handles the reply to the face-check upload, and each outcome first hides the loading dialog and
 * then reports a face-check record through the activity's view model. Every report uses the
 * activity's faceId, recordId and current location, and gives the playback position in whole
 * seconds. A network failure or a non-zero code reports "1" as the sixth argument. A zero code
 * reports "0", resumes the video and passes on the url stored by FileUploadCallback, which this
 * class reaches through its outer field. Only a non-zero code closes the activity, after the
 * failure toast.
 */
package com.jalvozo.smarttalent.ui.online.class_

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalvozo.smarttalent.bean.FecaBean
import com.jalvozo.smarttalent.service.LocationService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.logE

class FaceCheckCallback(private val outer: FileUploadCallback) : Callback<FecaBean> {

    override fun onFailure(call: Call<FecaBean>, t: Throwable) {
        logE(t.message)
        outer.activity.hideLoading()
        // The failure is reported with an empty url and "0" in place of response data. The
        // position is divided by 1000, so for an integer position 95500 ms is sent as "95".
        outer.activity.viewModel.startFaceCheck(
            outer.activity.faceId,
            "0",
            outer.activity.recordId,
            (outer.activity.currentPositionMs / 1000).toString(),
            "检测结束",
            "1",
            "",
            "0",
            LocationService.getAddress(),
            LocationService.getLatitude(),
            LocationService.getLongitude()
        )
        ToastUtils.showShort("人脸检测失败,请重新认证")
    }

    override fun onResponse(call: Call<FecaBean>, response: Response<FecaBean>) {
        outer.activity.hideLoading()
        // A null body gives a null code, which is not 0, so it takes the failure branch and closes
        // the activity.
        if (response.body()?.code == 0) {
            // The position in seconds is kept on the activity before playback resumes.
            outer.activity.nonZeroSeconds = outer.activity.currentPositionMs / 1000
            SPUtils.getInstance().put("video_state", "0")
            // In fullscreen the separate full-window player is resumed. Otherwise the inline
            // player is resumed.
            if (outer.activity.mVideoPlayer.isIfCurrentIsFullscreen) {
                outer.activity.mVideoPlayer.fullWindowPlayer.gsyVideoManager.start()
            } else {
                outer.activity.mVideoPlayer.gsyVideoManager.start()
            }
            outer.activity.viewModel.startFaceCheck(
                outer.activity.faceId,
                "0",
                outer.activity.recordId,
                (outer.activity.currentPositionMs / 1000).toString(),
                "检测结束",
                "0",
                outer.activity.url,
                response.body()?.data!!,
                LocationService.getAddress(),
                LocationService.getLatitude(),
                LocationService.getLongitude()
            )
        } else {
            ToastUtils.showShort("人脸检测失败,请重新认证")
            // The server's msg and data are used when present. Otherwise the default end text and
            // "0" are sent.
            outer.activity.viewModel.startFaceCheck(
                outer.activity.faceId,
                "0",
                outer.activity.recordId,
                (outer.activity.currentPositionMs / 1000).toString(),
                response.body()?.msg ?: "检测结束",
                "1",
                outer.activity.url,
                response.body()?.data ?: "0",
                LocationService.getAddress(),
                LocationService.getLatitude(),
                LocationService.getLongitude()
            )
            // Finishing comes after the report call, so that call is already started on the view
            // model.
            outer.activity.finish()
        }
    }
}
