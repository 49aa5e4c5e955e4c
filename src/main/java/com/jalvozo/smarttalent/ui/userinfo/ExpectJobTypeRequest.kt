package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

/**
 * Differs from expectIndustryRequest only in its first string argument.
 */
suspend fun expectJobTypeRequest(pid: String?) = RetrofitManager.getApiService(ApiService::class.java)
    .getCourseType("trainingWorkPosition", null, "true", pid, "1", null, "1000")
