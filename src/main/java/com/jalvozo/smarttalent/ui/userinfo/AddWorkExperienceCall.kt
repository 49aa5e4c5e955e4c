/*
 * Submits a work-experience request body through the shared Retrofit ApiService and returns the
 * addWorkExperience result to the suspending caller.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager
import okhttp3.RequestBody

suspend fun addWorkExperienceCall(body: RequestBody) =
    RetrofitManager.getApiService(ApiService::class.java).addWorkExperience(body)
