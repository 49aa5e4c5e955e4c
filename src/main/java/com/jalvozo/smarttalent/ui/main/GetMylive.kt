package com.jalvozo.smarttalent.ui.main

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

/**
 * 请求数据方法
 */
internal suspend fun getMylive(cursor: String, appCode: String) =
    RetrofitManager.getApiService(ApiService::class.java).getMylive(appCode, cursor)
