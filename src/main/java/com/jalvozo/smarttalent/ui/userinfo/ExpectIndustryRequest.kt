package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

/**
 * Same call as expectJobTypeRequest except the first string argument.
 */
suspend fun expectIndustryRequest(pid: String) = RetrofitManager.getApiService(ApiService::class.java)
    .getCourseType("trainingWorkIndustry", isShow = "true", pid = pid, cursor = "1", limit = "1000")
