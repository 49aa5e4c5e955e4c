/*
 * Sends a face-check record. startFaceCheck hands its fields to faceCheckBody. faceCheckBody puts
 * them in a map with a fixed "type" of "1", turns the map into JSON with Gson and wraps it with
 * RequestUtil.getBody. The suspend call then returns the API's response.
 */
package com.jalvozo.smarttalent.ui.online

import com.blankj.utilcode.util.GsonUtils
import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.RequestUtil

/**
 * Parameters here are non-null, though faceCheckBody accepts nulls for other callers. Latitude and
 * longitude stay Doubles, so Gson writes them as JSON numbers and the rest as strings. Keys follow
 * mapOf's insertion order.
 */
suspend fun startFaceCheck(
    id: String,
    recordId: String,
    vodPoint: String,
    content: String,
    state: String,
    address: String,
    latitude: Double,
    longitude: Double,
    images: String,
    score: String,
    detectionDataFrom: String
) = RetrofitManager.getApiService(ApiService::class.java).startFaceCheck(
    faceCheckBody(id, recordId, vodPoint, content, state, address, latitude, longitude, images, score, detectionDataFrom)
)

/** The body of a face-check record, also sent by common/FaceTouTime. */
fun faceCheckBody(
    id: String?,
    recordId: String?,
    vodPoint: String?,
    content: String?,
    state: String?,
    address: String?,
    latitude: Double,
    longitude: Double,
    images: String?,
    score: String?,
    detectionDataFrom: String?
) = RequestUtil.getBody(
        GsonUtils.toJson(
            mapOf(
                "id" to id,
                "recordId" to recordId,
                "type" to "1",
                "vodPoint" to vodPoint,
                "content" to content,
                "state" to state,
                "address" to address,
                "latitude" to latitude,
                "longitude" to longitude,
                "images" to images,
                "score" to score,
                "detectionDataFrom" to detectionDataFrom
            )
        )
)
