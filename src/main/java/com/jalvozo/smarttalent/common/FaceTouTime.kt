/*
 * Sends one face check record for a timeout and logs what comes back. timeOut builds a body from
 * its eleven arguments with faceCheckBody, then queues a startFaceChecks call through
 * RetrofitManager. It returns before the call finishes, so callers learn nothing of the result.
 */
package com.jalvozo.smarttalent.common

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.StartCheckFaceBean
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.ui.online.faceCheckBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.logE

/**
 * Records a face check that timed out, with the body that ui/online/StartFaceCheck.kt builds. The
 * answer is only logged.
 */
class FaceTouTime {
    fun timeOut(
        id: String?,
        detectionDataFrom: String?,
        recordId: String?,
        vodPoint: String?,
        content: String?,
        state: String?,
        images: String?,
        score: String?,
        address: String?,
        latitude: Double,
        longitude: Double
    ) {
        // faceCheckBody takes its arguments in a different order from timeOut. detectionDataFrom
        // moves to the end, and images and score follow latitude and longitude, so a new parameter
        // must be placed by name, not by position.
        val body = faceCheckBody(id, recordId, vodPoint, content, state, address, latitude, longitude, images, score, detectionDataFrom)
        RetrofitManager.getApiService(ApiService::class.java).startFaceChecks(body)
            .enqueue(object : Callback<StartCheckFaceBean> {
                override fun onResponse(call: Call<StartCheckFaceBean>, response: Response<StartCheckFaceBean>) {
                    logE("face timeout recorded: ${response.code()}")
                }

                override fun onFailure(call: Call<StartCheckFaceBean>, t: Throwable) {
                    logE("face timeout not recorded: ${t.message}")
                }
            })
    }
}
