/*
 * Suspends while it asks the service for the resume basics, and returns the result.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.ResumeBasicsBean
import com.jalvozo.smarttalent.http.RetrofitManager

internal suspend fun resumeBasicsQueryRequest(): ResumeBasicsBean {

    // A service instance is requested from RetrofitManager each time this runs.
    val apiService = RetrofitManager.getApiService(
        ApiService::class.java
    )
    return apiService.resumeBasicsQuery()
}
