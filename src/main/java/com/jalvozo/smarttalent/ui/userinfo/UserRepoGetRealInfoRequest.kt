/*
 * Suspends while the API service requests real info for the given account id.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

suspend fun fetchRealInfo(accountId: String) =
    RetrofitManager.getApiService(ApiService::class.java).getReal(id = accountId)
