package com.jalvozo.smarttalent.ui.online

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

/**
 * 獲取線上班級詳情
 * 無需登錄即可查詢
 * @param classId 班級id
 */
suspend fun OnLineRepo.fetchClassDetails(classId: String) =
    RetrofitManager.getApiService(ApiService::class.java)
        .getOnLineCourseDetails("/ets-training/api/open/classInfo/$classId")
