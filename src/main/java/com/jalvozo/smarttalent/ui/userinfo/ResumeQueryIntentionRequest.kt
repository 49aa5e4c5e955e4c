/*
 * Suspends while it queries the service for the resume's job intention, and returns the result.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.ResumeIntentionQueryBean
import com.jalvozo.smarttalent.http.RetrofitManager

internal suspend fun resumeQueryIntentionRequest(): ResumeIntentionQueryBean {

    val apiService = RetrofitManager.getApiService(
        ApiService::class.java
    )
    // Any failure from the service call propagates to the caller without handling here.
    return apiService.resumeQueryIntention()
}
