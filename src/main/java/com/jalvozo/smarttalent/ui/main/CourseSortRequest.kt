package com.jalvozo.smarttalent.ui.main

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.CourseSortDetailBean
import com.jalvozo.smarttalent.http.RetrofitManager

internal class CourseSortRequest(
    private val domainId: String,
    private val search: String,
    private val pageCursor: String
) {
    suspend fun load(): CourseSortDetailBean {
        // Parameters not named here keep getCourseDetail's defaults. Only
        // domainId, search and pageCursor vary; the rest are fixed on every call.
        return RetrofitManager.getApiService(ApiService::class.java).getCourseDetail(
            domainId,
            name = search,
            cursor = pageCursor,
            limit = "15"
        )
    }
}
