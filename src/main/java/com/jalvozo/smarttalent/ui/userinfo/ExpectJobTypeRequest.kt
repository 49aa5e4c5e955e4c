/*
 * Suspending getCourseType call for the given pid, with trainingWorkPosition, isShow true, cursor
 * 1 and limit 1000.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

suspend fun expectJobTypeRequest(pid: String) = RetrofitManager.getApiService(ApiService::class.java)
    .getCourseType("trainingWorkPosition", isShow = "true", pid = pid, cursor = "1", limit = "1000")
