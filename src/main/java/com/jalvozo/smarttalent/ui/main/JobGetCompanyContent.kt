/*
 * Calls the company-detail endpoint for an id but returns nothing; the paired handler also ignores
 * its argument.
 */
package com.jalvozo.smarttalent.ui.main

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

/**
 * 请求数据方法
 */
internal suspend fun jobGetCompanyContent(id: String) {
    RetrofitManager.getApiService(ApiService::class.java).jobGetCompanyContent(id)
}

// 企业详情的返回结果不做处理
internal fun postJobGetCompanyContent(
    result: Any?
) {
}
