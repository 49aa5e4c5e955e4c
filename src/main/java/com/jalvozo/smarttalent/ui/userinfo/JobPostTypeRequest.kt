package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

/**
 * Same first string as expectJobTypeRequest, but a different ApiService method and mostly default
 * arguments.
 */
suspend fun jobPostTypeRequest(pid: String) = RetrofitManager.getApiService(ApiService::class.java)
    .getJobPostType("trainingWorkPosition", isShow = "true", pid = pid)
