package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

/**
 * Same call as expectJobTypeRequest except the first string argument; pid may be null.
 */
suspend fun expectIndustryRequest(pid: String?) = RetrofitManager.getApiService(ApiService::class.java)
    .getCourseType("trainingWorkIndustry", null, "true", pid, "1", null, "1000")
