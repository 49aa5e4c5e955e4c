package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

/*
补贴申请列表查看
 */
suspend fun subsidyApplyContentRequest(formId:String) =
    RetrofitManager.getApiService(ApiService::class.java)
        .subsidyApplyContent(formId)
