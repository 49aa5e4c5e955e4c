package com.jalvozo.smarttalent.ui.online

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

/**
 * 獲取課程的評價信息
 * @param spreadId 課程id--班級id
 * 通過傳入的id獲取課程或者班級的評價信息
 * @param cursor 分頁游標
 */
suspend fun OnLineRepo.fetchCourseEvaluate(spreadId: String, cursor: String) =
    RetrofitManager.getApiService(ApiService::class.java)
        .getCourseEvaluate(spreadId, cursor, "false", "15")
