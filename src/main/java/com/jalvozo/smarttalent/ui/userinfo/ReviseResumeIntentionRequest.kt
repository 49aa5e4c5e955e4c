package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

import okhttp3.RequestBody

//编辑简历-求职
suspend fun reviseResumeIntentionRequest(body: RequestBody) =
    RetrofitManager.getApiService(ApiService::class.java)
        .reviseResumeIntention(body)
