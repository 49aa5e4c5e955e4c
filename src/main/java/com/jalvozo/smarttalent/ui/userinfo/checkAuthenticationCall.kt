/*
 * Calls the API's authentication check for the account id held in CacheUtil.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.CacheUtil

/**
 * accountId is read on each call; the first two arguments are always "1".
 */
suspend fun checkAuthenticationCall() =
    RetrofitManager.getApiService(ApiService::class.java).checkAuthentication("1", "1", CacheUtil.accountId)
