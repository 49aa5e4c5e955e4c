/*
 * Submits a skill request body through the shared Retrofit ApiService and returns the
 * addResumeSkill result to the suspending caller.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager
import okhttp3.RequestBody

suspend fun addResumeSkillCall(body: RequestBody) =
    RetrofitManager.getApiService(ApiService::class.java).addResumeSkill(body)
