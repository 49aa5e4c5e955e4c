package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

/*
    补贴申请节点状态
 */
suspend fun subsidyApplyNodeStateRequest(procInstId:String) =
    RetrofitManager.getApiService(ApiService::class.java)
        .subsidyApplyNodeState(procInstId)
