package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

import okhttp3.RequestBody

//提交补贴申请
suspend fun submitSubsidyApplyRequest(body: RequestBody) =
    RetrofitManager.getApiService(ApiService::class.java)
        .submitSubsidyApply(body)
