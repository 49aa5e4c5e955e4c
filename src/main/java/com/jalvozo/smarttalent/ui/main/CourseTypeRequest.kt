package com.jalvozo.smarttalent.ui.main

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.CourseSortTypeBean
import com.jalvozo.smarttalent.http.RetrofitManager

internal class CourseTypeRequest(private val pid: String) {
    suspend fun load(): CourseSortTypeBean {
        // Only pid varies between calls. The other arguments stay fixed; type, supplierId and
        // searchCount keep getCourseType's defaults.
        return RetrofitManager.getApiService(ApiService::class.java).getCourseType(
            isShow = "true", pid = pid, cursor = "1", limit = "1000"
        )
    }
}
