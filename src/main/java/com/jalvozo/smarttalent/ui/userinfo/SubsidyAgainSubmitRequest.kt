package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

import okhttp3.RequestBody

//补贴重新提交
suspend fun subsidyAgainSubmitRequest(body: RequestBody) =
    RetrofitManager.getApiService(ApiService::class.java)
        .subsidyAgainSubmit(body)
