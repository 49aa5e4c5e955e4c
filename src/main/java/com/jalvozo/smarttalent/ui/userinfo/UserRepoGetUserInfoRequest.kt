/*
 * Fetches user info for whatever account id CacheUtil holds at the moment of the call.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.CacheUtil

suspend fun fetchUserInfo() =
    RetrofitManager.getApiService(ApiService::class.java).getUserInfo(id = CacheUtil.accountId)
