/*
 * Suspending getCertificate call that uses the cached account id plus three fixed strings, so it
 * must be called from a coroutine.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.CacheUtil

suspend fun certificateRequest() = RetrofitManager.getApiService(ApiService::class.java)
    .getCertificate(CacheUtil.getAccountId(), "1", "1000", "false")
