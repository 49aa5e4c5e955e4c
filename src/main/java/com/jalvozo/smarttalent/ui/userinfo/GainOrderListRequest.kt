/*
 * Suspending gainMyOrder call that uses the cached account id; only the cursor varies, and the
 * four literal strings stay fixed.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.CacheUtil

suspend fun gainOrderListRequest(cursor: String) = RetrofitManager.getApiService(ApiService::class.java)
    .gainMyOrder("success", CacheUtil.getAccountId(), cursor, "id", "false", "15")
