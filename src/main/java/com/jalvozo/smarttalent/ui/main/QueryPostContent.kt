package com.jalvozo.smarttalent.ui.main

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

// 请求岗位详情
internal suspend fun queryPostContent(
    id: String
) = RetrofitManager.getApiService(ApiService::class.java).queryPostContent(id)
