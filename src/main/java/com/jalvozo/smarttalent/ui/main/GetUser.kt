package com.jalvozo.smarttalent.ui.main

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.CacheUtil

/**
 * 请求数据方法
 */
internal suspend fun getUser() =RetrofitManager.getApiService(ApiService::class.java).getUser(CacheUtil.getAccountId())
