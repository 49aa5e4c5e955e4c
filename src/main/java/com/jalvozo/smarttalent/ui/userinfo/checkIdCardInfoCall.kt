/*
 * Submits an ID-card photo and its type for checking under the cached account.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.CacheUtil

/**
 * The order sent is accountId, photo, the fixed "1", then type.
 */
suspend fun checkIdCardInfoCall(photo: String, type: String) =
    RetrofitManager.getApiService(ApiService::class.java).getIdCardCorrect(CacheUtil.accountId, photo, "1", type)
