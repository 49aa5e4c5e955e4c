package com.jalvozo.smarttalent.ui.main

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

// 获取环信登录信息，参数均使用默认值
internal suspend fun loginHX() =
    RetrofitManager.getApiService(ApiService::class.java).loginHX()
