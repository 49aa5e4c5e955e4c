package com.jalvozo.smarttalent.ui.online

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

/**
 * 獲取線上課程詳情
 * 無需登錄即可查詢
 * @param courseId 課程id
 */
suspend fun OnLineRepo.fetchCourseDetails(courseId: String) =
    RetrofitManager.getApiService(ApiService::class.java)
        .getOnLineCourseDetails("/ets-training/api/open/course/$courseId")
