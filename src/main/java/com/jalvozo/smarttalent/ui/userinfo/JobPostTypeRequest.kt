package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

/**
 * Same first string as expectJobTypeRequest, but a different ApiService method and mostly null
 * arguments.
 */
suspend fun jobPostTypeRequest(pid: String?) = RetrofitManager.getApiService(ApiService::class.java)
    .getJobPostType("trainingWorkPosition", null, "true", pid, null, null, null)
