/*
 * Suspends while asking the service whether the current account has evaluated the given spread id,
 * and returns the GainUserIsEvaluateBean as received.
 */
package com.jalvozo.smarttalent.ui.online

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.GainUserIsEvaluateBean
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.CacheUtil

/***
 * 获取用户是否已评价
 */
suspend fun gainUserIsEvaluate(spreadId: String): GainUserIsEvaluateBean {
    val api = RetrofitManager.getApiService(ApiService::class.java)
    // The account id is read from the local cache rather than passed in by the caller.
    val accountId = CacheUtil.getAccountId()
    return api.gainUserIsEvaluate(spreadId,accountId)
}
