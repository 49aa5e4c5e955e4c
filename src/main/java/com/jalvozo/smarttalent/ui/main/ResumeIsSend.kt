package com.jalvozo.smarttalent.ui.main

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

// 简历是否已发送，第二个参数使用默认值
internal suspend fun resumeIsSend(
    id: String
) = RetrofitManager.getApiService(ApiService::class.java).resumeIsSend(id)
