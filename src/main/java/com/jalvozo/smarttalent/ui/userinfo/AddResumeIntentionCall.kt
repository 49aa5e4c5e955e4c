/*
 * Submits a job-intention request body through the shared Retrofit ApiService and returns the
 * addResumeIntention result to the suspending caller.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager
import okhttp3.RequestBody

suspend fun addResumeIntentionCall(body: RequestBody) =
    RetrofitManager.getApiService(ApiService::class.java).addResumeIntention(body)
