/*
 * Handles the result of the face-check request that follows a successful image upload, reaching
 * the course activity through the upload callback it is given. On an accepted check it resumes
 * playback and reports a pass, on a rejected or empty response it reports the failure and closes
 * the screen, and on a transport failure it reports the failure but leaves the screen open. Every
 * path first hides the loading dialog and then reports through viewModel.startFaceCheck, with the
 * playback position converted from milliseconds to seconds.
 */
package com.jalvozo.smarttalent.ui.online.course

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalvozo.smarttalent.bean.FecaBean
import com.jalvozo.smarttalent.service.LocationService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.logE

class FaceCheckCallback(private val uploadCallback: FileUploadCallback) :Callback<FecaBean>{

    override fun onResponse(call: Call<FecaBean>, response: Response<FecaBean>) {
        with(uploadCallback.activity) {
            hideLoading()
            if (response.body() != null && response.body()!!.code == 0) {//人脸认证成功
                // Records where the passed check happened, in seconds; for example, 125000 ms
                // gives 125.
                nonZeroSeconds = (currentPositionMs / 1000)
                SPUtils.getInstance().put("video_state", "0")
                // In full screen the video plays in a separate window player, so playback must be
                // restarted through that window's manager.
                if (mVideoPlayer.isIfCurrentIsFullscreen) {
                    mVideoPlayer.fullWindowPlayer.gsyVideoManager.start()
                } else {
                    mVideoPlayer.gsyVideoManager.start()
                }
                // The sixth argument is "0" here and "1" on both failure paths. The data!! throws
                // if an accepted body carries no data.
                viewModel.startFaceCheck(
                    faceId,
                    "0",
                    recordId,
                    (currentPositionMs / 1000).toString(),
                    "检测结束",
                    "0",
                    url,
                    response.body()?.data!!,
                    LocationService.getAddress(),
                    LocationService.getLatitude(),
                    LocationService.getLongitude()
                )
            } else {
                ToastUtils.showShort("人脸检测失败,请重新认证")
                // The reason prefers the server's msg and falls back to the HTTP status message,
                // and the data defaults to "0" when absent.
                viewModel.startFaceCheck(
                    faceId,
                    "0",
                    recordId,
                    (currentPositionMs / 1000).toString(),
                    response.body()?.msg ?: response.message(),
                    "1",
                    url,
                    response.body()?.data ?: "0",
                    LocationService.getAddress(),
                    LocationService.getLatitude(),
                    LocationService.getLongitude()
                )
                // Only a rejected or bodiless response closes the course screen.
                finish()
            }
        }
    }

    /**
     * With no response there is no image, so an empty image is reported, and the screen stays
     * open.
     */
    override fun onFailure(call: Call<FecaBean>, t: Throwable) {
        logE(t.message)
        with(uploadCallback.activity) {
            hideLoading()
            viewModel.startFaceCheck(faceId, detectionDataFrom = "0", recordId =recordId,
                vodPoint = (currentPositionMs / 1000).toString(),
                content ="检测结束", "1", image = "",
                "0", LocationService.getAddress(),
                LocationService.getLatitude(),
                LocationService.getLongitude()
            )
            ToastUtils.showShort("人脸检测失败,请重新认证")
        }
    }

}
