package com.jalvozo.smarttalent.ui.main

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.CacheUtil

/**
 * 请求数据方法
 */
internal suspend fun getUnreadNum() =
    RetrofitManager.getApiService(ApiService::class.java)
        .getUnreadNum(CacheUtil.getAccountId(), "web-training-student-app")
