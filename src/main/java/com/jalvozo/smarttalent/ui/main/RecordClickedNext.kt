package com.jalvozo.smarttalent.ui.main

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

// 点击下一个时记录卡片id
internal suspend fun recordClickedNext(
    spreadId: String
) = RetrofitManager.getApiService(
    ApiService::class.java
).recordClickedNext(spreadId)
