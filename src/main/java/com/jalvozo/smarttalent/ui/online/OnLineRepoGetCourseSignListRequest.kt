package com.jalvozo.smarttalent.ui.online

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

/**
 * courseName goes before endTime in the call; limit keeps its default.
 */
suspend fun OnLineRepo.fetchCourseSignList(
    classId: String,
    courseId: String,
    endTime: String,
    courseName: String,
    cursor: String
) =
    RetrofitManager.getApiService(ApiService::class.java)
        .getCourseSignList(classId,courseId,courseName,endTime,cursor = cursor,searchCount = false)
