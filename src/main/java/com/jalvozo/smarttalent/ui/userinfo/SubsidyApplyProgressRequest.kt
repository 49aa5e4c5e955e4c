package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

/*
    补贴申请进度
 */
suspend fun subsidyApplyProgressRequest(procInsId:String) =
    RetrofitManager.getApiService(ApiService::class.java)
        .subsidyApplyProgress(procInsId)
