package com.jalvozo.smarttalent.ui.main

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

import okhttp3.RequestBody

// 岗位投递
internal suspend fun jobPostDelivery(
    body: RequestBody
) = RetrofitManager.getApiService(
    ApiService::class.java
).jobPostDelivery(body)
