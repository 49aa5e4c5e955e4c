package com.jalvozo.smarttalent.ui.main

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.CourseSortTypeBean
import com.jalvozo.smarttalent.http.RetrofitManager

internal class CourseTypeRequest(private val pid: String) {
    suspend fun load(): CourseSortTypeBean {
        // Only pid varies between calls. The other positional arguments stay fixed and must keep
        // getCourseType's parameter order.
        return RetrofitManager.getApiService(ApiService::class.java).getCourseType(
            null, null, "true", pid, "1", null,"1000"
        )
    }
}
