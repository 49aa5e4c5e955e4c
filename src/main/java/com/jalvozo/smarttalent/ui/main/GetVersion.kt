package com.jalvozo.smarttalent.ui.main

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

/**
 * 请求数据方法
 */
private suspend fun getVersion() =RetrofitManager.getApiService(ApiService::class.java).getVersion()
